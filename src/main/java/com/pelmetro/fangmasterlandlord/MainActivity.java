package com.pelmetro.fangmasterlandlord;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.NotificationCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.pelmetro.fangmasterlandlord.app.AcLifeMananger;
import com.pelmetro.fangmasterlandlord.app.FangLDApplication;
import com.pelmetro.fangmasterlandlord.apservice.FloatingService;
import com.pelmetro.fangmasterlandlord.bean.MessageBean;
import com.pelmetro.fangmasterlandlord.ormlitedb.FinanceDao;
import com.pelmetro.fangmasterlandlord.ormlitedb.NotifaDao;
import com.pelmetro.fangmasterlandlord.ormlitedb.ShangJinDao;
import com.pelmetro.fangmasterlandlord.ormlitedb.dbbean.FinanceDBean;
import com.pelmetro.fangmasterlandlord.ormlitedb.dbbean.NotifaDBean;
import com.pelmetro.fangmasterlandlord.ormlitedb.dbbean.ShangJinBean;
import com.pelmetro.fangmasterlandlord.utils.BadgeUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.ViewPagerScroll;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.AdWebActivity;
import com.pelmetro.fangmasterlandlord.views.activity.AddFriendActivity;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ChatActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMPublishProjectInfoActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMUpdateIdentifyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FmEsignRenZhengActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegistChooseHouActivity;
import com.pelmetro.fangmasterlandlord.views.activity.System_NotifaAvitivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.otherbill.AddOtherBillActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.AddOwnerBillActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement.AddOwnerAgreementActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.renter.AddRenterBillActivity;
import com.pelmetro.fangmasterlandlord.views.activity.guide.GuiderLayout;
import com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMPubCommunityActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeBuyNumActivity;
import com.pelmetro.fangmasterlandlord.views.activity.valueadd.electcontract.ElectContractBuyActivity;
import com.pelmetro.fangmasterlandlord.views.fragment.MeFragment;
import com.pelmetro.fangmasterlandlord.views.fragment.NewMainFragment;
import com.pelmetro.fangmasterlandlord.views.fragment.NewsFragment;
import com.pelmetro.fangmasterlandlord.views.fragment.ServiceTabFragment;
import com.pelmetro.fangmasterlandlord.views.getui.DemoIntentService;
import com.pelmetro.fangmasterlandlord.views.getui.DemoPushService;
import com.pelmetro.fangmasterlandlord.views.view.RenZhengDialog;
import com.pelmetro.fangmasterlandlord.views.view.popmenu.PopMenu;
import com.pelmetro.fangmasterlandlord.views.view.popmenu.PublishDialog;
import com.pelmetro.fangmasterlandlord.views.view.update.CheckUpdateInfo;
import com.pelmetro.fangmasterlandlord.views.view.update.ForceUpdateDialog;
import com.pelmetro.fangmasterlandlord.views.view.update.UpdateDialog;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.bean.VersionUpdataBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.net.RestSaasClient;
import com.pelmetro.library.utils.PrefUtils;
import com.igexin.sdk.PushManager;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MainActivity extends BaseActivity implements MeFragment.OnFragmentInteractionListener, EMEventListener, NewMainFragment.OnSelectCallBack {

    private static final int REQUEST_PERMISSION = 0;

    @Bind(R.id.vp_friendlink)
    RelativeLayout vp_friend;
    @Bind(R.id.vp_main)
    RelativeLayout vp_main;
    @Bind(R.id.vp_me)
    RelativeLayout vp_me;
    @Bind(R.id.service_rl)
    RelativeLayout service_rl;
    @Bind(R.id.tv_service)
    TextView tv_service;
    @Bind(R.id.iv_service)
    ImageView iv_service;
    //发现页面，红点
    @Bind(R.id.newspage_red_out)
    TextView newspage_red_out;
    //新闻
    @Bind(R.id.news_rl)
    RelativeLayout news_rl;
    @Bind(R.id.tv_news)
    TextView tv_news;
    @Bind(R.id.iv_news)
    ImageView iv_news;
    @Bind(R.id.main_vp)
    ViewPagerScroll vp;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.add_order)
    TextView add_order;

    @Bind(R.id.titletv_red_news)
    TextView titletv_red_news;
    @Bind(R.id.newspage_red_news)
    TextView newspage_red_news;
    //底部徽章图
    @Bind(R.id.bootom_red_news)
    TextView bootom_red_news;

    @Bind(R.id.iv_main)
    ImageView ivMain;
    @Bind(R.id.tv_main)
    TextView tvMain;
    @Bind(R.id.iv_friend)
    ImageView ivFriend;
    @Bind(R.id.tv_friend)
    TextView tvFriend;
    @Bind(R.id.iv_me)
    ImageView ivMe;
    @Bind(R.id.tv_me)
    TextView tvMe;
    @Bind(R.id.tv_friendsCercle_infoNumId)
    TextView countNum;

    //底栏栏添加房源信息图标
    @Bind(R.id.pub_houseinfo)
    RelativeLayout pub_houseinfo;
    @Bind(R.id.pub_house_text)
    TextView pub_house_text;
    @Bind(R.id.pub_house_icon)
    ImageView pub_house_icon;

    //投资项目标题
    @Bind(R.id.project_title)
    View project_title;

    private PagerAdapter adapter;
    private PagerAdapter adapterCompany;

    @Bind(R.id.rel_common_title_right_view)
    RelativeLayout rlAdd;

    @Bind(R.id.tv_friendCercle_topTitle_infoNumId)
    TextView tvcount;//消息条数

    private List<String> listEasemobName;
    public static MainActivity mainActivity;
    private String[] tittles = {"房总管", "出房宝", "消息", "个人中心"};
    private String[] tittlesCompany = {"房总管", "出房宝", "消息", "个人中心"};
    private boolean isBindGeTui = false;//是否绑定推送成功
    private Fragment[] fragments = {NewMainFragment.newInstance("a", "b"), ServiceTabFragment.newInstance("h", "i"),NewsFragment.newInstance("j", "k"), MeFragment.newInstance("f", "g")};
    private Fragment[] fragmentsCompany = {NewMainFragment.newInstance("a", "b"),ServiceTabFragment.newInstance("h", "i"), NewsFragment.newInstance("j", "k"), MeFragment.newInstance("f", "g")};
    private long exitTime = 0;
    private boolean homePhoto = true;
    private int systemnew = 0;
    private Class userPushService = DemoPushService.class;
    public static final String action = "jason.broadcast.action.systemnews";
    public NotificationManager mNotificationManager;
    NotificationCompat.Builder mBuilder;
    private Notification notification;
    private PopMenu mPopMenu;
    protected SweetAlertDialog sweetdialog;


    /**
     * 新手指引view
     */
    GuiderLayout guiderLayout;
    RelativeLayout mGuideOne;
    RelativeLayout mGuideTwo;
    RelativeLayout mGuideThree;
    RelativeLayout mGuideFour;
    RelativeLayout mGuideFive;
    RelativeLayout mGuideSix;
    RelativeLayout mGuideSeven;
    RelativeLayout mWarnLoad;
    LinearLayout mLlClose;
    TextView mGoLoad;

    private ImageView mIvFiveeight;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_main);
        mainActivity = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FangLDApplication.getInstance().addActivity(this);
        FangLDApplication.getInstance().addActivityPubHouse(this);

        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this);
        notification = new Notification();
        EventBus.getDefault().register(this);
        showMessage(false);
        int nwecounts = getUnreadMsgCountTotal();
        PrefUtils.putInt("resNum", nwecounts);
        FloatingService.updateNumber();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.msg.receiv");
        registerReceiver(broadcastReceiver, filter);
        //每次进来检查更新
        versionUpdata();
        getPayToken();
        guiderLayout = (GuiderLayout) findViewById(R.id.view_root);
        mGuideOne = (RelativeLayout) findViewById(R.id.guide_one);
        mGuideTwo = (RelativeLayout) findViewById(R.id.guide_two);
        mGuideThree = (RelativeLayout) findViewById(R.id.guide_three);
        mGuideFour = (RelativeLayout) findViewById(R.id.guide_four);
        mGuideFive = (RelativeLayout) findViewById(R.id.guide_five);
        mGuideSix = (RelativeLayout) findViewById(R.id.guide_six);
        mGuideSeven = (RelativeLayout) findViewById(R.id.guide_seven);
        mWarnLoad = (RelativeLayout) findViewById(R.id.warn_load);
        mLlClose = (LinearLayout) findViewById(R.id.iv_close);
        mGoLoad = (TextView) findViewById(R.id.go_load);
        mIvFiveeight = (ImageView) findViewById(R.id.iv_fiveeight);
        if (PrefUtils.getBoolean("is_first_enter", true)) {
            mIvFiveeight.setVisibility(View.VISIBLE);
            setGuidview();

        }


    }

    /**
     * 初始化新手指引布局
     */
    private void setGuidview() {
        guiderLayout.setOnClickListener(this);
        mGuideOne.setOnClickListener(this);
        mGuideTwo.setOnClickListener(this);
        mGuideThree.setOnClickListener(this);
        mGuideFour.setOnClickListener(this);
        mGuideFive.setOnClickListener(this);
        mGuideSix.setOnClickListener(this);
        mGuideSeven.setOnClickListener(this);
        mLlClose.setOnClickListener(this);
        mGoLoad.setOnClickListener(this);
        guiderLayout.showGuider(vp, "common");
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.msg.receiv")) {
                String msg = intent.getStringExtra("msg");
                int num = intent.getIntExtra("num", 0);
                if (!TextUtils.isEmpty(msg)) {
                    if (msg.equals("financenew")) {
                        newspage_red_news.setVisibility(View.VISIBLE);
                    } else if (msg.equals("systemnew")) {
                        newspage_red_news.setVisibility(View.VISIBLE);
                    } else if (msg.equals("outhouse")) {
                        if (num > 0) {
                            newspage_red_out.setVisibility(View.VISIBLE);
                        } else {
                            newspage_red_out.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    };

    private void versionUpdata() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("appVer", getVersion());
        params.put("appFrom", "b2c");

        Call<ResultBean<VersionUpdataBean>> call = RestClient.getClient().versionUpdata(params);

        call.enqueue(new Callback<ResultBean<VersionUpdataBean>>() {
            @Override
            public void onResponse(Response<ResultBean<VersionUpdataBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        VersionUpdataBean versionUpdataBean = response.body().getData();
                        if (versionUpdataBean != null) {
                            String info = versionUpdataBean.getInfo();
                            String url = versionUpdataBean.getUrl();
                            String version = versionUpdataBean.getVersion();
                            int isNeedUpdate = versionUpdataBean.getIsNeedUpdate();
                            String isForceUpdate = versionUpdataBean.getIsForceUpdate();
                            if (1 == isNeedUpdate) {
                                CheckUpdateInfo mCheckUpdateInfo = new CheckUpdateInfo();
                                mCheckUpdateInfo.setAppName("房总管").setIsForceUpdate(1)
                                        .setNewAppUrl(url)
                                        .setNewAppVersionName(version)
                                        .setNewAppUpdateDesc(info);
                                if ("0".equals(isForceUpdate)) {
                                    com_update(1, mCheckUpdateInfo);
                                } else if ("1".equals(isForceUpdate)) {
                                    force_update(0, mCheckUpdateInfo);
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

    private void force_update(int forceUpdate, CheckUpdateInfo mCheckUpdateInfo) {
        mCheckUpdateInfo.setIsForceUpdate(forceUpdate);
        //强制更新
        ForceUpdateDialog mForceUpdateDialog = new ForceUpdateDialog(MainActivity.this, R.style.update_dialog);

        Window window = mForceUpdateDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        //去除边框
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        mForceUpdateDialog.setDownloadUrl(mCheckUpdateInfo.getNewAppUrl())
                .setTitle(mCheckUpdateInfo.getNewAppVersionName() + "")
                .setContendt(mCheckUpdateInfo.getNewAppUpdateDesc())
                .setFileName("fb.apk")
                .setFilePath(Environment.getExternalStorageDirectory().getPath()
                        + "/checkupdatefangb")
                .show();
    }

    private void com_update(int forceUpdate, CheckUpdateInfo mCheckUpdateInfo) {
        mCheckUpdateInfo.setIsForceUpdate(forceUpdate);
        UpdateDialog mUpdateDialog = new UpdateDialog(MainActivity.this, R.style.update_dialog);

        Window window = mUpdateDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        //去除边框
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        mUpdateDialog
                .setDownloadUrl(mCheckUpdateInfo.getNewAppUrl())
                .setTitle(mCheckUpdateInfo.getNewAppVersionName())
                .setContendt(mCheckUpdateInfo.getNewAppUpdateDesc())
                .setFileName("fb.apk")
                .setFilePath(Environment.getExternalStorageDirectory().getPath()
                        + "/checkupdatefangb")
                .setShowProgress(true)
                .setIconResId(R.drawable.ic_launcher_five)
                .setAppName(mCheckUpdateInfo.getAppName())
                .show();
    }

    public String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        getnewcunt();
        getFinanceCount();
        mCountnew = getUnreadMsgCountTotal();
        PrefUtils.putInt("resNum", mCountnew);
        FloatingService.setVisible(View.VISIBLE);
        FloatingService.updateNumber();
        if (!PrefUtils.getBoolean("readAgreement", true)) {
            EMChatManager.getInstance().unregisterEventListener(this);
            EMChatManager.getInstance().registerEventListener(this, new EMNotifierEvent.Event[]{
                    EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventOfflineMessage, EMNotifierEvent.Event.EventConversationListChanged});
        }
        reddrop();

    }

    @Override
    public void onPause() {
        super.onPause();
        isBindGeTui = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(broadcastReceiver);
        EMChatManager.getInstance().unregisterEventListener(this);
        if (mainActivity == this) {
            mainActivity = null;
        }
    }

    @Override
    protected void initView() {
        boolean isLogin = AcLifeMananger.isLogin(this);
        if (isLogin) {
            PackageManager pkgManager = getPackageManager();
            boolean sdCardWritePermission = pkgManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName()) == PackageManager.PERMISSION_GRANTED;
            boolean phoneSatePermission = pkgManager.checkPermission(Manifest.permission.READ_PHONE_STATE, getPackageName()) == PackageManager.PERMISSION_GRANTED;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !sdCardWritePermission || !phoneSatePermission) {
                //请求android 6.0动态权限
                if (!PrefUtils.getBoolean("readAgreement", true)) {
                    requestPermission();
                }
            } else {
                PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
            }
            PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
            if (!("null".equals(PrefUtils.getString("str_phone", "null"))) && !isBindGeTui) {
                isBindGeTui = true;
                PushManager.getInstance().bindAlias(this, PrefUtils.getString("str_phone", "null"));
            }
            //投资项目标题
            project_title.setVisibility(View.GONE);
            PushManager.getInstance().getClientid(this);
            PushManager.getInstance().bindAlias(this, PrefUtils.getString("str_phone", "null"));
            adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return fragments[position];
                }

                @Override
                public int getCount() {
                    return fragments.length;
                }

                @Override
                public void finishUpdate(ViewGroup container) {
                    super.finishUpdate(container);
                }
            };
            adapterCompany = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return fragmentsCompany[position];
                }

                @Override
                public int getCount() {
                    return fragmentsCompany.length;
                }

                @Override
                public void finishUpdate(ViewGroup container) {
                    super.finishUpdate(container);
                }
            };

            vp.setOffscreenPageLimit(4);
            if (TextUtils.isEmpty(PrefUtils.getString(""))) {
                vp.setAdapter(adapter);
            } else {
                vp.setAdapter(adapterCompany);
            }
            back.setVisibility(View.GONE);
            listEasemobName = new ArrayList<>();
            String linkUrl = getIntent().getStringExtra("linkUrl");
            String stringTitle = getIntent().getStringExtra("title");
            if (!TextUtils.isEmpty(linkUrl)) {
                Intent intent = new Intent(this, AdWebActivity.class);
                intent.putExtra("linkUrl", linkUrl);
                intent.putExtra("title", stringTitle);
                startActivity(intent);
            }
        }

    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, REQUEST_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION:
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
                } else {
                    PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_CANCELED) {
                    FangLDApplication.getInstance().finishActivity(this);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void initAct() {

        vp_friend.setOnClickListener(this);
        vp_main.setOnClickListener(this);
        tvMain.setOnClickListener(this);
        ivMain.setOnClickListener(this);
        vp_me.setOnClickListener(this);
        service_rl.setOnClickListener(this);
        iv_service.setOnClickListener(this);
        tv_service.setOnClickListener(this);

        news_rl.setOnClickListener(this);
        iv_news.setOnClickListener(this);
        tv_news.setOnClickListener(this);

        ivMe.setOnClickListener(this);
        tvMe.setOnClickListener(this);
        rlAdd.setOnClickListener(this);
        add_order.setOnClickListener(this);

        //底栏的添加房源信息按钮
        pub_houseinfo.setOnClickListener(this);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (PrefUtils.getString("") == null) {
                    tittle.setText(tittles[position]);
                    if (position == 0) {
                        mainSelect();
                        project_title.setVisibility(View.GONE);
                        rlAdd.setVisibility(View.GONE);

                    } else if (position == 1) {
                        serviceSelect();
                        project_title.setVisibility(View.VISIBLE);
                        add_order.setVisibility(View.GONE);
                        mIvFiveeight.setVisibility(View.GONE);

                    } else if (position == 2) {
                        newsSelect();
                        project_title.setVisibility(View.GONE);
                        rlAdd.setVisibility(View.GONE);
                    } else if (position == 3) {
                        meSelect();
                        project_title.setVisibility(View.GONE);
                        rlAdd.setVisibility(View.GONE);
                    }
                } else {
                    tittle.setText(tittlesCompany[position]);
                    if (position == 0) {
                        mainSelect();
                        project_title.setVisibility(View.GONE);
                        rlAdd.setVisibility(View.GONE);
                    } else if (position == 1) {
                        serviceSelect();
                        project_title.setVisibility(View.GONE);
                        rlAdd.setVisibility(View.GONE);
                        mIvFiveeight.setVisibility(View.GONE);

                    } else if (position == 2) {
                        newsSelect();
                        project_title.setVisibility(View.GONE);
                        rlAdd.setVisibility(View.GONE);
                    } else if (position == 3) {
                        meSelect();
                        project_title.setVisibility(View.GONE);
                        rlAdd.setVisibility(View.GONE);
                    }
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initNet() {
    }

    private int mCountnew;

    @Override
    public void onClick(View v) {
        if (AcLifeMananger.isLogin(this)) {
            switch (v.getId()) {
                case R.id.iv_close:
                    mWarnLoad.setVisibility(View.GONE);
                    break;
                case R.id.rel_common_title_right_view:
                    Intent it = new Intent(this, AddFriendActivity.class);
                    startActivity(it);
                    break;
                case R.id.guide_one:
                    guiderLayout.showGuider(vp, "common2");
                    PrefUtils.putBoolean("is_first_enter", false);
                    break;
                case R.id.go_load:
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("market://details?id=com.pelmetro.mastercontain"));//id为包名

                    startActivity(intent);
                    mWarnLoad.setVisibility(View.GONE);
                    break;
                case R.id.tv_service:

                case R.id.service_rl:

                case R.id.iv_service:
                    vp.setCurrentItem(1);
                    serviceSelect();

                    break;
                case R.id.add_order:
                    Intent itadd_order = new Intent(this, System_NotifaAvitivity.class);
                    startActivity(itadd_order);
                    break;
                case R.id.vp_main:

                case R.id.iv_main:

                case R.id.tv_main:
                    vp.setCurrentItem(0);
                    mainSelect();
                    break;

                case R.id.pub_houseinfo:
                    pubMainDialog();
                    break;

                case R.id.news_rl:

                case R.id.iv_news:

                case R.id.tv_news:
                    vp.setCurrentItem(2);
                    newsSelect();
                    break;

                case R.id.vp_me:

                case R.id.iv_me:

                case R.id.tv_me:
                    vp.setCurrentItem(3);
                    meSelect();
                    break;
                case R.id.guide_two:
                    guiderLayout.showGuider(vp, "common3");
                    PrefUtils.putBoolean("is_first_enter", false);
                    break;
                case R.id.guide_three:
                    guiderLayout.showGuider(vp, "common4");
                    PrefUtils.putBoolean("is_first_enter", false);
                    break;
                case R.id.guide_four:
                    guiderLayout.showGuider(vp, "common5");
                    PrefUtils.putBoolean("is_first_enter", false);
                    break;
                case R.id.guide_five:
                    guiderLayout.showGuider(vp, "common6");
                    PrefUtils.putBoolean("is_first_enter", false);
                    break;
                case R.id.guide_six:
                    guiderLayout.showGuider(vp, "common7");
                    PrefUtils.putBoolean("is_first_enter", false);
                    break;
                case R.id.guide_seven:
                    guiderLayout.showGuider(vp, "common7");
                    PrefUtils.putBoolean("is_first_enter", false);
                    guiderLayout.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * 底栏的弹出框
     */
    private PublishDialog pDialog;
    private PublicTitleDialog mPubDialog;
    private Intent mIntent;

    private void pubMainDialog() {

        if (pDialog == null) {
            pDialog = new PublishDialog(this);
            pDialog.setPubJzsClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    //发布集中式
                    if (!SystemUtil.getPermissionInfo("house:details:add")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    } else if (PrefUtils.getInt("vipGrade") < 1) { // 非vip用户，跳到升级界面
                        startActivity(new Intent(MainActivity.this, FeeBuyNumActivity.class));
                    } else if (PrefUtils.getInt("vipGrade") > 1 && PrefUtils.getInt("surplusHouseNum") <= 0) {
                        //vip用户，如果用完了去补房源，
                        if (!TextUtils.isEmpty(PrefUtils.getString(""))) {  //5 集中式房源加油包
                            startActivity(new Intent(MainActivity.this, FeeBuyNumActivity.class).putExtra("isFromBuy", 5));
                        } else {  //1 散租式房源加油包
                            startActivity(new Intent(MainActivity.this, FeeBuyNumActivity.class).putExtra("isFromBuy", 1));
                        }
                    } else if (TextUtils.isEmpty(PrefUtils.getString(""))) {
                        mIntent = new Intent(MainActivity.this, FMUpdateIdentifyActivity.class);
                        Toasty.normal(MainActivity.this, "请先去升级为专业版吧", Toast.LENGTH_LONG).show();
                        startActivity(mIntent);
                    } else {
                        pDialog.dismiss();
                        startActivity(new Intent(MainActivity.this, FMPublishProjectInfoActivity.class));
                    }
                }
            });
            pDialog.setPubHzClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//发布合租房源

                    if (!SystemUtil.getPermissionInfo("house:details:add")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    } else if (PrefUtils.getInt("vipGrade") < 1) { // 非vip用户，跳到升级界面
                        startActivity(new Intent(MainActivity.this, FeeBuyNumActivity.class));
                    } else if (PrefUtils.getInt("vipGrade") > 1 && PrefUtils.getInt("surplusHouseNum") <= 0) {
                        //vip用户，如果用完了去补房源，
                        if (!TextUtils.isEmpty(PrefUtils.getString(""))) {  //5 集中式房源加油包
                            startActivity(new Intent(MainActivity.this, FeeBuyNumActivity.class).putExtra("isFromBuy", 5));
                        } else {  //1 散租式房源加油包
                            startActivity(new Intent(MainActivity.this, FeeBuyNumActivity.class).putExtra("isFromBuy", 1));
                        }
                    } else {
                        pDialog.dismiss();
                        startActivity(new Intent(MainActivity.this, FMPubCommunityActivity.class)
                                .putExtra("type", 19));

                    }
                }
            });
            pDialog.setPubZzClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//发布整租房源

                    if (!SystemUtil.getPermissionInfo("house:details:add")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    } else if (PrefUtils.getInt("vipGrade") < 1) {  // 非vip用户，跳到升级界面
                        startActivity(new Intent(MainActivity.this, FeeBuyNumActivity.class));
                    } else if (PrefUtils.getInt("vipGrade") > 1 && PrefUtils.getInt("surplusHouseNum") <= 0) {
                        //vip用户，如果用完了去补房源，
                        if (!TextUtils.isEmpty(PrefUtils.getString(""))) {  //5 集中式房源加油包
                            startActivity(new Intent(MainActivity.this, FeeBuyNumActivity.class).putExtra("isFromBuy", 5));
                        } else {  //1 散租式房源加油包
                            startActivity(new Intent(MainActivity.this, FeeBuyNumActivity.class).putExtra("isFromBuy", 1));
                        }
                    } else {
                        pDialog.dismiss();
                        startActivity(new Intent(MainActivity.this, FMPubCommunityActivity.class)
                                .putExtra("type", 18));

                    }

                }
            });
            pDialog.setPubShangClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//悬赏

                    pDialog.dismiss();
                    if (!Constants.MARKETREWARDRENT) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    } else {
                        mIntent = new Intent(MainActivity.this, RegistChooseHouActivity.class);
                        mIntent.putExtra("sign_type", 6);
                        startActivity(mIntent);
                    }
                }
            });
            pDialog.setPubsignClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//发起电子签约
                    if (!SystemUtil.getMarketAccount()) {
                        showBasePublicTitleDialog(1, "使用此功能，请联系客服经理付费开通");
                    } else {
                        goPubElectContract();
                    }

                }
            });

            pDialog.setRepiContractClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//补录合同
                    if (!SystemUtil.getMarketAccount()) {
                        showBasePublicTitleDialog(1, "使用此功能，请联系客服经理付费开通");
                    } else {
                        pDialog.dismiss();
                        if (!SystemUtil.getPermissionInfo("contract:customer:add:supplement")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        } else {
                            mIntent = new Intent(MainActivity.this, RegistChooseHouActivity.class);
                            mIntent.putExtra("sign_type", 0);
                            startActivity(mIntent);
                        }
                    }

                }
            });

            pDialog.setPubOwnerContractClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//房东合同
                    if (!SystemUtil.getPermissionInfo("contract:owner:add")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    } else {
                        pDialog.dismiss();
                        startActivity(new Intent(MainActivity.this, AddOwnerAgreementActivity.class));
                    }
                }
            });


            pDialog.setPubReserveClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//添加预定
                    if (!SystemUtil.getMarketAccount()) {
                        showBasePublicTitleDialog(1, "使用此功能，请联系客服经理付费开通");
                    } else {
                        if (!SystemUtil.getPermissionInfo("reserve:add")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        } else {
                            startActivity(new Intent(MainActivity.this, RegistChooseHouActivity.class)
                                    .putExtra("sign_type", 2));
                        }
                    }

                }
            });


            pDialog.setAddbillClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//录入账单
                    if (!SystemUtil.getMarketAccount()) {
                        showBasePublicTitleDialog(1, "使用此功能，请联系客服经理付费开通");
                    } else {
                        pDialog.dismiss();
                        if (!SystemUtil.getPermissionInfo("bill:add")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        } else {
                            startActivity(new Intent(MainActivity.this, AddRenterBillActivity.class));
                        }
                    }
                }
            });

            pDialog.setAddOwnerbillClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//房东录入账单
                    if (!SystemUtil.getMarketAccount()) {
                        showBasePublicTitleDialog(1, "使用此功能，请联系客服经理付费开通");
                    } else {
                        pDialog.dismiss();
                        if (!SystemUtil.getPermissionInfo("bill:add")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        } else {
                            startActivity(new Intent(MainActivity.this, AddOwnerBillActivity.class));
                        }
                    }
                }
            });

            pDialog.setAddOtherbillClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//其他项费用
                    if (!SystemUtil.getMarketAccount()) {
                        showBasePublicTitleDialog(1, "使用此功能，请联系客服经理付费开通");
                    } else {
                        pDialog.dismiss();
                        if (!SystemUtil.getPermissionInfo("bill:add")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        } else {
                            startActivity(new Intent(MainActivity.this, AddOtherBillActivity.class));
                        }
                    }
                }
            });
        }
        pDialog.show();

    }

    /**
     * 发起电子合同
     */
    private void goPubElectContract() {
        pDialog.dismiss();
        if (!SystemUtil.getPermissionInfo("contract:customer:add:electron")) {
            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
        } else {

            if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= 0) {
                showToListDialog(1);
            } else if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM) && PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM) > 0) {
                showToListDialog(3);
            } else if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= 10 && PrefUtils.getInt(Constants.ELECTSURPLUSNUM) > 0) {
                showToListDialog(2);
            } else {
                if (1 == PrefUtils.getInt("isAuthentication")) {  //实人认证弹框
                    showRenZhengDialog(1);
                } else {
                    mIntent = new Intent(MainActivity.this, RegistChooseHouActivity.class);
                    mIntent.putExtra("sign_type", 1);
                    startActivity(mIntent);
                }
            }
        }
    }


    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    private void resetDefalt() {
        ivMain.setImageResource(R.drawable.maintab_unselect);
        ivFriend.setImageResource(R.mipmap.friend_icon);
        ivMe.setImageResource(R.drawable.mineinfo_unselect);
        iv_service.setImageResource(R.drawable.service_unselect_icon);
        iv_news.setImageResource(R.drawable.news_unselect);
        tvMain.setTextColor(getResources().getColor(R.color.black2));
        tvFriend.setTextColor(getResources().getColor(R.color.black2));
        tvMe.setTextColor(getResources().getColor(R.color.black2));
        tv_service.setTextColor(getResources().getColor(R.color.black2));
        tv_news.setTextColor(getResources().getColor(R.color.black2));
        rlAdd.setVisibility(View.GONE);
    }

    private void mainSelect() {
        resetDefalt();
        ivMain.setImageResource(R.drawable.maintab_select);
        tvMain.setTextColor(getResources().getColor(R.color.color_292b38));
        reddrop();
    }

    private void serviceSelect() {
        resetDefalt();
        iv_service.setImageResource(R.drawable.service_select_icon);
        tv_service.setTextColor(getResources().getColor(R.color.color_292b38));

        reddrop();
    }

    private void newsSelect() {
        resetDefalt();
        iv_news.setImageResource(R.drawable.news_select);
        tv_news.setTextColor(getResources().getColor(R.color.color_292b38));
        reddrop();
    }

    private void reddrop() {
        int news = PrefUtils.getInt("niti_News");
        int finance_news = PrefUtils.getInt("finance_News");
        if (news == 1 || finance_news == 1 || mCountnew != 0 || Constants.SHANGJINCOUNT.get() > 0) {

            newspage_red_news.setVisibility(View.VISIBLE);
        } else {
            newspage_red_news.setVisibility(View.GONE);
        }

    }

    private void friendSelect() {
        resetDefalt();
        ivFriend.setImageResource(R.mipmap.friend_icon_checked);
        tvFriend.setTextColor(getResources().getColor(R.color.purpleback));
        rlAdd.setVisibility(View.VISIBLE);
        newspage_red_news.setVisibility(View.GONE);
    }

    private void meSelect() {
        resetDefalt();
        ivMe.setImageResource(R.drawable.mineinfo_select);
        tvMe.setTextColor(getResources().getColor(R.color.color_292b38));
        reddrop();
    }

    private void getnewcunt() {
        List<NotifaDBean> notifaList = new NotifaDao(MainActivity.this).allData();
        int countNum = 0;
        int wdcountNum = 0;
        //定义已读总数
        if (notifaList == null || notifaList.size() == 0) {
        } else {
            for (int i = 0; i < notifaList.size(); i++) {
                if (notifaList.get(i).getIsread() == 1) {
                    countNum++;
                } else {
                    wdcountNum++;
                }
            }
            PrefUtils.putInt("SYSTEMNum", wdcountNum);
            if (countNum == notifaList.size()) {
                //全部已读
                PrefUtils.putInt("niti_News", 0);
            } else {
                //有未读
                PrefUtils.putInt("niti_News", 1);
            }

        }
    }

    private void getFinanceCount() {
        List<FinanceDBean> notifaList = new FinanceDao(MainActivity.this).allData();
        List<FinanceDBean> notifaListed = new ArrayList<>();
        String phoneNum = PrefUtils.getString("str_phone", "null");
        int countNum = 0;
        int wdcountNum = 0;
        //定义已读总数
        if (notifaList == null || notifaList.size() == 0) {

        } else {
            for (int i = 0; i < notifaList.size(); i++) {
                if (TextUtils.equals(phoneNum, notifaList.get(i).getPhone())) {
                    notifaListed.add(notifaList.get(i));
                    if (notifaList.get(i).getIsreadFiance() == 1) {
                        countNum++;
                    } else {
                        wdcountNum++;
                    }
                }

            }
        }
        // 设置底部栏的资金未读数
        PrefUtils.putInt("FINACE_NUM", wdcountNum);
        if (countNum == notifaListed.size()) {
            //全部已读
            PrefUtils.putInt("finance_News", 0);
        } else {
            //有未读
            PrefUtils.putInt("finance_News", 1);
        }

        //获取当前的赏金未读数.制作发现的 红点
        List<ShangJinBean> sjlist = new ShangJinDao(this).quildPhoneAndIsread(PrefUtils.getString("str_phone"), 0);
        if (sjlist != null && sjlist.size() > 0) {
            Constants.SHANGJINCOUNT.set(sjlist.size());
        } else {
            Constants.SHANGJINCOUNT.set(0);
        }
    }

    public void onEvent(MessageBean t) {
        if ("message".equals(t.getGetTui())) {
            showMessage(true);
            PrefUtils.putBoolean("message_true", true);
        }
    }

    public void onEvent(String t) {
        if ("open".equals(t)) {
            showMessage(false);
            PrefUtils.putBoolean("message_true", false);
        }
    }

    public boolean showMessage(boolean flag) {
        return flag;
    }

    /**
     * 获取未读消息数
     *
     * @return
     */
    public int getUnreadMsgCountTotal(boolean isFriend) {
        int unReadCountFri = 0;
        int unReadCountNoFri = 0;
        // 获取所有会话，包括陌生人
        Hashtable<String, EMConversation> conversations = EMChatManager.getInstance().getAllConversations();
        Hashtable<String, EMConversation> conversationsNoFriends = new Hashtable<>();
        FangLDApplication app = (FangLDApplication) this.getApplication();
        for (Enumeration<String> keys = conversations.keys(); keys.hasMoreElements(); ) {
            String key = keys.nextElement();
            if (!app.getListEasemob().contains(key)) {
                conversationsNoFriends.put(key, conversations.get(key));
                unReadCountNoFri = unReadCountNoFri + EMChatManager.getInstance().getConversation(key).getUnreadMsgCount();
            } else {
                unReadCountFri = unReadCountFri + EMChatManager.getInstance().getConversation(key).getUnreadMsgCount();
            }
        }
        if (!isFriend) {
            unReadCountFri = unReadCountNoFri;
        }
        return unReadCountFri;
    }

    /**
     * 获取未读消息数
     *
     * @return
     */
    public int getUnreadMsgCountTotal() {
        int unreadMsgCountTotal = 0;
        int chatroomUnreadMsgCount = 0;
        unreadMsgCountTotal = EMChatManager.getInstance().getUnreadMsgsCount();
        for (EMConversation conversation : EMChatManager.getInstance().getAllConversations().values()) {
            if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                chatroomUnreadMsgCount += conversation.getUnreadMsgCount();
            }
        }
        return unreadMsgCountTotal - chatroomUnreadMsgCount;
    }

    //获取未读消息数
    private void getUnReadInviteNo() {
        if ((PrefUtils.getInt("inviteCount") == -1 || PrefUtils.getInt("inviteCount") == 0)
                && getUnreadMsgCountTotal(true) == 0) {
            countNum.setVisibility(View.GONE);
            tvcount.setVisibility(View.GONE);
        } else if ((PrefUtils.getInt("inviteCount") != -1 && PrefUtils.getInt("inviteCount") != 0)
                && getUnreadMsgCountTotal(true) != 0) {
            countNum.setVisibility(View.VISIBLE);
            countNum.setText("" + (PrefUtils.getInt("inviteCount") + getUnreadMsgCountTotal(true)));
            tvcount.setVisibility(View.VISIBLE);
            tvcount.setText("" + PrefUtils.getInt("inviteCount"));
        } else if ((PrefUtils.getInt("inviteCount") != -1 && PrefUtils.getInt("inviteCount") != 0)
                && getUnreadMsgCountTotal(true) == 0) {
            countNum.setVisibility(View.VISIBLE);
            countNum.setText("" + PrefUtils.getInt("inviteCount"));
            tvcount.setVisibility(View.VISIBLE);
            tvcount.setText("" + PrefUtils.getInt("inviteCount"));
        } else if ((PrefUtils.getInt("inviteCount") == -1 || PrefUtils.getInt("inviteCount") == 0)
                && getUnreadMsgCountTotal(true) != 0) {
            countNum.setVisibility(View.VISIBLE);
            countNum.setText("" + getUnreadMsgCountTotal(true));
        }


    }

    public void updateUnreadLabel() {
        int count = getUnreadMsgCountTotal(true);
        if (count > 0) {
            countNum.setVisibility(View.VISIBLE);
            countNum.setText("" + getUnreadMsgCountTotal(true));
        } else {
            countNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        if (PrefUtils.getBoolean("isReceive", true)) {
            EMMessage eventMessage = event.getData() instanceof EMMessage ? (EMMessage) event.getData() : null;
            //判断是否是群信息
            if (eventMessage != null && (eventMessage.getChatType() == EMMessage.ChatType.ChatRoom
                    || eventMessage.getChatType() == EMMessage.ChatType.GroupChat)) {
            } else {
                int countnew = getUnreadMsgCountTotal();
                Constants.NEWNUMBER = countnew;
                PrefUtils.putInt("resNum", Constants.NEWNUMBER);
                Constants.SYSTEMCOUNT = PrefUtils.getInt("SYSTEMNum");
                if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
                    BadgeUtil.setBadgeCount(notification, this, Constants.NEWNUMBER + Constants.SYSTEMCOUNT);
                } else if (Build.MANUFACTURER.equalsIgnoreCase("sony")) {
                    BadgeUtil.setBadgeCount(notification, this, Constants.NEWNUMBER + Constants.SYSTEMCOUNT);
                } else if (Build.MANUFACTURER.toLowerCase().contains("samsung")) {
                    //设置角标
                    BadgeUtil.setBadgeCount(notification, this, Constants.NEWNUMBER + Constants.SYSTEMCOUNT);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FloatingService.updateNumber();
                    }
                });
                Intent intent = new Intent(action);
                sendBroadcast(intent);
                switch (event.getEvent()) {
                    case EventNewMessage:
                        // 提示新消息
                        // 刷新bottom bar消息未读数
                        EMMessage message = (EMMessage) event.getData();
                        String chatId = message.getFrom();
                        showIntentActivityNotify(chatId);
                        refreshUI();
                        break;
                    case EventOfflineMessage:
                        refreshUI();
                        break;
                    case EventConversationListChanged:
                        refreshUI();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public boolean isActivityRunning(Context mContext, String activityClassName) {
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> info = activityManager.getRunningTasks(1);
        if (info != null && info.size() > 0) {
            ComponentName component = info.get(0).topActivity;
            if (activityClassName.equals(component.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 跳转到聊天消息
     */
    public void showIntentActivityNotify(String chatId) {

        if (!isActivityRunning(this, ChatActivity.class.getName())) {
            mBuilder.setAutoCancel(true)
                    .setContentTitle("房总管")
                    .setContentText("您有一条新消息")
                    .setTicker("您有一条新消息")
                    .setVibrate(new long[]{0, 500, 0, 0})
                    .setSmallIcon(R.drawable.push);
            Intent resultIntent = new Intent(this, ChatActivity.class);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            resultIntent.putExtra("userId", chatId);
            PendingIntent pendingIntent = PendingIntent.getActivity(this,
                    0,
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(pendingIntent);

            mNotificationManager.notify(1, mBuilder.build());
        }
    }

    private void refreshUI() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getUnReadInviteNo();
                if (fragments[0] != null) {
                }
            }
        });
    }

    //监听返回按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mPopMenu != null && mPopMenu.isShowing()) {
                mPopMenu.hide();
            } else {
                exit();
            }
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    private void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toasty.normal(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            FloatingService.setVisible(View.GONE);
            FangLDApplication.getInstance().finishAllActivity();
        }
    }

    /**
     * 显示实人认证的弹框
     */
    private void showRenZhengDialog(final int type) {
        final RenZhengDialog renZhengDialog = new RenZhengDialog(MainActivity.this, R.style.update_dialog);
        renZhengDialog.setCancelClickListener(new RenZhengDialog.OnPublicClickListener() {
            @Override
            public void onClick(RenZhengDialog sweetAlertDialog, boolean selectFlag) {
                renZhengDialog.dismiss();
                mIntent = new Intent(MainActivity.this, RegistChooseHouActivity.class);
                mIntent.putExtra("sign_type", type);
                startActivity(mIntent);
            }
        });

        renZhengDialog.setConfirmClickListener(new RenZhengDialog.OnPublicClickListener() {
            @Override
            public void onClick(RenZhengDialog sweetAlertDialog, boolean selectFlag) {
                renZhengDialog.dismiss();
                startActivity(new Intent(MainActivity.this, FmEsignRenZhengActivity.class));
            }
        });
        renZhengDialog.show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (guiderLayout == null) {
            guiderLayout = (GuiderLayout) findViewById(R.id.view_root);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (guiderLayout != null) {
            guiderLayout = null;
        }
    }

    @Override
    public void callBack(int type) {
        vp.setCurrentItem(1);
        serviceSelect();
    }

    /**
     * 弹框提示
     *
     * @param type 1 电子合同录入包不够，到加油包界面购买
     *             2 电子合同录入包，提醒合同录入包即将用完，去发起电子合同和去购买二选一
     *             3 待签约的合同数超过合同录入包余额，到加油包界面购买
     */
    private void showToListDialog(int type) {

        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(MainActivity.this, R.style.update_dialog);
        }
        if (1 == type) {
            mPubDialog.showTitleText(true)
                    .setTitleText("温馨提示")
                    .setContentText("电子合同录入加油包可用余量不足,请及时购买!")
                    .showCancelButton(false)
                    .setConfirmText("去购买");
        } else if (3 == type) {
            mPubDialog.showTitleText(true)
                    .setTitleText("温馨提示")
                    .setContentText("您的待签约的合同数已超过合同加油包余额,请及时购买!")
                    .showCancelButton(false)
                    .setConfirmText("去购买");
        } else if (2 == type) {
            mPubDialog.showTitleText(true)
                    .setTitleText("温馨提示")
                    .setContentText("电子合同录入加油包可用余量剩余" + PrefUtils.getInt(Constants.ELECTSURPLUSNUM) + "份,请及时购买!")
                    .showCancelButton(true)
                    .setCancelText("先录合同,一会买")
                    .setConfirmText("去购买");
        }

        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
                startActivity(new Intent(MainActivity.this, ElectContractBuyActivity.class));
            }
        });

        mPubDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
                mIntent = new Intent(MainActivity.this, RegistChooseHouActivity.class);
                mIntent.putExtra("sign_type", 1);
                startActivity(mIntent);
            }
        });
        mPubDialog.show();
    }

    public void getPayToken() {
        long beforeTime = PrefUtils.getLong("tokenTime");
        long currentTimeMillis = System.currentTimeMillis();
        long diseLimit = 5;  //token有效时间为5天
        long disGappro = (currentTimeMillis - beforeTime) / (1000 * 60 * 60 * 24);
        if (disGappro > diseLimit) {
            Map<String, Object> params = new HashMap<>();
            params.put("userId", PrefUtils.getString("user_id"));

            Call<ResultSaasBean<String>> call = RestSaasClient.getClient().getTokenbyUserid(params);
            call.enqueue(new Callback<ResultSaasBean<String>>() {
                @Override
                public void onResponse(Response<ResultSaasBean<String>> response, Retrofit retrofitInstance) {
                    if (response.isSuccess()) {
                        if (response.body().isSuccess()) {
                            String token = response.body().getData();
                            PrefUtils.putString("saastoken", token);
                            PrefUtils.putLong("tokenTime", System.currentTimeMillis());
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    isNetworkAvailable(MainActivity.this, t);
                }
            });
        }
    }

    /**
     * 调高德key
     */
    private void initGaodeKey() {
        //公共信息
        String platform = "android";//平台名称:android、ios、wechat
        String app = "b";//小程序类型
        Call<ResultSaasBean<String>> call = RestSaasClient.getClient().userGaodeKey(platform, app);
        call.enqueue(new Callback<ResultSaasBean<String>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        String data = response.body().getData();
                        if (!TextUtils.isEmpty(data)) {
                            PrefUtils.putString("gaodeKey", data);
                        }
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {
            }
        });

    }
}
