/*
 * Fragment form that builds and submits an other-type bill. The host activity supplies the
 * fee-type, outgoing-type and pay-method lists. The user picks a contract through a search screen,
 * adds or edits fee lines on a separate screen, attaches images and picks a date, and the form
 * sends everything in one request. The integer "key" argument decides the labels, which checks
 * apply and which fields are sent. Results arrive in onActivityResult and fill the shared fields
 * (mContractId, fkType, listother, mEnclosureUrls, pingZhengUrl) that addCusTermer later reads.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.otherbill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.OtherMoneyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.VagueSearchActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmleaseSeeFujianActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.CustAdapter;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.OtherCashBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.lease.AddLeaseStartBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RegularUtil;

import java.io.Serializable;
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

/**
 * 功能描述： 其他账单
 *
 */

public class OtherBillFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onAttach; the host must be an AddOtherBillActivity, or the cast there throws. It
     * serves as the context for dialogs, toasts and intents and is finished after a successful
     * submit.
     */
    private AddOtherBillActivity activity;
    /**
     * Time of the last accepted tap on the confirm button, used to ignore repeat taps that come
     * within three seconds.
     */
    private long mCurMills;

    @Bind(R.id.et_search)
    TextView mEtSearch;
    @Bind(R.id.ll_search)
    RelativeLayout mLlSearch;
    @Bind(R.id.edit_customername)
    EditText mEditCustomername;
    @Bind(R.id.edit_customerphone)
    EditText mEditCustomerphone;
    @Bind(R.id.add_other_bill)
    TextView mAddOtherBill;
    @Bind(R.id.addother_cost)
    NoScrollListView mAddotherCost;
    @Bind(R.id.tv_shoufu_one)
    TextView mTvShoufuOne;
    @Bind(R.id.choose_shoufutime)
    TextView mChooseShoufutime;
    @Bind(R.id.ll_shoufu)
    LinearLayout mLlShoufu;
    @Bind(R.id.tv_sure)
    TextView mTvSure;
    @Bind(R.id.see_fujian)
    TextView mSeeFujian;
    @Bind(R.id.upload_fujian)
    TextView mUploadFujian;
    @Bind(R.id.suppe_tk)
    EditText mSuppeTk;
    @Bind(R.id.tv_shoufu_two)
    TextView mTvShoufuTwo;
    @Bind(R.id.choose_shoufutype)
    TextView mChooseShoufutype;
    @Bind(R.id.rl_shoufu)
    RelativeLayout mRlShoufu;
    /**
     * Index of the fee line being edited, read back from the edit screen's result.
     */
    private int otherposition;
    /**
     * Fee lines shown in the list and sent as fmOtherBillItemList entries. It must hold at least
     * one line before a submit is allowed.
     */
    private List<OtherCashBean> listother = new ArrayList<>();
    private CustAdapter Otheradapter;
    /**
     * Fee-type list passed to the fee screen as paySign. setDataMethod replaces it, and it grows
     * when a returned bean reports isCustomer.
     */
    private List<AddLeaseStartBean.PaymentsBean> payments = new ArrayList<>();
    private List<AddLeaseStartBean.OutTypeBean> mOutTypeBeans = new ArrayList<>();
    private List<AddLeaseStartBean.PayMethodBean> mPayMethod = new ArrayList<>();
    /**
     * Sent as fkType. It is derived from the houseType of the last search result and keeps its
     * previous value for house types that are not mapped there.
     */
    private int fkType = 0;
    private OptionsPickerView pvNoLinkOptions;
    private List<String> shoufulType = new ArrayList<>();
    /**
     * Comma-joined image URLs from every upload result. Each URL is appended with a comma after
     * it, so two uploads of one image each give "a,b,".
     */
    private String pingZhengUrl = "";
    /**
     * The same URLs as a list, used to open the attachment viewer. It grows across uploads and is
     * not cleared in this class.
     */
    private List<String> mEnclosureUrls = new ArrayList<>();
    /**
     * Created in onCreateView, shown while the submit request runs, and dismissed in both
     * callbacks.
     */
    private FMProgressSimple loadingDialog;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (AddOtherBillActivity) activity;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.regs_otherbill_fragment, container, false);
        // The dialog is built from activity, which is already set because onAttach runs before
        // view creation.
        loadingDialog = new FMProgressSimple(activity);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments must be non-null here. A missing "key" gives 0, which matches none of the
        // branches below and leaves the layout's default labels and visibility.
        mKey = getArguments().getInt("key", 0);
        // Key 2 labels the row for collection time and method, and key 4 for payment time and
        // method. Key 3 hides the method row and asks only for the payable time.
        if (2 == mKey) {
            mRlShoufu.setVisibility(View.VISIBLE);
            mTvShoufuTwo.setText("收款方式");
            mTvShoufuOne.setText("收款时间");
            mChooseShoufutime.setHint("请选择收款时间");
        } else if (3 == mKey) {
            mRlShoufu.setVisibility(View.GONE);
            mTvShoufuOne.setText("应付时间");
            mChooseShoufutime.setHint("请选择应付时间");
        } else if (4 == mKey) {
            mRlShoufu.setVisibility(View.VISIBLE);
            mTvShoufuTwo.setText("付款方式");
            mTvShoufuOne.setText("付款时间");
            mChooseShoufutime.setHint("请选择付款时间");
        }
        // initView runs after binding and after the labels are set, because it attaches listeners
        // to the bound views.
        initView();
    }


    /**
     * Stores the caller's list itself rather than a copy, so later additions in onActivityResult
     * also change the caller's list. Call it before the user opens the fee screen.
     */
    public void setDataMethod(List<AddLeaseStartBean.PaymentsBean> paymentss) {
        payments = paymentss;
    }

    /**
     * Supplies the entries listed by the method picker. The selection callback reads mPayMethod by
     * the chosen index, so each entry's position must match its place in the picker.
     */
    public void setDataPayMethod(List<AddLeaseStartBean.PayMethodBean> paymentss) {
        mPayMethod = paymentss;
    }

    public void setDataOutPay(List<AddLeaseStartBean.OutTypeBean> paymentss) {
        mOutTypeBeans = paymentss;
    }

    /**
     * The pickers are built first so the click handlers below can show them. The adapter is given
     * listother itself, and changes to that list are refreshed with notifyDataSetChanged.
     */
    private void initView() {
        initSelect();
        initTimePicker();
        Otheradapter = new CustAdapter(activity, listother, 1);
        mAddotherCost.setAdapter(Otheradapter);
        mAddotherCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the fee screen in edit mode for the tapped line and passes its position so
                // the result can replace that same entry. Results are applied only when the
                // returned result code is 1244.
                Intent intent = new Intent();
                intent.setClass(activity, OtherMoneyActivity.class);
                intent.putExtra("diffType", 3);
                intent.putExtra("editbeanStr", "edit");
                intent.putExtra("otherposition", position);
                intent.putExtra("OtherCashBean", (Serializable) listother.get(position));
                intent.putExtra("paySign", (Serializable) payments);
                intent.putExtra("outType", (Serializable) mOutTypeBeans);
                intent.putExtra("otherType", mKey);
                startActivityForResult(intent, 1244);
            }
        });
        mLlSearch.setOnClickListener(this);
        mAddOtherBill.setOnClickListener(this);
        mChooseShoufutime.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
        mSeeFujian.setOnClickListener(this);
        mUploadFujian.setOnClickListener(this);
        mChooseShoufutype.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This Intent is used only by the add-bill branch; the other branches build their own.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.see_fujian://查看附件
                // The empty check keeps the viewer from opening with no URLs. The cast to
                // ArrayList holds because mEnclosureUrls is created as an ArrayList and no method
                // here replaces it.
                if (mEnclosureUrls == null || mEnclosureUrls.size() <= 0) {
                    Toasty.normal(getActivity(), "您还没有上传附件,请先上传吧", Toast.LENGTH_LONG).show();
                } else {
                    startActivity(new Intent(getActivity(), FmleaseSeeFujianActivity.class).putStringArrayListExtra("urls", (ArrayList<String>) mEnclosureUrls));
                }
                break;
            case R.id.upload_fujian://上传附件
                // Passes 9 as maxNUm. onActivityResult matches this result by request code 1103,
                // not by result code.
                startActivityForResult(new Intent(getActivity(), FMImageSelectActivity.class).putExtra("maxNUm", 9), 1103);
                break;
            case R.id.ll_search://模糊搜索
                // This result is recognised by result code 1102, which fills the house name,
                // customer name, phone, contract id and fkType.
                startActivityForResult(new Intent(getActivity(), VagueSearchActivity.class).putExtra("type", 3), 1101);
                break;
            case R.id.add_other_bill://添加账单
                intent.setClass(activity, OtherMoneyActivity.class);
                intent.putExtra("paySign", (Serializable) payments);
                intent.putExtra("outType", (Serializable) mOutTypeBeans);
                intent.putExtra("diffType", 3);
                intent.putExtra("otherType", mKey);
                startActivityForResult(intent, 1244);
                break;
            case R.id.choose_shoufutype://选择收款方式
                // The label list is rebuilt from mPayMethod each time the picker opens, so picker
                // index i matches mPayMethod entry i in the selection callback.
                shoufulType.clear();
                for (int i = 0; i < mPayMethod.size(); i++) {
                    shoufulType.add(mPayMethod.get(i).getName());
                }
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(shoufulType);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.choose_shoufutime://选择收款时间
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.tv_sure://确定按钮
                // With the last accepted tap at 10000 ms, a tap at 12500 (a gap of 2500) is
                // ignored and a tap at 13000 goes ahead. The time is stored before validation, so
                // a failed check also blocks retries for three seconds.
                long times = System.currentTimeMillis();
                if (times - mCurMills < 3000) return;
                mCurMills = times;
                if (GetPageData()) {
                    addCusTermer();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Upload results are matched by request code. Each returned image URL is added both to
            // the list and to the comma-joined string.
            if (requestCode == 1103) {//上传附件
                IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                if (iBean != null) {
                    List<ApartBinnerBean> list = iBean.getList();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            mEnclosureUrls.add(list.get(i).getImg_url());
                            pingZhengUrl += list.get(i).getImg_url() + ",";
                        }
                    }
                }
            }
            // The remaining cases are chosen by result code, so a launched screen must return 1102
            // or 1244 for its data to be applied.
            switch (resultCode) {
                case 1102://模糊搜索
                    String strHouseName = data.getStringExtra("strHouseName");//houseName
                    int houseType = data.getIntExtra("houseType", 0);//houseType
                    String strName = data.getStringExtra("strName");
                    String strPhone = data.getStringExtra("strPhone");
                    mContractId = data.getIntExtra("contractId", 0);
                    // Maps house type to fkType: 18 or 19 give 1, 20 gives 3 and 17 gives 4. Any
                    // other type keeps the previous fkType, which starts at 0.
                    if (18 == houseType || 19 == houseType) {
                        fkType = 1;
                    } else if (20 == houseType) {
                        fkType = 3;
                    } else if (17 == houseType) {
                        fkType = 4;
                    }
                    mEtSearch.setText(strHouseName);
                    mEditCustomername.setText(strName);
                    mEditCustomerphone.setText(strPhone);
                    break;
                case 1244:
                    OtherCashBean bean = (OtherCashBean) data.getSerializableExtra("OtherCashBean");
                    otherposition = data.getIntExtra("otherposition", -1);
                    String editbeanStr = data.getStringExtra("editbeanStr");
                    // In edit mode the entry at otherposition is replaced in place, which keeps
                    // the list order. Otherwise a non-null bean is appended.
                    if ("edit".equals(editbeanStr)) {
                        listother.remove(otherposition);
                        listother.add(otherposition, bean);
                    } else if (bean != null) {
                        listother.add(bean);
                    }
                    // A returned bean that reports isCustomer is added to payments, so it is
                    // offered again as paySign the next time the fee screen opens.
                    if (bean != null && bean.isCustomer()) {
                        payments.add(new AddLeaseStartBean.PaymentsBean(bean.getCashtypeId(), bean.getCashtype()));
                    }
                    // Refreshes the list view after the change above, because the adapter holds
                    // listother itself.
                    Otheradapter.notifyDataSetChanged();

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Checks run in order and only the first failure is shown: the phone format (only when a phone
     * was entered), then the time, then at least one fee, then a method for keys 2 and 4. It
     * returns true only when every check passes.
     */
    private boolean GetPageData() {
        if (!TextUtils.isEmpty(mEditCustomerphone.getText().toString().trim()) && !RegularUtil.isPhoneLegal(mEditCustomerphone.getText().toString().trim())) {
            Toasty.normal(activity, "手机号格式不正确").show();
        } else if (TextUtils.isEmpty(mChooseShoufutime.getText().toString().trim())) {
            Toasty.normal(activity, "请选择时间").show();
        } else if (listother.size() == 0) {
            Toasty.normal(activity, "请添加费用").show();
        } else if (mKey == 2 && TextUtils.isEmpty(mChooseShoufutype.getText().toString().trim())) {
            Toasty.normal(activity, "请选择收款方式").show();
        } else if (mKey == 4 && TextUtils.isEmpty(mChooseShoufutype.getText().toString().trim())) {
            Toasty.normal(activity, "请选择付款方式").show();
        } else {
            return true;
        }
        return false;
    }

    /**
     * Builds one flat form map and posts it. Keys 1 and 2 send billType 2 and any other key sends
     * 1; keys 1 and 3 send payStatus 1 and any other key sends 2.
     */
    private void addCusTermer() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        if (mKey == 1 || mKey == 2) {
            params.put("billType", 2);
        } else {
            params.put("billType", 1);
        }
        params.put("fkId", mContractId);//fk_id==合同id
        params.put("fkType", fkType);
        // Each fee line becomes a set of indexed keys: with two lines the map gets
        // fmOtherBillItemList[0].amountReceivable and fmOtherBillItemList[1].amountReceivable, and
        // so on. For keys 2 and 4 paidAmount repeats the same bill count, and keys 3 and 4 add the
        // related date and the fee source.
        for (int i = 0; i < listother.size(); i++) {
            params.put("fmOtherBillItemList[" + i + "].amountReceivable", listother.get(i).getBillCount());//应收 收款||已付款
            if (2 == mKey || 4 == mKey) {
                params.put("fmOtherBillItemList[" + i + "].paidAmount", listother.get(i).getBillCount());//实收||实付
            }
            params.put("fmOtherBillItemList[" + i + "].signId", listother.get(i).getCashtypeId());//费用id
            params.put("fmOtherBillItemList[" + i + "].title", listother.get(i).getCashtype());//费用类型名称
            if (mKey == 3 || mKey == 4) {
                params.put("fmOtherBillItemList[" + i + "].relationItemDateStr", listother.get(i).getRelationItemDateStr());//关联账单时间
                params.put("fmOtherBillItemList[" + i + "].itemType", listother.get(i).getFeeFromType());//账单费用来源
            }
        }
        params.put("housingName", mEtSearch.getText().toString());//房源名称 || 楼盘名称
        // For keys 2 and 4 the single chosen date is sent both as payDateStr and as
        // receivableTimeStr below, and payWay is the id picked in the method picker.
        if (mKey == 2 || mKey == 4) {
            params.put("payDateStr", mChooseShoufutime.getText().toString());//收款时间 ||付款时间
            //收款方式或付款方式id
            params.put("payWay", mPayMethodId);
        }
        params.put("receivableTimeStr", mChooseShoufutime.getText().toString());//应收时间 或应付时间
        if (1 == mKey || 3 == mKey) {//待收款状态
            params.put("payStatus", 1);
        } else {//已收款状态
            params.put("payStatus", 2);
        }
        params.put("itemUrl", pingZhengUrl);//凭证图片url 多个以逗号分隔
        params.put("userName", mEditCustomername.getText().toString());//客户姓名
        params.put("userPhone", mEditCustomerphone.getText().toString());//客户电话
        params.put("remarks", mSuppeTk.getText().toString());//备注
        // The tag comes from saved preferences; the literal is used only when no TAG value is
        // stored.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().financeaddother(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Only a successful HTTP response is inspected. An API success shows the message
                // and closes the host activity, an isOnlyLogin result shows the message and calls
                // logout_login, and any other API failure only shows the message. Other HTTP
                // statuses only dismiss the dialog.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        activity.finish();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toasty.normal(activity, response.body().getApiResult().getMessage()).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // After the dialog is dismissed, the failure is passed to isNetworkAvailable.
                loadingDialog.dismiss();
                isNetworkAvailable(activity, t);
            }
        });
    }

    /**
     * Id of the chosen pay method, 0 until a picker selection. Only the picker sets the method
     * text, so GetPageData's method check ensures a selection was made for keys 2 and 4.
     */
    private int mPayMethodId;

    private void initSelect() {
        pvNoLinkOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes mPayMethod and shoufulType alike, which holds because
                // shoufulType is rebuilt from mPayMethod just before the picker is shown.
                mPayMethodId = mPayMethod.get(options1).getId();
                mChooseShoufutype.setText(shoufulType.get(options1));
            }
        }).build();
    }


    /**
     * 时间选择器
     */
    private TimePickerView pvCustomTime;

    /**
     * Bill mode taken from the "key" argument in onViewCreated and used for labels, validation and
     * request building.
     */
    private int mKey;
    /**
     * 0 until a search result supplies contractId; it is sent as fkId.
     */
    private int mContractId;//合同id

    private void initTimePicker() {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 here is January and month 11 in the end date
        // is December. The end year is the current year plus ten.
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                long currentTime = date.getTime();
                String stime = MyTimeUtils.fromatTime(currentTime);
                // The formatted millis become the text that is later validated and sent as the
                // date strings. An empty result clears the field, which then fails the time check.
                mChooseShoufutime.setText(TextUtils.isEmpty(stime) ? "" : stime);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        // returnData fires onTimeSelect with the wheel's current date before the
                        // picker closes.
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }
                            }
                        });

                        // Cancel only dismisses the picker and leaves the previously chosen text
                        // unchanged.
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_815beb))
                .build();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the generated binder's unbind. The views must not
        // be used after this point.
        ButterKnife.unbind(this);
    }
}
