/*
 * Holds app-wide constants and mutable static state shared by every screen in the process. Final
 * strings act as storage keys, user-facing messages and colon-separated permission codes grouped
 * by module. Non-final static fields such as the current user, location, counters and feature
 * toggles work as process-wide globals that any class may read or write without locking; only
 * SHANGJINCOUNT offers atomic updates. All of this state is rebuilt from its initial values
 * whenever the class is loaded again in a new process. getLocationBean is the one method and wraps
 * the location field so callers never receive null.
 */
package com.pelmetro.library.app;

import com.amap.api.maps2d.model.LatLng;
import com.pelmetro.library.bean.FdRespBean;
import com.pelmetro.library.bean.LocationBean;
import com.pelmetro.library.bean.MainInitBean;
import com.pelmetro.library.bean.UserBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every member is static, so callers reach values through the class name without creating an
 * instance.
 */
public class Constants {

    /**
     * Has no trailing slash, so a path appended by concatenation must bring its own leading slash.
     */
    public static final String FILE_BASE_HOST = "https://oss.landlord.example";

    public static final String TAG = "TAG";

    /**
     * An int compared numerically, unlike the string RESULT_CODE_SUCCESS below; 200 is also the
     * HTTP OK status.
     */
    public static final int RESULT_SAAS_SUCCESS = 200;
    // 获取定位
    public static LocationBean getLocationBean() {
        // Never returns null: while location is unset, each call builds a fresh empty LocationBean
        // that is not stored, so changes to that returned object are lost and the next call
        // returns another blank one.
        if (location == null) {
            return new LocationBean();
        }
        return location;
    }
    /**
     * Stays null until assigned, so readers must handle null, for example before login or after
     * the process restarts.
     */
    public static UserBean localuser;
    /**
     * This field and the two below stay null until assigned.
     */
    public static MainInitBean.XianyuBean mXianyu;
    public static MainInitBean.OneKeyOrderBean mOneKeyOrder;//一键上架订单
    /**
     * A primitive double, so it starts at 0.0 rather than null.
     */
    public static double mOneKeyMoney;//退款比率
    public static String mOneKeyProductNo;
    /**
     * Kept as a String, so it must be parsed before any arithmetic; null until set.
     */
    public static String mBalance;//账户余额
    /**
     * Backing field for getLocationBean; being public it can be set directly, and while it is null
     * the getter substitutes an empty bean.
     */
    public static LocationBean location;
    /**
     * Created once at class load and not synchronized, so writes from several threads need outside
     * locking; the field is not final, so reassigning it leaves holders of the old list reading
     * stale items, while clear() keeps every reference in step.
     */
    public static List<FdRespBean> response_items = new ArrayList<>();
    /**
     * Starts false in each new process because static fields take their initial values again on
     * class load.
     */
    public static boolean isLogin = false;
    /**
     * Not final, unlike the keys further down, so an assignment anywhere changes this key for
     * every later reader.
     */
    public static String VERSION_ISNEEDUPDATA_CODE = "VERSION_ISNEEDUPDATA_CODE";
    // 最新版本URL地址
    public static String VERSION_URL = "VERSION_URL";
    // 更新升级信息
    public static String VERSION_INFO = "VERSION_INFO";
    public static String VERSION_NUMBER = "VERSION_NUMBER";
    /**
     * The stored value differs from the field name, so readers must use this constant rather than
     * retype the name.
     */
    public static String VERSION_UPDATINT = "VERSION_UPINTVERTION";
    /**
     * Plain int counters are safe to change only from one thread, since ++ on them is not atomic.
     */
    public static int NEWNUMBER = 0;
    public static int SYSTEMCOUNT = 0;
    public static int FINANCECOUNT = 0;
    /**
     * AtomicInteger makes increments from different threads combine correctly; read it with get()
     * rather than as a plain int.
     */
    public static AtomicInteger SHANGJINCOUNT = new AtomicInteger(0);
    /**
     * A string with default "0", so comparisons need equals rather than ==.
     */
    public static String JPHOUSESTATUS = "0";

