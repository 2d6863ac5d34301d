/*
 * Shows a read-only preview of one marketing activity and lets the user share it. initView sets up
 * the title bar and share button, then calls resetData. resetData reads the title, time, text,
 * image path and a serialized ResultListBean from the launching intent, fills the views and builds
 * the house list adapter. Tapping the share button opens a bottom popup of platform icons and dims
 * the window; each icon calls showShare, which builds a OnekeyShare from resultListBean. Every
 * dismissal of the popup restores full opacity through the popwindow listener.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.adapter.MKActivHouseAdapter;
import com.pelmetro.library.bean.fdbean.MKActiviListBean;
import com.pelmetro.library.utils.FontUtil;
import com.mob.MobSDK;

import java.util.List;

/**
 * 类描述：预览界面
 */
public class MKPreviewActivActivity extends BaseActivity implements  ViewPager.OnPageChangeListener {

    @Bind(R.id.back)
    TextView mBackcacle;
    @Bind(R.id.tittle)
    TextView mTittle;
    @Bind(R.id.add)
    TextView mAdd;
    @Bind(R.id.tv_friendCercle_topTitle_infoNumId)
    TextView mTvFriendCercleTopTitleInfoNumId;
    @Bind(R.id.rel_common_title_right_view)
    RelativeLayout mRelCommonTitleRightView;
    @Bind(R.id.add_order)
    TextView mAddOrder;
    @Bind(R.id.rl_top_bar)
    RelativeLayout mRlTopBar;
    @Bind(R.id.tv_activ_name)
    TextView mTvActivName;
    @Bind(R.id.tv_activ_data)
    TextView mTvActivData;
    @Bind(R.id.lv_list)
    ScrollViewWithListView mLvList;
    @Bind(R.id.tv_activ_content)
    TextView mTvActivContent;
    @Bind(R.id.sd_pic)
    SimpleDraweeView mSdPic;
    private MKActivHouseAdapter mMkActivHouseAdapter;//活动房源对象
    /**
     * Rules taken from resultListBean in resetData; the adapter receives this same list.
     */
    private List<MKActiviListBean.ResultListBean.RulesBean> mMrules;

    /**
     * Set from the intent in resetData and read again by showShare for the title and links, so it
     * must be non-null before any share.
     */
    private MKActiviListBean.ResultListBean resultListBean;
    /**
     * Marker extra: only the exact value "finishActiv" marks the activity as ended.
     */
    private String finishActiv;
    private String mMMImg;
    private String mMMTitle;
    private String mMMTime;
    private String mMMContext;


    @Override
    protected void setContent() {
        setContentView(R.layout.mk_activity_preview);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(mBackcacle, this);
        mTittle.setText("活动详情");
        mAddOrder.setVisibility(View.VISIBLE);
        // The activity itself handles the click, and onClick routes add_order to the share popup.
        mAddOrder.setOnClickListener(this);
        Drawable drawableRightDown = getResources().getDrawable(R.drawable.share);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the share icon
        // first gets bounds equal to its minimum size.
        drawableRightDown.setBounds(0, 0, drawableRightDown.getMinimumWidth(), drawableRightDown.getMinimumHeight());
        mAddOrder.setCompoundDrawables(null, null, drawableRightDown, null);
        resetData();
    }

    private void resetData() {
        finishActiv = getIntent().getStringExtra("finishActiv");
        mMMImg = getIntent().getStringExtra("mMImg");
        mMMTitle = getIntent().getStringExtra("mMTitle");
        mMMTime = getIntent().getStringExtra("mMTime");
        mMMContext = getIntent().getStringExtra("mMContext");
        // The intent must carry a ResultListBean under "resultListBean"; without it the getRules
        // call on the next line throws NullPointerException.
        resultListBean = (MKActiviListBean.ResultListBean) getIntent().getSerializableExtra("resultListBean");
        mMrules = resultListBean.getRules();
        mTvActivName.setText(mMMTitle);
        mTvActivContent.setText(mMMContext);
        // Example: with finishActiv equal to "finishActiv", the text is red and reads "活动时间
        // ：<time>  （已结束）". Null, empty or any other value gives black text without the suffix.
        if (!TextUtils.isEmpty(finishActiv) && "finishActiv".equals(finishActiv)){
            mTvActivData.setTextColor(getResources().getColor(R.color.red));
            mTvActivData.setText("活动时间 ："+mMMTime+"  （已结束）");
        }else {
            mTvActivData.setTextColor(getResources().getColor(R.color.black1));
            mTvActivData.setText("活动时间 ："+mMMTime);
        }
        mMkActivHouseAdapter = new MKActivHouseAdapter(MKPreviewActivActivity.this, mMrules);
        mLvList.setAdapter(mMkActivHouseAdapter);
        // mMImg is appended to a fixed host prefix, so the extra is expected to be a path after
        // the host, not a full URL.
        mSdPic.setImageURI(Uri.parse("https://oss.landlord-app.example" + mMMImg));
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        // Only add_order is handled; other clicks routed here fall through the switch.
        switch (v.getId()) {
            case R.id.add_order://分享
                showSharePopwindow(resultListBean);
                break;
        }
    }

