/*
 * Lets the user pick an expected visit time and a handler for one cleaning request, then submits
 * them with optional remarks to the server. The request ids arrive as intent extras in initView.
 * The handler comes back from VagueSearchActivity through onActivityResult under request 1102,
 * which fills mDealPeopleId and the name field. The time comes from a picker built in
 * initTimePicker that writes into mExpectDoorTime. Pressing confirm checks these fields in order
 * and calls submitData, which posts them and, on success, returns result 1111 with a "success"
 * extra and closes the screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity.clean;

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
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.VagueSearchActivity;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class CleanDealActivity extends BaseActivity{


    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.expect_door_time)
    TextView mExpectDoorTime;
    @Bind(R.id.deal_people)
    TextView mDealPeople;
    @Bind(R.id.deal_reason)
    EditText mDealReason;
    @Bind(R.id.tv_surefinish)
    TextView mTvSurefinish;

    /**
     * Ids read from the launching intent; each falls back to 0 when its extra is missing.
     */
    private int mCleaningId;
    private int mHouseId;
    /**
     * Set only by onActivityResult; it stays 0 until a handler is picked, and a value of 0 blocks
     * submission.
     */
    private int mDealPeopleId;
    private int mHouseType;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_clean_deal);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("处理");
        mExpectDoorTime.setOnClickListener(this);
        mDealPeople.setOnClickListener(this);
        mTvSurefinish.setOnClickListener(this);

        // cleaningId goes into the submit request, while houseId and houseType are only forwarded
        // to the handler search.
        mCleaningId = getIntent().getIntExtra("cleaningId", 0);
        mHouseId = getIntent().getIntExtra("houseId", 0);
        mHouseType = getIntent().getIntExtra("houseType", 0);

        // Builds the picker once; a click on the time field shows it only when it exists.
        initTimePicker();

    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.expect_door_time://预计上门时间
                if (pvCustomTime != null){
                    pvCustomTime.show();
                }
                break;
            case R.id.deal_people://服务人员
                // Opens the search screen with type 9, scoped to this house and house type; its
                // reply is handled under request code 1102 in onActivityResult.
                startActivityForResult(new Intent(CleanDealActivity.this , VagueSearchActivity.class).putExtra("type", 9).putExtra("houseId", mHouseId).putExtra("houseType", mHouseType), 1102);
                break;

            case R.id.tv_surefinish://确认
                // Checks run in order and stop at the first failure: an empty time, an empty
                // handler name, then a handler id of 0, which catches a name that is shown without
                // a picked id. submitData is called only when all three pass and
                // SystemUtil.isFastDoubleThreeClick() returns true.
                if (TextUtils.isEmpty(mExpectDoorTime.getText().toString())){
                    Toasty.normal(CleanDealActivity.this,"请选择预计上门时间",Toast.LENGTH_LONG).show();
                }else if (TextUtils.isEmpty(mDealPeople.getText().toString())){
                    Toasty.normal(CleanDealActivity.this,"请输入处理人",Toast.LENGTH_LONG).show();
                }else if (mDealPeopleId == 0){
                    Toasty.normal(CleanDealActivity.this,"请输入正确的处理人信息",Toast.LENGTH_LONG).show();
                }else if (SystemUtil.isFastDoubleThreeClick()){
                    submitData();
                }

                break;
        }
    }

    //确认处理
    private void submitData() {
        // The dialog is shown before the asynchronous call and dismissed in onResponse.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The session tag is read from preferences, with a fixed default used when none is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("cleaningId", mCleaningId);
        params.put("cleaningUserId", mDealPeopleId);
        // The time is sent as the text shown in the field, in whatever format MyTimeUtils produced
        // for it.
        params.put("leaningHandlerTimeStr", mExpectDoorTime.getText().toString());
        params.put("remarks", mDealReason.getText().toString());
        Call<ResultBean<String>> call = RestClient.getClient().handlercleaning(params);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // When the HTTP call itself is not successful, nothing is shown beyond closing the
                // dialog. On an API-level success the caller gets result code 1111 with a success
                // extra before the activity finishes. On an API-level failure the server's message
                // is shown and the screen stays open for another try.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        Toast.makeText(CleanDealActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.putExtra("success", "success");
                        setResult(1111, intent);
                        finish();
                    } else {
                        Toast.makeText(CleanDealActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network failures go to the base class handler together with the thrown error.
                isNetworkAvailable(CleanDealActivity.this, t);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with no data, such as a back press from the search screen, are ignored, so
        // earlier picks stay. The result code itself is not checked.
        if (data != null){
            switch (requestCode) {
                case 1102://人员
                    // A reply without userId sets the id to 0, which the confirm check then
                    // rejects even though a name is shown.
                    mDealPeopleId = data.getIntExtra("userId", 0);
                    mDealPeople.setText(data.getStringExtra("userName"));
                    break;

                default:
                    break;
            }
        }

    }


    private TimePickerView pvCustomTime;
    //时间选择器
    private void initTimePicker() {
        // The picker opens on the current moment, while startDate and endDate bound the range that
        // can be selected.
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);


        Calendar startDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);
        // Calendar months start at 0, so month 0 with day 1 is the first of January, and month 11
        // with day 20 is the twentieth of December. With the end year set to the current year plus
        // ten, a current year Y gives an upper bound of 20 December of Y+10. Only the date parts
        // are set, so both bounds keep the current time of day.
        startDate.set(2010, 0, 1);

        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is formatted by MyTimeUtils. An empty result clears the field,
                // which the confirm check then treats as no time chosen.
                long datatime = date.getTime();
                String stime = MyTimeUtils.fromatother_mony(datatime);
                mExpectDoorTime.setText( TextUtils.isEmpty(stime) ? "" : stime);
            }
        })
                .setDate(selectedDate)

                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own confirm and cancel views. Confirm
                        // must call returnData before dismiss so that the select listener above
                        // fills the field, while cancel only closes the picker and keeps the old
                        // value.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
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
                .setType(new boolean[]{true, true, true, true, true,false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_815beb))
                .build();


    }


}
