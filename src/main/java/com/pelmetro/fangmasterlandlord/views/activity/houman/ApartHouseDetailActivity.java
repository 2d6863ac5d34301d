/*
 * Shows one apartment room and lets the user edit it, act on its lease, bill, reservation and
 * owner contract, or delete it. setContent reads the roomId extra, then initNet fetches the room
 * through RestClient.room_detail, and init copies the response into fields before setInitColor
 * lays out the panels for the room's status. The status code mType comes only from that response
 * and decides which actions onClick and the menus offer; a houseId of 0 means no house type is
 * assigned and blocks contract creation. Room edits and reservation cancelling post to the server
 * and reload through initNet on success, while deletion finishes the screen with a result. isData
 * is set after a successful change and on every restart, so leaving by the back arrow or back key
 * returns result 2000 with fresh=true.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman;

import android.content.Intent;
import android.os.Bundle;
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

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.HouseTypeBean;
import com.pelmetro.fangmasterlandlord.utils.ComparUtis;
import com.pelmetro.fangmasterlandlord.utils.FlowLayout;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.TagFlowLayout;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.AddValueThreeTwoActivity;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FmEsignRenZhengActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LeaseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LoginActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.OwnerContDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement.AddOwnerAgreementActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.renter.AddRenterBillActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.ApartBottomDialog;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.ApartCenterDialog;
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
import com.pelmetro.fangmasterlandlord.views.view.AutoFitTextView;
import com.pelmetro.fangmasterlandlord.views.view.RenZhengDialog;
import com.pelmetro.fangmasterlandlord.views.view.popmenu.CustomPopWindow;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.ApartHouseTypeBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.RoomDeatilsBean;
import com.pelmetro.library.bean.fiancil.PassHouseInfoBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.igexin.sdk.PushManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * All screen state lives in fields that keep their defaults (0 or null) until the room detail
 * request returns, so a handler that reads roomNo, contractId or mType before then sees those
 * defaults.
 */