    /**
     * 分享
     */
    public void showSharePopwindow(MKActiviListBean.ResultListBean mResultList) {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.mk_share_popupwindow, null);
        // The popup is full width, with its height wrapping the share layout. setFocusable lets it
        // take focus, so it receives key events such as back.
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        //设置背景
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        //设置popwindow出现和消失动画
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        //设置popwindow显示位置
        window.showAtLocation((View) findViewById(R.id.add_order), Gravity.BOTTOM, 0, 0);
        //背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dimming lowers the whole activity window's alpha to 0.7; the popwindow dismiss listener
        // sets it back to 1.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        ImageView qq = (ImageView) contentView.findViewById(R.id.qq);
        ImageView weixin = (ImageView) contentView.findViewById(R.id.weixin);
        ImageView pengyou = (ImageView) contentView.findViewById(R.id.pengyou);
        ImageView kongjian = (ImageView) contentView.findViewById(R.id.kongjian);
        ImageView weibo = (ImageView) contentView.findViewById(R.id.weibo);
        LinearLayout ivClose = (LinearLayout) contentView.findViewById(R.id.iv_close);

        // Each platform icon starts a share for one platform name and then dismisses the popup,
        // which triggers the alpha reset.
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShare(QQ.NAME);
                System.out.println("qq按钮被点击了");
                window.dismiss();
            }
        });
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShare(Wechat.NAME);
                System.out.println("微信按钮被点击了");
                window.dismiss();
            }
        });
        pengyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShare(WechatMoments.NAME);
                System.out.println("朋友圈按钮被点击了");
                window.dismiss();
            }
        });
        kongjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShare(QZone.NAME);
                System.out.println("空间按钮被点击了");
                window.dismiss();
            }
        });
        weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShare(SinaWeibo.NAME);
                System.out.println("微博按钮被点击了");
                window.dismiss();
            }
        });

        // Close only dismisses the popup; no share is started.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });

        // Registered before any tap can dismiss the popup, so every dismissal path, including icon
        // taps and the close button, restores opacity.
        window.setOnDismissListener(new popwindow());

    }

    /**
     * Builds a one-key share from resultListBean. The title and site name come from its title, and
     * the link and site link from its activity URL. titleUrl and the image URL are fixed strings.
     */
    private void showShare(String platform) {
        // Reports the user's privacy-policy consent to MobSDK before the share object is created.
        MobSDK.submitPolicyGrantResult(true, null);
        OnekeyShare oks = new OnekeyShare();
        // title标题
        oks.setTitle(resultListBean.getTitle());
        // titleUrl是标题的网络链接
        oks.setTitleUrl("http://share.landlord-app.example/liveShare.html");
        oks.setUrl(resultListBean.getActivityUrl());
        oks.setSite(resultListBean.getTitle());
        oks.setSiteUrl(resultListBean.getActivityUrl());
        // Only a non-null name pins the share to one platform; the popup always passes a platform
        // constant.
        if (platform != null) {
            oks.setPlatform(platform);
        }

        // 自定义内容的回调方法
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // For the two WeChat targets, the callback supplies the launcher icon, decoded as
                // a bitmap, as image data. Other platforms get no image data from here and rely on
                // the image URL set below.
                if ("Wechat".equals(platform.getName())) {
                    Bitmap enableLogo = BitmapFactory.decodeResource(MKPreviewActivActivity.this.getResources(), R.drawable.ic_launcher);
                    paramsToShare.setImageData(enableLogo);
                }
                if ("WechatMoments".equals(platform.getName())) {
                    Bitmap enableLogo = BitmapFactory.decodeResource(MKPreviewActivActivity.this.getResources(), R.drawable.ic_launcher);
                    paramsToShare.setImageData(enableLogo);
                }
            }
        });
        // Set after the callback is registered; the order does not matter, because onShare runs
        // only when the share is performed.
        oks.setImageUrl("http://f1.sharesdk.cn/imgs/2014/02/26/owWpLZo_638x960.jpg");
        // 启动分享GUI
        oks.show(this);
    }


    /**
     * popwindow消失监听方法
     *
     */
    class popwindow implements PopupWindow.OnDismissListener {

        /**
         * Runs on every dismissal and sets the window alpha back to 1, undoing the 0.7 dimming
         * from showSharePopwindow.
         */
        @Override
        public void onDismiss() {
            System.out.println("popWindow消失");
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        }

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
