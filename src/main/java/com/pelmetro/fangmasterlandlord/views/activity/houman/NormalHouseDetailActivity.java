/*
 * Shows the detail screen for one house that a landlord manages. It reads a house id from the
 * launching intent, fetches the house record through RestClient, and copies its fields into
 * activity fields. It then fills the views through init, setInitColor and type02. onClick checks
 * the account type and the sub-account permissions before each action, then opens a dialog, starts
 * another screen, or calls a server endpoint to list or delist the house, change the rent, void a
 * reservation or send a rent reminder. Click handlers read the copied fields (mType, mRentalWay,
 * mHouseId, the composed room labels), so these only hold real values after a successful load.
 * isData and isRegistData decide whether the caller is told to refresh and whether the screen
 * reloads on resume.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.ComparUtis;
import com.pelmetro.fangmasterlandlord.utils.FlowLayout;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.TagFlowLayout;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.AddValueThreeThreeActivity;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FmEsignRenZhengActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LeaseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.AddOwnerBillActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.OwnerContDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement.AddOwnerAgreementActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement.OwnerAgreementDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.renter.AddRenterBillActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.ApartBottomDialog;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.ApartCenterDialog;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMHezuSubmitActivity;
import com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMPubZzActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmRegisterCustomerActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.discount.DiscountMainActivity;
import com.pelmetro.fangmasterlandlord.views.activity.reservation.ReserveDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.reservation.ReservePubActivity;
import com.pelmetro.fangmasterlandlord.views.activity.shangjin.PubShangjinActivity;
import com.pelmetro.fangmasterlandlord.views.activity.shangjin.ShangjinProActivity;
import com.pelmetro.fangmasterlandlord.views.activity.smartdevices.MeterReadingRecordActivity;
import com.pelmetro.fangmasterlandlord.views.activity.smartdevices.SmartDevicesManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.valueadd.electcontract.ElectContractBuyActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.TagAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.view.AutoFitTextView;
import com.pelmetro.fangmasterlandlord.views.view.RenZhengDialog;
import com.pelmetro.fangmasterlandlord.views.view.popmenu.CustomPopWindow;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.FSHouseDetaiBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fiancil.PassHouseInfoBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;
import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * @desc: 房源详情
 */