    // 代客挂单充值次数
    public static int isRecharge = 0;
    // 是否开通过58 责任盘 1表示开通 0表示剩余次数已用完
    public static int isRecharge_two = 0;
    //是否开通试用,默认为true
    public static boolean ISMARKETONEKEY = true;
    //房源操作是否需要审核员
    public static int ISNEEDEXAMINE = 0;//0 不需要审核员，1 需要审核员
    // 租客来电提醒默认为true
    public static boolean CUSTOMERCALL = true;
    // 促销优惠信息默认为true
    public static boolean PROMTIONAL = true;
    // 市场悬赏推送租房客户默认为true
    public static boolean MARKETREWARDRENT = true;
    // 意向客户推荐默认为true
    public static boolean MARKETINTENCUSTOMER = true;
    // 房源待上架房东推荐默认为true
    public static boolean MARKETHOUSINGPUSH = true;
    /**
     * Kept as an int starting at 0 rather than a boolean, so checks compare against numbers.
     */
    public static int ISBIND58ACCOUNT = 0;
    //是否开通过智能版本,决定之前使用老版本还是新版本
    public static boolean INTERNETSTORE = true;
    //智能电余量预警
    public static String ELECTSURPLUSNUM = "ELECTSURPLUSNUM";
    //签约合同预警
    public static String SIGNINGCONTRACTNUM = "SIGNINGCONTRACTNUM";


    /**
     * 金融计算器余额及最大值
     */
    public static final String FINACE_NUM = "FINACE_NUM";
    /**
     * 上金计算器余额及最大值
     */
    public static final String SHANGJIN_NUM = "SHANGJIN_NUM";
    /**
     * 申请计算器余额及最大值
     */
    public static final String RES_NUM = "resNum";

    /**
     * 智能管家余额及最大值
     */
    public static final String SYSTEM_NUM = "SYSTEMNum";

    /**
     * Shares the value "0" with RESULT_CODE_SUCCESS and the default of JPHOUSESTATUS, so the raw
     * string alone cannot tell these uses apart.
     */
    public static final String INTENT_ACTION_UPDATE_DATA = "0";
    public static final String INTENT_ACTION_UPDATE_DATA_EXTRA_LATITUDE = "2";
    public static final String IS_PROJECT_PUSH = "is_project_push";
    public static final String ASK_PHOTO = "askphoto";
    // 环信客服聊到房源时加的房源id
    public static final String ASK_PHOTO_HOUSEID = "ask_house_idd";
    public static final String DEFAULT_TAG = "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=";
    /**
     * The same literal key must be used wherever a message attribute is written and read for the
     * lookup to match.
     */
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";
    public static final String MESSAGE_ATTR_IS_HOUSE = "is_house_message";
    /**
     * LatLng takes latitude first: 39.90403 north, then 116.407525 east.
     */
    public static final LatLng BEIJING = new LatLng(39.90403, 116.407525);
    public static final String IMAGE_SCALE_TYPE = "";
    public static final String USER_ROLE_LEVEL = "";
    /**
     * Uses the same colon-separated form as the permission codes below, though it stands apart
     * from the customer block.
     */
    public static final String CUSTOMER_PAY_CONFIGURE = "customer:pay:configure";

    public static final String USER = "USER";
    //版本权限的
    public static final String USER_ROLE = "USER_ROLE";
    /**
     * 用于控制页面跳转
     */
    public static final String ACITY = "ACITY";

    public static final String BCITY = "BCITY";

    public static final String ACITY_CODE = "ACITY_CODE";

    public static final String BCITY_CODE = "BCITY_CODE";

    public static final String CITY = "CITY";
    public static final String LOCATION = "LOCATION";

    /**
     * Written with a package-style prefix, unlike the short all-caps keys around it.
     */
    public static final String KEY_SHARESDK_CANCEL = "com.fangmaster.shareSDK.cancel";

