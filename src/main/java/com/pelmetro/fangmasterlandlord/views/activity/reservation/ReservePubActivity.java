/*
 * Form for recording a reservation of a room. It reads the property ids and names from the
 * launching intent and loads the available collection methods from the server. The user then
 * enters contact details, amounts, lease dates, deposit and rent payment types, and up to nine
 * voucher images. One OptionsPickerView and one TimePickerView serve several fields. slectNum and
 * isTimeFlag record which field opened a picker, so each click handler sets its flag before
 * calling show(). On submit, nextChck validates the form and pubReserve posts it. Success opens
 * tenant registration or the reservation list, then the screen closes.
 */
package com.pelmetro.fangmasterlandlord.views.activity.reservation;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.FMPayMethodView;
import com.pelmetro.fangmasterlandlord.utils.FMPaymethosUtil;
import com.pelmetro.fangmasterlandlord.utils.FullyGridLayoutManager;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ShowBigImageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmRegisterCustomerActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.adapter.GridImageCleanAdapter;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.CommonBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ReservePubActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.housename_detail)
    TextView mHousenameDetail;
    @Bind(R.id.edit_reservationname)
    EditText mEditReservationname;
    @Bind(R.id.edit_reservationphone)
    EditText mEditReservationphone;
    @Bind(R.id.edit_reservation_money)
    EditText mEditReservationMoney;
    @Bind(R.id.sk_reservation_method)
    TextView mSkReservationMethod;
    @Bind(R.id.edit_about_rentmoney)
    EditText mEditAboutRentmoney;
    @Bind(R.id.tv_about_paymethod)
    TextView mTvAboutPaymethod;
    @Bind(R.id.edit_about_deposit)
    EditText mEditAboutDeposit;
    @Bind(R.id.about_last_signday)
    TextView mAboutLastSignday;
    @Bind(R.id.about_start_lease)
    TextView mAboutStartLease;
    @Bind(R.id.about_end_lease)
    TextView mAboutEndLease;
    @Bind(R.id.btn_oneyear)
    TextView btn_oneyear;
    @Bind(R.id.btn_sixmouth)
    TextView btn_sixmouth;
    @Bind(R.id.btn_threemouth)
    TextView btn_threemouth;
    @Bind(R.id.btn_onemouth)
    TextView btn_onemouth;
    @Bind(R.id.suppe_tk)
    EditText mSuppeTk;
    @Bind(R.id.btn_reserve_regist)
    TextView mBtnReserveRegist;
    @Bind(R.id.btn_reserve_finish)
    TextView mBtnReserveFinish;
    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @Bind(R.id.tv_open)
    TextView mTvOpen;
    @Bind(R.id.tv_colse)
    TextView mTvColse;
    @Bind(R.id.sk_signday)
    TextView mSkSignday;
    @Bind(R.id.rl_sk_date)
    RelativeLayout mRlSkDate;
    /**
     * Tells onTimeSelect which field the shared date picker is filling: 1 lease start, 2 lease
     * end, 3 last signing day, 4 collection day (mSkSignday).
     */
    private int isTimeFlag = 1;
    private TimePickerView pvCustomTime;
    /**
     * initTimePicker presets starttimeStr to today, so the quick-duration buttons and the end-date
     * picker work before a start date is picked. endtimeStr holds the last computed or picked end
     * date.
     */
    private String starttimeStr, endtimeStr;
    private OptionsPickerView pvNoLinkOptions;
    private int slectNum = 0; // 1表示预定收款方式，2表示押付方式
    private List<CommonBean.PayMethodListBean> mPayMethodList;
    /**
     * Holds the names from mPayMethodList in the same order. The options picker shows these names,
     * and its selected index is used to read the id from mPayMethodList.
     */
    private List<String> payMethod = new ArrayList<>();
    private PublicTitleDialog mPubDialog; // 确定弹框
    private List<String> mYa_items;
    private List<String> mFu_items;
    private int mPayMethodId; //预定方式
    /**
     * Used as a multiplier on the monthly rent. For example, 2 makes the deposit twice the rent.
     * The value -1 means the deposit is typed in by hand.
     */
    private int mYaType = 1; //押金支付方式，-1为自定义
    /**
     * Used as a multiplier on the rent in nextChck: the reservation amount may not exceed rent ×
     * mFuType. It is also sent as rentPayType.
     */
    private int mFuType = 3; //租金支付方式
    private int mProjectId, mHouseId, mRoomId;
    private String mHouseName;
    private String mProjectAdress;
    private Bundle mBundle;
    /**
     * A value of 20 makes pubReserve send mProjectId with mRoomId. Any other value sends project 0
     * with mHouseId.
     */
    private int mRentalway;


    @Override
    protected void setContent() {
        // ADJUST_PAN shifts the window so the focused field stays visible above the keyboard,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_reserve_room);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("租客预定");
        mTvContent.setText("帮助");
        mTvContent.setTextColor(getResources().getColor(R.color.color_815beb));
        mTvContent.setOnClickListener(this);
        mSkSignday.setOnClickListener(this);
        mSkReservationMethod.setOnClickListener(this);
        mTvAboutPaymethod.setOnClickListener(this);
        mAboutLastSignday.setOnClickListener(this);
        mAboutStartLease.setOnClickListener(this);
        mAboutEndLease.setOnClickListener(this);
        btn_oneyear.setOnClickListener(this);
        btn_sixmouth.setOnClickListener(this);
        btn_threemouth.setOnClickListener(this);
        btn_onemouth.setOnClickListener(this);
        mBtnReserveRegist.setOnClickListener(this);
        mBtnReserveFinish.setOnClickListener(this);
        mTvOpen.setOnClickListener(this);
        mTvColse.setOnClickListener(this);
        mTvColse.setSelected(true);
        // mBundle is kept because pubReserve later adds the reservation fields to it and forwards
        // it to FmRegisterCustomerActivity. All the original extras therefore travel on to that
        // screen.
        mBundle = getIntent().getExtras();
        mRentalway = mBundle.getInt("rentalway", 0);
        mProjectId = mBundle.getInt("projectId", 0);
        // roomId is read with getIntExtra, while the other ids come through mBundle. Both calls
        // read the same intent extras.
        mRoomId = getIntent().getIntExtra("roomId", 0);
        mHouseId = mBundle.getInt("houseId", 0);
        mHouseName = mBundle.getString("projectName");
        String roomNo = mBundle.getString("roomNo");
        mProjectAdress = mBundle.getString("projectAdress");
        mHousenameDetail.setText(mHouseName+roomNo);
        // The collection arrow is hidden because the screen starts in the closed state (tv_colse
        // is selected above). The tv_colse case in onClick sets the same state.
        mSkReservationMethod.setCompoundDrawables(null, null, null, null);

    }

    @Override
    protected void initAct() {
        // initSelect builds pvNoLinkOptions and the deposit and rent lists. initTimePicker fills
        // the default dates and builds pvCustomTime. Both pickers must exist before the onClick
        // cases that call show() can do anything.
        initSelect();
        initTimePicker();
        initAdapter();
    }

    /**
     * picFileList is handed to the adapter with setList and to the full-screen viewer. mFileUrl
     * mirrors it as comma-terminated URLs and is sent as voucher.
     */
    private ArrayList<String> picFileList = new ArrayList<>();
    private GridImageCleanAdapter picFileAdapter;
    private String mFileUrl = "";

    private void initAdapter() {

        // The image grid has three columns.
        FullyGridLayoutManager managerTwo = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerview.setLayoutManager(managerTwo);
        mRecyclerview.setHasFixedSize(true);
        picFileAdapter = new GridImageCleanAdapter(ReservePubActivity.this, 3, new GridImageCleanAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(int type, int position) {
                switch (type) {
                    case 0://添加图片

                        // Nine images is the cap, matching setSelectMax(9).
                        if (picFileList != null && picFileList.size() == 9) {
                            Toasty.normal(ReservePubActivity.this, "最多上传9张照片", Toast.LENGTH_LONG).show();
                        } else {
                            // 1105 is the request code that onActivityResult checks. maxNUm is the
                            // remaining room: with 4 images already chosen, the selector may
                            // return 5 more.
                            startActivityForResult(new Intent(ReservePubActivity.this, FMImageSelectActivity.class).putExtra("maxNUm", 9 - picFileList.size()),
                                    1105);
                        }

                        break;
                    case 1:
                        // Type 1 removes the tapped image. mFileUrl is rebuilt from what remains,
                        // so it never lists a deleted URL.
                        picFileList.remove(position);
                        // 凭证地址与剩余图片保持一致
                        mFileUrl = "";
                        // For example, remaining images a and b produce "a,b,", with a trailing
                        // comma after each entry.
                        for (String url : picFileList) {
                            mFileUrl += url + ",";
                        }
                        picFileAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        picFileAdapter.setList(picFileList);
        picFileAdapter.setSelectMax(9);
        mRecyclerview.setAdapter(picFileAdapter);
        picFileAdapter.setOnItemClickListener(new GridImageCleanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                Intent ite = new Intent(ReservePubActivity.this, ShowBigImageActivity.class);
                // The viewer receives the whole list and the tapped index, so the user can page
                // through all the vouchers.
                ite.putStringArrayListExtra("piclist", picFileList);
                ite.putExtra("position", position);
                ReservePubActivity.this.startActivity(ite);
            }
        });
        mEditAboutRentmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The deposit field is disabled first and re-enabled only in custom mode, so
                // automatic deposits cannot be edited by hand.
                mEditAboutDeposit.setEnabled(false);
                if (!TextUtils.isEmpty(editable.toString()) && -1 != mYaType) {
                    // Deposit is rent × mYaType. For example, rent "2000" with mYaType 2 becomes
                    // the text "4000.0", because a double is concatenated with "".
                    mEditAboutDeposit.setText(Double.parseDouble(editable.toString()) * mYaType + "");
                } else {
                    // With an empty rent or a custom deposit, the deposit is cleared. In custom
                    // mode every rent edit also wipes the typed deposit.
                    if (-1 == mYaType) {
                        mEditAboutDeposit.setEnabled(true);
                    }
                    mEditAboutDeposit.setText("");
                }
            }
        });
    }

    @Override
    protected void initNet() {
        // Collection methods are loaded once. Until this response arrives, mPayMethodList stays
        // null, and the method picker in onClick will not open.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<CommonBean>> call = RestClient.getClient().getpaystatus(params);
        call.enqueue(new Callback<ResultBean<CommonBean>>() {
                         @Override
                         public void onResponse(Response<ResultBean<CommonBean>> response, Retrofit retrofit) {
                             loadingDialog.dismiss();
                             if (response.isSuccess()) {
                                 if (response.body().getApiResult().isSuccess()) {
                                     mPayMethodList = response.body().getData().getPayMethodList();
                                     // payMethod is cleared and refilled so that its indexes keep
                                     // matching mPayMethodList.
                                     payMethod.clear();
                                     if (mPayMethodList != null && mPayMethodList.size() > 0) {
                                         for (int i = 0; i < mPayMethodList.size(); i++) {
                                             payMethod.add(mPayMethodList.get(i).getName());
                                         }
                                     }
                                 } else if (response.body().getApiResult().isOnlyLogin()) {
                                     Toasty.normal(ReservePubActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                                     logout_login();
                                 } else {
                                     Toast.makeText(ReservePubActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                                 }
                             }
                         }

                         @Override
                         public void onFailure(Throwable t) {
                             isNetworkAvailable(ReservePubActivity.this, t);
                         }
                     }
        );
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_open:
                // Open mode shows the collection-date row and the dropdown arrow. It picks the
                // first loaded method as the default, so payType is set even if the user never
                // opens the picker.
                mTvOpen.setSelected(true);
                mTvColse.setSelected(false);
                mRlSkDate.setVisibility(View.VISIBLE);
                mSkReservationMethod.setCompoundDrawables(null, null, getResources().getDrawable(R.drawable.pruplar_down), null);
                if (null != pvNoLinkOptions && null != mPayMethodList && mPayMethodList.size() > 0) {
                    mPayMethodId = mPayMethodList.get(0).getId();
                    mSkReservationMethod.setText(mPayMethodList.get(0).getName());
                } else {
                    mSkReservationMethod.setText("");
                }
                break;
            case R.id.tv_colse:
                mTvColse.setSelected(true);
                mTvOpen.setSelected(false);
                mRlSkDate.setVisibility(View.GONE);

                mSkReservationMethod.setCompoundDrawables(null, null, null, null);
                // Closed mode shows a fixed label. pubReserve sends neither payType nor
                // collectionDateStr unless tv_open is selected, so mPayMethodId is ignored here.
                mSkReservationMethod.setText("线上收款");
                break;
            case R.id.tv_content:
                startActivity(new Intent(ReservePubActivity.this, ReserveDescActivity.class));
                break;
            case R.id.sk_reservation_method://选择收款方式
                slectNum = 1;
                // setPicker is called on every open because the same picker also shows the
                // two-column deposit and rent lists.
                if (null != pvNoLinkOptions && null != mPayMethodList) {
                    pvNoLinkOptions.setPicker(payMethod, null, null);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.sk_signday:
                isTimeFlag = 4;
                if (null != pvCustomTime) {
                    pvCustomTime.show();
                }
                break;
            case R.id.tv_about_paymethod:
                slectNum = 2;
                if (null != pvNoLinkOptions) {
                    // setNPicker shows the deposit and rent lists as two separate wheels.
                    // onOptionsSelect reads options1 from mYa_items and option2 from mFu_items.
                    pvNoLinkOptions.setNPicker(mYa_items, mFu_items, null);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.about_last_signday:
                isTimeFlag = 3;
                if (null != pvCustomTime) {
                    pvCustomTime.show();
                }
                break;
            case R.id.about_start_lease:
                isTimeFlag = 1;
                if (null != pvCustomTime) {
                    pvCustomTime.show();
                }
                break;
            case R.id.about_end_lease:
                // The end date needs a start date, because onTimeSelect compares against
                // starttimeStr and the quick buttons add months to it.
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(this, "租期开始时间不能为空").show();
                    return;
                }
                isTimeFlag = 2;
                if (null != pvCustomTime) {
                    pvCustomTime.show();
                }
                break;
            case R.id.btn_oneyear://一年
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(this, "租期开始时间不能为空").show();
                    return;
                }
                // The end date is one year from the start, minus one day (see getquekdate).
                endtimeStr = getquekdate(starttimeStr, 12);
                mAboutEndLease.setText(endtimeStr);
                // The chosen duration button is highlighted and the other three are reset. The
                // sixmouth, threemouth and onemouth cases below repeat this pattern.
                btn_oneyear.setTextColor(getResources().getColor(R.color.white));
                btn_oneyear.setBackgroundResource(R.drawable.addcus_colorbak);

                btn_sixmouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_sixmouth.setBackgroundResource(R.drawable.addcus_textbak);
                btn_threemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_threemouth.setBackgroundResource(R.drawable.addcus_textbak);
                btn_onemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_onemouth.setBackgroundResource(R.drawable.addcus_textbak);
                break;
            case R.id.btn_sixmouth://半年
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(this, "租期开始时间不能为空").show();
                    return;
                }
                endtimeStr = getquekdate(starttimeStr, 6);
                mAboutEndLease.setText(endtimeStr);
                btn_oneyear.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_oneyear.setBackgroundResource(R.drawable.addcus_textbak);
                btn_sixmouth.setTextColor(getResources().getColor(R.color.white));
                btn_sixmouth.setBackgroundResource(R.drawable.addcus_colorbak);
                btn_threemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_threemouth.setBackgroundResource(R.drawable.addcus_textbak);
                btn_onemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_onemouth.setBackgroundResource(R.drawable.addcus_textbak);
                break;
            case R.id.btn_threemouth://三个月
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(this, "租期开始时间不能为空").show();
                    return;
                }
                endtimeStr = getquekdate(starttimeStr, 3);
                mAboutEndLease.setText(endtimeStr);
                btn_oneyear.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_oneyear.setBackgroundResource(R.drawable.addcus_textbak);
                btn_sixmouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_sixmouth.setBackgroundResource(R.drawable.addcus_textbak);
                btn_threemouth.setTextColor(getResources().getColor(R.color.white));
                btn_threemouth.setBackgroundResource(R.drawable.addcus_colorbak);
                btn_onemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_onemouth.setBackgroundResource(R.drawable.addcus_textbak);
                break;
            case R.id.btn_onemouth://一个月
                if (TextUtils.isEmpty(starttimeStr)) {
                    Toasty.normal(this, "租期开始时间不能为空").show();
                    return;
                }
                endtimeStr = getquekdate(starttimeStr, 1);
                mAboutEndLease.setText(endtimeStr);
                btn_oneyear.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_oneyear.setBackgroundResource(R.drawable.addcus_textbak);
                btn_sixmouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_sixmouth.setBackgroundResource(R.drawable.addcus_textbak);
                btn_threemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_threemouth.setBackgroundResource(R.drawable.addcus_textbak);
                btn_onemouth.setTextColor(getResources().getColor(R.color.white));
                btn_onemouth.setBackgroundResource(R.drawable.addcus_colorbak);
                break;
            case R.id.btn_reserve_regist://登记租客
                // nextChck returns true when a check fails, so the negation continues only when
                // the form is valid. Registering asks for confirmation first, while finishing
                // (below) posts directly with type 2.
                if (!nextChck()) {
                    showToListDialog(1);
                }
                break;
            case R.id.btn_reserve_finish://完成预定
                if (!nextChck()) {
                    pubReserve(2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the fields in order and shows a toast only for the first problem found. Returns false
     * when every check passes and true otherwise.
     */
    private boolean nextChck() {
        boolean nextFlage = true;
        if (TextUtils.isEmpty(mEditReservationname.getText().toString())) {
            Toasty.normal(this, "请输入预订人", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(mEditReservationphone.getText().toString())) {
            Toasty.normal(this, "请输入预订人手机号", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(mEditReservationMoney.getText().toString())) {
            Toasty.normal(this, "请输入预订金额", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(mEditAboutRentmoney.getText().toString())) {
            Toasty.normal(this, "请输入约定租金", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(mEditAboutDeposit.getText().toString())) {
            Toasty.normal(this, "请输入约定押金", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(mAboutStartLease.getText().toString())) {
            Toasty.normal(this, "请输入租约起始时间", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(mAboutEndLease.getText().toString())) {
            Toasty.normal(this, "请输入租约结束时间", Toast.LENGTH_LONG).show();
        } else if (Double.parseDouble(mEditReservationMoney.getText().toString()) > Double.parseDouble(mEditAboutRentmoney.getText().toString()) * mFuType) {
            Toasty.normal(this, "预定金额不能大于首期租金金额", Toast.LENGTH_LONG).show();
        } else {
            nextFlage = false;
        }
        return nextFlage;
    }

    /**
     * The dialog is created once and reused. Its listeners are replaced on each call, so the
     * confirm action always uses the current type.
     */
    private void showToListDialog(int type) {
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        mPubDialog.showTitleText(true).showCancelButton(false).setContentText("预定的合同在最晚签约日未完成签约合同会失效，生成合同后租客可在预定信息中查看合同信息").setConfirmText("确定");
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                // pubReserve runs only when SystemUtil.isFastDoubleThreeClick() returns true. The
                // dialog is dismissed in either case.
                if (SystemUtil.isFastDoubleThreeClick()) {
                    pubReserve(type);
                }
                mPubDialog.dismiss();
            }
        });
        mPubDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
            }
        });
        mPubDialog.show();
    }

    /**
     * type 1 leads to tenant registration after success, and type 2 leads to the reservation list.
     * Every value is read from the views at call time.
     */
    private void pubReserve(int type) {

        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("appointmentDeposit", mEditAboutDeposit.getText().toString());
        params.put("appointmentRent", mEditAboutRentmoney.getText().toString());
        params.put("billAmount", mEditReservationMoney.getText().toString());
        // The collection date and method are sent only in open mode.
        if (mTvOpen.isSelected()) {
            params.put("collectionDateStr", mSkSignday.getText().toString());
            params.put("payType", mPayMethodId);
        }
        params.put("depositPayType", mYaType);//押金支付方式
        // earnestType is 1 for open mode and 0 for closed mode.
        params.put("earnestType", mTvOpen.isSelected() ? 1 : 0);
        params.put("name", mEditReservationname.getText().toString());
        params.put("orderRemarks", mSuppeTk.getText().toString());
        params.put("phone", mEditReservationphone.getText().toString());
        // See mRentalway: it decides whether projectId is real or 0 and which stored id becomes
        // housingId.
        if(mRentalway == 20){
            params.put("projectId", mProjectId);
            params.put("housingId", mRoomId);
        }else{
            params.put("projectId", 0);
            params.put("housingId", mHouseId);
        }
        params.put("rentEndDateStr", mAboutEndLease.getText().toString());
        params.put("rentPayType", mFuType);//租类支付方式
        params.put("rentStartDateStr", mAboutStartLease.getText().toString());
        params.put("signTimeNewStr", mAboutLastSignday.getText().toString());
        params.put("voucher", mFileUrl);

        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<CommonBean>> call = RestClient.getClient().addreserve(params);
        call.enqueue(new Callback<ResultBean<CommonBean>>() {
                         @Override
                         public void onResponse(Response<ResultBean<CommonBean>> response, Retrofit retrofit) {
                             loadingDialog.dismiss();
                             if (response.isSuccess()) {
                                 if (response.body().getApiResult().isSuccess()) {
                                     Toasty.normal(ReservePubActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                                     // On success the form values are added to mBundle as typed
                                     // numbers and strings, and passed to
                                     // FmRegisterCustomerActivity together with the original
                                     // extras.
                                     if (1 == type) {
                                         mBundle.putString("projectAdress", mProjectAdress);
                                         mBundle.putDouble("reserveAmount", Double.parseDouble(mEditReservationMoney.getText().toString().trim()));
                                         mBundle.putString("reserveUsername", mEditReservationname.getText().toString().trim());
                                         mBundle.putString("reservePhone", mEditReservationphone.getText().toString().trim());
                                         mBundle.putString("startDate", mAboutStartLease.getText().toString().trim());
                                         mBundle.putString("endDate", mAboutEndLease.getText().toString().trim());
                                         mBundle.putInt("depositPayType", mYaType);//押金支付方式
                                         mBundle.putInt("rentPayType", mFuType);//租类支付方式
                                         mBundle.putDouble("appointmentRent", Double.parseDouble(mEditAboutRentmoney.getText().toString().trim()));
                                         mBundle.putDouble("appointmentDeposit", Double.parseDouble(mEditAboutDeposit.getText().toString().trim()));
                                         startActivity(new Intent(ReservePubActivity.this, FmRegisterCustomerActivity.class).putExtras(mBundle));
                                     } else {
                                         startActivity(new Intent(ReservePubActivity.this, ReserveManageActivity.class));
                                     }
                                     // The form is closed after either success path, so going back
                                     // does not return to a submitted reservation.
                                     finish();
                                 } else if (response.body().getApiResult().isOnlyLogin()) {
                                     Toasty.normal(ReservePubActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                                     logout_login();
                                 } else {
                                     Toast.makeText(ReservePubActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                                 }
                             }
                         }

                         @Override
                         public void onFailure(Throwable t) {
                             isNetworkAvailable(ReservePubActivity.this, t);
                         }
                     }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed. A cancelled selector, or a result from another request, leaves
        // the list unchanged.
        if (resultCode == RESULT_OK && requestCode == 1105) {
            IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
            if (null != iBean) {
                List<ApartBinnerBean> list = iBean.getList();
                if (null != list && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {//循环取路径
                        // Each returned URL is appended to both picFileList and mFileUrl, so the
                        // two stay in the same order.
                        picFileList.add(list.get(i).getImg_url());
                        mFileUrl += list.get(i).getImg_url() + ",";
                    }
                }

            }
            // The grid is refreshed even when the selector returned nothing.
            picFileAdapter.notifyDataSetChanged();
        }

    }

    private void initSelect() {

        // The custom deposit entry is added last, after the standard deposit types.
        // onOptionsSelect detects it by its label.
        mYa_items = FMPayMethodView.payMethodYa();
        mYa_items.add("押自定义");
        mFu_items = FMPayMethodView.payMethodFu();
        //选项选择器
        pvNoLinkOptions = new OptionsPickerView.Builder(ReservePubActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (slectNum == 1) {//支付方式
                    // options1 indexes both mPayMethodList and payMethod, which relies on the two
                    // lists being built in the same order in initNet.
                    mPayMethodId = mPayMethodList.get(options1).getId();
                    mSkReservationMethod.setText(payMethod.get(options1));
                } else if (slectNum == 2) {//租金支付方式

                    String yaStr = mYa_items.get(options1);
                    String fuStr = mFu_items.get(option2);
                    mTvAboutPaymethod.setText(yaStr + fuStr);
                    // Choosing the custom entry sets mYaType to -1, unlocks the deposit field and
                    // starts it at "0".
                    if (yaStr.equals("押自定义")) {
                        mYaType = -1;
                        mEditAboutDeposit.setEnabled(true);
                        mEditAboutDeposit.setText("0");
                    } else {
                        // The label is converted to its multiplier, and the deposit is recomputed
                        // from the current rent, if any.
                        mYaType = Integer.parseInt(FMPaymethosUtil.payMethodYa(yaStr));
                        mEditAboutDeposit.setEnabled(false);
                        if (!TextUtils.isEmpty(mEditAboutRentmoney.getText().toString())) {
                            mEditAboutDeposit.setText(StringUtil.doubleTrans(mYaType * Double.parseDouble(mEditAboutRentmoney.getText().toString())));
                        }

                    }
                    // The rent type is updated for every deposit choice, including the custom one.
                    mFuType = Integer.parseInt(FMPaymethosUtil.payMethodFu(fuStr));
                }
            }
        }).build();
    }

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();

        // Calendar.MONTH starts at 0, so 1 is added to get a calendar month.
        int currentMonths = selectedDate.get(Calendar.MONTH) + 1;
        int currentDays = selectedDate.get(Calendar.DAY_OF_MONTH);
        // Zero padding gives yyyy-MM-dd text. For example, month 3 and day 7 become "-03-07".
        // getquekdate and the server expect this format.
        if (currentMonths >= 10) {
            if (currentDays >= 10) {
                starttimeStr = currentYear + "-" + currentMonths + "-" + currentDays;
            } else {
                starttimeStr = currentYear + "-" + currentMonths + "-0" + currentDays;
            }
        } else {
            if (currentDays >= 10) {
                starttimeStr = currentYear + "-0" + currentMonths + "-" + currentDays;
            } else {
                starttimeStr = currentYear + "-0" + currentMonths + "-0" + currentDays;
            }
        }
        // Collection day, last signing day and lease start all default to today.
        mSkSignday.setText(starttimeStr);
        mAboutLastSignday.setText(starttimeStr);
        mAboutStartLease.setText(starttimeStr);
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Month index 11 is December, so the latest selectable date is in December, ten years
        // after the current year.
        endDate.set(currentYear + 10, 11, 20);
        //时间选择器
        pvCustomTime = new TimePickerView.Builder(ReservePubActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long currentTime = date.getTime();
                String stime = MyTimeUtils.fromatTime(currentTime);
                // A new start date clears the end date, so the user must pick or compute it again.
                if (1 == isTimeFlag) {
                    starttimeStr = stime;
                    mAboutStartLease.setText(TextUtils.isEmpty(stime) ? "" : stime);
                    mAboutEndLease.setText("");
                } else if (2 == isTimeFlag) {
                    // The picked end date is accepted only if it is later than the time
                    // getCurentMill gives for starttimeStr. Otherwise a toast is shown and the
                    // field keeps its old value.
                    if (TimeDateUtils.getCurentMill(starttimeStr) < currentTime) {
                        endtimeStr = stime;
                        mAboutEndLease.setText(endtimeStr);
                        // A hand-picked end date clears any highlighted duration button.
                        btn_oneyear.setTextColor(getResources().getColor(R.color.font6d6fff));
                        btn_oneyear.setBackgroundResource(R.drawable.addcus_textbak);
                        btn_sixmouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                        btn_sixmouth.setBackgroundResource(R.drawable.addcus_textbak);
                        btn_threemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                        btn_threemouth.setBackgroundResource(R.drawable.addcus_textbak);
                        btn_onemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                        btn_onemouth.setBackgroundResource(R.drawable.addcus_textbak);
                    } else {
                        Toast.makeText(ReservePubActivity.this, "结束日期应大于开始日期", Toast.LENGTH_SHORT).show();
                    }
                } else if (3 == isTimeFlag) {
                    mAboutLastSignday.setText(TextUtils.isEmpty(stime) ? "" : stime);
                } else if (4 == isTimeFlag) {
                    mSkSignday.setText(TextUtils.isEmpty(stime) ? "" : stime);
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        // The finish button calls returnData and then closes the picker. The
                        // cancel button below only closes it, so no field changes.
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != pvCustomTime) {
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != pvCustomTime) {
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})

                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#815BEB"))
                .build();
    }

    /**
     * Adds num months to a yyyy-MM-dd date, then subtracts one day. For example, starting on the
     * 15th with 12 months gives the 14th of the same month a year later. Starting on the 31st with
     * 1 month into a 30-day month, Calendar clamps to the 30th, giving the 29th.
     */
    private String getquekdate(String strtime, int num) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(strtime));
        } catch (Exception e) {
        }

        calendar.add(Calendar.MONTH, num);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return sdf.format(calendar.getTime());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this call, so code that uses the views must run after
        // it.
        ButterKnife.bind(this);
    }

}
