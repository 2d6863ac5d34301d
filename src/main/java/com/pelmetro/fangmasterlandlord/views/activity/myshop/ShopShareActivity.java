/*
 * Shows a store poster and shares it as an image. The store id comes from the launching intent and
 * is sent to the server, and the reply fills the poster's text and image views. A click on one of
 * four share buttons renders the poster container into a bitmap once, caches it in viewBitmap and
 * passes it to the one-key share dialog for the chosen platform. A completed share is reported
 * through addSharecount. When that reply carries a non-empty message, a dialog offers either an
 * app-market page or a reload of the store info.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.shop.ShareStoreInfoBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.mob.MobSDK;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 门店专属海报
 */
public class ShopShareActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.shop_ad_pic)
    SimpleDraweeView mShopAdPic;
    @Bind(R.id.share_wechat)
    TextView mShareWechat;
    @Bind(R.id.share_wecircle)
    TextView mShareWecircle;
    @Bind(R.id.share_qq)
    TextView mShareQq;
    @Bind(R.id.share_sina)
    TextView mShareSina;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_store_type)
    TextView tvStoreType;
    @Bind(R.id.hi_head)
    SimpleDraweeView hiHead;
    @Bind(R.id.pic)
    SimpleDraweeView pic;
    @Bind(R.id.iv_code)
    SimpleDraweeView ivCode;
    @Bind(R.id.tv_company_name)
    TextView tvCompanyName;
    @Bind(R.id.tv_company_phone)
    TextView tvCompanyPhone;
    @Bind(R.id.tv_desc)
    TextView tvDesc;
    @Bind(R.id.ll_share_shop_view)
    LinearLayout llShareShopView;
    /**
     * Set from the "storeId" intent extra, which falls back to 0 when absent, and sent with the
     * info request.
     */
    private int mStoreId;
    private String mPoster;
    /**
     * Created on first use by showToListDialog and reused afterwards.
     */
    private PublicTitleDialog mSweetdialog;
    /**
     * Snapshot of llShareShopView taken on the first share click and reused by every later share
     * click in this activity instance.
     */
    private Bitmap viewBitmap;


    @Override
    protected void setContent() {
        setContentView(R.layout.activity_shop_show);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("门店精美海报");
        // The activity itself handles these clicks; onClick picks the platform by view id.
        mShareWechat.setOnClickListener(this);
        mShareWecircle.setOnClickListener(this);
        mShareQq.setOnClickListener(this);
        mShareSina.setOnClickListener(this);
    }

    @Override
    protected void initAct() {
        mStoreId = getIntent().getIntExtra("storeId", 0);
    }

    @Override
    protected void initNet() {
        initPicInfo();
    }


    private void initPicInfo() {
        // Shown before the request is queued and dismissed at the start of onResponse.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        // The tag comes from preferences, with a built-in default, and is sent together with
        // storeId.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("storeId", mStoreId);
        Call<ResultBean<ShareStoreInfoBean>> call = RestClient.getClient().sharestoreinfo(params);
        call.enqueue(new Callback<ResultBean<ShareStoreInfoBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ShareStoreInfoBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Only an HTTP-level success is examined further. Otherwise the callback only
                // dismisses the loading dialog.
                if (response.isSuccess()) {
                    ShareStoreInfoBean data = response.body().getData();
                    // Both an API success and non-null data are required. An API success with null
                    // data falls into the else branch, which shows the API message.
                    if (response.body().getApiResult().isSuccess() && data != null) {
                        tvName.setText(data.getStoreName());
                        tvStoreType.setText(data.getStoreString());
                        // The server's image strings are parsed as URIs and loaded by the
                        // SimpleDraweeViews.
                        hiHead.setImageURI(Uri.parse(data.getStoreHead()));
                        pic.setImageURI(Uri.parse(data.getBackImg()));
                        ivCode.setImageURI(Uri.parse(data.getErweimaImg()));
                        tvCompanyName.setText(data.getConnectName());
                        tvCompanyPhone.setText(data.getPhone());
                        tvDesc.setText(data.getErweimaString());
                    } else {
                        // When the result reports isOnlyLogin, the message is shown as a long
                        // toast and logout_login is called. Any other failure shows a short toast.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(ShopShareActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toast.makeText(ShopShareActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_wechat:
                // The capture happens at click time, when the container has a size. getViewBitmap
                // needs a width and height above zero, because Bitmap.createBitmap rejects zero
                // dimensions.
                if (viewBitmap == null) {
                    viewBitmap = getViewBitmap(llShareShopView);
                }
                showShare(Wechat.NAME);
                break;
            case R.id.share_wecircle:
                if (viewBitmap == null) {
                    viewBitmap = getViewBitmap(llShareShopView);
                }
                showShare(WechatMoments.NAME);
                break;
            case R.id.share_qq:
                if (viewBitmap == null) {
                    viewBitmap = getViewBitmap(llShareShopView);
                }
                showShare(QQ.NAME);
                break;
            case R.id.share_sina:
                if (viewBitmap == null) {
                    viewBitmap = getViewBitmap(llShareShopView);
                }
                showShare(SinaWeibo.NAME);
                break;

        }
    }

    /**
     * platform is one of the ShareSDK NAME constants passed from onClick. It is set on the share
     * only when it is non-null.
     */
    private void showShare(String platform) {
        //同意隐私协议后才能分享
        MobSDK.submitPolicyGrantResult(true, null);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        // Only onComplete reports the share to the server; error and cancel just show a toast.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Toasty.normal(ShopShareActivity.this, "分享成功").show();
                addSharecount();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toasty.normal(ShopShareActivity.this, "分享错误").show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toasty.normal(ShopShareActivity.this, "分享取消").show();
            }
        });
        // The cached poster bitmap is the only content set on this share.
        oks.setImageData(viewBitmap);
        oks.show(ShopShareActivity.this);
    }

    /**
     * Sends only the tag, with no storeId. The reply handling mirrors initPicInfo, except that the
     * data string becomes the content of a dialog.
     */
    private void addSharecount() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().addSharecount(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        String data = response.body().getData();
                        // A null or empty data string shows nothing.
                        if (!TextUtils.isEmpty(data)) {
                            showToListDialog(data);
                        }
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(ShopShareActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toast.makeText(ShopShareActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }

    private void showToListDialog(String data) {
        // The dialog is built once, but its text and listeners are reapplied on each call, so each
        // call replaces the previous listeners.
        if (mSweetdialog == null) {
            mSweetdialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        mSweetdialog.showTitleText(true)
                .setTitleText("提示")
                .setContentText(data)
                .showCancelButton(false)
                .setConfirmText("确定")
                .setCancelText("看看别的");
        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog dialog) {
                // 跳转应用市场
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Confirm opens the market details page through an ACTION_VIEW intent and then
                // closes the dialog.
                intent.setData(Uri.parse("market://details?id=com.pelmetro.mastercontain"));
                ShopShareActivity.this.startActivity(intent);
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog dialog) {
                // Cancel re-runs initNet, which requests and redraws the store info, and then
                // closes the dialog.
                initNet();
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();
    }

    /**
     * 将View中的内容转换为图片
     */
    public Bitmap getViewBitmap(View v) {

        // The bitmap takes the view's current size. For example, a 720 by 1280 container at
        // ARGB_8888 (4 bytes per pixel) needs 720 × 1280 × 4 = 3,686,400 bytes.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        // The view is laid out at 0,0 with its own size just before drawing, so it draws from the
        // bitmap's top-left corner.
        v.draw(c);
        return bmp;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs ShopShareActivity$$ViewBinder.bind for this activity. It needs a
        // content view holding all seventeen bound ids, and throws if any id is missing.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
