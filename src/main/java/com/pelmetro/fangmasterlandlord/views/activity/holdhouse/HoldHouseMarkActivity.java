/*
 * Lets the user reassign the follow-up person of one hold house. `onCreate` reads the house id and
 * current person's name from the intent, starts an asynchronous request for the candidate users,
 * and builds a picker over their names. Choosing a name records that user's id, and confirming
 * sends the house id with the new user id. On success it posts a "holdhouse_refresh" event, sets
 * result 2222 and finishes. `userList` and `holdUserBeans` must stay index-aligned, because the
 * picker's position is used to index both.
 */
package com.pelmetro.fangmasterlandlord.views.activity.holdhouse;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.bean.HoldUserBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/***hold房单个房源变更跟进人时进入的界面***/
public class HoldHouseMarkActivity extends Activity implements View.OnClickListener{
    @Bind(R.id.tv_cureent_follow_person)
    TextView tvCureentFollowPerson;
    @Bind(R.id.tv_new_follow_person)
    TextView tvNewFollowPerson;
    @Bind(R.id.close)
    LinearLayout close;
    @Bind(R.id.cancle)
    TextView cancle;
    @Bind(R.id.sure)
    TextView sure;
    /**
     * Created in `initSelect` during `onCreate`. It receives the names only when the new-person
     * label is tapped.
     */
    private  OptionsPickerView pvNoLinkOptions;
    /**
     * Names shown in the picker. Entry i is the name of `holdUserBeans.get(i)`, filled in the same
     * loop.
     */
    private  List<String> userList=new ArrayList<>();
    /**
     * Stays 0 until a name is picked. The confirm check on the label text keeps 0 from being sent
     * when the label starts empty.
     */
    private  int  followNewPersonId;
    private List<HoldUserBean>holdUserBeans;//跟进人列表
    /**
     * Falls back to 0 when the intent has no "holdId" extra.
     */
    private  int holdId;//houseID

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holdhouse_mark);
        ButterKnife.bind(this);
        holdId=getIntent().getIntExtra("holdId",0);
        tvCureentFollowPerson.setText(getIntent().getStringExtra("currentUserName"));
        initView();
        // `initNet` only enqueues the request, so the picker is built before the list arrives.
        // This works because the list is handed to the picker at tap time, not at build time.
        initNet();
        initSelect();
    }

    /*
    * 请求跟进人列表
    * **/
    private void initNet() {
        Map<String, Object> params = new HashMap<>();
        // Sends the stored "TAG" preference, or the fixed fallback string when none is saved.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<HoldUserBean>>> call = RestClient.getClient().gethouseobtainCurrentuseridlist(params);
        call.enqueue(new Callback<ResultBean<List<HoldUserBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<HoldUserBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        holdUserBeans=response.body().getData();
                        // The list is cleared before refilling so that a repeated load does not
                        // duplicate names. A null or empty data list leaves it empty, which makes
                        // a later tap show the "no follow-up person available" toast.
                        userList.clear();
                        if(holdUserBeans!=null && holdUserBeans.size()>0){
                            for(int i=0;i<holdUserBeans.size();i++){
                                userList.add(holdUserBeans.get(i).getName());
                            }
                        }
                    } else {
                        // The server's own message is shown when the API call itself reports
                        // failure.
                        Toasty.normal(HoldHouseMarkActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

                @Override
                public void onFailure (Throwable t){
            }
        });

        }




    private void initView() {
       cancle.setOnClickListener(this);
       close.setOnClickListener(this);
       tvNewFollowPerson .setOnClickListener(this);
       sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancle:
            // Both the cancel text and the close area just finish, without a result or an event.
            case  R.id.close:
             finish();
             break;
            case R.id.sure:
                // The label is filled in this class only by the picker callback. An empty label
                // therefore means no choice was made, and no request is sent.
                if(TextUtils.isEmpty(tvNewFollowPerson.getText().toString())){
                    Toasty.normal(this,"请选择新跟进人",Toast.LENGTH_LONG).show();
                }else{
                 //请求跟进人变更接口
                  markUpdate();
                }
                break;
            case  R.id.tv_new_follow_person:
                // An empty list covers both "not loaded yet" and "loaded with no users", and both
                // cases get the same toast.
                if(userList.size()==0){
                    Toasty.normal(this,"暂无跟进人可选",Toast.LENGTH_LONG).show();
                }else{
                    if(pvNoLinkOptions !=null){
                        // The current list is set on every tap, so the picker shows whatever the
                        // latest load produced.
                        pvNoLinkOptions .setPicker(userList);
                        pvNoLinkOptions.show();
                    }
                }
                break;
        }
    }

    /*
    * 跟进人变更
    * **/
    private  void markUpdate(){
        Map<String, Object> params = new HashMap<>();
        // Sends the house id from the intent with the user id chosen in the picker.
        params.put("id",holdId );
        params.put("currentUserId",followNewPersonId );
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().distribution(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Posts a `MessageEvent` with code 1 and tag "holdhouse_refresh" so
                        // subscribed screens can reload. The 2222 result then reaches a caller
                        // that used `startActivityForResult`.
                        EventBus.getDefault().post(new MessageEvent(1, "holdhouse_refresh"));
                        setResult(2222);
                        finish();
                    } else {
                        Toasty.normal(HoldHouseMarkActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Only transport failures reach here. An HTTP error response goes to `onResponse`,
                // and there `isSuccess()` is false, so nothing is shown.
                Toasty.normal(HoldHouseMarkActivity.this, "网络请求失败，请重试", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Builds a single-level picker. Only `options1` is used, and it indexes both lists; for
     * example, picking the third name gives `options1` = 2, which sends
     * `holdUserBeans.get(2).getId()` and shows `userList.get(2)`.
     */
    private void initSelect() {
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                followNewPersonId=holdUserBeans.get(options1).getId();
                tvNewFollowPerson.setText(userList.get(options1));
            }
        }).build();

    }
}
