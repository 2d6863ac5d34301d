/*
 * Screen for managing listed houses on two pages and for unbinding the linked account. initView
 * builds a pager whose page 0 is a FishUpFragment and page 1 a FishDownFragment. initAct wires the
 * two tab labels and the header text to onClick, which switches pages and keeps exactly one label
 * selected. Tapping the header text opens a confirmation dialog, and choosing its unbind button
 * posts the unbind request. A successful reply opens FishOpenActivity and finishes this screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinacilFragmentAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.view.MyNoScrollViewPager;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.net.RestSaasClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FishHouManageActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.mTabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_fish_up)
    TextView tvFishUp;
    @Bind(R.id.tv_fish_down)
    TextView tvFishDown;
    @Bind(R.id.view_pager)
    MyNoScrollViewPager mViewPager;
    private FinacilFragmentAdapter fragmentAdapter;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_fish_manage);
    }

    @Override
    protected void initView() {
        // Add order matters: FishUpFragment becomes page 0 and FishDownFragment page 1, matching
        // setCurrentItem(0) and setCurrentItem(1) in onClick.
        List<Fragment> fgs = new ArrayList<>();
        FishUpFragment mBuyedFragment = new FishUpFragment();
        FishDownFragment phoneNoBuyFragment = new FishDownFragment();
        fgs.add(mBuyedFragment);
        fgs.add(phoneNoBuyFragment);
        fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fgs);
        mViewPager.setAdapter(fragmentAdapter);
    }

    @Override
    protected void initAct() {
        tvContent.setVisibility(View.VISIBLE);
        tvContent.setText("解绑闲鱼");
        // Routes the header text and both tab labels to this activity's onClick, which tells them
        // apart by view id.
        tvContent.setOnClickListener(this);
        tvFishUp.setOnClickListener(this);
        tvFishDown.setOnClickListener(this);
        // The pager starts on page 0, so the up label starts selected to match it.
        tvFishUp.setSelected(true);
        tvFishDown.setSelected(false);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_content:
                showAlertDialog();
                break;
            case R.id.tv_fish_up:
                mViewPager.setCurrentItem(0);
                // Both labels are set on every switch so the selected state mirrors the current
                // page, never both or neither.
                tvFishUp.setSelected(true);
                tvFishDown.setSelected(false);
                break;
            case R.id.tv_fish_down:
                mViewPager.setCurrentItem(1);
                tvFishUp.setSelected(false);
                tvFishDown.setSelected(true);
                break;
        }
    }

    private PublicTitleDialog mSweetdialog;

    private void showAlertDialog() {
        // The dialog is created once and reused; its texts and listeners are set again on every
        // call.
        if (mSweetdialog == null) {
            mSweetdialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        mSweetdialog.setTitleText("提示")
                .setContentText("解绑闲鱼，会下架您现在所有的上架房源。您是否要解绑")
                .showCancelButton(true)
                .setCancelText("解绑")
                .setConfirmText("不解绑");
        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mSweetdialog.dismiss();
                unBindFish();
            }
        });
        mSweetdialog.show();
    }

    private void unBindFish() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // Sends an empty parameter map to the unbind call; the request is queued asynchronously
        // and the callbacks run later.
        Call<ResultSaasBean<String>> call = RestSaasClient.getClient().untyingaccountb(params);
        call.enqueue(new Callback<ResultSaasBean<String>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // An HTTP-level failure only closes the loading dialog; a reply whose body reports
                // failure shows its message and stays on this screen.
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        Toasty.normal(FishHouManageActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        // On success the user is sent to the open screen and this one is finished,
                        // so going back does not return to the unbound management view.
                        startActivity(new Intent(FishHouManageActivity.this, FishOpenActivity.class));
                        finish();
                    } else {
                        Toasty.normal(FishHouManageActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from the content view, so it must run after setContentView has
        // set the layout.
        ButterKnife.bind(this);
    }
}