public class NormalHouseDetailActivity extends BaseActivity {
    /**
     * Title-bar action view, looked up by hand in setContent rather than bound. showPopMenu
     * anchors the drop-down menu under it.
     */
    private TextView tv_content;
    /**
     * Shows the room label that type02 composes from building, unit, door number, alias and user
     * name.
     */
    @Bind(R.id.house_number)
    AutoFitTextView houseNumber;
    /**
     * Listing-status label. The status toggle in onClick reads this text back to decide whether to
     * list or delist, so its two texts must match the strings compared there.
     */
    @Bind(R.id.house_type)
    TextView houseType;
    @Bind(R.id.rent_price)
    TextView rentPrice;
    @Bind(R.id.pay_type)
    TextView payType;
    @Bind(R.id.add_house_tpye)
    TextView addHouseTpye;
    /**
     * Coloured state text. setInitColor sets its text and colour for each value of mType.
     */
    @Bind(R.id.house_status)
    TextView houseStatus;
    @Bind(R.id.house_room_number)
    TextView houseRoomNumber;
    /**
     * Its caption depends on the permissions the user holds, so one button serves both full
     * editing and photo-only editing.
     */
    @Bind(R.id.motify_room_number)
    TextView motifyRoomNumber;
    @Bind(R.id.rl_pay_type)
    RelativeLayout rlPayType;
    @Bind(R.id.rl_rent)
    RelativeLayout rlRent;
    @Bind(R.id.rl_peizhi)
    RelativeLayout rlPeizhi;
    @Bind(R.id.motify_rent)
    TextView motifyRent;
    /**
     * Holds the facility tags; setConfing attaches the adapter that fills it.
     */
    @Bind(R.id.mTagFlowLayout)
    TagFlowLayout mTagFlowLayout;
    /**
     * Shares its click branch with tv_lease_detail, so both start the same contract flow.
     */
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.house_name)
    TextView houseName;
    @Bind(R.id.rent_text)
    TextView rentText;
    @Bind(R.id.fangxin_text)
    TextView mFangxinText;
    @Bind(R.id.get_room_info)
    TextView mGetRoomInfo;
    @Bind(R.id.out_room_info)
    TextView mOutRoomInfo;
    @Bind(R.id.manager_room_info)
    TextView mManagerRoomInfo;
    @Bind(R.id.rl_get_room)
    RelativeLayout mRlGetRoom;
    @Bind(R.id.rl_out_room)
    RelativeLayout mRlOutRoom;
    @Bind(R.id.rl_manager_room)
    RelativeLayout mRlManagerRoom;
    /**
     * Panel for occupied states; setInitColor shows it for rented, due, overdue and expiring
     * states.
     */
    @Bind(R.id.ll_has_rent_overdue)
    LinearLayout mLlHasRentOverdue;
    @Bind(R.id.tv_more_one)
    TextView mTvMoreOne;
    @Bind(R.id.tv_more_three)
    TextView mTvMoreThree;
    @Bind(R.id.tv_manager_room)
    TextView mTvManagerRoom;
    @Bind(R.id.tv_contract)
    TextView mTvContract;
    @Bind(R.id.tv_lease_detail)
    TextView mTvLeaseDetail;
    @Bind(R.id.tv_bill_detail)
    TextView mTvBillDetail;
    /**
     * Panel for the vacant state; setInitColor hides it for occupied and reserved states.
     */
    @Bind(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @Bind(R.id.tv_more_reserve)
    TextView mTvMoreReserve;
    /**
     * Shown instead of mLlReservePayed when a reserved house has earnest type 0.
     */
    @Bind(R.id.ll_reserve_waitpay)
    LinearLayout mLlReserveWaitpay;
    @Bind(R.id.tv_reserve_waitpay_more)
    TextView mTvReserveWaitpayMore;
    @Bind(R.id.tv_reserve_waitpay_see)
    TextView mTvReserveWaitpaySee;
    @Bind(R.id.tv_see_reserve)
    TextView mTvSeeReserve;
    @Bind(R.id.tv_reserve_waitpay_invalid)
    TextView mTvReserveWaitpayInvalid;
    @Bind(R.id.ll_reserve_payed)
    LinearLayout mLlReservePayed;
    /**
     * Row stays hidden unless the server sends a non-empty title string.
     */
    @Bind(R.id.rl_xianyu_title)
    RelativeLayout rlXianyuTitle;
    @Bind(R.id.tv_xianyu_title)
    TextView tvXianyuTitle;
    @Bind(R.id.tv_xianyu_title_info)
    TextView tvXianyuTitleInfo;
    @Bind(R.id.tv_add_bill)
    TextView mTvAddBill;
    /**
     * Cost-period list. Its rows come from itemsCostBean through initCostInfoAdapter.
     */
    @Bind(R.id.rv_cost)
    RecyclerView mRvCost;
    /**
     * Becomes true after a reload through onNewIntent or onResume, or after a successful rent or
     * status update. Both back paths then return result code 2000 with a "fresh" extra so the
     * caller can refresh.
     */
    private boolean isData = false;
    /**
     * Static handle to the live screen. initView sets it, and onDestroy clears it only when it
     * still points at this instance, so destroying an older copy does not clear a newer one.
     */
    public static NormalHouseDetailActivity instance = null;
    /**
     * Set when the user leaves to register a customer or to sign. onResume then reloads the house
     * once and resets it, so an ordinary resume makes no request.
     */
    private boolean isRegistData = false;
    /**
     * Backing list shared with the cost adapter. init clears it before refilling, so a reload does
     * not duplicate rows.
     */
    private List<FSHouseDetaiBean.FmHouseCostListBean> itemsCostBean = new ArrayList<>();
    /**
     * Reused for the reward-publishing intent and for the empty result intent sent after a
     * deletion.
     */
    Intent mIntent;
    /**
     * The single centre dialog used for both rent editing and deletion. Any open one is dismissed
     * before a new one is created, so two never stack.
     */
    private ApartCenterDialog dialog;
    private ApartBottomDialog mBottomDialog;
    private ApartBottomDialog mBillDialog;
    /**
     * Launch extra. The value "fastCheckEmpty" makes setInitColor hide every status panel after
     * its switch.
     */
    private String fromHouseDetail;
    /**
     * Server rental status. The rent-edit and promotion checks accept only 1 and 3, and the
     * listing toggle refuses 0 and 2.
     */
    private int mRentalStatus;
    /**
     * mRentalWay is a string code. "18" selects the whole-unit layout and facility lists, and a
     * non-empty value is passed on through Integer.parseInt, so it must hold digits.
     */
    private String mRentalWay, mStrhouseNumber;
    private FSHouseDetaiBean mData;
    private String mHousingAliases;
    private String mStrHouseOwner;
    private String mImgUrl;
    private boolean mReward;
    private String mUserName, mUnitNumber, mCommunity;
    /**
     * House state code that drives setInitColor and most branches in onClick. It starts at 1 until
     * the first load replaces it.
     */
    private String mBan;
    private int mType = 1;
    private double mBillAmount;
    /**
     * A zero id means no record: startOwnerContract tests mOwnerId and treatyId against 0, and the
     * owner-bill action refuses when mOwnerId is 0. groupId is sent as the house id for a new
     * owner agreement.
     */
    private int mContractId, mOwnerId, groupId, treatyId;
    private PublicTitleDialog mCommonDialog;
    /**
     * Listing status code from the server. "1" counts as listed; every other value, null included,
     * counts as delisted.
     */
    private String status;
    private String mAddress;
    private long mEarnestId;
    /**
     * 0 selects the waiting-for-payment reservation panel; any other value selects the paid panel.
     */
    private int mEarnestType;
    private String mUserPhone;
    private int mHouseId;
    /**
     * Room label composed by type02 and used as roomNo for registration and inside bill house
     * names. It stays null until the first load succeeds.
     */
    private String mStrHouseAli;
    private String mNewProvinceName;
    private String mNewCityName;
    private String mNewDistrictName;
    private String mNewAreaName;
    private String filePath;
    /**
     * Reminder send type from the server. A non-zero value turns on isSendSms and is passed to
     * send_sms as sendType.
     */
    private int mSendType;
    private String mApartShi;
    private String mApartTing;
    private String mApartWei;
    private int meterReadFwId;
    private String mArea;
    String share_text;
    private CustomPopWindow mCustomPopWindow;
    private PublicTitleDialog mPubDialog;
    /**
     * Image list rebuilt on every load from the house resources, keeping only entries with a
     * non-empty URL. It is handed to the image-selection screen.
     */
    private ArrayList<ApartBinnerBean> piclist;
    /**
     * Facility lists for the configuration screen. init fills them from either the house lists or
     * the room lists, depending on mRentalWay.
     */
    private IntentBean configBean = new IntentBean<String>();
    private IntentBean configNewBean = new IntentBean<String>();
    /**
     * Picks which bottom-menu variant tv_more_one and the related buttons show.
     */
    private boolean isSendSms = false;

    /**
     * Inflates the layout, binds views, wires the title bar and reads the launch extras. Loading
     * happens later in initNet.
     */
    @Override
    protected void setContent() {
        setContentView(R.layout.apart_hou_detail_ac);
        ButterKnife.bind(this);
        LinearLayout ll_back = (LinearLayout) findViewById(R.id.ll_back);
        TextView tv_tittle = (TextView) findViewById(R.id.tv_tittle);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_tittle.setText("房源详情");
        ll_back.setOnClickListener(this);
        tv_content.setOnClickListener(this);

        // The update permission wins. Users who can only set photos get the image-editing caption.
        // Everyone else gets the default caption, and the click handler then reports the missing
        // permission.
        if (SystemUtil.getPermissionInfo("house:details:update")){
            motifyRoomNumber.setText("修改基本信息");
        }else if (SystemUtil.getPermissionInfo("house:photo:set")){
            motifyRoomNumber.setText("编辑房间图片");
        }else {
            motifyRoomNumber.setText("修改基本信息");
        }
        mFangxinText.setText("房源状态");
        addHouseTpye.setText("修改房源状态");
        // A missing extra yields 0, and getHouseDetail sends no request for that id.
        mHouseId = getIntent().getIntExtra("houseId", 0);
        fromHouseDetail = getIntent().getStringExtra("fromHouseDetail");

    }

    @Override
    protected void initView() {
        instance = this;
        motifyRoomNumber.setOnClickListener(this);
        motifyRent.setOnClickListener(this);
        addHouseTpye.setOnClickListener(this);
        rlPeizhi.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
        mTvContract.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        mTvMoreOne.setOnClickListener(this);
        mTvMoreThree.setOnClickListener(this);
        mTvLeaseDetail.setOnClickListener(this);
        mTvAddBill.setOnClickListener(this);
        mTvBillDetail.setOnClickListener(this);
        mTvMoreReserve.setOnClickListener(this);
        mTvReserveWaitpayMore.setOnClickListener(this);
        mTvSeeReserve.setOnClickListener(this);
        mTvReserveWaitpaySee.setOnClickListener(this);
        mTvReserveWaitpayInvalid.setOnClickListener(this);
        initColor();
        // Makes the pay-type, configuration and rent rows visible before any data arrives.
        setVisable(View.VISIBLE);
    }

    /**
     * Creates a fresh adapter over itemsCostBean on each call, so the list reflects the latest
     * load. Each row shows the start and end times, converted with Long.valueOf and formatted,
     * joined by "-", plus the cost amount formatted by StringUtil.formatInt.
     */
    private void initCostInfoAdapter() {
        mRvCost.setLayoutManager(new LinearLayoutManager(this));
        CommonAdapter<FSHouseDetaiBean.FmHouseCostListBean> mCommonAdapter = new CommonAdapter<FSHouseDetaiBean.FmHouseCostListBean>(this, R.layout.item_housedetail_cost, itemsCostBean) {
            @Override
            protected void convert(ViewHolder helper, final FSHouseDetaiBean.FmHouseCostListBean billItemsBean, int position) {
                helper.setText(R.id.cost_rent_date, MyTimeUtils.fromatTime_other(Long.valueOf(itemsCostBean.get(position).getStartTime())) + "-" + MyTimeUtils.fromatTime_other(Long.valueOf(itemsCostBean.get(position).getEndTime())));
                helper.setText(R.id.cost_money, StringUtil.formatInt(itemsCostBean.get(position).getCostMoney()));

            }
        };
        mRvCost.setAdapter(mCommonAdapter);
    }

    private void initColor() {
    }

    @Override
    protected void initAct() {

    }

    /**
     * When the running screen receives a new intent, it reloads using the mHouseId read in
     * setContent. The new intent's extras are not read, and isData is set so the caller refreshes
     * on exit.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        isData = true;
        getHouseDetail();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads only when returning from a registration or signing flow started here, then
        // clears the flag so later resumes make no request.
        if (isRegistData) {
            getHouseDetail();
            isData = true;
            isRegistData = false;
        }
    }



    @Override
    protected void initNet() {
        // First load of the screen. upHouse and invalidReserve also call this to refresh after a
        // change.
        getHouseDetail();
    }

    /**
     * Posts the session tag and house id, showing the loading dialog until the callback. On API
     * success with non-null data it stores groupId and runs init. A login conflict shows the
     * message and logs out, and any other API error shows a toast. A non-2xx HTTP response only
     * dismisses the dialog, and a transport failure goes to isNetworkAvailable.
     */
    private void getHouseDetail() {
        if (mHouseId != 0) {
            loadingDialog.show();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("tag", PrefUtils.getString("TAG"));
            params.put("housingId", mHouseId);
            Call<ResultBean<FSHouseDetaiBean>> call = RestClient.getClient().fshousedetail(params);
            call.enqueue(new retrofit.Callback<ResultBean<FSHouseDetaiBean>>() {
                @Override
                public void onResponse(Response<ResultBean<FSHouseDetaiBean>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            mData = response.body().getData();
                            if (mData != null) {
                                groupId = mData.getGroupId();
                                init();
                            }
                        } else if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(NormalHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toasty.normal(NormalHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    loadingDialog.dismiss();
                    isNetworkAvailable(NormalHouseDetailActivity.this, t);
                }
            });
        }

    }

    /**
     * Copies every server field into the activity first, then fills the views. The order matters
     * because setInitColor calls type02, which reads mBan, mUnitNumber, mStrhouseNumber,
     * mHousingAliases and mUserName.
     */
    private void init() {

        mBan = mData.getBan();
        mUnitNumber = mData.getUnitNumber();
        mStrhouseNumber = mData.getHouseNumber();
        mHousingAliases = mData.getHousingAliases();
        mUserName = mData.getUserName();
        mCommunity = mData.getCommunity();
        mType = mData.getType();
        mBillAmount = mData.getBillAmount();
        mRentalWay = mData.getRentalWay();
        mContractId = mData.getContractId();
        mRentalStatus = mData.getRentalStatus();
        mAddress = mData.getAddress();
        mEarnestId = mData.getEarnestId();
        mEarnestType = mData.getEarnestType();
        mNewProvinceName = mData.getNewProvinceName();
        mNewCityName = mData.getNewCityName();
        mNewDistrictName = mData.getNewDistrictName();
        mNewAreaName = mData.getNewAreaName();
        mApartShi = mData.getApartShi();
        mApartTing = mData.getApartTing();
        mApartWei = mData.getApartWei();
        mReward = mData.isReward();
        mSendType = mData.getSendType();
        // Any non-zero send type enables the reminder menu variants. The flag is only ever set to
        // true here, so a later reload with type 0 leaves it true.
        if (mSendType != 0) {
            isSendSms = true;
        }
        mArea = mData.getArea();
        mImgUrl = mData.getImgUrl();
        String payMethod = mData.getPayMethod();

        //=============================设置房间数据---------------------------
        houseName.setText(mCommunity);

        status = mData.getStatusCd();
        // Example: "1" shows listed; "4", null or any other code shows delisted.
        if (TextUtils.equals("1", status)) {
            houseType.setText("已上架");
        } else if (TextUtils.equals("4", status)) {
            houseType.setText("已下架");
        } else {
            houseType.setText("已下架");
        }
        mOwnerId = mData.ownerId;
        treatyId = mData.getTreatyId();
        mUserPhone = mData.getUserPhone();
        meterReadFwId = mData.getMeterReadFwId();
        List<String> facList = new ArrayList<>();
        List<String> roomfacilities_list = mData.getRoomfacilities_list();
        List<String> newRoomFacilitiesList = mData.getNewRoomFacilitiesList();
        // A whole-unit rental ("18") uses the house-level facility lists; every other rental way
        // uses the room-level lists.
        if (TextUtils.equals("18", mRentalWay)) {
            List<String> facilities_list = mData.getFacilities_list();
            List<String> newFacilitiesList = mData.getNewFacilitiesList();

            configBean.setList(facilities_list);
            configNewBean.setList(newFacilitiesList);
        } else {
            configBean.setList(roomfacilities_list);
            configNewBean.setList(newRoomFacilitiesList);
        }

        // The amount is formatted by StringUtil.formatInt and suffixed with the currency unit.
        rentPrice.setText(StringUtil.formatInt(mBillAmount) + "元");
        payType.setText(payMethod);
        // Sets the state text and panels, and through type02 also sets mStrHouseAli and
        // mStrHouseOwner, which later click handlers use.
        setInitColor(mType);
        if (facList != null && facList.size() > 0) {
            setConfing(facList);
        }

        String outManagerName = mData.getOutManagerName();
        String outManagerPhone = mData.getOutManagerPhone();
        String inManagerName = mData.getInManagerName();
        String inManagerPhone = mData.getInManagerPhone();
        String managerName = mData.getManagerName();
        String managerPhone = mData.getManagerPhone();

        // Each manager row appears only when both name and phone are non-empty. Nothing here hides
        // a row again, so a row shown by an earlier load stays visible.
        if (!TextUtils.isEmpty(outManagerName) && !TextUtils.isEmpty(outManagerPhone)) {
            mRlOutRoom.setVisibility(View.VISIBLE);
            mOutRoomInfo.setText(outManagerName + "     " + outManagerPhone);
        }

        if (!TextUtils.isEmpty(inManagerName) && !TextUtils.isEmpty(inManagerPhone)) {
            mRlGetRoom.setVisibility(View.VISIBLE);
            mGetRoomInfo.setText(inManagerName + "     " + inManagerPhone);
        }

        if (!TextUtils.isEmpty(managerName) && !TextUtils.isEmpty(managerPhone)) {
            mRlManagerRoom.setVisibility(View.VISIBLE);
            mManagerRoomInfo.setText(managerName + "     " + managerPhone);
        }

        List<FSHouseDetaiBean.FmHouseCostListBean> fmHouseCostList = mData.getFmHouseCostList();
        // Cleared first so that reloads replace the rows. The list view is made visible only when
        // the server list has entries; otherwise its visibility is left unchanged.
        itemsCostBean.clear();
        if (fmHouseCostList != null && fmHouseCostList.size() > 0) {
            mRvCost.setVisibility(View.VISIBLE);
            itemsCostBean.addAll(fmHouseCostList);
        }
        initCostInfoAdapter();

        List<FSHouseDetaiBean.FmHouseResListBean> housingResList = mData.getHousingResList();
        // Example: three resources, one with an empty URL, give a list of two banner beans.
        piclist = new ArrayList<>();
        if (housingResList != null && housingResList.size() > 0) {
            for (int i = 0; i < housingResList.size(); i++) {
                if (!TextUtils.isEmpty(housingResList.get(i).getResUrl())) {
                    ApartBinnerBean aApartBinnerBean = new ApartBinnerBean();
                    aApartBinnerBean.setImg_url(housingResList.get(i).getResUrl());
                    piclist.add(aApartBinnerBean);
                }
            }
        }

        mData.getXianyuTitle();
        String xianyuTitleStr = mData.getXianyuTitleStr();
        // The title row is shown only when the text is non-empty, and it is never hidden here.
        if (!TextUtils.isEmpty(xianyuTitleStr)){
            rlXianyuTitle.setVisibility(View.VISIBLE);
            tvXianyuTitleInfo.setText(xianyuTitleStr);
        }

    }

    /**
     * Lists with more than one entry go through ComparUtis.getComparList; a single entry is used
     * as given. getItem reads the same final list the adapter was built with.
     */
    private void setConfing(List<String> configList) {
        List<String> comparLists;
        if (configList.size() != 1) {
            comparLists = ComparUtis.getComparList(configList);
        } else {
            comparLists = configList;
        }
        final List<String> list = comparLists;
        mTagFlowLayout.setAdapter(new TagAdapter<String>(comparLists) {

            @Override
            public String getItem(int position) {
                return list.get(position);
            }

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // The item layout's root is cast straight to TextView, so config_set_item must
                // have a TextView as its root. Blank tags keep the layout's default text.
                View view = LayoutInflater.from(NormalHouseDetailActivity.this).inflate(R.layout.config_set_item, null, false);
                TextView tv = (TextView) view;
                if (!TextUtils.isEmpty(s)) {
                    tv.setText(s);
                }
                return view;
            }
        });
    }

    /**
     * One handler serves every clickable view. Most branches first check the market account or a
     * sub-account permission and show the base permission dialog on refusal.
     */
    @Override
    public void onClick(View v) {
        Intent it;
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_back:
                // Returns result code 2000 with "fresh" only after data changed or was reloaded,
                // then closes.
                if (isData) {
                    it = new Intent();
                    it.putExtra("fresh", true);
                    setResult(2000, it);
                }
                finish();
                break;
            case R.id.tv_content:
                showPopMenu();
                break;
            // Both views share this branch. For states 1, 8 and 2 (vacant, decorating, rented
            // without a registered tenant) it starts registration with sign type 0 and sets the
            // resume-reload flag. For any other state it opens the lease detail on tab "1".
            case R.id.tv_contract:
            case R.id.tv_bill_detail:
                if (!SystemUtil.getMarketAccount()) {
                    showBasePublicTitleDialog(1, "使用此功能，请联系客服经理付费开通");
                    return;
                }

                if (1 == mType || 8 == mType || 2 == mType) {
                    if (SystemUtil.getPermissionInfo("contract:customer:add:supplement")) {
                        gotoRegistCustomer(0);
                        isRegistData = true;
                    } else {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    }
                    return;
                }
                if (!SystemUtil.getPermissionInfo("contract:customer:viewer")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }


                intent = new Intent(NormalHouseDetailActivity.this, LeaseDetailActivity.class);
                intent.putExtra("contractId", mContractId);
                if (!TextUtils.isEmpty(mRentalWay)) {
                    intent.putExtra("rentalway", Integer.parseInt(mRentalWay));
                }
                intent.putExtra("position", "1");
                startActivity(intent);
                break;
            case R.id.motify_room_number:
                // Either permission is enough to continue; the branch below picks the destination
                // by which one is held.
                if (!SystemUtil.getPermissionInfo("house:details:update") && !SystemUtil.getPermissionInfo("house:photo:set")){
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }

                // Whole-unit houses open the publishing editor with a plain start. Other houses
                // open the shared-rent editor for request 111, so onActivityResult can reload when
                // data comes back.
                if (SystemUtil.getPermissionInfo("house:details:update")){
                    if (TextUtils.equals("18", mRentalWay)) {
                        it = new Intent(this, FMPubZzActivity.class);
                        it.putExtra("isModify", true);
                        it.putExtra("houseId", mHouseId);
                        it.putExtra("type", 18);
                        it.putExtra("rentalStatus", mRentalStatus);
                        startActivity(it);
                    } else {
                        it = new Intent(this, FMHezuSubmitActivity.class);
                        it.putExtra("rentalStatus", mRentalStatus);
                        it.putExtra("houseId", mHouseId);
                        it.putExtra("groupId", groupId);
                        it.putExtra("houseEdit", 1);
                        it.putExtra("manage", "manage");
                        startActivityForResult(it, 111);
                    }
                }else {
                    // Photo-only users get the image selector, seeded with the current pictures
                    // and started for request 111 so the screen can refresh afterwards.
                    Intent mIntent = new Intent(this, FMImageSelectActivity.class);
                    IntentBean ibean = new IntentBean<ApartBinnerBean>();
                    ibean.setList(piclist);
                    mIntent.putExtra("ibean", ibean);
                    mIntent.putExtra("isfromTypeImgUplocad", 1);
                    mIntent.putExtra("houseId", mHouseId);
                    mIntent.putExtra("isfromType", 1);
                    startActivityForResult(mIntent, 111);
                }
                break;
            case R.id.add_house_tpye:
                if (!SystemUtil.getPermissionInfo("house:status:update")){
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                // States 0 and 2 cannot change listing status; the toast says only unrented houses
                // may be changed.
                if (mRentalStatus == 0 || mRentalStatus == 2) {
                    Toasty.normal(this, "只有未出租房源才可修改", Toast.LENGTH_LONG).show();
                    return;
                }

                String mess1;
                final int mPublicType;
                // The direction comes from the label on screen. "已下架" asks to list and sends code
                // 1; anything else asks to delist and sends code 4, both through upHouse after
                // confirmation.
                if (TextUtils.equals(houseType.getText().toString(), "已下架")) {
                    mess1 = "是否确认上架？";
                    mPublicType = 1;
                } else {
                    mess1 = "是否确认下架？";
                    mPublicType = 4;
                }
                new SweetAlertDialog(this).setTitleText(mess1).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        upHouse(mPublicType);
                    }
                }).setConfirmText(NormalHouseDetailActivity.this.getString(R.string.confirm)).showCancelButton(true).setCancelText(getString(R.string.cancel)).show();
                break;
            // Rent editing needs the update permission, a listed house (status "1") and a rental
            // status of 1 or 3. Each failed check shows its own hint dialog.
            case R.id.motify_rent:
                if (!SystemUtil.getPermissionInfo("house:details:update")){
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                if (TextUtils.isEmpty(status) || !"1".equals(status)) {
                    showTishiDialog("只有上架房源才可修改租金");
                    return;
                }
                if (1 != mRentalStatus && 3 != mRentalStatus) {
                    showTishiDialog("只有未出租房源才可修改租金");
                    return;
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Centre dialog type 2 opens full width, preset with the current rent. The price
                // string returned by switchClick goes unchanged to upDatePrice.
                dialog = new ApartCenterDialog(this, R.style.dialogVersion);
                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.setRent(mBillAmount);
                window.setAttributes(lp);
                dialog.setTYpe(2);
                dialog.setSwitchClickLiener(new ApartCenterDialog.SwitchClickLiener() {
                    @Override
                    public void switchClick(String house_number, String house_type, final String price, String other, int type) {
                        upDatePrice(price);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.rl_peizhi:
                // Passes the facility beans filled by init; before the first load they hold no
                // list.
                startActivity(new Intent(NormalHouseDetailActivity.this, NormalDetailComfictureActivity.class).putExtra("commonBean", configBean).
                        putExtra("newBean", configNewBean));
                break;
            case R.id.tv_left:
            case R.id.tv_lease_detail:
                // States 1, 8, 2, 10 and 11 start the electronic-contract flow. It needs the
                // electron permission and enough contract quota from getElectContractNum; a stored
                // isAuthentication of 1 first shows the authentication dialog. Other states open
                // the lease detail with type "dis" on tab "0".
                if (!SystemUtil.getMarketAccount()) {
                    showBasePublicTitleDialog(1, "使用此功能，请联系客服经理付费开通");
                    return;
                }

                if (1 == mType || 8 == mType || 2 == mType || 10 == mType || 11 == mType) {
                    if (SystemUtil.getPermissionInfo("contract:customer:add:electron")) {// 可录入合同
                        if (getElectContractNum()) {
                            if (1 == PrefUtils.getInt("isAuthentication")) {
                                showRenZhengDialog(1);
                            } else {
                                gotoRegistCustomer(1);
                                isRegistData = true;
                            }
                        }
                    } else {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    }
                    return;
                }
                if (!SystemUtil.getPermissionInfo("contract:customer:viewer")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                intent = new Intent(NormalHouseDetailActivity.this, LeaseDetailActivity.class);
                intent.putExtra("contractId", mContractId);
                intent.putExtra("type", "dis");
                intent.putExtra("position", "0");
                startActivity(intent);

                break;
            case R.id.tv_more_one:
            case R.id.tv_more_three:
            case R.id.tv_more_reserve:
            case R.id.tv_reserve_waitpay_more:

                // 无权限的屏蔽
                if (!SystemUtil.getMarketAccount() && 1 != mType) {
                    showBasePublicTitleDialog(1, "使用此功能，请联系客服经理付费开通");
                    return;
                }

                if (mBottomDialog != null) {
                    mBottomDialog.dismiss();
                }
                mBottomDialog = new ApartBottomDialog(this, R.style.updatedialogstyle);
                Window window1 = mBottomDialog.getWindow();
                window1.setGravity(Gravity.BOTTOM);
                window1.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp1 = window1.getAttributes();
                lp1.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp1.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window1.setAttributes(lp1);

                // The four branches cover every combination of the reminder flag and vacancy.
                // Example: sendType 2 on a rented house (mType 0) gives isSendSms true and menu
                // type 9; sendType 0 on a vacant house gives type 12.
                if (isSendSms && 1 != mType) {
                    mBottomDialog.setTYpe(9);
                } else if (isSendSms && 1 == mType) {
                    mBottomDialog.setTYpe(10);
                } else if (!isSendSms && 1 != mType) {
                    mBottomDialog.setTYpe(11);
                } else if (!isSendSms && 1 == mType) {
                    mBottomDialog.setTYpe(12);
                }
                mBottomDialog.setSwitchClickLiener(new ApartBottomDialog.SwitchClickLiener() {
                    @Override
                    public void switchClick(int position, String name) {
                        mBottomDialog.dismiss();
                        // Dispatches on the item's display text, so these strings must match the
                        // labels ApartBottomDialog produces exactly.
                        switch (name) {
                            case "短信催租":
                                send_sms(mSendType);
                                break;
                            case "业主合约":
                                startOwnerContract();
                                break;
                            case "智能设备":
                                startSmartDevices();
                                break;
                            case "分享":
                                showShare();
                                break;
                            case "删除":
                                deleteRoom();
                                break;
                            case "添加预定":

                                // Sign type 3 makes gotoRegistCustomer open the reservation screen
                                // instead of customer registration.
                                gotoRegistCustomer(3);
                                break;
                            case "抄表记录":
                                startActivity(new Intent(NormalHouseDetailActivity.this, MeterReadingRecordActivity.class).
                                        putExtra("meterReadFwId", meterReadFwId).putExtra("houseId", mHouseId));
                                break;
                        }
                    }
                });
                mBottomDialog.show();
                break;
            case R.id.tv_right:
            case R.id.tv_add_bill:
                // 无权限的屏蔽
                if (!SystemUtil.getMarketAccount()) {
                    showBasePublicTitleDialog(1, "使用此功能，请联系客服经理付费开通");
                    return;
                }

                // Vacant or decorating houses get the marketing menu (type 5): position 0 is
                // promotions, 1 is house promotion, and anything else is reward publishing. Other
                // states warn for reserved houses and otherwise open the bill menu.
                if (1 == mType || 8 == mType) {
                    if (mBottomDialog != null) {
                        mBottomDialog.dismiss();
                    }
                    mBottomDialog = new ApartBottomDialog(this, R.style.updatedialogstyle);
                    Window window2 = mBottomDialog.getWindow();
                    window2.setGravity(Gravity.BOTTOM);
                    window2.getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams lp2 = window2.getAttributes();
                    lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window2.setAttributes(lp2);
                    mBottomDialog.setTYpe(5);
                    mBottomDialog.setSwitchClickLiener(new ApartBottomDialog.SwitchClickLiener() {
                        @Override
                        public void switchClick(int position, String name) {
                            mBottomDialog.dismiss();
                            if (position == 0) {// 营销活动
                                if (Constants.PROMTIONAL){
                                    startActivity(new Intent(NormalHouseDetailActivity.this, DiscountMainActivity.class));
                                }else {
                                    showTishiDialog("暂无此功能权限");
                                }

                            } else if (position == 1) {// 房源推广
                                // House promotion needs the feature flag, a listed house and a
                                // rental status of 1 or 3; each failure shows its own message.
                                if (Constants.MARKETHOUSINGPUSH) {
                                    if (!TextUtils.isEmpty(status) && "1".equals(status)) {
                                        if (1 == mRentalStatus || 3 == mRentalStatus) {
                                            Intent intent3 = new Intent(NormalHouseDetailActivity.this, AddValueThreeThreeActivity.class);
                                            intent3.putExtra("position", 5);
                                            intent3.putExtra("pub_houseId", mHouseId);
                                            startActivity(intent3);
                                        } else {
                                            showTishiDialog("只有未出租房源才可推广");
                                        }
                                    } else {
                                        showTishiDialog("只有上架房源才可推广");
                                    }
                                } else {
                                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                                }

                            } else {// 赏金发布

                                if (Constants.MARKETREWARDRENT) {
                                    // With an active reward it opens the reward progress screen.
                                    // Otherwise only vacant houses may publish. Example roomNo:
                                    // ban "3", unit "2", number "501", alias "A" gives
                                    // "3栋2单元501,A"; with no alias, "3栋2单元501".
                                    if (mReward) {
                                        startActivity(new Intent(NormalHouseDetailActivity.this, ShangjinProActivity.class));
                                    } else {
                                        if (1 == mType) {
                                            mIntent = new Intent(NormalHouseDetailActivity.this, PubShangjinActivity.class);
                                            Bundle mBundle = new Bundle();
                                            if (!TextUtils.isEmpty(mRentalWay)) {
                                                mBundle.putInt("rentalway", Integer.parseInt(mRentalWay));
                                            }
                                            mBundle.putInt("houseId", mHouseId);
                                            mBundle.putString("projectName", mCommunity);
                                            if (!TextUtils.isEmpty(mHousingAliases)) {
                                                mBundle.putString("roomNo", mBan + "栋" + mUnitNumber + "单元" + mStrhouseNumber + "," + mHousingAliases);
                                            } else {
                                                mBundle.putString("roomNo", mBan + "栋" + mUnitNumber + "单元" + mStrhouseNumber);
                                            }
                                            mBundle.putString("projectAdress", mAddress);
                                            mIntent.putExtras(mBundle);
                                            startActivity(mIntent);

                                        } else if (3 == mType) {
                                            showTishiDialog("该房源已被预定");
                                        } else {
                                            showTishiDialog("空置房源才可以发布赏金哦");
                                        }
                                    }
                                } else {
                                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                                }
                            }
                        }
                    });
                    mBottomDialog.show();
                } else {
                    // Reserved houses (type 3) only get a hint, because the tenant has to sign
                    // online first; all other states get the renter/owner bill menu.
                    if (3 == mType) {
                        showTishiDialog("该房源已预定，等待租客线上签约");
                        return;
                    }
                    initBillDialog();
                }
                break;
            case R.id.tv_see_reserve://查看预定
            case R.id.tv_reserve_waitpay_see:
                // 无权限的屏蔽
                if (!SystemUtil.getMarketAccount()) {
                    showBasePublicTitleDialog(1, "使用此功能，请联系客服经理付费开通");
                    return;
                }

                // Opens the reservation detail using the earnest id from the last load.
                startActivity(new Intent(NormalHouseDetailActivity.this, ReserveDetailActivity.class)
                        .putExtra("reserveId", mEarnestId));
                break;
            case R.id.tv_reserve_waitpay_invalid:
                // 无权限的屏蔽
                if (!SystemUtil.getMarketAccount()) {
                    showBasePublicTitleDialog(1, "使用此功能，请联系客服经理付费开通");
                    return;
                }

                // Type 4 reuses the quota dialog as a confirmation; its confirm button calls
                // invalidReserve.
                showToElectNumLittleDialog(4);
                break;
        }
    }

    /**
     * 智能设备
     */
    private void startSmartDevices() {
        // Checks the device-viewing permission before opening the device management screen.
        if (!SystemUtil.getPermissionInfo("device:intelligence:viewer")) {
            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
            return;
        }

        Intent intent = new Intent(this, SmartDevicesManageActivity.class);
        startActivity(intent);
    }

    /**
     * Returns true only when enough electronic-contract quota remains, and otherwise shows the
     * matching dialog. The checks run in order. Example: remaining 0 gives dialog 1. Remaining 5
     * with 6 pending signings gives dialog 3. Remaining 8 with 0 pending gives dialog 2. Remaining
     * 20 with 3 pending returns true.
     */
    protected boolean getElectContractNum() {
        if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= 0) {
            showToElectNumLittleDialog(1);
            return false;
        } else if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM) && 0 < PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM)) {// 剩余量 <=
            // 待签约量
            showToElectNumLittleDialog(3);
            return false;
        } else if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= 10 && 0 < PrefUtils.getInt(Constants.ELECTSURPLUSNUM)) {
            showToElectNumLittleDialog(2);
            return false;
        }
        return true;
    }

    /**
     * 电子合同余量不足弹窗 1：剩余量小于1个合同 2：剩余量<= 10份 3：剩余量小于待签约的量 4：作废预定确认
     */
    public void showToElectNumLittleDialog(final int type) {

        // One dialog is created lazily and reused. The listeners are set again on every call, so
        // they capture the latest type. Confirm voids the reservation for type 4 and opens the
        // quota purchase screen for the other types.
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        // 不同场景的显示
        if (1 == type) {
            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText("电子合同录入加油包可用余量不足,请及时购买!").showCancelButton(false)
                    .setConfirmText("去购买");
        } else if (3 == type) {
            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText("您的待签约的合同数已超过合同加油包余额,请及时购买!").showCancelButton(false).setConfirmText("去购买");
        } else if (2 == type) {
            // Type 2 shows the stored remaining count in its text and offers a cancel button that
            // lets the user continue entering a contract.
            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText("电子合同录入加油包可用余量剩余" + PrefUtils.getInt(Constants.ELECTSURPLUSNUM) + "份,请及时购买!")
                    .showCancelButton(true).setCancelText("先录合同,一会买").setConfirmText("去购买");
        } else if (4 == type) {
            mPubDialog.showTitleText(true).showCancelButton(true).setContentText("确定要作废这个预定吗？").setConfirmText("确定");
        }

        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
                if (4 == type) {
                    invalidReserve();
                } else {
                    startActivity(new Intent(NormalHouseDetailActivity.this, ElectContractBuyActivity.class));
                }
            }
        });
        mPubDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {

            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
                // For any type except 4, cancel still starts registration with sign type 1 and
                // sets the resume-reload flag, so low quota warns without blocking.
                if (4 != type) {
                    gotoRegistCustomer(1);
                    isRegistData = true;
                }
            }
        });
        mPubDialog.show();

    }

    /**
     * Sign type 3 opens the reservation screen with sign_type 1; any other type opens customer
     * registration with that type. Both receive the house id, community, composed room label,
     * treaty id and an address made by joining the four region names; string concatenation turns a
     * null part into the text "null".
     */
    private void gotoRegistCustomer(int signType) {
        Bundle mBundle = new Bundle();
        Intent intent;
        if (3 == signType) {
            intent = new Intent(NormalHouseDetailActivity.this, ReservePubActivity.class);
            mBundle.putInt("sign_type", 1);
        } else {
            intent = new Intent(NormalHouseDetailActivity.this, FmRegisterCustomerActivity.class);
            mBundle.putInt("sign_type", signType);
        }

        if (!TextUtils.isEmpty(mRentalWay)) {
            mBundle.putInt("rentalway", Integer.parseInt(mRentalWay));
        }
        mBundle.putInt("houseId", mHouseId);
        mBundle.putString("projectName", mCommunity);
        mBundle.putString("roomNo", mStrHouseAli);
        mBundle.putString("projectAdress", mNewProvinceName + mNewCityName + mNewDistrictName + mNewAreaName);
        mBundle.putInt("treatyId", treatyId);
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    private void deleteRoom() {
        // Needs the delete permission, then asks for confirmation in a type 0 centre dialog.
        // Confirming calls upHouse(5), which on success returns result 6333 and closes the screen.
        if (!SystemUtil.getPermissionInfo("house:details:delete")){
            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new ApartCenterDialog(this, R.style.dialogVersion);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setTYpe(0);
        dialog.setSwitchClickLiener(new ApartCenterDialog.SwitchClickLiener() {
            @Override
            public void switchClick(String house_number, String house_type, String price, String other, int type) {
                upHouse(5);
            }
        });
        dialog.show();
    }

    private void startOwnerContract() {
        // With neither an owner contract nor a treaty id, it opens the new-agreement screen, using
        // groupId as the house id. Otherwise it needs the viewer permission and opens the
        // agreement detail, preferring treatyId over mOwnerId.
        if (mOwnerId == 0 && treatyId == 0) {
            if (!SystemUtil.getPermissionInfo("contract:owner:add")) {
                showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                return;
            }
            Intent it = new Intent(this, AddOwnerAgreementActivity.class);
            it.putExtra("houseName", mCommunity);
            it.putExtra("strHouseAli", mStrHouseOwner);
            it.putExtra("houseId", groupId);
            if (!TextUtils.isEmpty(mRentalWay)) {
                it.putExtra("rentalWay", Integer.parseInt(mRentalWay));
            }
            startActivity(it);
        } else {
            if (!SystemUtil.getPermissionInfo("contract:owner:viewer")) {
                showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                return;
            }
            if (treatyId != 0){
                startActivity(new Intent(this, OwnerAgreementDetailActivity.class).
                        putExtra("contractId", treatyId));
            }else {
                startActivity(new Intent(this, OwnerContDetailActivity.class).
                        putExtra("contractId", mOwnerId));
            }
        }
        // Runs after either branch has started its screen, so this detail screen closes behind it;
        // the permission refusals return before reaching here.
        finish();
    }

    /**
     * Builds the type 6 bottom menu. Position 0 adds a renter bill for the current lease and
     * position 1 adds an owner bill; both need the bill permission.
     */
    private void initBillDialog() {
        if (mBillDialog != null) {
            mBillDialog.dismiss();
        }
        mBillDialog = new ApartBottomDialog(this, R.style.updatedialogstyle);
        Window window1 = mBillDialog.getWindow();
        window1.setGravity(Gravity.BOTTOM);
        window1.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp1 = window1.getAttributes();
        lp1.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp1.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window1.setAttributes(lp1);
        mBillDialog.setTYpe(6);
        mBillDialog.setSwitchClickLiener(new ApartBottomDialog.SwitchClickLiener() {
            @Override
            public void switchClick(int position, String name) {
                mBillDialog.dismiss();
                if (position == 0) {
                    if (!SystemUtil.getPermissionInfo("bill:add")){
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    Intent intent = new Intent(NormalHouseDetailActivity.this, AddRenterBillActivity.class);
                    PassHouseInfoBean passHouseInfoBean = new PassHouseInfoBean();
                    // The house name is the community followed by the composed room label, for
                    // example "C" plus "3栋2单元501 - A".
                    passHouseInfoBean.setHouseName(mCommunity + mStrHouseAli);
                    passHouseInfoBean.setUserPhone(mUserPhone);
                    passHouseInfoBean.setUserName(mUserName);
                    passHouseInfoBean.setContractId(mContractId);
                    passHouseInfoBean.setTreatyId(treatyId);
                    intent.putExtra("passHouseInfoBean", passHouseInfoBean);
                    startActivity(intent);

                } else if (position == 1) {
                    if (!SystemUtil.getPermissionInfo("bill:add")){
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    // An owner bill needs an owner contract id; 0 stops here with a toast.
                    if (mOwnerId == 0) {
                        Toasty.normal(NormalHouseDetailActivity.this, "您还未添加业主合同", Toast.LENGTH_LONG).show();
                        return;
                    }
                    Intent intent = new Intent(NormalHouseDetailActivity.this, AddOwnerBillActivity.class);
                    PassHouseInfoBean passHouseInfoBean = new PassHouseInfoBean();
                    passHouseInfoBean.setHouseName(mCommunity + mStrHouseAli);
                    passHouseInfoBean.setContractId(mOwnerId);
                    intent.putExtra("passHouseInfoBean", passHouseInfoBean);
                    startActivity(intent);
                }
            }
        });
        mBillDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request 111 and only when a result intent came back; a result without
        // data leaves the screen as it was.
        if (data != null && 111 == requestCode) {

            getHouseDetail();


        }
    }

    /**
     * The cancel button continues straight to registration with the given sign type and sets the
     * resume-reload flag. The confirm button opens the e-sign authentication screen and does not
     * start registration.
     */
    private void showRenZhengDialog(final int type) {
        final RenZhengDialog renZhengDialog = new RenZhengDialog(this, R.style.update_dialog);
        renZhengDialog.setCancelClickListener(new RenZhengDialog.OnPublicClickListener() {
            @Override
            public void onClick(RenZhengDialog sweetAlertDialog, boolean selectFlag) {
                renZhengDialog.dismiss();
                gotoRegistCustomer(type);
                isRegistData = true;
            }
        });
        renZhengDialog.setConfirmClickListener(new RenZhengDialog.OnPublicClickListener() {
            @Override
            public void onClick(RenZhengDialog sweetAlertDialog, boolean selectFlag) {
                renZhengDialog.dismiss();
                startActivity(new Intent(NormalHouseDetailActivity.this, FmEsignRenZhengActivity.class));
            }
        });
        renZhengDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs the base setup, then binds the annotated views to this activity.
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // Clears the static handle only when it still refers to this screen.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Applies one visibility value to the pay-type, configuration and rent rows together.
     */
    public void setVisable(int type) {
        rlPayType.setVisibility(type);
        rlPeizhi.setVisibility(type);
        rlRent.setVisibility(type);
    }

    public void type01(int color, int resId) {

    }

    /**
     * Builds three labels from building, unit and door number, skipping empty parts. Whole-unit
     * ("18") uses that text for both mStrHouseAli and mStrHouseOwner. Other ways add " - alias" to
     * mStrHouseAli only. The shown label adds ",user" last. Example: "3", "2", "501", alias "A",
     * user "U" gives owner "3栋2单元501", ali "3栋2单元501 - A" and display "3栋2单元501 - A,U".
     */
    private void type02(String type, int finatype) {
        StringBuilder mSbHouseName = new StringBuilder();

        //如果是整租的,不显示房间号,只显示x栋x单元x门牌号
        if (TextUtils.equals("18", type)) {

            if (!TextUtils.isEmpty(mBan)) {
                mSbHouseName.append(mBan + "栋");
            }

            if (!TextUtils.isEmpty(mUnitNumber)) {
                mSbHouseName.append(mUnitNumber + "单元");
            }

            if (!TextUtils.isEmpty(mStrhouseNumber)) {
                mSbHouseName.append(mStrhouseNumber);
            }

            mStrHouseAli = mSbHouseName.toString();
            mStrHouseOwner = mSbHouseName.toString();

            if (!TextUtils.isEmpty(mUserName)) {
                mSbHouseName.append("," + mUserName);
            }

            houseNumber.setText(mSbHouseName.toString());

        } else {

            if (!TextUtils.isEmpty(mBan)) {
                mSbHouseName.append(mBan + "栋");
            }

            if (!TextUtils.isEmpty(mUnitNumber)) {
                mSbHouseName.append(mUnitNumber + "单元");
            }

            if (!TextUtils.isEmpty(mStrhouseNumber)) {
                mSbHouseName.append(mStrhouseNumber);
            }

            mStrHouseOwner = mSbHouseName.toString();

            if (!TextUtils.isEmpty(mHousingAliases)) {
                mSbHouseName.append(" - " + mHousingAliases);
            }

            mStrHouseAli = mSbHouseName.toString();

            if (!TextUtils.isEmpty(mUserName)) {
                mSbHouseName.append("," + mUserName);
            }

            houseNumber.setText(mSbHouseName.toString());

        }
    }

    /**
     * 设置颜色
     */
    private void setInitColor(int type) {
        // The server message holds the day count or free text for the state. Every case, default
        // included, calls type02, so the room labels are built whatever the state.
        String message = mData.getMessage();
        switch (type) {
            case 0://已占用
                type01(R.color.color_51c7c9, R.drawable.s51c7c9_back_shape);
                type02(mRentalWay, type);
                houseStatus.setTextColor(getResources().getColor(R.color.color_51c7c9));
                mLlEmpty.setVisibility(View.GONE);
                mLlHasRentOverdue.setVisibility(View.VISIBLE);
                houseStatus.setText("租住中");
                addHouseTpye.setVisibility(View.GONE);
                break;
            case 1://空置
                type01(R.color.color_ff873f, R.drawable.sff8746_bg);
                type02(mRentalWay, type);
                houseStatus.setTextColor(getResources().getColor(R.color.color_ff873f));
                houseStatus.setText("空置时间：" + message + "天");
                // With an empty message the text becomes the message itself, so no half-filled
                // "空置时间：天" text shows.
                if (TextUtils.isEmpty(message)) {
                    houseStatus.setText(message);
                }
                break;
            case 2://已出租
                type01(R.color.color_51c7c9, R.drawable.s51c7c9_back_shape);
                type02(mRentalWay, type);
                houseStatus.setTextColor(getResources().getColor(R.color.color_51c7c9));
                houseStatus.setText("已出租：未登记租客");
                tvRight.setVisibility(View.GONE);
                break;
            case 3://已预定
                type01(R.color.color_ff873f, R.drawable.sff8746_bg);
                type02(mRentalWay, type);
                houseStatus.setTextColor(getResources().getColor(R.color.color_815beb));
                houseStatus.setText("预定中");
                mLlEmpty.setVisibility(View.GONE);
                mLlHasRentOverdue.setVisibility(View.GONE);
                // Earnest type 0 shows the waiting-for-payment panel with its void option; other
                // types show the paid panel.
                if (0 == mEarnestType) {
                    mLlReserveWaitpay.setVisibility(View.VISIBLE);
                } else {
                    mLlReservePayed.setVisibility(View.VISIBLE);
                }
                addHouseTpye.setVisibility(View.GONE);
                break;
            case 4://应收
                type01(R.color.color_51c7c9, R.drawable.s51c7c9_back_shape);
                type02(mRentalWay, type);
                houseStatus.setTextColor(getResources().getColor(R.color.color_51c7c9));
                if (!TextUtils.isEmpty(message)) {
                    houseStatus.setText("应收时间：" + message + "天后");
                } else {
                    houseStatus.setText("应收");
                }
                mLlEmpty.setVisibility(View.GONE);
                mLlHasRentOverdue.setVisibility(View.VISIBLE);
                addHouseTpye.setVisibility(View.GONE);
                break;
            case 5://租金逾期
                type01(R.color.color_51c7c9, R.drawable.s51c7c9_back_shape);
                type02(mRentalWay, type);
                houseStatus.setTextColor(getResources().getColor(R.color.ff4444));
                houseStatus.setText("逾期时间：超" + message + "天");
                mLlEmpty.setVisibility(View.GONE);
                mLlHasRentOverdue.setVisibility(View.VISIBLE);
                addHouseTpye.setVisibility(View.GONE);
                break;
            case 6://合同即将到期
                type01(R.color.color_51c7c9, R.drawable.s51c7c9_back_shape);
                type02(mRentalWay, type);
                houseStatus.setTextColor(getResources().getColor(R.color.color_ff873f));
                houseStatus.setText("合同将到期: " + message + "天后");
                mLlEmpty.setVisibility(View.GONE);
                mLlHasRentOverdue.setVisibility(View.VISIBLE);
                addHouseTpye.setVisibility(View.GONE);
                break;

            case 7://合同已到期
                type01(R.color.color_51c7c9, R.drawable.s51c7c9_back_shape);
                type02(mRentalWay, type);
                houseStatus.setTextColor(getResources().getColor(R.color.ff4444));
                houseStatus.setText("合同已到期: 已超过" + message + "天");
                mLlEmpty.setVisibility(View.GONE);
                mLlHasRentOverdue.setVisibility(View.VISIBLE);
                addHouseTpye.setVisibility(View.GONE);
                break;
            case 8://装修中
                type01(R.color.color_7a81ab, R.drawable.s7181ab_back_shape_oval);
                type02(mRentalWay, type);
                houseStatus.setTextColor(getResources().getColor(R.color.color_7a81ab));
                houseStatus.setText("装修中");
                break;
            case 9:
                type01(R.color.color_51c7c9, R.drawable.s51c7c9_back_shape);
                type02(mRentalWay, type);
                houseStatus.setTextColor(getResources().getColor(R.color.color_51c7c9));
                houseStatus.setText(message);
                mLlEmpty.setVisibility(View.GONE);
                mLlHasRentOverdue.setVisibility(View.VISIBLE);
                addHouseTpye.setVisibility(View.GONE);
                break;
            case 10://待审核
                type01(R.color.color_51c7c9, R.drawable.s51c7c9_back_shape);
                type02(mRentalWay, type);
                houseStatus.setTextColor(getResources().getColor(R.color.color_51c7c9));
                houseStatus.setText("签约:待审核");
                tvRight.setVisibility(View.GONE);
                break;
            default:
                type01(R.color.color_7a81ab, R.drawable.s7181ab_back_shape_oval);
                type02(mRentalWay, type);
                break;

        }

        // Runs after the switch, so this launch mode overrides whatever panels the state made
        // visible.
        if ("fastCheckEmpty".equals(fromHouseDetail)) {
            mLlEmpty.setVisibility(View.GONE);
            mLlHasRentOverdue.setVisibility(View.GONE);
            mLlReservePayed.setVisibility(View.GONE);
            mLlReserveWaitpay.setVisibility(View.GONE);
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the same refresh result as the title-bar back button; the default key handling then
        // closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isData) {
                Intent it = new Intent();
                it.putExtra("fresh", true);
                setResult(2000, it);
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    private void showShare() {
        // Builds the share text from community, layout, area and monthly rent. Example: "C" with 2
        // rooms, 1 living room, 1 bath, area "80" and amount 3000.0 gives "C   2室1厅1卫  80㎡
        // 3000.0元/月  ". The double keeps its ".0", and a null area appears as "null".
        share_text = "";
        try {
            share_text += mCommunity + "   ";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(mApartShi)) {
            share_text += mApartShi + "室" + mApartTing + "厅" + mApartWei + "卫  ";
        }


        share_text += mArea + "㎡  ";
        share_text += mBillAmount + "元/月  ";

        // Reports the privacy-policy consent to MobSDK before the share panel is built.
        MobSDK.submitPolicyGrantResult(true, null);
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(getString(R.string.app_name));
        oks.setTitleUrl("https://share.example/fmwx/webPages/share?housingId=" + mHouseId);
        oks.setText(share_text);

        // A stored image path is appended to the image host; with no path, the bundled default
        // picture is sent as bitmap data instead.
        if (!TextUtils.isEmpty(mImgUrl)) {
            oks.setImageUrl("https://oss.example" + mImgUrl);
        } else {
            Bitmap imageData = BitmapFactory.decodeResource(getResources(), R.drawable.default_image);  //分享的图片
            oks.setImageData(imageData);
        }

        oks.setUrl("https://share.example/fmwx/webPages/share?housingId=" + mHouseId);
        oks.show(MobSDK.getContext());

    }


    /**
     * Posts the session tag, house id and the price string as typed. On success it shows the
     * success dialog, sets isData and writes the raw price into the rent view without the currency
     * suffix that init adds. API errors show a toast, and HTTP or transport failures go to
     * showNetErr.
     */
    private void upDatePrice(final String price) {
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("tag", PrefUtils.getString("TAG"));
        parameter.put("housingId", mHouseId);
        parameter.put("price", price);
        Call<ResultBean<Object>> call = RestClient.getClient().mangeHouseUpdatePrice(parameter);
        loadingDialog.show();
        call.enqueue(new retrofit.Callback<ResultBean<Object>>() {
            @Override
            public void onResponse(Response<ResultBean<Object>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        showSuccess(response.body().getApiResult().getMessage(), false);
                        isData = true;

                        rentPrice.setText("" + price);

                    } else {
                        Toasty.normal(NormalHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr(false);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr(false);
            }
        });
    }

    /**
     * Dismisses the loading dialog and shows a success alert with the server message. With close
     * true, confirming also runs the back action; this screen passes false.
     */
    protected void showSuccess(String message, final boolean close) {
        loadingDialog.dismiss();
        final SweetAlertDialog netErr = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE).setTitleText(message);
        netErr.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                netErr.dismiss();
                if (close) {
                    onBackPressed();
                }
            }
        });
        netErr.show();
    }


    /**
     * Sends the status code as a string. On success, 4 and 1 update the label and reload through
     * initNet. 5 (delete) returns result 6333 with an empty intent and closes the screen. Any
     * success sets isData.
     */
    private void upHouse(final int statusCode) {
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("tag", PrefUtils.getString("TAG"));
        parameter.put("housingId", mHouseId);
        parameter.put("status_cd", "" + statusCode);

        Call<ResultBean<Object>> call = RestClient.getClient().mangeHouseUpDown(parameter);
        loadingDialog.show();
        call.enqueue(new retrofit.Callback<ResultBean<Object>>() {
            @Override
            public void onResponse(Response<ResultBean<Object>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(NormalHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        isData = true;

                        if (statusCode == 4) {
                            houseType.setText("已下架");
                            initNet();
                        } else if (statusCode == 1) {
                            houseType.setText("已上架");
                            initNet();
                        } else if (statusCode == 5) {
                            mIntent = new Intent();
                            setResult(6333, mIntent);
                            finish();
                        }
                    } else {
                        Toasty.normal(NormalHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(NormalHouseDetailActivity.this, t);
            }
        });
    }


    /**
     * One hint dialog is reused; each call replaces its text and its dismiss-on-confirm listener.
     */
    private void showTishiDialog(String message) {

        if (mCommonDialog == null) {
            mCommonDialog = new PublicTitleDialog(NormalHouseDetailActivity.this, R.style.update_dialog);
        }
        mCommonDialog.showTitleText(true).setContentText(message).setConfirmText("知道了");
        mCommonDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {

            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.show();
    }

    /**
     * 弹出菜单
     */
    private void showPopMenu() {
        // Inflates a new menu each time and wires its items. Delete and share are hidden unless
        // the house is vacant (type 1). The window opens 10 pixels below the title-bar action
        // view.
        View contentView = LayoutInflater.from(this).inflate(R.layout.detail_menu, null);
        handleLogic(contentView);
        if (1 != mType) {
            RelativeLayout rl_delete = (RelativeLayout) contentView.findViewById(R.id.rl_delete);
            RelativeLayout rl_share = (RelativeLayout) contentView.findViewById(R.id.rl_share);
            rl_delete.setVisibility(View.GONE);
            rl_share.setVisibility(View.GONE);
        }
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(1.0f) // 控制亮度
                .setView(contentView)
                .create().showAsDropDown(tv_content, 0, 10);

    }

    /**
     * 处理弹出显示内容、点击事件等逻辑
     *
     * @param contentView
     */
    private void handleLogic(View contentView) {
        // Each menu action first closes the popup window, then acts.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.delete:
                        // Inside the listener switch, break rather than return ends the action
                        // when the delete permission is missing.
                        if (!SystemUtil.getPermissionInfo("house:details:delete")){
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                            break;
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Repeats the deleteRoom confirmation: a type 0 centre dialog whose
                        // confirm calls upHouse(5).
                        dialog = new ApartCenterDialog(NormalHouseDetailActivity.this, R.style.dialogVersion);
                        Window window = dialog.getWindow();
                        window.setGravity(Gravity.CENTER);
                        window.getDecorView().setPadding(0, 0, 0, 0);
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        window.setAttributes(lp);
                        dialog.setTYpe(0);
                        dialog.setSwitchClickLiener(new ApartCenterDialog.SwitchClickLiener() {
                            @Override
                            public void switchClick(String house_number, String house_type, String price, String other, int type) {
                                upHouse(5);
                            }
                        });
                        dialog.show();
                        break;
                    case R.id.share:
                        showShare();
                        break;
                    case R.id.owner_contract:
                        startOwnerContract();
                        break;
                    case R.id.smart_device:
                        startActivity(new Intent(NormalHouseDetailActivity.this, SmartDevicesManageActivity.class));
                        break;

                }

            }
        };
        contentView.findViewById(R.id.delete).setOnClickListener(listener);
        contentView.findViewById(R.id.share).setOnClickListener(listener);
        contentView.findViewById(R.id.owner_contract).setOnClickListener(listener);
        contentView.findViewById(R.id.smart_device).setOnClickListener(listener);

    }

    /**
     * 短信催租
     */
    private void send_sms(final int type) {
        // Posts the lease contract id and the send type from the last load. The tag comes from
        // preferences, with a fixed fallback when none is stored. Every API outcome shows the
        // server message as a toast, and a login conflict also logs out.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("contractId", mContractId);
        params.put("sendType", type);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<String>> rcall = RestClient.getClient().contract_remindersrent(params);
        rcall.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(NormalHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        logout_login();
                        Toasty.normal(NormalHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toasty.normal(NormalHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(NormalHouseDetailActivity.this, t);
            }
        });
    }

    /**
     * 作废预定
     */
    private void invalidReserve() {
        // Needs the reservation delete permission, then posts the earnest id from the last load.
        // On success it shows the message and reloads through initNet, so the reservation panels
        // follow the new state. A login conflict logs out.
        if (!SystemUtil.getPermissionInfo("reserve:delete")) {
            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
            return;
        }
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("earnestId", mEarnestId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> mCall = RestClient.getClient().reserveinvalid(params);
        mCall.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(NormalHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        initNet();

                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(NormalHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toasty.normal(NormalHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();

                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(NormalHouseDetailActivity.this, t);
            }
        });
    }

}
