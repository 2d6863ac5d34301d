/*
 * Shows a points center screen: the points total, today's sign-in state, a banner carousel and a
 * sectioned list of point rules. Launch extras seed the sign-in label and the total. initNet then
 * sends two independent requests: one for the rule list and banners, and one (initData) for the
 * sign-in calendar that feeds the sign-in dialog. The shared items list backs the adapter and is
 * rebuilt on each list response. get_receive refreshes intergalNum and the sign-in label after the
 * dialog reports a switch and after an exchange screen returns with data.
 */
package com.pelmetro.fangmasterlandlord.views.activity.intergal;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.view.CycleViewPager;
import com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager;
import com.pelmetro.library.bean.CurrentReceivesBean;
import com.pelmetro.library.bean.IntergalCenterBaseBean;
import com.pelmetro.library.bean.IntergalCenterBean;
import com.pelmetro.library.bean.RegisterIntergalBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class IntergalCenterActivity extends BaseActivity {
    private TextView tv_intergal;
    private TextView tv_score;
    private RecyclerView mRv;
    /**
     * Rows of the rule list, shared with the adapter by reference; each section is a header row
     * followed by its rule rows, and the child-click handler reads rows from it by position.
     */
    private List<IntergalCenterBaseBean> items = new ArrayList<>();
    private com.pelmetro.fangmasterlandlord.views.activity.intergal.IntergalCenterAdapter adapter;
    private IntergalCenterDialog dialog1;
    private TextView tv_allScore;
    private CycleViewPager vp;
    /**
     * Sign-in calendar from the last successful initData response; null until then and cleared
     * when the dialog reports a switch, and showdialog shows nothing while it is null or empty.
     */
    private List<RegisterIntergalBean.InfoResultsBean> infoResults;
    /**
     * True from initView until the first successful initData response, so only that first response
     * can open the sign-in dialog on its own.
     */
    private boolean isCreate = false;
    /**
     * Points total: starts from the launch extra, is overwritten by get_receive, and is passed as
     * allPoint when an exchange detail is opened.
     */
    private int intergalNum;

    @Override
    protected void setContent() {
        setContentView(R.layout.intergal_center_ac);
    }

    @Override
    protected void initView() {
        RelativeLayout rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        RelativeLayout rl_sign = (RelativeLayout) findViewById(R.id.rl_sign);
        tv_intergal = (TextView) findViewById(R.id.tv_intergal);
        tv_score = (TextView) findViewById(R.id.tv_score);
        mRv = (RecyclerView) findViewById(R.id.mRv);
        rl_back.setOnClickListener(this);
        //判断是否已签到
        int isReceive = getIntent().getIntExtra("isReceive", 0);
        intergalNum = getIntent().getIntExtra("intergalNum", 0);
        int receivescore = getIntent().getIntExtra("receivescore", 0);
        // Both extras default to 0, so without them the label shows the not-yet-signed state with
        // +0.
        setIntergal(isReceive, receivescore);
        TextView intergal_rule = (TextView) findViewById(R.id.intergal_rule);
        TextView intergal_record = (TextView) findViewById(R.id.intergal_record);
        vp = (CycleViewPager) findViewById(R.id.vp);
        //剩余积分
        tv_allScore = (TextView) findViewById(R.id.tv_allScore);
        tv_allScore.setText(intergalNum + "");
        //事件
        intergal_rule.setOnClickListener(this);
        intergal_record.setOnClickListener(this);
        rl_sign.setOnClickListener(this);
        // Arms the one-time automatic sign-in dialog check in initData's callback.
        isCreate = true;
    }

    /**
     * Wraps each banner image URL in an ApartBinnerBean for the carousel, with auto-scrolling off
     * and image clicks ignored; the only caller passes a non-empty list.
     */
    public void setBanner(List<IntergalCenterBean.BannerBeans> banners) {
        List<ApartBinnerBean> list = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            list.add(new ApartBinnerBean(banners.get(i).getImg_url()));
        }
        vp.setIndicators(R.drawable.page_indicator_focused, R.drawable.page_indicator_unfocused);
        vp.setWheel(false);
        vp.setDelay(0);
        vp.setData(list, new CycleViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(ApartBinnerBean info, int num, View imageView) {
            }
        });
    }

    @Override
    protected void initAct() {
        initRv();
    }

    private void initRv() {
        mRv.setLayoutManager(new FullyLinearLayoutManager(this));
        mRv.addItemDecoration(new RecycleViewDivider(this, 0, 40, getResources().getColor(R.color.white)));
        // The adapter holds the same items list, so rebuilding items and then calling
        // setNewData(items) updates what is shown.
        adapter = new com.pelmetro.fangmasterlandlord.views.activity.intergal.IntergalCenterAdapter(com.pelmetro.fangmasterlandlord.R.layout.intergal_center_item, com.pelmetro.fangmasterlandlord.R.layout.intergal_center_item_header, items);
        adapter.setHeaderAndEmpty(true);
        mRv.setAdapter(adapter);
        //事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int ruleId = items.get(position).t.getRuleId();
                Intent it = new Intent(IntergalCenterActivity.this, ExchangeDetailActivity.class);
                it.putExtra("ruleId", ruleId);
                it.putExtra("allPoint",intergalNum);
                // Request code 1200 ties the result back to onActivityResult, which refreshes the
                // points after an exchange.
                startActivityForResult(it, 1200);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result that carries a data Intent triggers a refresh; a screen closed without
        // setting result data returns null here and nothing is reloaded.
        if (data != null && 1200 == requestCode) {
            get_receive();
        }
    }

    /**
     * Only isReceive == 1 counts as already signed: the label switches to the tomorrow text, with
     * both texts in grey. Any other value shows the today text in blue, with the points in pink.
     */
    public void setIntergal(int isReceive, int receivescore) {
        if (isReceive == 1) {
            tv_intergal.setText("明日签到");
            tv_score.setText("+" + receivescore);
            tv_intergal.setTextColor(Color.parseColor("#b6b7c9"));
            tv_score.setTextColor(Color.parseColor("#b6b7c9"));
        } else {
            tv_intergal.setText("今日签到");
            tv_score.setText("+" + receivescore);
            tv_intergal.setTextColor(Color.parseColor("#4252b4"));
            tv_score.setTextColor(Color.parseColor("#ff4677"));
        }
    }

    @Override
    protected void initNet() {
        // The sign-in calendar request goes out first and runs independently; its callback touches
        // the shared loading dialog only on failure.
        initData();
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The request is keyed by the stored TAG preference, with a built-in fallback value when
        // none is stored.
        params.put("tag",
                PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<IntergalCenterBean>> call = RestClient.getClient().intergal_center(params);
        call.enqueue(new retrofit.Callback<ResultBean<IntergalCenterBean>>() {
            @Override
            public void onResponse(Response<ResultBean<IntergalCenterBean>> response, Retrofit retrofit1) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        IntergalCenterBean.FzgRulesBean fzgRules = response.body().getData().getFzgRules();
                        IntergalCenterBean.FzgRulesBean otherRules = response.body().getData().getOtherRules();
                        // Cleared before rebuilding so that a repeated response does not append
                        // duplicate rows.
                        items.clear();
                        String title;
                        List<IntergalCenterBean.FzgRulesBean.PointsRulesBean> pointsRules;

                        // Sections are added in a fixed order, otherRules before fzgRules. A
                        // section whose rule list is null or empty still gets its header row.
                        if (otherRules != null) {
                            title = otherRules.getTitle();
                            pointsRules = otherRules.getPointsRules();
                            items.add(new IntergalCenterBaseBean(true, title));
                            if (pointsRules != null && pointsRules.size() > 0) {
                                for (int i = 0; i < pointsRules.size(); i++) {
                                    IntergalCenterBean.FzgRulesBean.PointsRulesBean pointsRulesBean = pointsRules.get(i);
                                    items.add(new IntergalCenterBaseBean(pointsRulesBean));
                                }
                            }
                        }
                        if (fzgRules != null) {
                            title = fzgRules.getTitle();
                            pointsRules = fzgRules.getPointsRules();
                            items.add(new IntergalCenterBaseBean(true, title));
                            if (pointsRules != null && pointsRules.size() > 0) {
                                for (int i = 0; i < pointsRules.size(); i++) {
                                    IntergalCenterBean.FzgRulesBean.PointsRulesBean pointsRulesBean = pointsRules.get(i);
                                    items.add(new IntergalCenterBaseBean(pointsRulesBean));
                                }
                            }
                        }
                        adapter.setNewData(items);
                        List<IntergalCenterBean.BannerBeans> banners = response.body().getData().getBanners();
                        if (banners != null && banners.size() > 0) {
                            setBanner(banners);
                        } else {
                            // Without banners the carousel is hidden rather than left empty.
                            vp.setVisibility(View.GONE);
                        }
                    } else {
                        // When isOnlyLogin is set, the message is shown for longer and the user is
                        // sent through logout_login; other API errors only show a short toast.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(IntergalCenterActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toast.makeText(IntergalCenterActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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

        // This runs right after enqueue, and Retrofit delivers the callback later on the main
        // thread. On a first load items is therefore still empty here, so the adapter gets null
        // data and the no-data view until the response's setNewData(items) supplies rows.
        if (items != null && items.size() == 0) {
            LayoutInflater lif = LayoutInflater.from(this);
            View view = lif.inflate(R.layout.no_data_layout, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            tv.setText("暂无数据");
            adapter.setNewData(null);
            adapter.setEmptyView(view);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_sign:
                showdialog();
                break;
            case R.id.intergal_rule:
                startActivity(new Intent(this, IntergalRuleDetailActivity.class));
                break;
            case R.id.intergal_record:
                startActivity(new Intent(this, IntergalRecoredActivity.class));
                break;
        }
    }

    /**
     * Replaces any visible dialog with a fresh one built from infoResults. With no calendar data
     * nothing is shown, so tapping the sign-in row before initData succeeds does nothing.
     */
    private void showdialog() {
        if (dialog1 != null && dialog1.isShowing()) {
            dialog1.dismiss();
        }
        if (infoResults != null && infoResults.size() > 0) {
            dialog1 = new IntergalCenterDialog(this, R.style.intergal_dialog);
            // The window is centred, stripped of decor padding and given full width, so the dialog
            // layout spans the screen edge to edge.
            Window window = dialog1.getWindow();
            // set the content mode
            window.setGravity(Gravity.CENTER);
            // remove the decor view padding
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // The dialog exists only after a successful initData, which has already cleared
            // isCreate. The refetch triggered here therefore refreshes the calendar and points
            // without reopening the dialog.
            dialog1.setSwitchClickLiener(new IntergalCenterDialog.SwitchClickLiener() {
                @Override
                public void switchClick() {
                    if (infoResults != null)
                        infoResults.clear();
                    //重新加载数据
                    initData();
                    get_receive();

                }
            });
            dialog1.setLists(infoResults);
            dialog1.show();
        }
    }

    /**
     * Fetches the sign-in calendar into infoResults. On the first successful response only, it
     * looks for the entry whose receive date formats to the same string as the current time, and
     * opens the dialog if that entry's isReceive is not 1. The scan stops at the first match,
     * whether or not the dialog opens.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag",
                PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<RegisterIntergalBean>> call = RestClient.getClient().get_intergal(params);
        call.enqueue(new retrofit.Callback<ResultBean<RegisterIntergalBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RegisterIntergalBean>> response, Retrofit retrofit1) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        infoResults = response.body().getData().getInfoResults();
                        if (isCreate) {
                            for (int i = 0; i < infoResults.size(); i++) {
                                long receiveDate = infoResults.get(i).getReceiveDate();
                                int isReceive = infoResults.get(i).getIsReceive();
                                // Both timestamps go through the same formatter, so a match means
                                // equal formatted strings; entries whose formatted date is empty
                                // are skipped.
                                String currentTime = MyTimeUtils.fromatTimeFormMs(System.currentTimeMillis());
                                String dataTime = MyTimeUtils.fromatTimeFormMs(receiveDate);
                                if (!TextUtils.isEmpty(dataTime)) {
                                    //匹配到当天时间
                                    if (currentTime.equals(dataTime)) {
                                        if (isReceive != 1) {
                                            showdialog();
                                        }
                                        break;
                                    }
                                }
                            }
                            isCreate = false;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // The loading dialog is shared with the list request, so a calendar failure also
                // closes it.
                loadingDialog.dismiss();
                Toasty.normal(IntergalCenterActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Refreshes the points total and today's sign-in label. The label changes only when
     * currentReceive is present, while the total is written to tv_allScore on every successful
     * response.
     */
    public void get_receive() {
        Map<String, Object> params = new HashMap<>();
        // Unlike the other two requests, the tag is read here without a fallback value.
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<CurrentReceivesBean>> call = RestClient.getClient().get_current_recevice(params);
        call.enqueue(new retrofit.Callback<ResultBean<CurrentReceivesBean>>() {
            @Override
            public void onResponse(Response<ResultBean<CurrentReceivesBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Also feeds the allPoint extra of exchange screens opened later.
                        intergalNum = response.body().getData().getPointsAmount();
                        CurrentReceivesBean.CurrentReceiveBean currentReceive = response.body().getData().getCurrentReceive();
                        if (currentReceive != null) {
                            int isReceive = currentReceive.getIsReceive();
                            int receivePoints = currentReceive.getReceivePoints();
                            setIntergal(isReceive, receivePoints);
                        }
                        tv_allScore.setText(intergalNum + "");
                    } else {
                        Toast.makeText(IntergalCenterActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // an unsuccessful HTTP response carries no parsed body
                    Toasty.normal(IntergalCenterActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toasty.normal(IntergalCenterActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