    /**
     * 弹窗提示
     */
    public static final String MARKETACOOUNT = "使用此功能，请联系客服经理付费开通";

    /**
     * User-facing message text, shown as written and not translated here.
     */
    public static final String NOPERMISSION = "还未开通子账号权限,可让主账号进行权限分配";

    /**
     * 列表接口返回参数
     */
    public static final String RESULT_CODE_SUCCESS = "0";
    /**
     * Result codes in this block are strings, so a response code must be compared with equals; "0"
     * and "2211" are never treated as numbers.
     */
    public static final String RESULT_CODE_ONLYLOGIN = "2211";//账号在其他地点登录
    /**
     * 系统设置
     */
    public static final String TENANT_INFO_VIEWER = "tenant:info:viewer";
    /**
     * The system-settings codes start with different first words (configure, house, enterprise,
     * set, system, message, scheduled, select, update), so no single prefix selects the group.
     */
    public static final String CONFIGURE_VIEWER = "configure:viewer";
    public static final String HOUSE_CONFIGURE = "house:configure";
    public static final String ENTERPRISE_CENTER = "enterprise:center";
    public static final String ENTERPRISE_CENTER_VIEWER = "enterprise:center:viewer";
    public static final String SET_MANAGER = "set:manager";
    public static final String SYSTEM_CONFIGURE = "system:configure";
    public static final String MESSAGE_CONFIGURE = "message:configure";
    public static final String SCHEDULED_TIME_CONFIGURE = "scheduled:time:configure";
    public static final String SELECT_FEED = "select:feed";
    public static final String UPDATE_FEED = "update:feed";
    /**
     * 客户
     */
    public static final String CUSTOMER_VIEWER = "customer:viewer";
    /**
     * The customer block mixes prefixes: customer, pay and contract:customer all appear, and each
     * code is matched as written.
     */
    public static final String CUSTOMER_EXPORT = "customer:export";
    public static final String PAY_WAY_CONFIGURE = "pay:way:configure";
    public static final String CONTRACT_CUSTOMER_VIEWER = "contract:customer:viewer";
    /**
     * Word order varies: adding puts add before enclosure, while viewing and deleting put the
     * action last, so each value must be copied exactly rather than assembled from parts.
     */
    public static final String CONTRACT_CUSTOMER_ADD_ENCLOSURE = "contract:customer:add:enclosure";
    public static final String CONTRACT_CUSTOMER_VIEWER_ENCLOSURE = "contract:customer:enclosure:viewer";
    public static final String CONTRACT_CUSTOMER_DELETE_ENCLOSURE = "contract:customer:enclosure:delete";
    public static final String CONTRACT_CUSTOMER_ADD_SUPPLEMENT = "contract:customer:add:supplement";
    public static final String CONTRACT_CUSTOMER_VIEWER_PDF = "contract:customer:pdf:viewer";
    public static final String CONTRACT_CUSTOMER_ADD_ELECTRON = "contract:customer:add:electron";
    public static final String CONTRACT_CUSTOMER_UPDATE_USER = "contract:customer:update:user";
    public static final String CONTRACT_CUSTOMER_UPDATE_INFO = "contract:customer:update:info";
    public static final String CONTRACT_CUSTOMER_CANCEL = "contract:customer:cancel";
    public static final String CONTRACT_CUSTOMER_RENEW_ADD = "contract:customer:renew:add";
    public static final String CONTRACT_CUSTOMER_RENEW_CANCEL = "contract:customer:renew:cancel";
    public static final String CONTRACT_CUSTOMER_RETURN = "contract:customer:return";
    public static final String CONTRACT_CUSTOMER_EXCHANGE = "contract:customer:exchange";
    public static final String CONTRACT_CUSTOMER_EXPORT = "contract:customer:export";
    /**
     * Starts with contract:exchange rather than contract:customer, although it sits among the
     * customer codes.
     */
    public static final String CONTRACT_EXCHANGE_DELETE = "contract:exchange:delete";

