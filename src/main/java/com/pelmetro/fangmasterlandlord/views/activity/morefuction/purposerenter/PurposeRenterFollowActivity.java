/*
 * Records a follow-up on one intention, whose id the caller passes as the "intentionId" extra.
 * initNet fetches the user statuses, and the picker built in initSelect lets the user choose one
 * of them. onClick opens that picker or, once a status is chosen, sends the status, the optional
 * record text and the intention id through intentionoperation. On success it shows the server
 * message, starts PurposeRenterActivity, and finishes both PurposeRenterDetailActivity.instance
 * and this screen. Picker rows are offset by one from mUserStatus because the first status entry
 * is never offered.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.bean.PurposeListInitBean;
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

public class PurposeRenterFollowActivity extends BaseActivity {


    /**
     * Filled by the generated ViewBinder when onCreate calls ButterKnife.bind.
     */
    @Bind(R.id.back)
LinearLayout mBack;
    @Bind(R.id.tv_tittle)
 TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.follow_renter_status)
   TextView mFollowRenterStatus;
    @Bind(R.id.et_follow_record)
    EditText mEtFollowRecord;
    @Bind(R.id.follow_applay)
     TextView mFollowApplay;

    /**
     * Full status list from the init response. The picker callback reads it at an index one higher
     * than the picked row.
     */
    private List<PurposeListInitBean.UserStatusBean> mUserStatus;
    /**
     * Names shown in the picker: mUserStatus without its first element, in the same order.
     */
    private List<String> userStatusList = new ArrayList<>();
    private OptionsPickerView pvNoLinkOptions;

    //意向id
    private int mIntentionId;
    //用户状态id
    private int mStatusId;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_purpose_renter_follow);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("跟进意向客户");

    }

    @Override
    protected void initAct() {
        // Defaults to 0 when the extra is absent, and is sent unchanged as intentionId.
        mIntentionId = getIntent().getIntExtra("intentionId",0);
        mFollowRenterStatus.setOnClickListener(this);
        mFollowApplay.setOnClickListener(this);
        // Builds the picker once; onClick skips opening it while pvNoLinkOptions is still null.
        initSelect();
    }

    @Override
    protected void initNet() {
        // The capacity of 1 is only a sizing hint; one "tag" entry is added.
        Map<String, Object> params = new HashMap<>(1);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<PurposeListInitBean>> call = RestClient.getClient().intentioninit(params);
        call.enqueue(new retrofit.Callback<ResultBean<PurposeListInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<PurposeListInitBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        PurposeListInitBean data = response.body().getData();
                        if (data != null) {
                            mUserStatus = data.getUserStatus();//用户状态
                            if (mUserStatus != null && mUserStatus.size()>0) {
                                // Starts at 1, so the first status is skipped: statuses [A, B, C]
                                // give the names [B, C]. A list of size 1 adds no names.
                                for (int i = 1; i < mUserStatus.size(); i++) {
                                    userStatusList.add(mUserStatus.get(i).getName());
                                }
                            }

                        }
                     }
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.follow_renter_status:
                if (pvNoLinkOptions != null) {

                    // The current names are handed over on every tap, so names that arrive with a
                    // later init response show up the next time the picker opens.
                    pvNoLinkOptions.setNPicker(userStatusList, null, null);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.follow_applay:
                // mStatusId keeps its default 0 until a picker row is chosen, so 0 here means no
                // status has been picked yet.
                if (mStatusId == 0){
                    Toasty.normal(this, "先选择客户状态", Toast.LENGTH_LONG).show();
                }else {
                    if (SystemUtil.isFastDoubleClick()) {
                        purposeFollowApplay();
                    }
                }
                break;

        }
    }

    private void purposeFollowApplay() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        // type is fixed at 2. content is added only when the record field has text, so an empty
        // record sends no content key.
        params.put("type", 2);
        params.put("userStatus", mStatusId);
        if (!TextUtils.isEmpty(mEtFollowRecord.getText().toString())){
            params.put("content", mEtFollowRecord.getText().toString());
        }
        params.put("intentionId",mIntentionId);
        // Sends the same tag value as the init request in initNet.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().intentionoperation(params);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                // Dismissed on every reply, including an HTTP error or a failed API result, before
                // any check runs.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(PurposeRenterFollowActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        // After success, the list screen is started and both the detail screen and
                        // this one are finished, so pressing back returns to neither.
                        PurposeRenterFollowActivity.this.startActivity(new Intent(PurposeRenterFollowActivity.this,PurposeRenterActivity.class));
                        PurposeRenterDetailActivity.instance.finish();
                        PurposeRenterFollowActivity.this.finish();

                    } else {
                        // A failed API result keeps the user on this screen with the server's
                        // message, so the form can be sent again.
                        Toasty.normal(PurposeRenterFollowActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures go to the base class's isNetworkAvailable together with the
                // throwable; the loading dialog is not dismissed here.
                isNetworkAvailable(PurposeRenterFollowActivity.this, t);
            }
        });
    }


    private void initSelect() {
        //不联动的多级选项
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes userStatusList, which lacks mUserStatus's first entry, so
                // adding 1 maps back. Picking row 0 of [B, C] reads mUserStatus.get(1), which is
                // B, and stores its id and name.
                mStatusId = mUserStatus.get(options1 + 1).getId();
                mFollowRenterStatus.setText(mUserStatus.get(options1 + 1).getName());
            }
        }).build();


    }


    @Override
    protected void onCreate(Bundle saveInstanceState) {
        // super.onCreate runs first, and then ButterKnife.bind fills the @Bind fields through the
        // generated ViewBinder.
        super.onCreate(saveInstanceState);
        ButterKnife.bind(this);
    }
}
