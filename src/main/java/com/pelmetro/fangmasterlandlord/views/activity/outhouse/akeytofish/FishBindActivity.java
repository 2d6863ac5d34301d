/*
 * Collects a nickname, phone, brand name and up to three document pictures, then sends them to
 * bind a new account or update an existing one. initView fills the form from a FishAccountInfoBean
 * passed in the intent, and when that bean is present its id turns the later submit into an
 * update. Each picture tap opens FMImageSelectActivity with its own request code, and
 * onActivityResult stores the returned path in the matching field. The confirm button validates
 * the required inputs and calls goBindFish, whose success opens FishCheckStatusActivity and closes
 * both this screen and FishOpenActivity's live instance.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.LocationUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.bean.outhouse.FishAccountInfoBean;
import com.pelmetro.library.net.RestSaasClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RequestBodyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FishBindActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.et_fish_nick)
    EditText mEtFishNick;
    @Bind(R.id.et_fish_phone)
    EditText mEtFishPhone;
    @Bind(R.id.right_bind)
    TextView mRightBind;
    @Bind(R.id.et_fish_brand)
    EditText etFishBrand;
    @Bind(R.id.tv_bind_msg)
    TextView tvBindMsg;
    @Bind(R.id.ll_recordbook)
    LinearLayout llRecordbook;
    @Bind(R.id.ll_worker)
    LinearLayout llWorker;
    @Bind(R.id.sip_recordbook_pic)
    SimpleDraweeView sipRecordbookPic;
    @Bind(R.id.sip_worder_pic)
    SimpleDraweeView sipWorderPic;
    @Bind(R.id.sip_business_pic)
    SimpleDraweeView sipBusinessPic;

    /**
     * Image paths sent to the server, kept without the static host prefix; businessUrl is required
     * at submit, the other two optional.
     */
    private String worderUrl;
    private String recodBookUrl;
    private String businessUrl;
    /**
     * Path from the latest picture pick, copied into one of the three fields by request code.
     */
    private String uploadUrlStr = "";
    //账户类型
    private String param_two;
    /**
     * Full display address of the latest pick, with the host prefix added.
     */
    private Uri imgUrl;

    /**
     * Non-null only when editing an existing binding; goBindFish checks it again to choose between
     * create and update.
     */
    private FishAccountInfoBean fishAccountInfoBean;
    private String accountInfoBeanId;


    @Override
    protected void setContent() {

        setContentView(R.layout.activity_fish_bind);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("绑定闲鱼");
        // The confirm button and the three pictures share this activity's onClick, which switches
        // on the view id.
        mRightBind.setOnClickListener(this);
        sipBusinessPic.setOnClickListener(this);
        sipRecordbookPic.setOnClickListener(this);
        sipWorderPic.setOnClickListener(this);

        // The account type from the intent applies only to a new binding; an existing bean
        // replaces it below with its own type.
        param_two = getIntent().getStringExtra("param_two");
        fishAccountInfoBean = (FishAccountInfoBean) getIntent().getSerializableExtra("fishAccountInfoBean");
        if (fishAccountInfoBean != null) {
            mEtFishNick.setText(fishAccountInfoBean.getMemberName());
            mEtFishPhone.setText(fishAccountInfoBean.getUserPhone());
            etFishBrand.setText(fishAccountInfoBean.getBrandName());
            businessUrl = fishAccountInfoBean.getBusinessUrl();

            // Stored paths may be full addresses or relative ones; relative paths get the static
            // host prefixed for display, and the kept value has that prefix stripped so both kinds
            // are sent the same way, e.g. a stored /a.jpg is shown from the host plus /a.jpg and
            // sent as /a.jpg.
            if (!TextUtils.isEmpty(fishAccountInfoBean.getBusinessUrl())) {
                if (fishAccountInfoBean.getBusinessUrl().startsWith("http")) {
                    sipBusinessPic.setImageURI(Uri.parse(fishAccountInfoBean.getBusinessUrl()));
                } else {
                    sipBusinessPic.setImageURI(Uri.parse("https://static.example" + fishAccountInfoBean.getBusinessUrl()));
                }
                businessUrl = businessUrl.replace("https://static.example", "");
            }
            param_two = fishAccountInfoBean.getAccountType();
            accountInfoBeanId = fishAccountInfoBean.getId();
        }

        // The record-book and worker pictures are shown and prefilled only when LocationUtils
        // reports one of the two named cities; elsewhere they keep the layout's default visibility
        // and their paths stay null unless a picture is picked, so they are left out of the
        // request.
        if ("北京".equals(LocationUtils.getCityName()) || "成都".equals(LocationUtils.getCityName())) {
            llRecordbook.setVisibility(View.VISIBLE);
            llWorker.setVisibility(View.VISIBLE);
            if (fishAccountInfoBean != null) {
                // Each stored picture is shown and kept for sending on its own.
                if (!TextUtils.isEmpty(fishAccountInfoBean.getRecordUrl())) {
                    if (fishAccountInfoBean.getRecordUrl().startsWith("http")) {
                        sipRecordbookPic.setImageURI(Uri.parse(fishAccountInfoBean.getRecordUrl()));
                    } else {
                        sipRecordbookPic.setImageURI(Uri.parse("https://static.example" + fishAccountInfoBean.getRecordUrl()));
                    }
                    recodBookUrl = fishAccountInfoBean.getRecordUrl();
                    recodBookUrl = recodBookUrl.replace("https://static.example", "");
                }

                if (!TextUtils.isEmpty(fishAccountInfoBean.getEmployedUrl())) {
                    if (fishAccountInfoBean.getEmployedUrl().startsWith("http")) {
                        sipWorderPic.setImageURI(Uri.parse(fishAccountInfoBean.getEmployedUrl()));
                    } else {
                        sipWorderPic.setImageURI(Uri.parse("https://static.example" + fishAccountInfoBean.getEmployedUrl()));
                    }
                    worderUrl = fishAccountInfoBean.getEmployedUrl();
                    if (worderUrl != null) {
                        worderUrl = worderUrl.replace("https://static.example", "");
                    }
                }

            }
        }

    }


    @Override
    protected void initAct() {
    }

    @Override
    protected void initNet() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.sip_business_pic:
                // Each picture has its own request code, 1101 business licence, 1102 record book,
                // 1103 worker, and asks the picker for a single image.
                startActivityForResult(new Intent(this, FMImageSelectActivity.class).putExtra("maxNUm", 1), 1101);
                break;
            case R.id.sip_recordbook_pic:
                startActivityForResult(new Intent(this, FMImageSelectActivity.class).putExtra("maxNUm", 1), 1102);
                break;
            case R.id.sip_worder_pic:
                startActivityForResult(new Intent(this, FMImageSelectActivity.class).putExtra("maxNUm", 1), 1103);
                break;
            case R.id.right_bind:

                // Nickname, phone, brand and business picture are checked in that order and the
                // first empty one stops the submit with a toast; the other two pictures are
                // optional.
                if (TextUtils.isEmpty(mEtFishNick.getText().toString())) {
                    Toasty.normal(this, "请输入昵称").show();
                    return;
                }
                if (TextUtils.isEmpty(mEtFishPhone.getText().toString())) {
                    Toasty.normal(this, "请输入电话").show();
                    return;
                }
                if (TextUtils.isEmpty(etFishBrand.getText().toString())) {
                    Toasty.normal(this, "请输入品牌名").show();
                    return;
                }
                if (TextUtils.isEmpty(businessUrl)) {
                    Toasty.normal(this, "请上传营业执照").show();
                    return;
                }
                goBindFish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, only whether data came back; the picked path is stored
        // with the static host prefix removed, while imgUrl gets the prefix added for display.
        if (data != null) {
            IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
            if (iBean != null) {
                List<ApartBinnerBean> list = iBean.getList();
                if (list != null && list.size() > 0) {
                    imgUrl = Uri.parse("https://static.example" + list.get(0).getImg_url());
                    if (!TextUtils.isEmpty(list.get(0).getImg_url())) {
                        uploadUrlStr = list.get(0).getImg_url().replace("https://static.example", "");
                    }
                }
            }

            // The request code picks which of the three paths and picture views receive the new
            // image.
            if (requestCode == 1101) {
                businessUrl = uploadUrlStr;
                sipBusinessPic.setImageURI(imgUrl);
            } else if (requestCode == 1102) {
                recodBookUrl = uploadUrlStr;
                sipRecordbookPic.setImageURI(imgUrl);
            } else if (requestCode == 1103) {
                worderUrl = uploadUrlStr;
                sipWorderPic.setImageURI(imgUrl);
            }


        }
    }

    /**
     * Holds whichever request was started last; goBindFish and initBindMsg both assign it.
     */
    private Call<ResultSaasBean<String>> call;

    //绑定
    private void goBindFish() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("memberName", mEtFishNick.getText().toString());
        params.put("userPhone", mEtFishPhone.getText().toString());
        params.put("brandName", etFishBrand.getText().toString());
        params.put("businessUrl", businessUrl);

        // Optional pictures are left out of the body entirely when empty rather than sent as empty
        // strings.
        if (!TextUtils.isEmpty(recodBookUrl))
            params.put("recordUrl", recodBookUrl);

        if (!TextUtils.isEmpty(worderUrl))
            params.put("employedUrl", worderUrl);

        params.put("accountType", param_two);
        // The tag comes from preferences under TAG, falling back to the long literal when none is
        // stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        // Without a bean the request creates a binding; with one it updates the record, with the
        // bean's id added to the body.
        if (fishAccountInfoBean == null) { //新绑定
            call = RestSaasClient.getClient().xianyuBinduser(RequestBodyUtil.creatRequest(params));
        } else {
            params.put("id", accountInfoBeanId);
            call = RestSaasClient.getClient().xianyuAccountUpdate(RequestBodyUtil.creatRequest(params));
        }


        call.enqueue(new Callback<ResultSaasBean<String>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // A failed HTTP response only dismisses the loading dialog, with no message; a
                // successful one then checks the body's own success flag.
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        startActivity(new Intent(FishBindActivity.this, FishCheckStatusActivity.class));
                        // FishOpenActivity exposes a static instance; it is finished if still set,
                        // and then this activity finishes too.
                        if (FishOpenActivity.instance != null)
                            FishOpenActivity.instance.finish();

                        finish();
                    } else {
                        // A body flagged isOnlyLogin shows its message and then calls
                        // logout_login; any other failure only shows the message.
                        if (response.body().isOnlyLogin()) {
                            Toasty.normal(FishBindActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else
                            Toasty.normal(FishBindActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FishBindActivity.this, t);
            }
        });

    }

    //初始化绑定信息
    private void initBindMsg() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        call = RestSaasClient.getClient().xianyuInitBindmsg(params);
        call.enqueue(new Callback<ResultSaasBean<String>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        String data = response.body().getData();
                        if (!TextUtils.isEmpty(data)) {
                            tvBindMsg.setText(data);
                            tvBindMsg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (response.body().isOnlyLogin()) {
                            Toasty.normal(FishBindActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else
                            Toasty.normal(FishBindActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FishBindActivity.this, t);
            }
        });

    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent(); // 创建Intent对象
        setResult(1122, intent);// 返回结果
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @Bind fields through FishBindActivity$$ViewBinder after the
        // base class's onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
