/*
 * Shows a dim-backed publish menu whose buttons open PublishHouseActivity or
 * FMPublishProjectInfoActivity and then dismiss the dialog. The constructor styles the window,
 * onCreate inflates the layout, and initView binds the buttons, relabels them from a stored
 * preference value and starts initNet. A successful init reply is kept in pubinit and normalised
 * by afterNetInit, and the buttons that need it do nothing until it arrives. A separate banner
 * request fills a ViewPager whose page index is folded by modulo onto a row of indicator dots,
 * with prousPosition tracking the lit dot.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.FMPublishProjectInfoActivity;
import com.pelmetro.fangmasterlandlord.views.activity.PublishHouseActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.HomePageVPAdapter;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ShareBean;
import com.pelmetro.library.bean.fdbean.BannerBean;
import com.pelmetro.library.net.RestClient;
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
 * 发布弹窗的utils
 */

public class IssueDialog extends Dialog implements View.OnClickListener{
    private View view;
    private Context context;
    private LinearLayout dialog_pubjz_ll;
    private LinearLayout dialog_pubzz_ll;
    private LinearLayout dialog_pubmuch_ll;
    private LinearLayout dialog_close_ll;
    private LinearLayout dialog_fensan_ll;
    private ImageView pub_housejz_icon;
    private TextView pub_housejz_tx;
    private LinearLayout second_ll;
    private ImageView right_iamgeicon;
    private TextView right_textpart;
    private String rent_type;
    /**
     * Holds the last init reply whose API result succeeded and is null until then. Every branch
     * that reads it checks for null first.
     */
    private ResultBean<PubInitBean> pubinit;
    private Toast toast;


    public IssueDialog(Context context) {
        super(context);
        // Runs before setContentView, which onCreate calls later, so requestWindowFeature inside
        // is still allowed.
        setDialogTheme();
        setCanceledOnTouchOutside(true);
        this.context = context;
    }

