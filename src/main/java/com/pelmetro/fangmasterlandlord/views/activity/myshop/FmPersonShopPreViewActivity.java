/*
 * Shows a shop preview: a header with images, name, location, counts, level icons and
 * introduction, plus a tabbed pager of house lists. initAct reads the store id and unread counts
 * from the launching intent, decides whether a third tab titled 集中 exists, and builds the pager.
 * initNet then sends three independent requests; their callbacks fill the header, pick the opening
 * tab and build each fragment's filters. The fragment fields hzfg, zzfg and cenfz are shared by
 * the pager setup, those callbacks and onResume, and their page order must match the rental-way
 * codes used there. Clicks lead to other shop screens, passing cached header values.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.DensityUtil;
import com.pelmetro.fangmasterlandlord.utils.LocationUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.view.ZExpandTextView;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.hosueselect.SeachInitBean;
import com.pelmetro.library.bean.shop.FeatureListBean;
import com.pelmetro.library.bean.shop.FmPersonShopBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 个人店铺
 */
public class FmPersonShopPreViewActivity extends BaseActivity implements View.OnClickListener {


    /**
     * The fields below are filled by ButterKnife.bind in onCreate. Their declared types decide the
     * casts, so a layout change must keep each id's view class.
     */
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.zt_intrduce)
    ZExpandTextView mZtIntrduce;
    @Bind(R.id.mTablayout)
    ZTabLayout mTablayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.edit_shop)
    TextView mEditShop;
    @Bind(R.id.share_shop)
    TextView mShareShop;

    /**
     * Horizontal strip of shop features. initAct gives it a horizontal LinearLayoutManager and a
     * ShopTsPreviewAdapter, and hides it when no company string is stored.
     */
    @Bind(R.id.tv_horizontal)
    MyScrollRecyclerView mTvHorizontal;
    @Bind(R.id.hi_head)
    SimpleDraweeView mHiHead;

    @Bind(R.id.identity)
    ImageView mIdentity;

    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.shop_name)
    TextView mShopName;
    @Bind(R.id.shop_local)
    TextView mShopLocal;
    @Bind(R.id.main_area)
    TextView mMainArea;
    @Bind(R.id.shop_level)
    TextView mShopLevel;
    @Bind(R.id.shop_level_detail)
    LinearLayout mShopLevelDetail;
    @Bind(R.id.ll_container_grade)
    LinearLayout mLlContainerGrade;
    @Bind(R.id.ll_name)
    LinearLayout mLlName;
    @Bind(R.id.rl_user_info)
    RelativeLayout mRlUserInfo;
    @Bind(R.id.hi_img)
    SimpleDraweeView mHiImg;
    @Bind(R.id.tv_salogn)
    TextView mTvSalogn;
    @Bind(R.id.sc_num)
    TextView mScNum;
    @Bind(R.id.comment_num)
    TextView mCommentNum;
    @Bind(R.id.ll_comment)
    LinearLayout mLlComment;
    @Bind(R.id.rl_img)
    RelativeLayout mRlImg;
    @Bind(R.id.liulan_num)
    TextView mLiulanNum;

    @Bind(R.id.thread_shop)
    TextView threadShop;
    @Bind(R.id.tv_unreadcount)
    TextView tvUnreadcount;
    @Bind(R.id.house_resource)
    TextView houseResource;

    /**
     * Store whose preview is shown. It comes from the intent's storeId extra, falling back to the
     * stored preference of the same key. It is read once in initAct and reused by every request
     * and outgoing intent.
     */
    private int storeId;

    private Intent mIntent;
    /**
     * True only when initAct finds a non-empty stored string. It decides whether initTablayout
     * adds the third tab, so it must be set before that call.
     */
    private boolean isCompany = false;
    private List<String> mFeatureListBeen = new ArrayList<>();
    /**
     * Stays 0 until onActivityResult gets a 1101 result with data and sets it to 1. While it is 1
     * or 2, a click on tv_content no longer opens ShopProgramActivity.
     */
    private int mMiniProgramAccess;
    private ShopTsPreviewAdapter mMyStewardAdapter;
    private List<Fragment> mlist;
    private List<String> mText;
    private MyViewPageAdapter adapter;
    private int widthPixels;
    /**
     * Two instances of one fragment class: hzfg is page 0 with rentway 19, and zzfg is page 1 with
     * rentway 18, as set up in initTablayout.
     */
    private FmMyHzHouseFragment hzfg, zzfg;
    /**
     * The page 2 fragment, created only when isCompany is true and null otherwise, which is why
     * every use of it is null-checked.
     */
    private FmCenterHouseFragment cenfz;
    /**
     * Header values cached by setShopDetail and forwarded to ShopLevelDetailActivity; until shop
     * info arrives they are 0 or null.
     */
    private String mHeadImg;
    private int mNum;
    private String mUserName;
    private int mGradeNum;
    private int mStarNum;
    private int mDiamondNum;
    private int mDcrownNum;
    private int mTrophyNum;
    private List<FeatureListBean> mFeatureList;
    /**
     * Last shop info returned by initShopInfo. showShare reads it without a null check, so it must
     * have been loaded first.
     */
    private FmPersonShopBean databean;
    /**
     * Stays false until the first onResume finishes, so the initial resume skips the fragment
     * refresh that later resumes perform.
     */
    private boolean isCreate = false;
    @Override
    protected void setContent() {
        this.setContentView(R.layout.fm_person_shop_preview_ac);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initAct() {
        // Every clickable header view routes to onClick, which dispatches on view id.
        mBack.setOnClickListener(this);
        mShareShop.setOnClickListener(this);
        mLlComment.setOnClickListener(this);
        mEditShop.setOnClickListener(this);
        threadShop.setOnClickListener(this);
        houseResource.setOnClickListener(this);

        mShareShop.setOnClickListener(this);
        mShopLevelDetail.setOnClickListener(this);
        mTvContent.setOnClickListener(this);
        mZtIntrduce.setOnClickListener(this);

        // storeId is read before initTablayout because each fragment bundle copies its value when
        // the pages are built.
        storeId = getIntent().getIntExtra("storeId", PrefUtils.getInt("storeId"));
        widthPixels = getResources().getDisplayMetrics().widthPixels;
        // The expandable introduction gets the screen width minus 16dp on each side. For example,
        // at 1080px wide, if dip2px(16) gives 48, the width is 1080 - 96 = 984px. setMaxLines(2)
        // keeps it collapsed to two lines.
        mZtIntrduce.initWidth(widthPixels-DensityUtil.dip2px(this,16)*2);
        mZtIntrduce.setMaxLines(2);
        // An empty stored string hides the slogan and the feature strip and leaves isCompany
        // false, which limits the pager to two tabs.
        if (TextUtils.isEmpty(PrefUtils.getString(""))) {
            //没有公司时隐藏宣传语和特色列表
            mTvSalogn.setVisibility(View.GONE);
            mTvHorizontal.setVisibility(View.GONE);
        } else {
            isCompany = true;
        }

        // Must follow the isCompany decision above; called any earlier, it would see false and
        // build only two tabs.
        initTablayout();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTvHorizontal.setLayoutManager(linearLayoutManager);
        mMyStewardAdapter = new ShopTsPreviewAdapter(FmPersonShopPreViewActivity.this, mFeatureListBeen);
        mTvHorizontal.setAdapter(mMyStewardAdapter);
        // The three unread counts come from the launching intent with default 0, and are later
        // forwarded as they are to ShopThreadActivity.
        hiddenUnreadCount=getIntent().getIntExtra("hiddenUnreadCount",0);
        favUnreadCount=getIntent().getIntExtra("favUnreadCount",0);
        visitUnreadCount=getIntent().getIntExtra("visitUnreadCount",0);
        // The badge shows the sum, capped as text: 5+3+0 shows 8, while 60+30+20 = 110 shows 99+.
        // When the sum is 0 or less, the badge keeps whatever visibility the layout gives it.
        if ((visitUnreadCount+ favUnreadCount+ hiddenUnreadCount) >0){
            tvUnreadcount.setVisibility(View.VISIBLE);
            if ((visitUnreadCount+ favUnreadCount+ hiddenUnreadCount) >99){
                tvUnreadcount.setText("99+");
            }else {
                tvUnreadcount.setText(""+(visitUnreadCount+ favUnreadCount+ hiddenUnreadCount));
            }
        }
    }

    /**
     * Builds the pages in a fixed order: 合租 (rentway 19) at index 0, 整租 (rentway 18) at index 1
     * and, when isCompany is true, 集中 at index 2. onResume and initHouseListInfo map indexes and
     * rental-way codes by this order, so reordering the pages means changing both.
     */
    private void initTablayout() {
        mlist = new ArrayList<>();
        mText = new ArrayList<>();
        hzfg = new FmMyHzHouseFragment();
        zzfg = new FmMyHzHouseFragment();

        Bundle hzbundle = new Bundle();
        Bundle zzbundle = new Bundle();
        // cenbundle gets no rentway, unlike the other two, and only reaches a fragment inside the
        // isCompany branch.
        Bundle cenbundle = new Bundle();
        hzbundle.putInt("storeId", storeId);
        zzbundle.putInt("storeId", storeId);
        cenbundle.putInt("storeId", storeId);
        hzbundle.putInt("rentway", 19);
        zzbundle.putInt("rentway", 18);

        mlist.add(hzfg);
        mlist.add(zzfg);
        mText.add("合租");
        mText.add("整租");


        hzbundle.putBoolean("NONET", false);
        zzbundle.putBoolean("NONET", false);
        cenbundle.putBoolean("NONET", false);

        hzfg.setArguments(hzbundle);
        zzfg.setArguments(zzbundle);

        if (isCompany) {
            cenfz = new FmCenterHouseFragment();
            mlist.add(cenfz);
            mText.add("集中");
            cenfz.setArguments(cenbundle);

        }

        adapter = new MyViewPageAdapter(getSupportFragmentManager(), mlist, mText);
        mViewPager.setAdapter(adapter);
        // With at most three pages, a limit of 3 keeps every page attached rather than destroying
        // pages that are out of range.
        mViewPager.setOffscreenPageLimit(3);
        mTablayout.setupWithViewPager(mViewPager);
        mTablayout.getTabAt(0).select();//设置默认第一个tab被选中
        mViewPager.setCurrentItem(0);//表示打开应用初始化第一个选中

    }

    /**
     * On resumes after the first, refreshes only the fragment whose page is showing. For example,
     * returning from ShopBaseInfoActivity while page 1 is showing calls zzfg.refreshData().
     */
    @Override
    public void onResume() {
        super.onResume();
        if(isCreate) {
            int currentItem = mViewPager.getCurrentItem();
            if (currentItem == 0) {
                if (null != hzfg) {
                    hzfg.refreshData();
                }
            } else if (1 == currentItem) {
                if (null != zzfg) {
                    zzfg.refreshData();
                }
            } else if (2 == currentItem) {
                if (null != cenfz) {
                    cenfz.refreshData();
                }
            }
        }
        isCreate = true;
    }

    /**
     * Starts three requests at once. Their callbacks may arrive in any order, so none of them may
     * depend on another's result.
     */
    @Override
    protected void initNet() {
        initShopInfo();
        initHouseListInfo();
        initSearchInfo();
    }

    /**
     * Loads header data for storeId. Both this method and initSearchInfo show the shared
     * loadingDialog and dismiss it in onResponse, so the first of the two responses to arrive
     * closes it for both.
     */
    private void initShopInfo() {

        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("storeId", storeId);
        Call<ResultBean<FmPersonShopBean>> call = RestClient.getClient().shop_index_previewer(params);
        call.enqueue(new retrofit.Callback<ResultBean<FmPersonShopBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmPersonShopBean>> response, Retrofit retrofit) {

                loadingDialog.dismiss();
                // When HTTP succeeds there are three outcomes: API success passes non-null data to
                // setShopDetail; an isOnlyLogin result shows the message and calls logout_login;
                // any other result only shows the message in a toast. A non-success HTTP response
                // does nothing beyond dismissing the dialog.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        databean = response.body().getData();
                        if (null != databean)
                            setShopDetail(databean);
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(FmPersonShopPreViewActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toast.makeText(FmPersonShopPreViewActivity.this,
                                response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FmPersonShopPreViewActivity.this, t);
            }
        });

    }

    /*******
     * 请求筛选条件并创建各fragment的筛选
     */
    private void initSearchInfo() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        // City code and name come from LocationUtils, so the filter options follow the current
        // city; storeId is not sent.
        params.put("cityCode", LocationUtils.getCityCode());
        params.put("cityName", LocationUtils.getCityName());
        Call<ResultBean<SeachInitBean>> call = RestClient.getClient().v5_search_term_init(params);
        call.enqueue(new retrofit.Callback<ResultBean<SeachInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<SeachInitBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        SeachInitBean data = response.body().getData();
                        // Every existing page fragment receives the same SeachInitBean. cenfz is
                        // null without a company and is skipped; the error branches match
                        // initShopInfo.
                        if (null != data) {
                            if (null != hzfg)
                                hzfg.createFragment(data);
                            if (null != zzfg)
                                zzfg.createFragment(data);
                            if (null!=cenfz)
                                cenfz.createFragment(data);
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(FmPersonShopPreViewActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toast.makeText(FmPersonShopPreViewActivity.this,
                                response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FmPersonShopPreViewActivity.this, t);
            }
        });
    }
    private void initHouseListInfo(){//初始化房源列表请求
        Map<String, Object> params = new HashMap<>();
        // The tag preference has a fixed fallback used when no tag is stored; this is the only
        // request here that supplies one.
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("storeId", storeId);
        // Requests page 1 with 10 items per page and rentalWay -1; the response's own rentalWay
        // then decides which tab receives the data.
        params.put("rentalWay", -1);
        params.put("pageNum", 1);
        params.put("pageSize", 10);

        Call<ResultBean<FmPersonShopBean>> call = RestClient.getClient().shop_gethouselist(params);
        call.enqueue(new retrofit.Callback<ResultBean<FmPersonShopBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmPersonShopBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        FmPersonShopBean mData = response.body().getData();
                        if (null != mData) {
                            mData.getIsHasProject();
                            // Maps the returned rentalWay to its page: 18 goes to zzfg at index 1,
                            // 19 to hzfg at index 0, and 20 to cenfz at index 2, and the pager
                            // switches there. Any other value leaves the pager unchanged. With no
                            // third page, 20 still calls setCurrentItem(2), which ViewPager clamps
                            // to the last page.
                            int rentalWay = mData.getRentalWay();
                            if (18==rentalWay){
                                if (null!=zzfg)
                                    zzfg.toResh(mData,true);
                                mViewPager.setCurrentItem(1);
                            }else if (19==rentalWay){
                                if (null!=hzfg)
                                    hzfg.toResh(mData ,true);
                                mViewPager.setCurrentItem(0);
                            }else if (20==rentalWay){
                                if (null!=cenfz)
                                    cenfz.toResh(mData ,true);
                                mViewPager.setCurrentItem(2);
                            }
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(FmPersonShopPreViewActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toast.makeText(FmPersonShopPreViewActivity.this,
                                response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // For this request, an unsuccessful HTTP response or a transport failure is
                    // only logged; no dialog was shown for it.
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("info", "请求错了====");
            }
        });
    }

    /**
     * Fills every header view from one shop bean. It also caches the name, contract count, head
     * image and grade counts that the level-detail click sends on.
     */
    private void setShopDetail(FmPersonShopBean databean) {

        //店铺详情设置头部
        String backImg = databean.getBackImg();
        String introduce = databean.getIntroduce();
        mHeadImg = databean.getHeadImg();
        int storeType = databean.getStoreType();
        mUserName = databean.getUserName();
        mNum = databean.getContractNum();
        mHiImg.setImageURI(Uri.parse("https://oss.app.example" + backImg));
        mHiHead.setImageURI(Uri.parse("https://oss.app.example" + mHeadImg));
        mShopName.setText(mUserName);
        // A null city hides the location view, and a null street hides the main-area view;
        // otherwise the street is shown after the prefix 主营:.
        if (databean.getCityName()==null){
            mShopLocal.setVisibility(View.GONE);
        }else{
            mShopLocal.setText(""+databean.getCityName());
        }
        if (databean.getStreetName()==null){
            mMainArea.setVisibility(View.GONE);
        }else{
            mMainArea.setText("主营:"+databean.getStreetName());
        }
        // Numbers are turned into text by concatenating them with an empty string, which keeps
        // TextView.setText(int) from treating them as resource ids.
        mScNum.setText(""+databean.getStoreFavNum());
        mCommentNum.setText(""+databean.getCommentNum());
        mLiulanNum.setText("浏览量:"+databean.getPv());



        // Only storeType 4 changes the identity badge; other types keep the layout's default
        // background.
        if (storeType == 4) {
            mIdentity.setBackground(getResources().getDrawable(R.mipmap.identy_apart));
        }
        mGradeNum = databean.getGradeNum();

        // The grade is shown as Lv followed by the number, so 3 becomes Lv3.
        mShopLevel.setText("Lv" + mGradeNum);

        mZtIntrduce.setCloseText(introduce);

        String propagate = databean.getPropagate();
        mTvSalogn.setText(propagate);

        //店铺等级排名
        mStarNum = databean.getStarNum();
        mDiamondNum = databean.getDiamondNum();
        mDcrownNum = databean.getDcrownNum();
        mTrophyNum = databean.getTrophyNum();
        // The four counts are both cached for the level-detail screen and drawn as icons by
        // setGrade.
        setGrade(mStarNum, mDiamondNum, mDcrownNum, mTrophyNum);

    }

    /**
     * Dispatches on view id. Apart from back, tv_content and zt_intrduce, each branch opens
     * another screen, most of them passing the store id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_content:
                // Opens ShopProgramActivity with request 1101 only while mMiniProgramAccess is
                // neither 1 nor 2. Once a result sets it to 1, further clicks do nothing.
                if (1 != mMiniProgramAccess && 2 != mMiniProgramAccess) {
                    startActivityForResult(new Intent(FmPersonShopPreViewActivity.this, ShopProgramActivity.class), 1101);
                }
                break;
            case R.id.edit_shop:
                mIntent = new Intent(FmPersonShopPreViewActivity.this, ShopBaseInfoActivity.class);
                // Passes shopEdit 2 and storeId. On return, onResume refreshes the visible house
                // list.
                mIntent.putExtra("shopEdit", 2);
                mIntent.putExtra("storeId", storeId);
                startActivity(mIntent);
                break;
            case R.id.thread_shop:
                // Hides the badge at once and forwards the three unread counts from the launching
                // intent unchanged.
                tvUnreadcount.setVisibility(View.GONE);
                startActivity(new Intent(this, ShopThreadActivity.class)
                        .putExtra("storeId",storeId)
                .putExtra("hiddenUnreadCount",hiddenUnreadCount)
                .putExtra("favUnreadCount", favUnreadCount)
                .putExtra("visitUnreadCount", visitUnreadCount));
                break;
            case R.id.house_resource:
                // ShopHouseUpDownShelfActivity receives no extras, unlike the other store screens.
                startActivity(new Intent(this,ShopHouseUpDownShelfActivity.class));
                break;
            case R.id.share_shop:
                mIntent = new Intent(FmPersonShopPreViewActivity.this, ShopShareActivity.class);
                mIntent.putExtra("storeId",storeId);
                startActivity(mIntent);
                break;
            case R.id.shop_level_detail:
                mIntent = new Intent(FmPersonShopPreViewActivity.this, ShopLevelDetailActivity.class);
                // Sends the header values cached by setShopDetail; if shop info has not loaded
                // yet, these are 0 and null.
                mIntent.putExtra("username", mUserName);
                mIntent.putExtra("contractnum", mNum);
                mIntent.putExtra("headImg", mHeadImg);
                mIntent.putExtra("gradenum",mGradeNum);
                mIntent.putExtra("starnum",mStarNum);
                mIntent.putExtra("diamonnum",mDiamondNum);
                mIntent.putExtra("dcrownnum",mDcrownNum);
                mIntent.putExtra("trophyNum",mTrophyNum);
                startActivity(mIntent);
                break;
            case R.id.ll_comment:
                mIntent = new Intent(FmPersonShopPreViewActivity.this , FmHouseCommentActivity.class);
                // The comment screen receives the store id under the key shopid, not storeId.
                mIntent.putExtra("shopid",storeId);
                startActivity(mIntent);
                break;
            case R.id.zt_intrduce:
                // A tap on the introduction toggles its expanded state through ZExpandTextView.
                mZtIntrduce.setExpendTextClick();
                break;
            default:
                break;
        }
    }

    /**
     * A new intent for the running activity re-runs all three requests. setIntent is not called
     * and storeId is not read again, so the requests still use the store id from the first launch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initNet();
    }

    /**
     * Acts only on request 1101 with a non-null data intent; the result code is not checked. It
     * sets mMiniProgramAccess to 1 and shows 申请中, which also stops tv_content from opening the
     * screen again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {

            switch (requestCode) {
                case 1101:
                    mMiniProgramAccess = 1;
                    mTvContent.setText("申请中");
                    break;
                default:
                    break;
            }

        }
    }


    /**
     * Appends icons in a fixed order: stars, then diamonds, crowns and trophies. The first icon of
     * a group gets a 5dp left margin only when an earlier group drew something; for example, 2
     * stars, 0 diamonds and 1 crown give star, star, a 5dp gap, crown. Counts of 0 or below draw
     * nothing. When all four are, the container is emptied but its visibility is left unchanged.
     */
    private void setGrade(int starNum, int diamondNum, int dcrownNum, int trophyNum) {
        LinearLayout.LayoutParams params;
        // Old icons are removed first, so a reload through onNewIntent does not stack
        // duplicates or keep icons the shop no longer has.
        mLlContainerGrade.removeAllViews();
        if (starNum > 0 || diamondNum > 0 || dcrownNum > 0 || trophyNum > 0) {
            mLlContainerGrade.setVisibility(View.VISIBLE);
            if (starNum > 0) {
                for (int i = 0; i < starNum; i++) {
                    // Each icon gets its own LayoutParams, since a margin set on a shared instance
                    // would apply to every view that uses it.
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    ImageView iv = new ImageView(this);
                    iv.setImageResource(R.drawable.shop_level_star);
                    mLlContainerGrade.addView(iv, params);
                }
            }

            if (diamondNum > 0) {
                for (int i = 0; i < diamondNum; i++) {
                     ImageView iv = new ImageView(this);
                      params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (i == 0 && starNum>0) {
                        params.leftMargin = DensityUtil.dip2px(this, 5);
                    }
                    iv.setImageResource(R.drawable.shop_level_masonry);
                    mLlContainerGrade.addView(iv, params);
                }
            }

            if (dcrownNum > 0) {
                for (int i = 0; i < dcrownNum; i++) {
                    ImageView iv = new ImageView(this);
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (i == 0 && (starNum>0||diamondNum>0)) {
                        params.leftMargin = DensityUtil.dip2px(this, 5);
                    }
                    iv.setImageResource(R.drawable.shop_level_crown);
                    mLlContainerGrade.addView(iv, params);
                }
            }

            if (trophyNum > 0) {
                for (int i = 0; i < trophyNum; i++) {
                    ImageView iv = new ImageView(this);
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (i == 0 && (starNum>0||diamondNum>0||dcrownNum>0)) {
                        params.leftMargin = DensityUtil.dip2px(this, 5);
                    }
                    iv.setImageResource(R.drawable.shop_level_trophy);
                    mLlContainerGrade.addView(iv, params);
                }
            }
        }


    }

    /**
     * Unread counts read in initAct from the intent and sent on to ShopThreadActivity; their sum
     * drives the badge.
     */
    private int visitUnreadCount;//访问量更新人数
    private int favUnreadCount;//收藏更新人数
    private int hiddenUnreadCount;//藏匿更新人数
    /**
     * Builds a one-click share of the store page from databean, which must be non-null. The title
     * is the user name followed by 的门店, so a user name A gives A的门店. The title URL, URL and site
     * URL are one link with the store id formatted in, and the image is added only when backImg is
     * non-empty.
     */
    private void showShare() {
        // Reports a granted privacy-policy result to MobSDK before the share UI is created.
        MobSDK.submitPolicyGrantResult(true, null);
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(databean.getUserName() + "的门店");
        oks.setTitleUrl(String.format("https://share.app.example/webPages/share_store?rentalWay=19&storeId=%d", databean.getStoreId()));
        oks.setText(databean.getIntroduce());
        if (!TextUtils.isEmpty(databean.getBackImg())) {
            oks.setImageUrl("https://oss.app.example" + databean.getBackImg());
        }
        oks.setUrl(String.format("https://share.app.example/webPages/share_store?rentalWay=19&storeId=%d", databean.getStoreId()));
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl(String.format("https://share.app.example/webPages/share_store?rentalWay=19&storeId=%d", databean.getStoreId()));
        oks.show(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