    /**
     * 业主
     */
    public static final String CONTRACT_OWNER_VIEWER = "contract:owner:viewer";

    public static final String CONTRACT_OWNER_VIEWER_ENCLOSURE = "contract:owner:enclosure:viewer";
    /**
     * Here the owner side puts add after enclosure, the reverse of
     * CONTRACT_CUSTOMER_ADD_ENCLOSURE, so the two sides cannot share one pattern.
     */
    public static final String CONTRACT_OWNER_ADD_ENCLOSURE = "contract:owner:enclosure:add";
    public static final String CONTRACT_OWNER_ADD_CREDENTIALS = "contract:owner:credentials:add";
    public static final String CONTRACT_OWNER_VIEWER_PDF = "contract:owner:pdf:viewer";
    public static final String CONTRACT_OWNER_DELETE_ENCLOSURE  = "contract:owner:enclosure:delete";
    public static final String CONTRACT_OWNER_UPDATE_USER = "contract:owner:update:user";
    public static final String CONTRACT_OWNER_UPDATE_INFO = "contract:owner:update:info";
    public static final String CONTRACT_OWNER_UPDATE_FREEZE = "contract:owner:update:freeze";
    /**
     * "contract:owner:update:free" is a prefix of the freeze code above, so a startsWith test for
     * free would also match freeze; only equals keeps the two apart.
     */
    public static final String CONTRACT_OWNER_UPDATE_FREE = "contract:owner:update:free";
    public static final String CONTRACT_OWNER_RENEW_ADD = "contract:owner:renew:add";
    public static final String CONTRACT_OWNER_RENEW_CANCEL = "contract:owner:renew:cancel";
    public static final String CONTRACT_OWNER_RETURN = "contract:owner:return";
    public static final String CONTRACT_OWNER_CANCEL = "contract:owner:cancel";
    public static final String CONTRACT_OWNER_ADD = "contract:owner:add";
    public static final String CONTRACT_OWNER_EXPORT = "contract:owner:export";

    /**
     * These two are contract-wide settings codes without the customer or owner part.
     */
    public static final String CONTRACT_TEMPLATE_CONFIGURE = "contract:template:configure";
    public static final String CONTRACT_PERIOD_CONFIGURE = "contract:period:configure";

    /**
     * 意向客户
     */
    public static final String RESERVE_VIEWER = "reserve:viewer";
    public static final String RESERVE_ADD = "reserve:add";
    public static final String RESERVE_REVOKE = "reserve:revoke";
    public static final String RESERVE_DELETE = "reserve:delete";
    /**
     * Starts with appointment rather than reserve, although it is listed with the reserve codes.
     */
    public static final String APPOINTMENT_VIEWER = "appointment:viewer";
    /**
     * 房源
     */
    public static final String HOUSE_ALLOCATION_VIEWER = "house:allocation:viewer";
    public static final String HOUSE_MANAGER = "house:manager";
    public static final String HOUSE_VIEWER = "house:viewer";
    public static final String HOUSE_UNOCCUPIED = "house:unoccupied";
    /**
     * The action comes before the object here (export:unoccupied), the opposite order from
     * HOUSE_UNOCCUPIED, so the value must be used as written.
     */
    public static final String HOUSE_UNOCCUPIED_EXPORT = "house:export:unoccupied";
    public static final String HOUSE_DETAILS_VIEWER = "house:details:viewer";
    public static final String HOUSE_DETAILS_UPDATE = "house:details:update";
    public static final String HOUSE_LOG_VIEWER = "house:log:viewer";
    public static final String HOUSE_LOG_ADD = "house:log:add";
    public static final String HOUSE_LOG_DELETE = "house:log:delete";
    /**
     * The value is house:photo:set, which shares no words with the constant name beyond house.
     */
    public static final String HOUSE_IMAGE_UPDATE = "house:photo:set";
    public static final String HOUSE_CHARACTERISTIC_CONFIGURE = "house:characteristic:configure";
    public static final String HOUSE_COST_SET = "house:cost:set";
    public static final String HOUSE_DETAILS_ADD = "house:details:add";
    public static final String HOUSE_DETAILS_DELETE = "house:details:delete";
    public static final String HOUSE_PERSONNEL_ALLOCATION = "house:personnel:allocation";
    public static final String HOUSE_PERSONNEL_BATCH_ALLOCATION = "house:personnel:batch:allocation";
    /**
     * Distinct from POWERSTORE_ALLOCATION_HOUSE further down, which reverses the order to
     * powerstore:allocation:house; the two codes never match each other.
     */
    public static final String HOUSE_POWERSTORE_ALLOCATION = "house:powerstore:allocation";
    public static final String HOUSE_POWERSTORE_BATCH_ALLOCATION = "house:powerstore:batch:allocation";
    public static final String HOUSE_STATUS_UPDATE = "house:status:update";
    public static final String HOUSE_CONVERT = "house:convert";
    /**
     * Starts with unoccupied rather than house, although it is grouped with the house codes.
     */
    public static final String UNOCCUPIED_COST_VIEWER  = "unoccupied:cost:viewer";

