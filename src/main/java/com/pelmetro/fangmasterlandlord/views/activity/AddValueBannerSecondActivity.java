/*
 * Shows a value-added service package's description page in a WebView, with one button that offers
 * to phone customer service and another that moves on to an application screen. setContent reads
 * every launch extra (position, productDescUrl, noProduct, titltename, bannertop), and initView
 * then uses the title and URL. The apply button picks its next screen from position and finishes
 * this one. The call dialog checks CALL_PHONE at runtime on Android 6.0 and later; when the
 * permission is missing it requests it with code 1107, and onRequestPermissionsResult completes
 * the call.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.library.bean.AddIsWaitingBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 增值服务——套餐介绍 房联通&&套餐介绍
 */

public class AddValueBannerSecondActivity extends BaseActivity {
    private TextView back, tittle;
    /**
     * Chooses the apply target in onClick: 1, 2, 4 and 5 each open a different screen, and any
     * other value leaves the button doing nothing.
     */
    private int position;
    /**
     * Forwarded to the next screen only for positions 1 and 5.
     */
    private String bannertop;
    private String productDescUrl, titltename;
    private WebView addvalue_detaile_webview;
    private Button addvaluebanner_secon_kf, addvaluebanner_secon_applyfor;
    private List<AddIsWaitingBean> addIsWaitingBeen;
    /**
     * Passed through unchanged to whichever apply screen is opened.
     */
    private String noProduct;
    /**
     * Static handle set in setContent to the most recently created instance of this screen, and
     * cleared in onDestroy while it still points at that instance.
     */
    public static AddValueBannerSecondActivity addValueBannerSecondActivity;

    @Override
    protected void setContent() {
        setContentView(R.layout.fs_house_topactivity);
        addValueBannerSecondActivity = this;
        // Defaults to 0 when the extra is absent, which matches no branch in onClick.
        position = getIntent().getIntExtra("position", 0);
        productDescUrl = getIntent().getStringExtra("productDescUrl");
        noProduct = getIntent().getStringExtra("noProduct");
        titltename = getIntent().getStringExtra("titltename"); //标题
        bannertop = getIntent().getStringExtra("bannertop"); //banner
    }