public class ApartHouseDetailActivity extends BaseActivity {
    @Bind(R.id.rl_pay_type)
    RelativeLayout rlPayType;
    @Bind(R.id.house_room_number)
    TextView houseRoomNumber;
    @Bind(R.id.motify_room_number)
    TextView motifyRoomNumber;
    @Bind(R.id.house_number)
    AutoFitTextView houseNumber;
    @Bind(R.id.motify_rent)
    TextView motifyRent;
    @Bind(R.id.house_type)
    TextView houseType;
    @Bind(R.id.add_house_tpye)
    TextView addHouseTpye;
    @Bind(R.id.rent_price)
    TextView rentPrice;
    @Bind(R.id.pay_type)
    TextView payType;
    @Bind(R.id.rent_text)
    TextView rentText;
    @Bind(R.id.rl_rent)
    RelativeLayout rlRent;
    @Bind(R.id.pay_type_text)
    TextView mPayTypeText;
    @Bind(R.id.fangxin_text)
    TextView mFangxinText;
    @Bind(R.id.rl_peizhi)
    RelativeLayout rlPeizhi;
    @Bind(R.id.mTagFlowLayout)
    TagFlowLayout mTagFlowLayout;
    @Bind(R.id.house_status)
    TextView houseStatus;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_lease_detail)
    TextView mTvLeaseDetail;
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.tv_comficture)
    TextView mTvComficture;
    @Bind(R.id.tv_contract)
    TextView mTvContract;
    @Bind(R.id.house_name)
    TextView houseName;
    @Bind(R.id.tv_more_one)
    TextView mTvMoreOne;
    @Bind(R.id.contrc_willbe)
    TextView mContrcWillbe;
    @Bind(R.id.tv_more_three)
    TextView mTvMoreThree;
    @Bind(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @Bind(R.id.ll_has_rent_overdue)
    LinearLayout mLlHasRentOverdue;
    @Bind(R.id.housenutex)
    TextView mHousenutex;
    @Bind(R.id.house_detai_text)
    TextView mHouseDetaiText;
    @Bind(R.id.ll_back)
    LinearLayout mLlBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_add_bill)
    TextView mTvAddBill;
    @Bind(R.id.tv_bill_detail)
    TextView mTvBillDetail;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.tv_manager_room)
    TextView mTvManagerRoom;
    @Bind(R.id.manager_room_info)
    TextView mManagerRoomInfo;
    @Bind(R.id.rl_manager_room)
    RelativeLayout mRlManagerRoom;
    @Bind(R.id.get_room_info)
    TextView mGetRoomInfo;
    @Bind(R.id.tv_get_room)
    TextView mTvGetRoom;
    @Bind(R.id.rl_get_room)
    RelativeLayout mRlGetRoom;
    @Bind(R.id.out_room_info)
    TextView mOutRoomInfo;
    @Bind(R.id.tv_out_room)
    TextView mTvOutRoom;
    @Bind(R.id.rl_out_room)
    RelativeLayout mRlOutRoom;
    @Bind(R.id.rv_cost)
    RecyclerView mRvCost;
    @Bind(R.id.ll_reserve_waitpay)
    LinearLayout mLlReserveWaitpay;
    @Bind(R.id.tv_more_reserve)
    TextView mTvMoreReserve;
    @Bind(R.id.tv_see_reserve)
    TextView mTvSeeReserve;
    @Bind(R.id.tv_reserve_waitpay_more)
    TextView mTvReserveWaitpayMore;
    @Bind(R.id.tv_reserve_waitpay_see)
    TextView mTvReserveWaitpaySee;
    @Bind(R.id.tv_reserve_waitpay_invalid)
    TextView mTvReserveWaitpayInvalid;
    @Bind(R.id.ll_reserve_payed)
    LinearLayout mLlReservePayed;

    /**
     * House type id of the room; 0 means none is assigned. That hides the rent, pay type and
     * configuration rows and stops electronic contract creation until a type is added.
     */
    private int houseId;
    private List<HouseTypeBean> typeList;
    private RoomDeatilsBean dataebean;
    /**
     * Room status code from the server. setInitColor maps it to the status line: 0 renting, 1
     * vacant, 2 rented without a registered tenant, 3 reserved, 4 rent receivable, 5 overdue, 6
     * contract ending soon, 7 contract expired, 8 under renovation, 9 server message. Click
     * handlers test 1, 2, 3 and 8 to choose actions.
     */
    private int mType = 0;
    private int floorId;
    /**
     * Center dialog shared by the room number, rent and delete prompts. Each prompt dismisses the
     * previous instance before creating a new one, and update_rooms dismisses it after a
     * successful number or rent change.
     */
    private ApartCenterDialog dialog;
    /**
     * House types of the project, fetched by getHouseType and kept for later picker openings; a
     * null or empty list makes the type button fetch again.
     */
    private List<ApartHouseTypeBean.TypeBean> projectHousestype;
    /**
     * Bottom picker for house types; update_rooms dismisses it after a successful type change.
     */
    private ApartBottomDialog dialog1;
    private ApartBottomDialog mBillDialog;
    /**
     * Project id from the detail response; it keys the house type fetch and is passed to
     * registration, reward, listing push and meter record screens.
     */
    private int projectId;
    private String rentname;
    /**
     * Current rent from the detail response; shown in the rent row, used to prefill the rent
     * dialog, and replaced after each reload.
     */
    private double billRent;
    private String address;
    private String projectName;
    private String roomNo;
    private String phone;
    private Intent mIntent;
    private String messages;
    /**
     * Lease ids from the detail response; contractId keys the lease detail screens and the rent
     * reminder request, and treatyId and billId go to the bill and lease screens.
     */
    private int treatyId;
    private int contractId;
    private int billId;
    /**
     * Bottom menu reused by the more buttons and by the marketing menu; it is replaced, not
     * reconfigured, on each opening.
     */
    private ApartBottomDialog mBottomDialog;
    /**
     * sendType from the room detail, sent back unchanged with the rent reminder request; a nonzero
     * value sets isSendSms.
     */
    private int mSendType;
    /**
     * Read by the back arrow and by onKeyDown to decide whether to return result 2000 with
     * fresh=true.
     */
    private boolean isData = false; //页面是否有更新
    /**
     * Kept in a field because showPopMenu anchors its popup to this view.
     */
    private TextView tv_content;
    private CustomPopWindow mCustomPopWindow;
    /**
     * Room id: starts as the roomId intent extra (0 when absent) and is replaced by the id in each
     * detail response; every request about this room sends it.
     */
    private int roomIds;
    private boolean isSendSms = false;
    private String houseTYpes;
    /**
     * Notice dialog created on first use and reused for every message shown by showTishiDialog.
     */
    private PublicTitleDialog mCommonDialog;
    private int meterReadFwId;
    /**
     * Intent extra; the value fastCheckEmpty makes setInitColor hide the lease and reservation
     * panels whatever the status.
     */
    private String fromHouseDetail;
    /**
     * Owner contract id; 0 makes the owner contract action open the add screen, and any other
     * value opens that contract's detail.
     */
    private int mOwnerId;
    /**
     * Dialog for contract quota warnings and reservation cancelling, created on first use and then
     * reconfigured per call.
     */
    private PublicTitleDialog mPubDialog;
    /**
     * Reservation payment state; only for status 3, 0 shows the waiting-for-payment panel and
     * anything else the paid panel.
     */
    private int mEarnestType;
    /**
     * Reservation id, passed to the reservation detail screen and sent when the reservation is
     * cancelled.
     */
    private long mEarnestId;
    /**
     * True when a reward is already published; the reward action then opens the progress screen
     * instead of the publish form.
     */
    private boolean mReward;

    @Override
    protected void setContent() {
        setContentView(R.layout.apart_hou_detail_ac);
        ButterKnife.bind(this);
        // The title bar views are looked up by hand as well as bound; the title is fixed to 房源详情
        // (room details) and both the back arrow and the menu text route to onClick.
        LinearLayout ll_back = (LinearLayout) findViewById(R.id.ll_back);
        TextView tv_tittle = (TextView) findViewById(R.id.tv_tittle);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_tittle.setText("房源详情");
        ll_back.setOnClickListener(this);
        tv_content.setOnClickListener(this);
        // Read once here; init later replaces it with the id from the server.
        roomIds = getIntent().getIntExtra("roomId", 0);
        fromHouseDetail = getIntent().getStringExtra("fromHouseDetail");
    }

    @Override
    protected void initView() {
        // Every clickable view routes to this activity's onClick, which dispatches on the view id.
        motifyRoomNumber.setOnClickListener(this);
        motifyRent.setOnClickListener(this);
        addHouseTpye.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        mTvContract.setOnClickListener(this);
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
        mTagFlowLayout.setVisibility(View.VISIBLE);
        mTvComficture.setVisibility(View.GONE);
        initColor();
    }

    private void initColor() {
    }

    @Override
    protected void initAct() {
    }

    @Override
    protected void initNet() {
        // The loading dialog is dismissed in both callbacks, so every outcome of the request
        // closes it.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomIds);
        // The tag is read from preferences under TAG, with the built-in string used when the
        // preference is absent; every request in this class sends the same tag.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<RoomDeatilsBean>> call = RestClient.getClient().room_detail(params);
        call.enqueue(new Callback<ResultBean<RoomDeatilsBean>>() {

            @Override
            public void onResponse(Response<ResultBean<RoomDeatilsBean>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                // Only a successful HTTP response is inspected; for any other response the
                // callback just closes the loading dialog.
                if (response.isSuccess()) {

                    if (response.body().getApiResult().isSuccess()) {
                        dataebean = response.body().getData();
                        // A successful result with no data leaves the screen as it was.
                        if (dataebean != null) {
                            init();
                        }
                    } else {
                        // isOnlyLogin marks a session rejected by the server: the message is shown
                        // long and logout_login is called, while other failures only show a short
                        // message.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(ApartHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toasty.normal(ApartHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // A transport failure shows the shared network error through showNetErr.
                showNetErr();
            }
        });
    }

    /**
     * Copies the response into fields before setInitColor runs, because setInitColor reads mType,
     * mEarnestType and fromHouseDetail, and the click handlers read the ids set here.
     */
    private void init() {
        rentname = dataebean.getName();
        phone = dataebean.getPhone();
        billRent = dataebean.getBillRent();
        messages = dataebean.getMessage();
        address = dataebean.getAddress();
        projectName = dataebean.getProjectName();
        // Overwrites the id taken from the intent, so later requests use the server's value.
        roomIds = dataebean.getRoomId();
        contractId = dataebean.getContractId();
        treatyId = dataebean.getTreatyId();
        billId = dataebean.getBillId();
        // Must be assigned before setInitColor below, which switches on it.
        mType = dataebean.getType();
        List<String> configList = dataebean.getConfigList();
        projectId = dataebean.getProjectId();
        //floorNum:楼层号,  roomNo:门牌号
        int floorNum = dataebean.getFloorNum();
        roomNo = dataebean.getRoomNo();
        floorId = dataebean.getFloorId();
        // Example: floorNum 3 and roomNo 301 show as 3楼301.
        houseRoomNumber.setText(floorNum + "楼" + roomNo);
        //housingAliases: 房型别名   area: 面积
        String housingAliases = dataebean.getHousingAliases();
        String area = dataebean.getArea();
        houseId = dataebean.getHouseId();
        mEarnestId = dataebean.getEarnestId();
        mEarnestType = dataebean.getEarnestType();
        meterReadFwId = dataebean.getMeterReadFwId();
        // Without a house type the type line shows 暂无 (none) and the button offers to add one;
        // with one it offers to change it and fills rent, pay method and configuration tags.
        if (houseId == 0) {
            houseType.setText("暂无");
            addHouseTpye.setText("添加房型");
        } else {
            // The type line is left as it was when the alias is empty; alias A with area 30 reads
            // "A,  30㎡".
            if (!TextUtils.isEmpty(housingAliases)) {
                houseType.setText(housingAliases + ",  " + area + "㎡");
            }
            addHouseTpye.setText("修改房型");
            String payMethod = dataebean.getPayMethod();
            // Rent is shown through StringUtil.formatInt followed by 元.
            rentPrice.setText(StringUtil.formatInt(billRent) + "元");
            payType.setText(payMethod);
            // Tags are only set for a non-empty list, so an empty list leaves whatever the flow
            // layout last showed.
            if (configList != null && configList.size() > 0) {
                setConfing(configList);
            }
        }
        // Example: roomNo 301 with a tenant name shows "301,name"; without a name only 301.
        if (!TextUtils.isEmpty(rentname)) {
            houseNumber.setText(roomNo + "," + rentname);
        } else {
            houseNumber.setText(roomNo);
        }
        if (!TextUtils.isEmpty(projectName)) {
            houseName.setText(projectName);
        }
        // The owner id is read from the bean's public field rather than a getter.
        mOwnerId = dataebean.ownerId;
        mReward = dataebean.isReward();
        // Runs after mType, mEarnestType and houseId are set above, since it reads them.
        setInitColor();
        mSendType = dataebean.getSendType();
        // A nonzero sendType switches the more menu to the variants that include the SMS reminder.
        if (mSendType != 0) {
            isSendSms = true;
        }
        String managerName = dataebean.getManagerName();
        String managerPhone = dataebean.getManagerPhone();
        // The manager row is shown only when both name and phone are present; this method never
        // hides it again.
        if (!TextUtils.isEmpty(managerName) && !TextUtils.isEmpty(managerPhone)) {
            mRlManagerRoom.setVisibility(View.VISIBLE);
            mManagerRoomInfo.setText(managerName + "     " + managerPhone);
        }
    }

    /**
     * A single tag is shown as it is; longer lists go through ComparUtis.getComparList before
     * display.
     */
    private void setConfing(List<String> configList) {
        List<String> comparLists;
        if (configList.size() != 1) {
            comparLists = ComparUtis.getComparList(configList);
        } else {
            comparLists = configList;
        }
        // The final local lets the anonymous adapter read the same list it was built with.
        final List<String> list = comparLists;
        mTagFlowLayout.setAdapter(new TagAdapter<String>(comparLists) {
            @Override
            public String getItem(int position) {
                return list.get(position);
            }

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is inflated from config_set_item with no parent; an empty string leaves
                // the layout's default text.
                TextView tv = (TextView) LayoutInflater.from(ApartHouseDetailActivity.this).inflate(R.layout.config_set_item, null, false);

                if (!TextUtils.isEmpty(s)) {
                    tv.setText(s);
                }
                return tv;
            }
        });
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                // The back arrow returns result 2000 with fresh=true only when isData is set;
                // otherwise it finishes with no result.
                if (isData) {
                    Intent it = new Intent();
                    it.putExtra("fresh", true);
                    setResult(2000, it);
                }
                finish();


                break;
            case R.id.tv_content:
                // Opens the drop-down menu with delete, smart devices and owner contract.
                showPopMenu();
                break;

            // Every action below except the room number, type and rent edits first requires a
            // market account; without one a dialog asks the user to have the feature opened.
            case R.id.tv_contract:
            case R.id.tv_bill_detail:
                if (!SystemUtil.getMarketAccount()) {
                    showBasePublicTitleDialog(1, "使用此功能，请联系客服经理付费开通");
                    return;
                }
                // Vacant (1), renovating (8) and rented-unregistered (2) rooms start tenant
                // registration with sign_type 0 after a permission and house type check; other
                // statuses open the lease detail with position "1" and rentalway 20.
                if (mType == 1 || mType == 8 || mType == 2) {
                    if (!SystemUtil.getPermissionInfo("contract:customer:add:supplement")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    // A house type must exist first; the prompt asks the user to add one before
                    // starting an electronic contract.
                    if (houseId == 0) {
                        showTishiDialog("请先添加房型,在发起电子合同");
                        return;
                    }
                    gotoRegistCustomer(0);
                } else {
                    mIntent = new Intent(this, LeaseDetailActivity.class);
                    mIntent.putExtra("contractId", contractId);
                    mIntent.putExtra("rentalway", 20);
                    mIntent.putExtra("position", "1");
                    startActivity(mIntent);
                }
                break;
            case R.id.motify_room_number:
                if (!SystemUtil.getPermissionInfo("house:details:update")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                // Any open center dialog is dismissed before it is replaced, so only one is shown
                // and the field always points at the visible one.
                if (dialog != null) {
                    dialog.dismiss();
                }
                dialog = new ApartCenterDialog(this, R.style.dialogVersion);
                dialog.setNumber(roomNo);
                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER);
                // 设置窗口内部居中,否则文字和旁边会有边界
                window.getDecorView().setPadding(0, 0, 0, 0);
                // Full-width, wrap-content window with zero decor padding, so the dialog spans the
                // screen edge to edge; the same setup is repeated for every dialog in this class.
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                window.setAttributes(lp);
                // Mode 1 is the room number form, prefilled with roomNo; its callback sends only
                // house_number as update type 0.
                dialog.setTYpe(1);
                dialog.setSwitchClickLiener(new ApartCenterDialog.SwitchClickLiener() {
                    @Override
                    public void switchClick(String house_number, String house_type, String price, String other, int type) {
                        update_rooms(0, house_number, 0, 0);
                    }
                });
                dialog.show();

                break;
            case R.id.add_house_tpye:
                if (!SystemUtil.getPermissionInfo("house:details:update")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                // The type list is fetched on first use; getHouseType then builds and shows the
                // same picker itself, so a single tap opens it in either case.
                if (projectHousestype == null || projectHousestype.size() <= 0) {
                    getHouseType();
                } else {
                    if (dialog1 != null) {
                        dialog1.dismiss();
                    }
                    dialog1 = new ApartBottomDialog(this, R.style.updatedialogstyle);
                    Window window1 = dialog1.getWindow();
                    window1.setGravity(Gravity.BOTTOM);
                    // 设置窗口内部居中,否则文字和旁边会有边界
                    window1.getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams lp1 = window1.getAttributes();
                    lp1.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp1.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window1.setAttributes(lp1);
                    dialog1.setList(projectHousestype);
                    dialog1.setTYpe(2);
                    dialog1.setSwitchClickLiener(new ApartBottomDialog.SwitchClickLiener() {
                        @Override
                        public void switchClick(int position, String name) {
                            // The local houseId shadows the field; it is the chosen type's id,
                            // sent as update type 1.
                            int houseId = projectHousestype.get(position).getHouseId();
                            update_rooms(1, "", houseId, 0);

                        }
                    });
                    dialog1.show();
                }
                break;

            case R.id.motify_rent:
                if (!SystemUtil.getPermissionInfo("house:details:update")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                dialog = new ApartCenterDialog(this, R.style.dialogVersion);
                Window window2 = dialog.getWindow();
                window2.setGravity(Gravity.CENTER);
                // 设置窗口内部居中,否则文字和旁边会有边界
                window2.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp2 = window2.getAttributes();
                lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Prefills the current rent; mode 2 returns the new rent as text.
                dialog.setRent(billRent);
                window2.setAttributes(lp2);
                dialog.setTYpe(2);
                dialog.setSwitchClickLiener(new ApartCenterDialog.SwitchClickLiener() {
                    @Override
                    public void switchClick(String house_number, String house_type, String price, String other, int type) {
                        //租金
                        double doublePrice = Double.parseDouble(price);
                        update_rooms(2, "", 0, doublePrice);

                    }
                });
                dialog.show();
                break;
            case R.id.tv_more_one:
            case R.id.tv_more_three:
            case R.id.tv_more_reserve:
            case R.id.tv_reserve_waitpay_more:
                if (!SystemUtil.getMarketAccount()) {
                    showBasePublicTitleDialog(1, "使用此功能，请联系客服经理付费开通");
                    return;
                }
                if (mBottomDialog != null) {
                    mBottomDialog.dismiss();
                }
                // Replaces any previous bottom menu so its old listener cannot fire.
                mBottomDialog = new ApartBottomDialog(this, R.style.updatedialogstyle);
                Window window7 = mBottomDialog.getWindow();
                window7.setGravity(Gravity.BOTTOM);
                // 设置窗口内部居中,否则文字和旁边会有边界
                window7.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp7 = window7.getAttributes();
                lp7.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp7.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window7.setAttributes(lp7);
                // Menu variant by SMS support and vacancy: SMS and not vacant 9, SMS and vacant
                // 13, no SMS and not vacant 11, otherwise 14. Example: mType 1 with sendType 0
                // gives 14.
                if (isSendSms && 1 != mType) {
                    mBottomDialog.setTYpe(9);
                } else if (isSendSms && 1 == mType) {
                    mBottomDialog.setTYpe(13);
                } else if (!isSendSms && 1 != mType) {
                    mBottomDialog.setTYpe(11);
                } else {
                    mBottomDialog.setTYpe(14);
                }
                mBottomDialog.setSwitchClickLiener(new ApartBottomDialog.SwitchClickLiener() {
                    @Override
                    public void switchClick(int position, String name) {
                        // The menu closes before the chosen action runs.
                        mBottomDialog.dismiss();
                        // Items are dispatched by their label text, so these strings must match
                        // the labels the dialog shows; any other label does nothing.
                        switch (name) {
                            //短信催租
                            case "短信催租":
                                // The rent reminder sends the stored sendType for the current
                                // contract.
                                send_sms(mSendType);
                                break;
                            //删除
                            case "删除":
                                // Delete goes through its own permission check and confirmation
                                // before anything is sent.
                                deleteRoom();
                                break;
                            case "添加预定":
                                // Add reservation opens the reservation page through
                                // gotoRegistCustomer with 3.
                                gotoRegistCustomer(3);
                                break;
                            case "业主合同":
                                startOwnerContract();
                                break;
                            case "智能设备":
                                startSmartDevices();
                                break;
                            case "抄表记录":
                                // Meter records receive roomIds under the key houseId, together
                                // with meterReadFwId and projectId.
                                startActivity(new Intent(ApartHouseDetailActivity.this, MeterReadingRecordActivity.class)
                                        .putExtra("meterReadFwId", meterReadFwId)
                                        .putExtra("houseId", roomIds)
                                        .putExtra("projectId", projectId)
                                );
                                break;
                        }
                    }

                });
                mBottomDialog.show();
                break;
            case R.id.tv_right:
            case R.id.tv_add_bill:
                if (!SystemUtil.getMarketAccount()) {
                    showBasePublicTitleDialog(1, "使用此功能，请联系客服经理付费开通");
                    return;
                }
                // Vacant and renovating rooms get the marketing menu (mode 5); other statuses add
                // a rent bill instead.
                if (1 == mType || 8 == mType) {
                    if (mBottomDialog != null) {
                        mBottomDialog.dismiss();
                    }
                    mBottomDialog = new ApartBottomDialog(this, R.style.updatedialogstyle);
                    Window window3 = mBottomDialog.getWindow();
                    window3.setGravity(Gravity.BOTTOM);
                    // 设置窗口内部居中,否则文字和旁边会有边界
                    window3.getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams lp3 = window3.getAttributes();
                    lp3.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp3.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window3.setAttributes(lp3);
                    mBottomDialog.setTYpe(5);
                    mBottomDialog.setSwitchClickLiener(new ApartBottomDialog.SwitchClickLiener() {
                        @Override
                        public void switchClick(int position, String name) {
                            mBottomDialog.dismiss();

                            // Position 0 is discounts, gated by Constants.PROMTIONAL; 1 is listing
                            // push, gated by MARKETHOUSINGPUSH; any other position is the reward
                            // flow, gated by MARKETREWARDRENT.
                            if (position == 0) {
                                if (Constants.PROMTIONAL) {
                                    startActivity(new Intent(ApartHouseDetailActivity.this, DiscountMainActivity.class));
                                } else {
                                    showTishiDialog("暂无此功能权限");
                                }
                            } else if (position == 1) {
                                if (!Constants.MARKETHOUSINGPUSH) {
                                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                                } else {
                                    Intent intent = new Intent(ApartHouseDetailActivity.this, AddValueThreeTwoActivity.class);
                                    intent.putExtra("position", 4);
                                    intent.putExtra("fm_projectId", projectId);
                                    startActivity(intent);
                                }
                            } else {//发布赏金
                                if (!Constants.MARKETREWARDRENT) {
                                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                                } else if (mReward) {
                                    startActivity(new Intent(ApartHouseDetailActivity.this, ShangjinProActivity.class));
                                } else {
                                    // Only a vacant room opens the reward form, with the same room
                                    // extras that gotoRegistCustomer sends; other statuses get a
                                    // message instead.
                                    if (1 == mType) {
                                        mIntent = new Intent(ApartHouseDetailActivity.this, PubShangjinActivity.class);
                                        Bundle mBundle = new Bundle();
                                        mBundle.putInt("rentalway", 20);//类型
                                        mBundle.putInt("projectId", projectId);
                                        mBundle.putInt("roomId", roomIds);
                                        mBundle.putInt("houseId", houseId);
                                        mBundle.putString("projectName", projectName);
                                        mBundle.putString("roomNo", roomNo);
                                        mBundle.putString("projectAdress", address);
                                        mIntent.putExtras(mBundle);
                                        startActivity(mIntent);
                                    } else {
                                        if (3 == mType) {
                                            showTishiDialog("该房源已被预定");
                                        } else {
                                            showTishiDialog("空置房源才可以发布赏金哦");
                                        }
                                    }
                                }
                            }
                        }

                    });
                    mBottomDialog.show();

                } else {
                    // A reserved room takes no bill; the message says it waits for the tenant to
                    // sign online.
                    if (3 == mType) {
                        showTishiDialog("该房源已预定，等待租客线上签约");
                        return;
                    }
                    if (!SystemUtil.getPermissionInfo("bill:add")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    PassHouseInfoBean passHouseInfoBean = new PassHouseInfoBean();
                    // The bill screen receives tenant and lease data in one parcel; the house name
                    // joins the project name and the floor/room text, e.g. a project name followed
                    // by 3楼301.
                    passHouseInfoBean.setHouseName(houseName.getText().toString() + houseRoomNumber.getText().toString());
                    passHouseInfoBean.setUserPhone(phone);
                    passHouseInfoBean.setUserName(rentname);
                    passHouseInfoBean.setContractId(contractId);
                    passHouseInfoBean.setTreatyId(treatyId);
                    Intent intent = new Intent(ApartHouseDetailActivity.this, AddRenterBillActivity.class);
                    intent.putExtra("passHouseInfoBean", passHouseInfoBean);
                    startActivity(intent);
                }
                break;
            case R.id.tv_left:
            case R.id.tv_lease_detail:
                if (!SystemUtil.getMarketAccount()) {
                    showBasePublicTitleDialog(1, "使用此功能，请联系客服经理付费开通");
                    return;
                }
                // For rooms without a lease this starts an electronic contract after the
                // permission, quota and house type checks, in that order; the quota check shows
                // its own dialog when it fails.
                if (mType == 1 || mType == 8 || 2 == mType) {
                    if (!SystemUtil.getPermissionInfo("contract:customer:add:electron")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    if (getElectContractNum()) {
                        if (houseId == 0) {
                            showTishiDialog("请先添加房型,在发起电子合同");
                            return;
                        }

                        // When the stored isAuthentication flag is 1 the identity verification
                        // dialog comes first; its cancel button still continues to registration.
                        if (1 == PrefUtils.getInt("isAuthentication")) {
                            showRenZhengDialog(1);
                        } else {
                            gotoRegistCustomer(1);
                        }

                    }
                } else {
                    if (!SystemUtil.getPermissionInfo("contract:customer:viewer")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    // Other statuses view the lease detail with position "0", passing billId as
                    // well as contractId.
                    Intent it = new Intent(this, LeaseDetailActivity.class);
                    it.putExtra("contractId", contractId);
                    it.putExtra("billId", billId);
                    it.putExtra("position", "0");
                    startActivity(it);
                }
                break;
            case R.id.tv_see_reserve:
            case R.id.tv_reserve_waitpay_see:
                if (!SystemUtil.getMarketAccount()) {
                    showBasePublicTitleDialog(1, "使用此功能，请联系客服经理付费开通");
                    return;
                }
                // The reservation id is passed as a long, matching mEarnestId.
                startActivity(new Intent(this, ReserveDetailActivity.class).putExtra("reserveId", mEarnestId));
                break;
            case R.id.tv_reserve_waitpay_invalid:
                if (!SystemUtil.getMarketAccount()) {
                    showBasePublicTitleDialog(1, "使用此功能，请联系客服经理付费开通");
                    return;
                }
                // Mode 4 asks for confirmation and, on confirm, cancels the reservation.
                showToElectNumLittleDialog(4);
                break;
            default:
                break;
        }

    }

    /**
     * signType 为 3 时进入预定发布页，其余进入租客登记页
     */
    private void gotoRegistCustomer(int signType) {
        Intent intent;
        Bundle mBundle = new Bundle();
        // Example: gotoRegistCustomer(3) opens ReservePubActivity with sign_type 1, while
        // gotoRegistCustomer(0) opens FmRegisterCustomerActivity with sign_type 0.
        if (3 == signType) {
            intent = new Intent(this, ReservePubActivity.class);
            mBundle.putInt("sign_type", 1);
        } else {
            intent = new Intent(this, FmRegisterCustomerActivity.class);
            mBundle.putInt("sign_type", signType);
        }
        // Both targets receive the same room extras; rentalway 20 is the same value passed to the
        // other contract and reward screens here.
        mBundle.putInt("rentalway", 20);//类型
        mBundle.putInt("projectId", projectId);
        mBundle.putInt("roomId", roomIds);
        mBundle.putInt("houseId", houseId);
        mBundle.putString("projectName", projectName);
        mBundle.putString("roomNo", roomNo);
        mBundle.putString("projectAdress", address);
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    private void startSmartDevices() {
        // Device management requires the device viewer permission.
        if (!SystemUtil.getPermissionInfo("device:intelligence:viewer")) {
            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
            return;
        }
        startActivity(new Intent(this, SmartDevicesManageActivity.class));
    }

    /**
     * Returns true only when the remaining contract quota is above 10 and above the number of
     * contracts awaiting signature. Checks in order: quota 0 or less gives dialog 1; quota not
     * above a positive pending count gives dialog 3; quota 1 to 10 gives dialog 2. Examples: quota
     * 5 with 8 pending gives 3, quota 5 with 0 pending gives 2, quota 20 with 3 pending returns
     * true.
     */
    protected boolean getElectContractNum() {
        if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= 0) {
            showToElectNumLittleDialog(1);
            return false;
        } else if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM) && PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM) > 0) {
            showToElectNumLittleDialog(3);
            return false;
        } else if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= 10 && PrefUtils.getInt(Constants.ELECTSURPLUSNUM) > 0) {
            showToElectNumLittleDialog(2);
            return false;
        } else {
            return true;
        }
    }

    /**
     * The dialog is created once and reused; each call rewrites its text and replaces both
     * listeners so they capture the current type. Types 1 and 3 hide the cancel button, type 2
     * lets the user enter the contract first, and type 4 confirms cancelling the reservation.
     */
    public void showToElectNumLittleDialog(final int type) {
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }

        if (1 == type) {
            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText("电子合同录入加油包可用余量不足,请及时购买!").showCancelButton(false).setConfirmText("去购买");
        } else if (3 == type) {
            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText("您的待签约的合同数已超过合同加油包余额,请及时购买!").showCancelButton(false).setConfirmText("去购买");
        } else if (2 == type) {
            // Type 2 shows the remaining quota read from preferences, e.g. a quota of 7 reads
            // 剩余7份.
            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText("电子合同录入加油包可用余量剩余" + PrefUtils.getInt(Constants.ELECTSURPLUSNUM)
                    + "份,请及时购买!").showCancelButton(true).setCancelText("先录合同,一会买").setConfirmText("去购买");
        } else if (4 == type) {
            mPubDialog.showTitleText(true).showCancelButton(true).setContentText("确定要作废这个预定吗？").setConfirmText("确定");
        }
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
                // Confirm cancels the reservation for type 4 and opens the quota purchase screen
                // for the other types.
                if (4 == type) {
                    invalidReserve();
                } else {
                    startActivity(new Intent(ApartHouseDetailActivity.this, ElectContractBuyActivity.class));
                }
            }
        });
        mPubDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
                // Cancel on types 1 to 3 continues to tenant registration with sign_type 1; cancel
                // on type 4 only closes the dialog.
                if (4 != type) {
                    gotoRegistCustomer(1);
                }
            }
        });
        mPubDialog.show();
    }

    /**
     * Same confirmation as the popup menu's delete: a permission check, then the center dialog in
     * mode 0, whose confirm deletes roomIds.
     */
    private void deleteRoom() {
        if (!SystemUtil.getPermissionInfo("house:details:delete")) {
            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new ApartCenterDialog(this, R.style.dialogVersion);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // 设置窗口内部居中,否则文字和旁边会有边界
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setTYpe(0);
        dialog.setSwitchClickLiener(new ApartCenterDialog.SwitchClickLiener() {
            @Override
            public void switchClick(String house_number, String house_type, String price, String other, int type) {
                delete_rooms(roomIds);
            }
        });
        dialog.show();
    }

    private void startOwnerContract() {
        // Without an owner contract, adding one needs the add permission and passes the floor/room
        // text, roomIds under houseId, and rentalWay 20; with one, viewing needs the viewer
        // permission and opens mOwnerId.
        if (mOwnerId == 0) {
            if (!SystemUtil.getPermissionInfo("contract:owner:add")) {
                showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                return;
            }
            Intent it = new Intent(ApartHouseDetailActivity.this, AddOwnerAgreementActivity.class);
            it.putExtra("houseName", houseRoomNumber.getText().toString());
            it.putExtra("houseId", roomIds);//房源id
            it.putExtra("rentalWay", 20);
            startActivity(it);
        } else {
            if (!SystemUtil.getPermissionInfo("contract:owner:viewer")) {
                showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                return;
            }
            startActivity(new Intent(this, OwnerContDetailActivity.class).putExtra("contractId", mOwnerId));
        }
        // This screen finishes after launching either owner screen, without setting a result; a
        // denied permission returns earlier and keeps it open.
        finish();
    }

    /**
     * Cancel skips verification and continues with registration of the given sign type; confirm
     * opens the verification screen instead.
     */
    private void showRenZhengDialog(final int type) {
        final RenZhengDialog renZhengDialog = new RenZhengDialog(this, R.style.update_dialog_two);
        renZhengDialog.setCancelClickListener(new RenZhengDialog.OnPublicClickListener() {
            @Override
            public void onClick(RenZhengDialog sweetAlertDialog, boolean selectFlag) {
                renZhengDialog.dismiss();
                gotoRegistCustomer(type);
            }
        });
        renZhengDialog.setConfirmClickListener(new RenZhengDialog.OnPublicClickListener() {
            @Override
            public void onClick(RenZhengDialog sweetAlertDialog, boolean selectFlag) {
                renZhengDialog.dismiss();
                startActivity(new Intent(ApartHouseDetailActivity.this, FmEsignRenZhengActivity.class));
            }
        });
        renZhengDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void type01(int colorid, int drawbableid) {
    }

    /**
     * Shows or hides the pay type, configuration and rent rows together.
     */
    public void setVisable(int visableid) {
        rlPayType.setVisibility(visableid);
        rlPeizhi.setVisibility(visableid);
        rlRent.setVisibility(visableid);
    }

    private void setInitColor() {
        // Reads houseId and message from the bean rather than from fields; a null message becomes
        // an empty string, so status texts still build, e.g. status 5 with message 12 reads
        // 逾期时间：超12天.
        int houseId = dataebean.getHouseId();
        String message = dataebean.getMessage();
        if (TextUtils.isEmpty(message)) {
            message = "";
        }
        if (houseId == 0) {
            setVisable(View.GONE);
        } else {
            setVisable(View.VISIBLE);
        }

        // Each status sets the status text and color and chooses which lease panel shows; a panel
        // that a case does not touch keeps its current visibility.
        switch (mType) {
            case 0:
                type01(R.color.color_51c7c9, R.drawable.s51c7c9_back_shape);
                houseStatus.setTextColor(getResources().getColor(R.color.color_51c7c9));
                houseStatus.setText("租住中");
                mLlEmpty.setVisibility(View.GONE);
                mLlHasRentOverdue.setVisibility(View.VISIBLE);
                break;
            case 1:
                type01(R.color.color_ff873f, R.drawable.sff8746_bg);
                houseStatus.setTextColor(getResources().getColor(R.color.color_ff873f));
                houseStatus.setText("空置时间：" + message + "天");
                // The vacancy text is set, but the status line is then hidden.
                if (1 == mType) {
                    houseStatus.setVisibility(View.GONE);
                }
                break;
            case 2:
                type01(R.color.color_51c7c9, R.drawable.s51c7c9_back_shape);
                houseStatus.setTextColor(getResources().getColor(R.color.color_51c7c9));
                houseStatus.setText("已出租：未登记租客");
                // A rented room without a tenant keeps the type button visible and hides the
                // right-hand action.
                addHouseTpye.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                break;
            case 3:
                type01(R.color.color_ff8740, R.drawable.sff8746_bg);
                houseStatus.setTextColor(getResources().getColor(R.color.color_ff8740));
                houseStatus.setText("预定中");
                mLlEmpty.setVisibility(View.GONE);
                mLlHasRentOverdue.setVisibility(View.GONE);
                // A reserved room hides both lease panels and shows one reservation panel chosen
                // by mEarnestType.
                if (0 == mEarnestType) {//待收款
                    mLlReserveWaitpay.setVisibility(View.VISIBLE);
                } else {//已收款待签约
                    mLlReservePayed.setVisibility(View.VISIBLE);
                }
                break;

            case 4:
                type01(R.color.color_51c7c9, R.drawable.s51c7c9_back_shape);
                houseStatus.setTextColor(getResources().getColor(R.color.color_51c7c9));
                // After the substitution above message is never null, so only an empty message
                // gives the plain 应收 text.
                if (!TextUtils.isEmpty(message)) {
                    houseStatus.setText("应收时间：" + message + "天后");
                } else {
                    houseStatus.setText("应收");
                }
                mLlEmpty.setVisibility(View.GONE);
                mLlHasRentOverdue.setVisibility(View.VISIBLE);
                break;
            case 5:
                type01(R.color.color_51c7c9, R.drawable.s51c7c9_back_shape);
                houseStatus.setTextColor(getResources().getColor(R.color.ff4444));
                houseStatus.setText("逾期时间：超" + message + "天");
                mLlEmpty.setVisibility(View.GONE);
                mLlHasRentOverdue.setVisibility(View.VISIBLE);

                break;
            case 6:
                type01(R.color.color_51c7c9, R.drawable.s51c7c9_back_shape);
                houseStatus.setTextColor(getResources().getColor(R.color.color_ff8740));
                houseStatus.setText("合同将到期: " + message + "天后");
                mLlEmpty.setVisibility(View.GONE);
                mLlHasRentOverdue.setVisibility(View.VISIBLE);

                break;
            case 7:
                type01(R.color.color_51c7c9, R.drawable.s51c7c9_back_shape);
                houseStatus.setTextColor(getResources().getColor(R.color.ff4444));
                houseStatus.setText("合同已到期: 已超过" + message + "天");
                mLlEmpty.setVisibility(View.GONE);
                mLlHasRentOverdue.setVisibility(View.VISIBLE);
                break;
            case 8:
                type01(R.color.color_7a81ab, R.drawable.s7181ab_back_shape_oval);
                houseStatus.setTextColor(getResources().getColor(R.color.color_7a81ab));
                houseStatus.setText("装修中");
                break;
            case 9:
                type01(R.color.color_51c7c9, R.drawable.s51c7c9_back_shape);
                houseStatus.setTextColor(getResources().getColor(R.color.color_51c7c9));
                houseStatus.setText(message);
                mLlEmpty.setVisibility(View.GONE);
                mLlHasRentOverdue.setVisibility(View.VISIBLE);
                break;

            default:
                type01(R.color.color_7a81ab, R.drawable.s7181ab_back_shape_oval);
                break;
        }
        // Runs after the switch, so it overrides whatever the status case made visible.
        if ("fastCheckEmpty".equals(fromHouseDetail)) {
            mLlEmpty.setVisibility(View.GONE);
            mLlHasRentOverdue.setVisibility(View.GONE);
            mLlReservePayed.setVisibility(View.GONE);
            mLlReserveWaitpay.setVisibility(View.GONE);
        }

    }

    /**
     * types selects what is sent with roomId: 0 the room number plus the stored floorId, 1 the
     * house type id, 2 the rent; the arguments the chosen type does not use are ignored.
     */
    public void update_rooms(final int types, String roomNo, int houseId, double price) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomIds);

        if (types == 0) {
            params.put("floorId", floorId);
            params.put("roomNo", roomNo);
        } else if (types == 1) {//房型
            params.put("houseId", houseId);

        } else if (types == 2) {
            params.put("billRent", price);
        }
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().update_room(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Closes the dialog that started the change: the center dialog for number
                        // and rent, the type picker otherwise.
                        if (types == 0 || types == 2) {
                            dialog.dismiss();
                        } else {
                            dialog1.dismiss();
                        }
                        // Marks the page as changed and reloads the detail so the new values show.
                        isData = true;
                        initNet();
                        Toast.makeText(ApartHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        // Session rejected: unbinds the push alias of the stored phone, stores the
                        // text "null" as the phone, opens login and finishes, without going
                        // through logout_login as initNet does.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(ApartHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            PushManager.getInstance().unBindAlias(ApartHouseDetailActivity.this, PrefUtils.getString("str_phone", "null"), true);
                            PrefUtils.putString("str_phone", "null");
                            Intent intent = new Intent(ApartHouseDetailActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(ApartHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr();
            }
        });
    }

    private void showPopMenu() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.detail_menu, null);
        //处理弹窗内的事件逻辑
        handleLogic(contentView);
        //仅空置房源显示删除
        if (1 != mType) {
            RelativeLayout rl_delete = (RelativeLayout) contentView.findViewById(R.id.rl_delete);
            rl_delete.setVisibility(View.GONE);
        }
        // Share is always hidden, so the popup offers at most delete, smart devices and owner
        // contract.
        RelativeLayout rl_share = (RelativeLayout) contentView.findViewById(R.id.rl_share);
        rl_share.setVisibility(View.GONE);
        // Background darkening is enabled, but alpha 1.0 keeps full brightness; the popup drops 10
        // below tv_content with no horizontal offset.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)

                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(1.0f) // 控制亮度
                .setView(contentView)
                .create()
                .showAsDropDown(tv_content, 0, 10);

    }

    /**
     * Every item closes the popup first. The owner-contract item goes through startOwnerContract,
     * with its permission checks. The delete item asks for confirmation through the shared center
     * dialog.
     */
    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before any action, so a dialog or new screen never opens
                // over it.
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.delete:
                        // Delete here repeats deleteRoom's permission check and confirmation
                        // dialog.
                        if (!SystemUtil.getPermissionInfo("house:details:delete")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                            return;
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        dialog = new ApartCenterDialog(ApartHouseDetailActivity.this, R.style.dialogVersion);
                        Window window = dialog.getWindow();
                        window.setGravity(Gravity.CENTER);
                        // 设置窗口内部居中,否则文字和旁边会有边界
                        window.getDecorView().setPadding(0, 0, 0, 0);
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        window.setAttributes(lp);
                        dialog.setTYpe(0);
                        dialog.setSwitchClickLiener(new ApartCenterDialog.SwitchClickLiener() {
                            @Override
                            public void switchClick(String house_number, String house_type, String price, String other, int type) {
                                delete_rooms(roomIds);
                            }
                        });
                        dialog.show();
                        break;
                    case R.id.smart_device:
                        startActivity(new Intent(ApartHouseDetailActivity.this, SmartDevicesManageActivity.class));
                        break;
                    case R.id.owner_contract:
                        // Goes through startOwnerContract, so this screen finishes after the owner
                        // screen opens.
                        startOwnerContract();
                        break;
                    case R.id.share:
                        break;
                    default:
                        break;
                }

            }
        };
        // All four rows share one listener; share is wired even though its row is hidden and its
        // case does nothing.
        contentView.findViewById(R.id.delete).setOnClickListener(listener);
        contentView.findViewById(R.id.share).setOnClickListener(listener);
        contentView.findViewById(R.id.owner_contract).setOnClickListener(listener);
        contentView.findViewById(R.id.smart_device).setOnClickListener(listener);
    }

    /**
     * Deletes the given room; on success it sets result 1100 with fresh=true and finishes, so the
     * caller learns of the deletion without a reload here.
     */
    public void delete_rooms(int roomId) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);

        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().delete_room(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        isData = true;
                        Intent it = new Intent();
                        it.putExtra("fresh", true);
                        setResult(1100, it);
                        finish();
                        Toast.makeText(ApartHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(ApartHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            PushManager.getInstance().unBindAlias(ApartHouseDetailActivity.this, PrefUtils.getString("str_phone", "null"), true);
                            PrefUtils.putString("str_phone", "null");
                            Intent intent = new Intent(ApartHouseDetailActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(ApartHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr();
            }
        });
    }

    /**
     * Fetches the project's house types by projectId, caches them in projectHousestype and opens
     * the picker; an empty list shows 该项目下没有房型 (no house types in this project), and null data
     * does nothing.
     */
    public void getHouseType() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<ApartHouseTypeBean>> call = RestClient.getClient().get_apartTye(params);
        call.enqueue(new Callback<ResultBean<ApartHouseTypeBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ApartHouseTypeBean>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        ApartHouseTypeBean data = response.body().getData();
                        if (data != null) {
                            projectHousestype = data.getProjectHouses();
                            if (projectHousestype != null && projectHousestype.size() > 0) {
                                if (dialog1 != null) {
                                    dialog1.dismiss();
                                }
                                dialog1 = new ApartBottomDialog(ApartHouseDetailActivity.this, R.style.updatedialogstyle);
                                Window window1 = dialog1.getWindow();
                                window1.setGravity(Gravity.BOTTOM);
                                // 设置窗口内部居中,否则文字和旁边会有边界
                                window1.getDecorView().setPadding(0, 0, 0, 0);
                                WindowManager.LayoutParams lp1 = window1.getAttributes();
                                lp1.width = WindowManager.LayoutParams.MATCH_PARENT;
                                lp1.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                window1.setAttributes(lp1);
                                dialog1.setList(projectHousestype);
                                dialog1.setTYpe(2);
                                dialog1.setSwitchClickLiener(new ApartBottomDialog.SwitchClickLiener() {
                                    @Override
                                    public void switchClick(int position, String name) {
                                        // The picked position indexes the cached list that the
                                        // picker was built from.
                                        int houseId = projectHousestype.get(position).getHouseId();
                                        update_rooms(1, "", houseId, 0);
                                    }
                                });
                                dialog1.show();
                            } else {
                                Toast.makeText(ApartHouseDetailActivity.this, "该项目下没有房型", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(ApartHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            PushManager.getInstance().unBindAlias(ApartHouseDetailActivity.this, PrefUtils.getString("str_phone", "null"), true);
                            PrefUtils.putString("str_phone", "null");
                            Intent intent = new Intent(ApartHouseDetailActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(ApartHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set before super handles the key, so it is in place when the activity
        // closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isData) {
                Intent it = new Intent();
                it.putExtra("fresh", true);
                setResult(2000, it);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Any return from a launched screen counts as a change and reloads the detail, so the
        // caller is asked to refresh even when nothing was edited.
        isData = true;
        initNet();
    }

    private void showTishiDialog(String content) {
        if (mCommonDialog == null) {
            mCommonDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        // Only the text changes between calls; the confirm button just closes the dialog.
        mCommonDialog.showTitleText(true).setContentText(content).setConfirmText("知道了");
        mCommonDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.show();
    }

    /**
     * Sends a rent reminder for the current contract with the given sendType; success only shows
     * the server message and does not reload the detail.
     */
    private void send_sms(int type) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("contractId", contractId);
        params.put("sendType", type);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().contract_remindersrent(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(ApartHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            // On a rejected session logout_login runs before the message is shown.
                            logout_login();
                            Toast.makeText(ApartHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ApartHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Transport failures go to isNetworkAvailable instead of showNetErr.
                isNetworkAvailable(ApartHouseDetailActivity.this, t);
            }
        });
    }

    /**
     * Cancels the reservation mEarnestId after the reserve:delete permission check; success
     * reloads the detail but does not set isData.
     */
    private void invalidReserve() {
        if (!SystemUtil.getPermissionInfo("reserve:delete")) {
            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
            return;
        }
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("earnestId", mEarnestId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().reserveinvalid(params);
        call.enqueue(new Callback<ResultBean<String>>() {

            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(ApartHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        initNet();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(ApartHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toasty.normal(ApartHouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(ApartHouseDetailActivity.this, t);
            }
        });
    }
}