    /**
     * 账单
     */
    public static final String BILL_VIEWER = "bill:viewer";
    public static final String BILL_SIGN_CONFIGURE = "bill:sign:configure";
    public static final String BILL_ADD = "bill:add";
    /**
     * "bill:update" is a prefix of the yipaid and daipaid codes below, so a prefix test would
     * treat all three as one; equals separates them.
     */
    public static final String BILL_UPDATE = "bill:update";
    public static final String BILL_DISCOUNT = "bill:discount";
    public static final String BILL_REMARKS_ADD = "bill:remarks:add";
    public static final String BILL_REMARKS_DELETE = "bill:remarks:delete";
    public static final String BILL_CANCEL = "bill:cancel";
    public static final String BILL_CALL = "bill:call";
    public static final String BILL_RECEIVABLES = "bill:receivables";
    public static final String BILL_PAY = "bill:pay";
    public static final String BILL_BATCH_CANCEL = "bill:batch:cancel";
    public static final String BILL_BATCH_CALL = "bill:batch:call";
    public static final String BILL_BATCH_RECEIVABLES = "bill:batch:receivables";
    public static final String BILL_BATCH_PAY = "bill:batch:pay";
    public static final String BILL_EXPORT = "bill:export";
    public static final String BILL_UPDATE_YIPAID = "bill:update:yipaid";
    public static final String BILL_UPDATE_DAIPAID = "bill:update:daipaid";
    /**
     * The pay word comes last here (bill:status:update:pay), not after bill as in BILL_PAY.
     */
    public static final String BILL_PAY_STATUS_UPDATE = "bill:status:update:pay";
    public static final String BILL_MANAGER = "bill:manager";
    public static final String BILL_PRINT = "bill:print";
    /**
     * 报事
     */
    public static final String REPAIRS_VIEWER = "repairs:viewer";
    /**
     * The repair codes cover viewer, add, update, complete, handler, follow, return and cancel.
     */
    public static final String REPAIRS_ADD = "repairs:add";
    public static final String REPAIRS_UPDATE = "repairs:update";
    public static final String REPAIRS_COMPLETE = "repairs:complete";
    public static final String REPAIRS_HANDLER = "repairs:handler";
    public static final String REPAIRS_FOLLOW = "repairs:follow";
    public static final String REPAIRS_RETURN = "repairs:return";
    public static final String REPAIRS_CANCEL = "repairs:cancel";
    /**
     * 保洁
     */
    public static final String CLEANING_VIEWER = "cleaning:viewer";
    /**
     * Mirrors the repair codes action by action, except that cleaning has no return code.
     */
    public static final String CLEANING_ADD = "cleaning:add";
    public static final String CLEANING_UPDATE = "cleaning:update";
    public static final String CLEANING_COMPLETE = "cleaning:complete";
    public static final String CLEANING_HANDLER = "cleaning:handler";
    public static final String CLEANING_FOLLOW = "cleaning:follow";
    public static final String CLEANING_CANCEL = "cleaning:cancel";

