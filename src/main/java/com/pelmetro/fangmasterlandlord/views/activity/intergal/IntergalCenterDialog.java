/*
 * Shows a daily points check-in dialog: a flow of day tiles built from a list of check-in entries,
 * plus one claim button whose state comes from the entry dated today. Entries come either from
 * setLists, read once in onCreate through initView and initData, or from the server through
 * restData. Both initData and the restData callback look for the first entry whose formatted date
 * equals today's. If that entry is unclaimed, they copy its claim values into fields (ruleIds,
 * currentDays, receiveNums, receivePointss) and then stop. Tapping the button runs submit, which
 * posts those fields and, on success, reloads through restData and notifies the SwitchClickLiener.
 */
package com.pelmetro.fangmasterlandlord.views.activity.intergal;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.FlowLayout;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.TagFlowLayout;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.adapter.TagAdapter;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.RegisterIntergalBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class IntergalCenterDialog extends Dialog implements View.OnClickListener {
    private TagFlowLayout mTagFlow;
    private View view;
    private Context context;
    /**
     * Index of the tile whose formatted date equals today's, set while initAdapter's getView draws
     * the tiles.
     */
    private int positions = 0;
    private TextView get_intergal;
    /**
     * Rule id of today's unclaimed entry, sent by submit; it stays 0 until initData or restData
     * finds such an entry.
     */
    private int ruleIds;
    private FMProgressSimple loadingDialog;
    /**
     * Entries given through setLists; initData reads them only during onCreate, so they must be
     * set before the dialog is first shown.
     */
    private List<RegisterIntergalBean.InfoResultsBean> lists;
    /**
     * Touches outside the dialog do not close it; the context is kept for inflating layouts and
     * showing toasts.
     */
    public IntergalCenterDialog(Context context, int theme) {
        super(context, theme);
        setCanceledOnTouchOutside(false);
        this.context = context;
    }

    private void setDialogTheme() {

        // requestWindowFeature only takes effect before content is set, so this step must run
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(context).inflate(R.layout.intergal_center_dialog, null);
        setContentView(view);
        // Created here so the network failure callbacks can dismiss it.
        loadingDialog=new FMProgressSimple(context);
        initView();
    }

    private void initView() {
        mTagFlow = (TagFlowLayout)view.findViewById(R.id.mTagFlowLayout);
        View close =view.findViewById(R.id.close);
        get_intergal=(TextView)view.findViewById(R.id.get_intergal);
        close.setOnClickListener(this);
        get_intergal.setOnClickListener(this);
        // initData writes to get_intergal and mTagFlow, so it has to run after both views are
        // looked up above.
        initData();
    }

    /**
     * The claim fields below hold today's unclaimed entry for submit; until one is found they keep
     * these defaults, with currentDays set to the time the dialog was constructed.
     */
    private int receiveNums=0;
    private int receivePointss=0;
    private long currentDays=System.currentTimeMillis();
    private void initData() {
        // When no entries were set, the tiles and button stay as the layout defines them.
        if(lists!=null&&lists.size()>0){
            initAdapter(lists);
            for (int i=0;i<lists.size();i++){
                long receiveDate = lists.get(i).getReceiveDate();
                int receivePoints = lists.get(i).getReceivePoints();
                int isReceive = lists.get(i).getIsReceive();
                int receiveNum = lists.get(i).getReceiveNum();
                // Dates are matched by comparing formatted strings, so two timestamps count as the
                // same day exactly when MyTimeUtils formats them to equal text.
                String currentTime=MyTimeUtils.fromatTimeFormMs(System.currentTimeMillis());
                String dataTime = MyTimeUtils.fromatTimeFormMs(receiveDate);
                if(!TextUtils.isEmpty(dataTime)&&currentTime.equals(dataTime)){
                    // An isReceive of 1 marks today as already claimed: the button is disabled,
                    // labelled "claimed" and given the grey shape.
                    if(isReceive==1){
                        get_intergal.setEnabled(false);
                        get_intergal.setText("已领取");
                        get_intergal.setBackgroundResource(R.drawable.sced2d6_back_shape_bigoval);
                    }else{
                        // For example, an entry with ruleId 3 and receivePoints 10 stores those
                        // values and makes the button read "领取10积分" (claim 10 points).
                        ruleIds=lists.get(i).getRuleId();
                        currentDays=receiveDate;
                        receiveNums=receiveNum;
                        receivePointss=receivePoints;
                        get_intergal.setEnabled(true);
                        get_intergal.setText("领取"+receivePoints+"积分");
                        get_intergal.setBackgroundResource(R.drawable.s7181ab_back_shape_bigoval);
                    }
                    // Only the first entry matching today is used; later entries with the same
                    // date are ignored.
                    return;
                }

            }

        }
    }

    public void restData() {
            Map<String, Object> params = new HashMap<>();
            // The tag is read from preferences under the key "TAG", with the inline string used
            // when nothing is stored.
            params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<RegisterIntergalBean>> call = RestClient.getClient().get_intergal(params);
        call.enqueue(new Callback<ResultBean<RegisterIntergalBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RegisterIntergalBean>> response, Retrofit retrofit) {
                // A non-success HTTP response leaves the tiles and button unchanged.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<RegisterIntergalBean.InfoResultsBean> infoResults = response.body().getData().getInfoResults();
                        // The same today-matching as initData, applied to the freshly fetched list
                        // after the tiles are redrawn.
                        if(infoResults!=null&&infoResults.size()>0){
                            initAdapter(infoResults);
                            for (int i=0;i<infoResults.size();i++){
                                long receiveDate = infoResults.get(i).getReceiveDate();
                                int receivePoints = infoResults.get(i).getReceivePoints();
                                int isReceive = infoResults.get(i).getIsReceive();
                                int receiveNum = infoResults.get(i).getReceiveNum();
                                String currentTime=MyTimeUtils.fromatTimeFormMs(System.currentTimeMillis());
                                String dataTime = MyTimeUtils.fromatTimeFormMs(receiveDate);
                                if(!TextUtils.isEmpty(dataTime)&&currentTime.equals(dataTime)){
                                    if(isReceive==1){
                                        get_intergal.setEnabled(false);
                                        get_intergal.setText("已领取");
                                        get_intergal.setBackgroundResource(R.drawable.sced2d6_back_shape_bigoval);
                                    }else{
                                        ruleIds=infoResults.get(i).getRuleId();
                                        currentDays=receiveDate;
                                        receiveNums=receiveNum;
                                        receivePointss=receivePoints;
                                        get_intergal.setEnabled(true);
                                        get_intergal.setText("领取"+receivePoints+"积分");
                                        get_intergal.setBackgroundResource(R.drawable.s7181ab_back_shape_bigoval);
                                    }
                                    return;
                                }

                            }
                        }else{
                            // An empty or missing list leaves nothing to claim, so the button is
                            // disabled and shows the generic "claim points" label.
                            get_intergal.setEnabled(false);
                            get_intergal.setText("领取积分");
                            get_intergal.setBackgroundResource(R.drawable.sced2d6_back_shape_bigoval);
                        }

                    } else {
                        // When the server rejects the request, the button is disabled and the
                        // server's message is shown.
                        get_intergal.setEnabled(false);
                        get_intergal.setText("领取积分");
                        get_intergal.setBackgroundResource(R.drawable.sced2d6_back_shape_bigoval);
                        Toasty.normal(context, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // On a network failure the button is disabled and the exception message is shown.
                get_intergal.setEnabled(false);
                get_intergal.setText("领取积分");
                get_intergal.setBackgroundResource(R.drawable.sced2d6_back_shape_bigoval);
                loadingDialog.dismiss();
                Toasty.normal(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void initAdapter(final List<RegisterIntergalBean.InfoResultsBean> infoResults ) {
        // Each call replaces the adapter. getItem reads from the list captured here, so the tiles
        // reflect exactly the list passed in.
        mTagFlow.setAdapter(new TagAdapter<RegisterIntergalBean.InfoResultsBean>(infoResults){

            @Override
            public RegisterIntergalBean.InfoResultsBean getItem(int position) {

                return infoResults.get(position);
            }

            @Override
            public View getView(FlowLayout parent, int position, RegisterIntergalBean.InfoResultsBean  bean) {
                View view=LayoutInflater.from(context).inflate(R.layout.register_dilog_item,null,false);
                ImageView iv_select=(ImageView)view.findViewById(R.id.iv_select);
                TextView tv_score=(TextView)view.findViewById(R.id.tv_score);
                TextView tv_day=(TextView)view.findViewById(R.id.tv_day);
                TextView day_status=(TextView)view.findViewById(R.id.day_status);
                RelativeLayout rl_parent=(RelativeLayout) view.findViewById(R.id.rl_parent);
                int isReceive = bean.getIsReceive();
                int receivePoints = bean.getReceivePoints();
                long receiveDate = bean.getReceiveDate();
                // Claimed days show the check icon on one background; unclaimed days hide it and
                // use another.
                if(1==isReceive){
                    iv_select.setVisibility(View.VISIBLE);
                    rl_parent.setBackgroundResource(R.drawable.sd5d5d8_back_rect);
                }else{
                    iv_select.setVisibility(View.GONE);
                    rl_parent.setBackgroundResource(R.drawable.s51c7c9_back_rect);
                }
                tv_score.setText(receivePoints+"积分");
                // The day label is 1-based: position 0 reads "第1天" (day 1).
                tv_day.setText("第"+(position+1)+"天");
                String currentTime=MyTimeUtils.fromatTimeFormMs(System.currentTimeMillis());
                // 86400000 ms is 24 hours, so this is the formatted text for the same moment
                // tomorrow; an entry dated one day ahead is labelled "明天" (tomorrow).
                String tomorrTime = MyTimeUtils.fromatTimeFormMs(System.currentTimeMillis() + 86400000);
                String dataTime = MyTimeUtils.fromatTimeFormMs(receiveDate);
                if(currentTime.equals(dataTime)){
                    day_status.setText("今天");
                    positions=position;
                }else if(tomorrTime.equals(dataTime)){
                    day_status.setText("明天");
                }else{
                    // Dates that are neither today nor tomorrow show their formatted text.
                    day_status.setText(dataTime);
                }

                return view;
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.get_intergal:
                submit();
                break;
            default:
                break;

        }
    }

    /**
     * Posts the claim values stored by initData or restData plus the stored tag; if no unclaimed
     * entry for today was found, the field defaults are sent.
     */
    private void submit() {
        Map<String, Object> params = new HashMap<>();
        params.put("currentDay",currentDays);
        params.put("receiveNum",receiveNums);
        params.put("receivePoints",receivePointss);
        params.put("ruleId",ruleIds);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean> call = RestClient.getClient().register_intergal(params);
        call.enqueue(new Callback<ResultBean>() {
            @Override
            public void onResponse(Response<ResultBean> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if(response.body().getApiResult().isSuccess()){
                        // After a successful claim the button is disabled at once, and restData
                        // then redraws the tiles and the button from the server's state.
                        get_intergal.setEnabled(false);
                        get_intergal.setText("已领取");
                        get_intergal.setBackgroundResource(R.drawable.sced2d6_back_shape_bigoval);
                        Toasty.normal(context, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        restData();
                        // The listener is optional and is called only after a successful claim.
                        if(switchClickLiener!=null){
                            switchClickLiener.switchClick();
                        }
                    }else{
                        // On rejection only the message is shown, so the button stays enabled and
                        // the claim can be tried again.
                        Toasty.normal(context, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                Toasty.normal(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Notified after each successful claim in submit.
     */
    public SwitchClickLiener switchClickLiener;
    public void setSwitchClickLiener(SwitchClickLiener switchClickLiener){
        this.switchClickLiener=switchClickLiener;
    };
    public interface SwitchClickLiener{
        void switchClick();
    }
    public CancleClickLiener cancleClickLiener;
    public void setcanclechClickLiener(CancleClickLiener cancleClickLiener){
        this.cancleClickLiener=cancleClickLiener;
    };
    public interface CancleClickLiener{
        void canclechClick();
    }
    /**
     * Returns this so it can be chained before show; lists set after onCreate has run are not
     * read.
     */
    public IntergalCenterDialog setLists(List<RegisterIntergalBean.InfoResultsBean> lists) {
        this.lists = lists;
        return this;
    }
}
