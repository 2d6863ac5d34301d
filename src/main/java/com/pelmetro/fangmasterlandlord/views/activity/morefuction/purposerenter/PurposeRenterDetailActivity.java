/*
 * Shows one prospective renter passed in through the intent, together with the list of records
 * kept for that renter. initView fills the text views from the bean and sets up a list that does
 * not scroll. initAct routes four clicks to onClick, and initNet asks the server for the records
 * by the bean's id and refills the adapter. Returning from the viewing screen reloads the list
 * through onActivityResult. The call button checks the phone permission first and, if it had to
 * ask, completes the call in onRequestPermissionsResult.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.PurposeAcRecordBean;
import com.pelmetro.library.bean.PurposeRenterBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Passing this as the click listener in initAct means BaseActivity is a View.OnClickListener; it
 * also supplies loadingDialog, showNetErr and logout_login used below.
 */
public class PurposeRenterDetailActivity extends BaseActivity {


    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.username_latent_hunter)
    TextView mUsernameLatentHunter;
    @Bind(R.id.purpose_status)
    TextView mPurposeStatus;
    @Bind(R.id.house_name_hunter)
    TextView mHouseNameHunter;
    @Bind(R.id.form_hunter)
    TextView mFormHunter;
    @Bind(R.id.price_latent_hunter)
    TextView mPriceLatentHunter;
    @Bind(R.id.renttype_latent_hunter)
    TextView mRenttypeLatentHunter;
    @Bind(R.id.time_latent_hunter)
    TextView mTimeLatentHunter;
    @Bind(R.id.callphone_purpose)
    ImageView mCallphonePurpose;
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.purpose_takelook)
    TextView mPurposeTakelook;
    @Bind(R.id.purpose_edit)
    TextView mPurposeEdit;
    @Bind(R.id.purpose_follow)
    TextView mPurposeFollow;
    /**
     * Static reference set in initView rather than onCreate, and cleared in onDestroy only by the
     * same instance.
     */
    public static PurposeRenterDetailActivity instance=null;
    /**
     * Null when the intent carries no bean; then mId stays 0 and mUserPhone stays null, and
     * initNet queries with record id 0.
     */
    private PurposeRenterBean mItem;
    private int mId;
    private String mUserPhone;

    /**
     * Backing list shared with the adapter; each load clears and refills it in place rather than
     * replacing it.
     */
    private List<PurposeAcRecordBean> items=new ArrayList<>();
    private PurposeProcessAdapter mProcessAdapter;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_purpose_renter_detail);
    }

    @Override
    protected void initView() {
     instance=this;
        mTvTittle.setText("意向客户");
        mItem = (PurposeRenterBean) getIntent().getSerializableExtra("purposeRenterBean");
        if (mItem != null) {
            mId=mItem.getId();
            mUserPhone = mItem.getUserPhone();

           mUsernameLatentHunter.setText(mItem.getUserName());

            // Null or empty text falls back to the placeholder label; price and time below follow
            // the same rule.
            if (!TextUtils.isEmpty(mItem.getRegion())){
                mHouseNameHunter.setText(mItem.getRegion());//省市区
            }else {
                mHouseNameHunter.setText("未填");
            }

            mFormHunter.setText(mItem.getUserSourceStr());


            if (!TextUtils.isEmpty(mItem.getPriceStr())){
                mPriceLatentHunter.setText(mItem.getPriceStr());//价格
            }else{
                mPriceLatentHunter.setText("未填");
            }

            // Rental way is a numeric code: 18, 19 and 20 each map to a fixed label, and any other
            // value, including 0, maps to the placeholder.
            int type = mItem.getRentalWay();
            if (18 == type) {
                mRenttypeLatentHunter.setText("整租");
            } else if (19 == type) {
                mRenttypeLatentHunter.setText("合租");
            } else if (20 == type) {
                mRenttypeLatentHunter.setText("公寓");
            }else{
                mRenttypeLatentHunter.setText("未填");
            }

           // Time prefers getTimeStr, then getTimeJudge, and shows the placeholder only when both
           // are empty. For example, a null time string with non-empty judge text shows the judge
           // text.
           if (!TextUtils.isEmpty(mItem.getTimeStr())){
               mTimeLatentHunter.setText(mItem.getTimeStr());//入住时间
           }else if (!TextUtils.isEmpty(mItem.getTimeJudge())){
               mTimeLatentHunter.setText(mItem.getTimeJudge());
           }else{
               mTimeLatentHunter.setText("未填");
           }


            mPurposeStatus.setText(mItem.getUserStatusStr());//状态
        }

        // Runs even without a bean, so mProcessAdapter is set whether or not the intent carried
        // one.
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //这里改为false 不滚动 自动展开
                return false;
            }
        };
        mRv.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter content changes do not change its own size.
        mRv.setHasFixedSize(true);
        // The adapter is built over items itself, so the later clear and addAll on items act on
        // the adapter's data.
        mProcessAdapter = new PurposeProcessAdapter(R.layout.item_purpose_process, items);
        mRv.setAdapter(mProcessAdapter);
    }

    @Override
    protected void initAct() {
        // Each of these dispatches to onClick by view id; mBack is not wired here.
        mPurposeTakelook.setOnClickListener(this);
        mPurposeEdit.setOnClickListener(this);
        mPurposeFollow.setOnClickListener(this);

        mCallphonePurpose.setOnClickListener(this);

    }

    @Override
    protected void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        // recordId is the renter id from the bean. tag is read from preferences under TAG, and the
        // long literal is used only when nothing is stored there.
        params.put("recordId",mId);
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<List<PurposeAcRecordBean>>> call = RestClient.getClient().intentiongetrecord(params);
        call.enqueue(new Callback<ResultBean<List<PurposeAcRecordBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<PurposeAcRecordBean>>> response, Retrofit retrofit) {
                // The dialog closes before any outcome is checked, so every response path,
                // including an HTTP error, dismisses it.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // A successful API result replaces the records. An API failure flagged as
                    // only-login logs out through logout_login, and any other API failure toasts
                    // the server's message. A non-success HTTP status does nothing more after the
                    // dialog closes.
                    if (response.body().getApiResult().isSuccess()) {
                        List<PurposeAcRecordBean> data = response.body().getData();

                        // Clearing before the null and size check means a null or empty data list
                        // empties the shown list instead of leaving stale rows.
                        items.clear();
                        if (data != null && data.size() > 0) {
                            items.addAll(data);
                        }
                        mProcessAdapter.setNewData(items);
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()){
                            logout_login();
                        }else{
                            Toasty.normal(PurposeRenterDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures go to BaseActivity's shared error display.
                showNetErr();
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.purpose_takelook://带看
                // Request code 1101 is what onActivityResult checks to reload the records after a
                // viewing is added.
                startActivityForResult(new Intent(this, PurposeRenterTakeLookActivity.class)
                .putExtra("intentionId",mId),1101);
                break;

            case R.id.purpose_edit://编辑
                // Edit passes the whole bean under the same key initView reads, while viewing and
                // follow pass only the id as intentionId.
                startActivity(new Intent(this, AddPurposeRenterActivity.class)
                        .putExtra("purposeRenterBean", mItem));
                break;
            case R.id.purpose_follow://跟进
                startActivity(new Intent(this, PurposeRenterFollowActivity.class)
                        .putExtra("intentionId",mId));
                break;
            case R.id.callphone_purpose:
                // Below API 23 the permission is granted at install, so the call goes straight
                // out. From 23 on it is checked at runtime and, when missing, requested with code
                // 1107, which onRequestPermissionsResult handles.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        CommonUtils.CallPhone(this, mUserPhone);
                    }else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1107);
                    }
                } else {
                    CommonUtils.CallPhone(this, mUserPhone);
                }
                break;
        }
    }

   @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload needs only a non-null result intent and code 1101; resultCode is not checked,
        // so a result that carries data reloads whatever its code.
        if (data!=null){
            if (requestCode==1101){
                initNet();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the views up in the content view, so the layout from setContentView must
        // already be in place when it runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Kept while the system only recreates this screen, as the follow and edit screens finish it
        // through instance when they save.
        if (instance == this && isFinishing()) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode ==1107){
            // An empty grantResults array, as when the request is interrupted, counts as denied
            // and shows the refusal toast.
            if (grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){
                CommonUtils.CallPhone(this,mUserPhone);
            }else{
                Toasty.normal(this,"拨打电话权限已被决绝",Toast.LENGTH_LONG).show();
            }
        }
    }
}