    private void setDialogTheme(){
        // Each setSoftInputMode call replaces the whole mode, so the value in force is the combined
        // one set on the second line.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawable(new ColorDrawable(this.getContext().getResources().getColor(R.color.backccffffff)));
        getWindow().setWindowAnimations(R.style.AnimBootom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view= LayoutInflater.from(context).inflate(R.layout.new_pubhouse_dialog,null);
        this.setContentView(view);
        // initView must come after setContentView, because findViewById looks the views up in that
        // content.
        initView();
    }


    private void initView(){
        dialog_pubjz_ll = (LinearLayout) findViewById(R.id.dialog_pubjz_ll);
        dialog_pubzz_ll = (LinearLayout) findViewById(R.id.dialog_pubzz_ll);
        dialog_pubmuch_ll = (LinearLayout) findViewById(R.id.dialog_pubmuch_ll);
        dialog_close_ll = (LinearLayout) findViewById(R.id.dialog_close_ll);
        dialog_fensan_ll= (LinearLayout) findViewById(R.id.dialog_fensan_ll);
        second_ll = (LinearLayout) findViewById(R.id.second_ll);
        // group and viewPager are declared further down with the banner fields. They are bound
        // here for initViewPage to use.
        group = (LinearLayout) findViewById(R.id.viewGroup);
        viewPager =(ViewPager) findViewById(R.id.vp_ad);
        pub_housejz_tx = (TextView) findViewById(R.id.pub_housejz_tx);
        right_textpart = (TextView) findViewById(R.id.right_textpart);
        pub_housejz_icon = (ImageView) findViewById(R.id.pub_housejz_icon);
        right_iamgeicon =(ImageView) findViewById(R.id.right_iamgeicon);

        dialog_pubjz_ll.setOnClickListener(this);
        dialog_pubzz_ll.setOnClickListener(this);
        dialog_pubmuch_ll.setOnClickListener(this);
        dialog_close_ll.setOnClickListener(this);
        dialog_fensan_ll.setOnClickListener(this);       //分散公寓点击
        // The stored value picks the layout. For "1", "2" or "3" the second row is shown, and for
        // "4" the inflated layout is left as it is. Any other value, null included, relabels the
        // left button as 分散式公寓 and the right one as 整租 and hides the second row.
        if(!"1".equals(PrefUtils.getString(""))&&!"2".equals(PrefUtils.getString(""))&&!"3".equals(PrefUtils.getString("")))
        {
            if(!"4".equals(PrefUtils.getString("")))
            {
                pub_housejz_icon.setImageResource(R.drawable.fensangongyu_pub);
                pub_housejz_tx.setText("分散式公寓");
                second_ll.setVisibility(View.GONE);
                right_iamgeicon.setImageResource(R.drawable.pubmain_zz);
                right_textpart.setText("整租");

            }

        }else
        {
            second_ll.setVisibility(View.VISIBLE);
        }

        //调用接口数据
        initNet();
    }

    private SimpleDraweeView[] mImageViews;
    public ViewPager viewPager;
    /**
     * Holds image URLs in banner order, filled by initBanner; its size decides every branch in
     * initViewPage and in the page listener.
     */
    private List<String> imgIdArrayList = new ArrayList<String>();
    private List<BannerBean> bannerdata;
    private LinearLayout group;
    private String img_url;
    /**
     * Index of the dot that is currently enabled; onPageSelected disables it before enabling the
     * new one.
     */
    private int prousPosition = 0;

    private String house_type;

    /**
     * Shared across clicks: the branches that attach it first overwrite its rent type with the
     * label of the chosen zz_list entry.
     */
    private ShareBean share_text = new ShareBean();
    @Override
    public void onClick(View v) {

        // One Intent is built per click and each branch sets its own target class. zz_list entries
        // 0, 1 and 2 are read only in branches that have already passed the null check on pubinit.
        Intent intent = new Intent();
        switch (v.getId()){
            case R.id.dialog_pubzz_ll:
                if (pubinit == null) break;
                // Needs a zz_list entry 0: its contendt goes into share_text and its id into
                // "rent_type", with "edit" set to false.
                share_text.setRentType(pubinit.getData().getZz_list().get(0).contendt);
                intent.setClass(context, PublishHouseActivity.class);
                intent.putExtra("rent_type",pubinit.getData().getZz_list().get(0).getId());
                intent.putExtra("pubinit", pubinit);
                intent.putExtra("edit", false);
                intent.putExtra("share_text",share_text);
                context.startActivity(intent);
                dismiss();

                break;
            case R.id.dialog_pubmuch_ll:
                if (pubinit == null) break;
                // Same flow as the previous button, but for zz_list entry 1.
                share_text.setRentType(pubinit.getData().getZz_list().get(1).contendt);
                intent.setClass(context, PublishHouseActivity.class);
                intent.putExtra("rent_type",pubinit.getData().getZz_list().get(1).getId());
                intent.putExtra("pubinit", pubinit);
                intent.putExtra("edit", false);
                intent.putExtra("share_text",share_text);
                context.startActivity(intent);
                dismiss();


                break;
            case R.id.dialog_pubjz_ll:

                // Values "1" to "4" all open FMPublishProjectInfoActivity with no extras and use
                // no network data, so for them this button works before initNet replies.
                if("1".equals(PrefUtils.getString(""))||"2".equals(PrefUtils.getString(""))||"3".equals(PrefUtils.getString("")))
                {

                    if("1".equals(PrefUtils.getString("")))
                    {
                        intent.setClass(context, FMPublishProjectInfoActivity.class);
                        context.startActivity(intent);
                        dismiss();
                    }else  if("2".equals(PrefUtils.getString("")))
                    {
                        context.startActivity(new Intent(context, FMPublishProjectInfoActivity.class));
                        dismiss();

                    }else  if("3".equals(PrefUtils.getString("")))
                    {
                        context.startActivity(new Intent(context, FMPublishProjectInfoActivity.class));
                        dismiss();

                    }

                }else  if("4".equals(PrefUtils.getString("")))
                {
                    context.startActivity(new Intent(context, FMPublishProjectInfoActivity.class));
                    dismiss();


                }else
                {
                    // Only this fallback branch of the button uses pubinit, sending zz_list entry
                    // 2 without share_text.
                    if (pubinit == null) break;
                    intent.setClass(context, PublishHouseActivity.class);
                    intent.putExtra("rent_type",pubinit.getData().getZz_list().get(2).getId());
                    intent.putExtra("pubinit", pubinit);
                    intent.putExtra("edit", false);
                    context.startActivity(intent);
                    dismiss();

                }


                break;

            case R.id.dialog_close_ll:
                dismiss();
                break;

            case R.id.dialog_fensan_ll:
                // Unlike the button above, this one waits for pubinit even for the values "1" to
                // "4".
                if (pubinit == null) break;

                // For "1" to "4" this opens entry 2 without share_text, the same as the other
                // button's fallback. Any other value repeats the dialog_pubzz_ll flow with entry
                // 0.
                if("1".equals(PrefUtils.getString(""))||"2".equals(PrefUtils.getString(""))||"3".equals(PrefUtils.getString("")))
                {
                    intent.setClass(context, PublishHouseActivity.class);
                    intent.putExtra("rent_type",pubinit.getData().getZz_list().get(2).getId());
                    intent.putExtra("pubinit", pubinit);
                    intent.putExtra("edit", false);
                    context.startActivity(intent);
                    dismiss();

                }else  if("4".equals(PrefUtils.getString("")))
                {
                    intent.setClass(context, PublishHouseActivity.class);
                    intent.putExtra("rent_type",pubinit.getData().getZz_list().get(2).getId());
                    intent.putExtra("pubinit", pubinit);
                    intent.putExtra("edit", false);
                    context.startActivity(intent);
                    dismiss();


                }else
                {

                    share_text.setRentType(pubinit.getData().getZz_list().get(0).contendt);
                    intent.setClass(context, PublishHouseActivity.class);
                    intent.putExtra("rent_type", pubinit.getData().getZz_list().get(0).getId());
                    intent.putExtra("pubinit", pubinit);
                    intent.putExtra("edit", false);
                    intent.putExtra("share_text",share_text);
                    context.startActivity(intent);
                    dismiss();

                }

                break;
            default:
                break;
        }

    }



    //网络请求
    private void initNet(){
        // map is the DeviceBean.para object itself, not a copy, so the "tag" entry is written into
        // that shared map.
        Map<String,Object> map = DeviceBean.para;
        map.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<PubInitBean>> call = RestClient.getClient().pubInit(map);
        call.enqueue(new Callback<ResultBean<PubInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<PubInitBean>> response, Retrofit retrofit) {
                // Non-successful HTTP responses leave pubinit unchanged with no message shown;
                // onFailure leaves it unchanged too, and says the network failed.
                if(response.isSuccess()){
                    // pubinit is replaced only after the API result is checked, so a failed API result
                    // never becomes the data the buttons use.
                    ResultBean<PubInitBean> result = response.body();
                    // If the HTTP reply succeeds but its API result fails, the server's message is
                    // shown instead.
                    if(result.getApiResult().isSuccess()){
                        pubinit = result;
                        afterNetInit();
                    }else{
                        Toast.makeText(context,result.getApiResult().getMessage(),Toast.LENGTH_LONG).show();
                    }

                }
            }
            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(context,"网络连接错误",Toast.LENGTH_LONG).show();
            }
        });

    }



    //网络请求之后
    private void afterNetInit() {
        // Leaves exactly one of the first two zz_list entries marked as saved. The pair (0, 1)
        // keeps entry 1 and uses its id as rent_type. Any other pair, such as (1, 1) or (0, 0), is
        // rewritten to (1, 0), and rent_type takes entry 0's id. The rewrite changes pubinit
        // itself, which the buttons later pass as the "pubinit" extra.
        if (pubinit.getData().getZz_list().get(0).getSavestatus() == 0 && pubinit.getData().getZz_list().get(1).getSavestatus() == 1) {
            rent_type = pubinit.getData().getZz_list().get(1).getId();
        } else {
            pubinit.getData().getZz_list().get(0).setSavestatus(1);
            pubinit.getData().getZz_list().get(1).setSavestatus(0);
            rent_type = pubinit.getData().getZz_list().get(0).getId();
        }
    }


    //轮播图的数据请求
    private void initBanner(){
        // Unlike initNet, this builds a fresh map that sends only the tag and a fixed areaId.
        Map<String,Object> map = new HashMap();
        map.put("tag",PrefUtils.getString("TAG"));
        map.put("areaId","10");
        Call<ResultBean<List<BannerBean>>> call= RestClient.getClient().main_banner(map);
        call.enqueue(new Callback<ResultBean<List<BannerBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<BannerBean>>> response, Retrofit retrofit) {
                if(response.isSuccess()){
                    if(response.body().getApiResult().isSuccess()){
                        bannerdata = response.body().getData();
                        // Only a non-null, non-empty list builds pages. An empty list leaves the
                        // pager untouched, and HTTP or network failures are only logged.
                        if(bannerdata!=null && !bannerdata.isEmpty()) {
                            for (int i = 0; i < bannerdata.size(); i++) {
                                // Each image path is appended to a fixed prefix and queued in
                                // order, so page i later shows list entry i.
                                img_url = "https://oss.example"+bannerdata.get(i).getImg_url();
                                imgIdArrayList.add(img_url);
                            }
                            initViewPage();
                        }
                    }else{
                        Toast.makeText(context,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Log.e("info","解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("info","请求错了====");

            }
        });

    }



    //初始化ViewPage
    private void initViewPage(){
        // With a single image the dot row is hidden, though one dot is still added below.
        if(imgIdArrayList.size()==1){
            group.setVisibility(View.GONE);
        }
        // Two images are doubled to four views, filled by i % 2 as a, b, a, b; for example i = 3
        // gives 3 % 2 = 1, the second URL. Any other count gives one view per image.
        if(imgIdArrayList.size()==2){
            mImageViews = new SimpleDraweeView[imgIdArrayList.size()*2];
        }else{
            mImageViews = new SimpleDraweeView[imgIdArrayList.size()];
        }
        for(int i = 0 ; i < mImageViews.length ; i++){
            SimpleDraweeView imageView = new SimpleDraweeView(context);
            mImageViews[i] = imageView;
            if(imgIdArrayList.size()==2){
                imageView.setImageURI(Uri.parse(imgIdArrayList.get(i% 2)));
            }else{
                imageView.setImageURI(Uri.parse(imgIdArrayList.get(i)));
            }
            // A dot is added here for each view except when there are two images. In that case the
            // loop below adds just two dots for the four views, so the dot count always equals the
            // image count.
            if(imgIdArrayList.size()!=2){
                //动态创建圆
                View v = new View(context);
                v.setBackgroundResource(R.drawable.page_indicator_focused);

                // Dots are 15 by 15 pixels, and each dot after the first has a 5-pixel left gap.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15,15);
                if(i != 0){
                    params.leftMargin = 5;
                }

                v.setLayoutParams(params);//设置圆的参数
                // Every dot starts disabled. The enabled flag marks the dot of the current page,
                // and the page listener moves it.
                v.setEnabled(false);
                group.addView(v);
            }
        }

        if(imgIdArrayList.size()==2){
            for(int i = 0;i<imgIdArrayList.size();i++){
                View v = new View(context);
                v.setBackgroundResource(R.drawable.page_indicator_focused);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15,15);
                if(i != 0){
                    params.leftMargin = 5;
                }
                v.setLayoutParams(params);//设置圆的参数
                v.setEnabled(false);
                group.addView(v);
            }
        }

        // Called only with a non-empty banner list, so group has a first dot.
        prousPosition = 0;
        //添加完毕之后对第一个点设置颜色
        group.getChildAt(prousPosition).setEnabled(true);

         HomePageVPAdapter myPagerAdapter = new HomePageVPAdapter(context,mImageViews,bannerdata);
        viewPager.setAdapter(myPagerAdapter);

        if(imgIdArrayList.size()>2){
            // Starting at length × 100000 lines the page up with dot 0. Three images give 300000,
            // and 300000 % 3 = 0; two images give 4 × 100000 = 400000, and 400000 % 2 = 0.
            viewPager.setCurrentItem(mImageViews.length * 100000);//这里默认设置为中间数值
        }else if(imgIdArrayList.size()==2){
            viewPager.setCurrentItem(mImageViews.length * 100000);//这里默认设置为中间数值
        }else if(imgIdArrayList.size() == 1){
            // A single image starts at page 0, and the listener below changes no dots for it.
            viewPager.setCurrentItem(0);
        }

        //设置滑动事件
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(imgIdArrayList.size()>2){
                    // Folds the page index onto a dot. With three images, page 300004 gives 300004
                    // % 3 = 1, so dot 0 is turned off and dot 1 on.
                    position = position % mImageViews.length ;
                    //更改点的颜色
                    group.getChildAt(prousPosition).setEnabled(false);
                    group.getChildAt(position).setEnabled(true);
                    prousPosition = position;
                }else if(imgIdArrayList.size()==2){
                    // mImageViews.length / 2 is 2 here, so pages a, b, a, b map to dots 0, 1, 0,
                    // 1; page 400003 gives 1.
                    position = position % (mImageViews.length/2) ;
                    //更改点的颜色
                    group.getChildAt(prousPosition).setEnabled(false);
                    group.getChildAt(position).setEnabled(true);
                    prousPosition = position;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
