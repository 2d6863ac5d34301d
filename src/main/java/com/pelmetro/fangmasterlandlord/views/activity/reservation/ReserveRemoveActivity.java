/*
 * Screen for revoking a reservation. It shows the house and contact passed in through the
 * launching Intent, lets the user attach up to nine pictures, choose whether and how a refund is
 * made, and posts the revocation to the server. initNet fetches the payment methods into two
 * parallel lists, which the picker built in initSelect indexes by the same position. Picture paths
 * live both in picFileList for the grid and in the comma-joined mFileUrl sent as itemUrl, so every
 * add or delete updates both. The submit button checks the reserve:revoke permission and asks for
 * confirmation before removeReserve sends the request; the screen finishes on success.
 */
package com.pelmetro.fangmasterlandlord.views.activity.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.FullyGridLayoutManager;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ShowBigImageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.adapter.GridImageCleanAdapter;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.bean.CommonBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class ReserveRemoveActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.house_name)
    TextView mHouseName;
    @Bind(R.id.reserve_phone)
    TextView mReservePhone;
    @Bind(R.id.iv_phone)
    ImageView mIvPhone;
    @Bind(R.id.rb_renter_duty)
    RadioButton mRbRenterDuty;
    @Bind(R.id.rb_company)
    RadioButton mRbCompany;
    @Bind(R.id.rb_offline_back)
    RadioButton mRbOfflineBack;
    @Bind(R.id.rb_no_back)
    RadioButton mRbNoBack;
    @Bind(R.id.choose_remove_rule)
    TextView mChooseRemoveRule;
    @Bind(R.id.rl_remove_rule)
    RelativeLayout mRlRemoveRule;
    @Bind(R.id.et_remove_money)
    EditText mEtRemoveMoney;
    @Bind(R.id.rl_remove_money)
    RelativeLayout mRlRemoveMoney;
    @Bind(R.id.deal_reason)
    EditText mDealReason;
    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @Bind(R.id.tv_remove_reserve)
    TextView mTvRemoveReserve;
    @Bind(R.id.rb_back_method)
    RadioGroup mRbBackMethod;


    /**
     * Grid adapter over picFileList. It reports add and delete taps back through the listener
     * given in initAct.
     */
    private GridImageCleanAdapter picFileAdapter;
    /**
     * Picture paths shown in the grid and handed to the full-size viewer. The add handler stops
     * new additions once the list holds nine.
     */
    private ArrayList<String> picFileList = new ArrayList<>();
    /**
     * The same paths as picFileList, each followed by a comma, for example "a.jpg,b.jpg,". It is
     * sent as itemUrl and starts empty, so the first append has no leading comma.
     */
    private String mFileUrl = "";
    /**
     * Confirmation dialog, created on first use and then reused.
     */
    private PublicTitleDialog mPubDialog;
    /**
     * Reservation id from the "reserveId" extra, 0 when the extra is absent. It is sent as
     * serviceId.
     */
    private long mServiceId;
    private String mReservePhoneCall;
    /**
     * Payment method names in the same order as mPayMethodList, so one picker index selects both
     * the shown name and the matching id.
     */
    private List<String> payMethod = new ArrayList<>();
    /**
     * Stays null until initNet receives a successful reply. The picker opens only once this is
     * set.
     */
    private List<CommonBean.PayMethodListBean> mPayMethodList;
    /**
     * Id of the chosen refund channel, sent as payWay. It stays 0 until the picker reports a
     * choice.
     */
    private int mPayMethodId;
    /**
     * Built once in initSelect. Its choices are reloaded from payMethod each time it is opened.
     */
    private OptionsPickerView pvNoLinkOptions;

    @Override
    protected void setContent() {
        // ADJUST_PAN shifts the window instead of resizing it, so the focused amount or reason
        // field stays visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_remove_reserve);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("撤销预定");
        // These clicks go to this activity's onClick, which dispatches by view id.
        mIvPhone.setOnClickListener(this);
        mChooseRemoveRule.setOnClickListener(this);
        mTvRemoveReserve.setOnClickListener(this);
        mRbBackMethod.setOnCheckedChangeListener(this);
        initSelect();
        mServiceId = getIntent().getLongExtra("reserveId", 0);
        mHouseName.setText(getIntent().getStringExtra("reserveHouseName"));
        mReservePhoneCall = getIntent().getStringExtra("reservePhone");
        String reserveName = getIntent().getStringExtra("reserveName");
        // Name and phone are shown joined by three spaces. mReservePhoneCall keeps the bare number
        // for the call dialog.
        mReservePhone.setText(reserveName + "   " + mReservePhoneCall);

    }

    @Override
    protected void initAct() {
        // Three columns of pictures.
        FullyGridLayoutManager managerTwo = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        mRecyclerview.setLayoutManager(managerTwo);
        mRecyclerview.setHasFixedSize(true);
        picFileAdapter = new GridImageCleanAdapter(this, 3,
                new GridImageCleanAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick(int type, int position) {
                        switch (type) {
                            case 0:
                                // Adding is refused at nine pictures. Otherwise the selector is
                                // told how many remain; for example, four chosen gives maxNUm 5.
                                if (picFileList != null && picFileList.size() == 9) {
                                    Toasty.normal(ReserveRemoveActivity.this, "最多上传9张照片", Toast.LENGTH_LONG).show();
                                } else {
                                    startActivityForResult(new Intent(ReserveRemoveActivity.this, FMImageSelectActivity.class)
                                            .putExtra("maxNUm", 9 - picFileList.size()), 1105);
                                }
                                break;
                            case 1:
                                picFileList.remove(position);
                                // keep the uploaded url list in step with the remaining pictures
                                mFileUrl = "";
                                // The string is rebuilt from the remaining paths rather than cut.
                                // For example, removing b from [a, b, c] gives "a,c,".
                                for (String url : picFileList) {
                                    mFileUrl = mFileUrl + url + ",";
                                }
                                picFileAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                });
        picFileAdapter.setList(picFileList);
        picFileAdapter.setSelectMax(9);
        mRecyclerview.setAdapter(picFileAdapter);
        // Tapping a picture opens the full-size viewer on the whole list, starting at that index.
        picFileAdapter.setOnItemClickListener(new GridImageCleanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                Intent ite = new Intent(ReserveRemoveActivity.this, ShowBigImageActivity.class);
                ite.putStringArrayListExtra("piclist", picFileList);
                ite.putExtra("position", position);
                startActivity(ite);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1105 must match the request code used by the add handler. Any other result is ignored
        // here.
        if (resultCode == RESULT_OK && requestCode == 1105) {
            IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
            if (iBean != null) {
                List<ApartBinnerBean> list = iBean.getList();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        picFileList.add(list.get(i).getImg_url());
                        // Each returned path goes into both stores, so mFileUrl grows as
                        // "old,new,".
                        mFileUrl = mFileUrl + list.get(i).getImg_url() + ",";
                    }
                }
            }
            // The grid is refreshed even when no pictures came back.
            picFileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initNet() {
        // The loading dialog is dismissed in onResponse.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<CommonBean>> call = RestClient.getClient().getpaystatus(params);
        call.enqueue(new retrofit.Callback<ResultBean<CommonBean>>() {
            @Override
            public void onResponse(Response<ResultBean<CommonBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        mPayMethodList = response.body().getData().getPayMethodList();
                        // The names are cleared before the refill so a repeated load does not
                        // duplicate them. A reply with no methods leaves the picker list empty.
                        payMethod.clear();
                        if (mPayMethodList != null && mPayMethodList.size() > 0) {
                            for (int i = 0; i < mPayMethodList.size(); i++) {
                                payMethod.add(mPayMethodList.get(i).getName());
                            }
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        // A reply that requires logging in again shows the server message and then
                        // calls logout_login.
                        Toasty.normal(ReserveRemoveActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toast.makeText(ReserveRemoveActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(ReserveRemoveActivity.this, t);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_phone:
                // With no phone number the tap does nothing.
                if (!TextUtils.isEmpty(mReservePhoneCall)) {
                    showBasePublicTitleDialog(2, mReservePhoneCall);
                }
                break;
            case R.id.choose_remove_rule:
                // Both checks matter. Before initNet succeeds, mPayMethodList is null and a picked
                // index could not be mapped to an id.
                if (pvNoLinkOptions != null && mPayMethodList != null) {
                    pvNoLinkOptions.setPicker(payMethod, null, null);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.tv_remove_reserve:
                // Without the reserve:revoke permission, a dialog explains that the sub-account
                // has not been granted it.
                if (SystemUtil.getPermissionInfo("reserve:revoke")) {
                    showToListDialog();
                } else {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
        }
    }

    private void initSelect() {
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes both parallel lists. For example, picking the third name stores
                // the third method's id and shows that name.
                mPayMethodId = mPayMethodList.get(options1).getId();
                mChooseRemoveRule.setText(payMethod.get(options1));
            }
        }).build();
    }

    private void showToListDialog() {
        // The dialog is created once. Texts and listeners are reapplied on every show.
        if (mPubDialog == null)
            mPubDialog = new PublicTitleDialog(this, R.style.update_dialog);
        mPubDialog.showTitleText(true)
                .showCancelButton(true)
                .setContentText("确定撤销这个预定吗？")
                .setConfirmText("确定");
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog dialog) {
                // removeReserve runs before the dismiss. When validation fails, its toast appears
                // and the dialog still closes.
                removeReserve();
                mPubDialog.dismiss();
            }
        });
        mPubDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog dialog) {
                mPubDialog.dismiss();
            }
        });
        mPubDialog.show();
    }

    /**
     * 撤销预定
     */
    private void removeReserve() {
        Map<String, Object> params = new HashMap<>(1);
        // Refund fields are checked only for an offline refund. Otherwise amountReceivable and
        // payWay are left out of the request.
        if (mRbOfflineBack.isChecked()) {
            if (TextUtils.isEmpty(mEtRemoveMoney.getText().toString())) {
                Toasty.normal(this, "请输入退款金额", Toast.LENGTH_LONG).show();
                return;
            }
            if (TextUtils.isEmpty(mChooseRemoveRule.getText().toString())) {
                Toasty.normal(this, "请选择退款渠道", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                // parseDouble turns "12.5" into 12.5. Text such as "12..5" throws, and the same
                // amount prompt is shown.
                params.put("amountReceivable", Double.parseDouble(mEtRemoveMoney.getText().toString()));
            } catch (NumberFormatException e) {
                Toasty.normal(this, "请输入退款金额", Toast.LENGTH_LONG).show();
                return;
            }
            params.put("payWay", mPayMethodId);
        }
        params.put("serviceId", mServiceId);
        // itemType is 5 when the company option is checked and 4 in every other case.
        params.put("itemType", mRbCompany.isChecked() ? 5 : 4);
        params.put("itemUrl", mFileUrl);
        params.put("remarks", mDealReason.getText().toString());
        // The fallback tag is used only when no tag is stored in preferences.
        params.put("tag", PrefUtils.getString("TAG", "YOUR_DEFAULT_TAG"));
        Call<ResultBean<String>> call = RestClient.getClient().reserveremove(params);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    // On success the server message is shown and the screen closes. Any other
                    // reply keeps the user on the form.
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(ReserveRemoveActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(ReserveRemoveActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        Toasty.normal(ReserveRemoveActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(ReserveRemoveActivity.this, t);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields remain null until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Only the offline-refund and no-refund ids change visibility. Any other id leaves both
        // rows as they are.
        if (checkedId == R.id.rb_offline_back) {
            mRlRemoveMoney.setVisibility(View.VISIBLE);
            mRlRemoveRule.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.rb_no_back) {
            mRlRemoveMoney.setVisibility(View.GONE);
            mRlRemoveRule.setVisibility(View.GONE);
        }
    }
}