    /**
     * 员工
     */
    public static final String PERSONNEL_VIEWER = "personnel:viewer";
    public static final String PERSONNEL_ADD = "personnel:add";
    public static final String PERSONNEL_REMOVE = "personnel:remove";
    public static final String PERSONNEL_DELETE = "personnel:delete";
    public static final String PERSONNEL_PASSWORD_RESET = "personnel:password:reset";
    public static final String PERSONNEL_STOP = "personnel:stop";
    /**
     * Personnel codes mostly have two parts; the store-related ones add powerstore in the middle.
     */
    public static final String PERSONNEL_POWERSTORE_UPDATE = "personnel:powerstore:update";
    public static final String PERSONNEL_POWERSTORE_BATCH_ALLOCATION = "personnel:powerstore:batch:allocation";

    /**
     * 门店
     */
    public static final String POWERSTORE_VIEWER = "powerstore:viewer";
    public static final String POWERSTORE_ADD = "powerstore:add";
    public static final String POWERSTORE_UPDATE = "powerstore:update";
    public static final String POWERSTORE_DELETE = "powerstore:delete";
    /**
     * Reverses the word order of HOUSE_POWERSTORE_ALLOCATION, so the two are separate permissions.
     */
    public static final String POWERSTORE_ALLOCATION_HOUSE = "powerstore:allocation:house";

    /**
     * 电表
     */
    public static final String METER_VIEWER = "meter:viewer";
    /**
     * Meter record codes put record before the action, while the bill and init codes use their own
     * middle word.
     */
    public static final String METER_RECORD_DELETE = "meter:record:delete";
    public static final String METER_RECORD_VIEWER = "meter:record:viewer";
    public static final String METER_BILL_ADD = "meter:bill:add";
    public static final String METER_NUM_INIT = "meter:num:init";
    /**
     * 合同审批
     */
    public static final String CONTRACT_RETURN_LINE = "contract:return:line";