    @Override
    protected void onDestroy() {
        // The identity check stops an older instance, destroyed after a newer one took the handle,
        // from clearing the newer one's reference.
        if (addValueBannerSecondActivity == this) {
            addValueBannerSecondActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        back = (TextView) findViewById(R.id.back);
        tittle = (TextView) findViewById(R.id.tittle);
        // The string concatenation turns a missing title extra into the literal text "null" rather
        // than an empty title.
        tittle.setText("" + titltename);
        FontUtil.markAsIconContainer(back, this);
        addvaluebanner_secon_kf = (Button) findViewById(R.id.addvaluebanner_secon_kf);
        addvaluebanner_secon_applyfor = (Button) findViewById(R.id.addvaluebanner_secon_applyfor);
        addvalue_detaile_webview = (WebView) findViewById(R.id.addvalue_detaile_webview);

        //去申请---点击事件
        addvaluebanner_secon_applyfor.setOnClickListener(this);
        addvaluebanner_secon_kf.setOnClickListener(this);
        WebSettings web_settings = addvalue_detaile_webview.getSettings();
        // JavaScript is enabled so scripted description pages work, and built-in zoom lets users
        // enlarge the page.
        web_settings.setAllowFileAccess(true);
        web_settings.setBuiltInZoomControls(true);
        web_settings.setJavaScriptEnabled(true);//启用js
        web_settings.setSupportZoom(true);

        // 页面内链接在当前WebView中打开
        addvalue_detaile_webview.setWebViewClient(new MyWebViewClient());

        addvalue_detaile_webview.getSettings().setDefaultTextEncodingName("utf-8");
        addvalue_detaile_webview.setVerticalScrollBarEnabled(false);
        addvalue_detaile_webview.setHorizontalScrollBarEnabled(false);
        // The page URL comes from the launch intent's productDescUrl extra read in setContent.
        addvalue_detaile_webview.loadUrl(productDescUrl);

    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {
    }

    @Override
    public void onClick(View v) {
        // A single Intent is filled in by whichever branch matches; for an unmatched position it
        // is never used.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.addvaluebanner_secon_kf:
                //拨打客服电话
                showLoginDialog(this);
                break;
            case R.id.addvaluebanner_secon_applyfor:
                // Each branch calls finish after launching, so pressing back from the next screen
                // skips this description page.
                if (position == 1) {
                    intent.setClass(this, AddValueThreePubOneActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("noProduct", noProduct);
                    intent.putExtra("bannertop", bannertop);
                    startActivity(intent);
                    finish();
                } else if (position == 2) {
                    intent.setClass(this, AddValueThreePubRentCTopActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("noProduct", noProduct);
                    startActivity(intent);
                    finish();
                } else if (position == 5) {
                    intent.setClass(this, AddValueThreeThreeActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("noProduct", noProduct);
                    intent.putExtra("bannertop", bannertop);
                    startActivity(intent);
                    finish();
                } else if (position == 4) {
                    intent.setClass(this, AddValueThreeTwoActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("noProduct", noProduct);
                    startActivity(intent);
                    finish();
                }
                break;
        }

    }

    /**
     * Shows the loading dialog and posts position plus the stored tag. An API code of 1 with
     * non-null data opens the result screen with applycode "0". Otherwise positions 1 and 2 open
     * their apply screens, and a network failure only hides the dialog.
     */
    private void getDetailinfo() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("position", position);
        // The tag is read from preferences under "TAG", and the literal is the fallback when
        // nothing is stored.
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<AddIsWaitingBean>>> call = RestClient.getClient().getserveiceIsWating(params);
        call.enqueue(new Callback<ResultBean<List<AddIsWaitingBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<AddIsWaitingBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    addIsWaitingBeen = response.body().getData();
                    Intent intent = new Intent();
                    // When the code is 1 but the data list is null, no screen is opened.
                    if (1 == response.body().getApiResult().getCode()) {
                        if (addIsWaitingBeen != null) {
                            intent.setClass(AddValueBannerSecondActivity.this, AddApplyForSucessOrFailActivity.class);
                            intent.putExtra("applycode", "0");
                            startActivity(intent);
                        }

                    } else if (position == 1) {
                        intent.setClass(AddValueBannerSecondActivity.this, AddValueThreePubOneActivity.class);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    } else if (position == 2) {
                        intent.setClass(AddValueBannerSecondActivity.this, AddValueThreePubRentCTopActivity.class);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
            }
        });

    }


    /**
     * Formats epoch milliseconds in the device time zone; for example, 0 gives "1970-01-01
     * 00:00:00" on a device set to UTC. A new formatter is built on every call because
     * SimpleDateFormat keeps mutable state.
     */
    public String formatDate(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(time);
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every clicked link inside this WebView and returns true, so the system does
            // not hand the link to a browser.
            view.loadUrl(url);
            return true;
        }
    }

    protected SweetAlertDialog sweetdialog;

    /**
     * Builds a dialog showing the service number; confirming places the call directly with
     * ACTION_CALL, while cancelling only dismisses the dialog.
     */
    private void showLoginDialog(final Activity thisActivity) {
        sweetdialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("400-0000000")
                .setCancelText("取消")
                .setConfirmText("拨打")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetdialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // Before Android 6.0, CALL_PHONE is granted at install time, so the call
                        // is placed without a runtime check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(thisActivity, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {

                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-0000000"));
                                startActivity(intent);
                                sweetdialog.dismiss();
                            } else {
                                // The dialog stays open while the system asks for permission; the
                                // answer arrives in onRequestPermissionsResult under request code
                                // 1107.
                                ActivityCompat.requestPermissions(thisActivity, new String[]{android.Manifest.permission.CALL_PHONE}, 1107);
                            }
                        } else {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-0000000"));
                            startActivity(intent);
                            sweetdialog.dismiss();
                        }
                    }
                });
        sweetdialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1107) {
            // An empty grantResults array, which is what an interrupted request returns, is
            // treated as a denial and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CommonUtils.CallPhone(this, "400-0000000");
            } else {
                Toasty.normal(this, "拨打电话权限已被决绝", Toast.LENGTH_LONG).show();
            }
        }
    }
}