    public static final String CONTRACT_SIGN_VIEWER = "contract:sign:viewer";
    public static final String CONTRACT_SIGN_AGREE = "contract:sign:agree";
    public static final String CONTRACT_SIGN_REJECT = "contract:sign:reject";
    public static final String CONTRACT_MANAGER = "contract:manager";
    /**
     * Starts with sign rather than contract, although it sits in the contract-approval group.
     */
    public static final String SIGN_USER_UPDATE = "sign:user:update";
    /**
     * 审批
     */
    public static final String EXAMINE_MANAGER = "examine:manager";
    /**
     * Approval codes split into process and record subgroups, each with its own set of actions.
     */
    public static final String EXAMINE_PROCESS_VIEWER = "examine:process:viewer";
    public static final String EXAMINE_PROCESS_ADD = "examine:process:add";
    public static final String EXAMINE_PROCESS_UPDATE = "examine:process:update";
    public static final String EXAMINE_PROCESS_DELETE = "examine:process:delete";
    public static final String EXAMINE_RECORD_VIEWER = "examine:record:viewer";
    public static final String EXAMINE_RECORD_AGREE = "examine:record:agree";
    public static final String EXAMINE_RECORD_CANCEL = "examine:record:cancel";
    /**
     * 智能设备
     */
    public static final String DEVICE_INTELLIGENCE_VIEWER = "device:intelligence:viewer";
    public static final String DEVICE_INTELLIGENCE_RELATION = "device:intelligence:relation";
    public static final String DEVICE_INTELLIGENCE_ELECTRICITY_MANAGER = "device:intelligence:electricity:manager";
    public static final String DEVICE_INTELLIGENCE_LOCK_MANAGER = "device:intelligence:lock:manager";
    public static final String DEVICE_MANAGER = "device:manager";
    public static final String DEVICE_ACCOUNT_VIEWER = "device:account:viewer";
    public static final String DEVICE_ACCOUNT_UPDATE = "device:account:update";
    public static final String DEVICE_ACCOUNT_DELETE = "device:account:delete";
    public static final String DEVICE_ACCOUNT_ADD = "device:account:add";
    /**
     * These last three device codes start with intelligence or electronic rather than device, so a
     * device prefix test misses them.
     */
    public static final String INTELLIGENCE_ELECTRONIC_CONFIGURE = "intelligence:electronic:configure";
    public static final String ELECTRONIC_WATCH_CONFIGURE = "electronic:watch:configure";
    public static final String INTELLIGENCE_LOCK_CONFIGURE = "intelligence:lock:configure";
    /**
     * 租客信息
     */
    public static final String RENT_MANAGER = "rent:manager";
    /**
     * 租客贷款
     */
    public static final String LOAN_HANDLE = "loan:handle";
    public static final String LOAN_CALL = "loan:call";
    public static final String LOAN_REPAYMENT = "loan:repayment";
    /**
     * repaying and repayment are separate codes that differ only in the word ending.
     */
    public static final String LOAN_REPAYING = "loan:repaying";
    /**
     * 钱包相关
     */
    public static final String FINANCE_APPLY = "finance:apply";
    public static final String FINANCE_ACCOUNT_VIEWER = "finance:account:viewer";
    public static final String FINANCE_MANAGER = "finance:manager";
    /**
     * Bank card codes start with bank, not finance, although they are grouped here.
     */
    public static final String BANK_ADD = "bank:add";
    public static final String BANK_DELETE = "bank:delete";
    /**
     * 市场
     */
    public static final String MARKET_MANAGER = "market:manager";
    public static final String MARKET_VIEWER = "market:viewer";
    /**
     * Starts with netstore rather than market.
     */
    public static final String NETSTORE_MANAGER = "netstore:manager";
    /**
     * 报表
     */
    public static final String REPORTFORM_VIEWER = "reportform:viewer";
    public static final String REPORTFORM_BUDGET_VIEWER = "reportform:budget:viewer";
    public static final String REPORTFORM_BUDGET_PRINT = "reportform:budget:print";
    /**
     * Starts with business rather than reportform, although it is listed with the report codes.
     */
    public static final String BUSINESS_ANALYSIS_VIEWER = "business:analysis:viewer";

    /**
     * User-facing message text, like the other Chinese strings in this class.
     */
    public static final String BILLCHECKING = "账单正在审核中,暂不能操作";

    // 权限
    public static List<String> permissionList = new ArrayList<String>();
    /**
     * 请求权限的
     */

    public static final int PERMISSION = 1107;
    /**
     * PERMISSION, PERMISSIONCAMERA and PERMISSIONVEDIO take consecutive values from 1107 to 1109.
     */
    public static final int PERMISSIONCAMERA = 1108;
    public static final int PERMISSIONVEDIO = 1109;
    /**
     * 请求码的
     */

    public static final int REQ_CODE1 = 1101;
    /**
     * REQ_CODE1 to REQ_CODE7 run consecutively from 1101 to 1107, all well inside the 16 bits
     * FragmentActivity allows for request codes.
     */
    public static final int REQ_CODE2 = 1102;
    public static final int REQ_CODE3 = 1103;
    public static final int REQ_CODE4 = 1104;
    public static final int REQ_CODE5 = 1105;
    public static final int REQ_CODE6 = 1106;
    public static final int REQ_CODE7 = 1107;
    /**
     * Ten items per page, while PAGESIZE below holds 5, so the two similar names must not be
     * swapped.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * 查询信息的月份
     */
    public static final int REQUEST_MONTH = 0;
    /**
     * 搜索记录分页
     */
    public final static int PAGESIZE = 5;
}
