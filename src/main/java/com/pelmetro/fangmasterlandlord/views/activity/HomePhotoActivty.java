/*
 * Shows a launch advertisement image with a countdown label, then opens MainActivity. The image
 * address and a JSON link description arrive as Intent extras. initAct loads the image and reads
 * the countdown length from the JSON, onResume starts a once-per-second Timer that posts to
 * handler, and handler updates the skip label and navigates when the count reaches zero unless
 * flag was cleared by a tap on the image. ondestroy cancels the timer and drops handler, and runs
 * both on destroy and before a skip or close.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 进入首页时的广告页面
 */
public class HomePhotoActivty extends BaseActivity implements View.OnClickListener {
    private SimpleDraweeView fre_icon;

    private String img_url;
    private String link_url;
    private String linkUrl;
    private String stringtitle;

    private Timer timer;
    private TextView number;
    private int time = 3;
    private int areaId;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Trace with time 3: the first tick shows "3" and leaves 2, the second shows "2", and
            // the third shows "1" and leaves 0. With flag still true, that third tick opens
            // MainActivity about two seconds after the timer starts, since the first run has no
            // delay.
            if (time >= 0) {
                number.setText(time-- + "  跳过>>");
            }
            if ((time == 0) && flag) {
                timer.cancel();
                startActivity(new Intent(HomePhotoActivty.this, MainActivity.class));
                finish();
            }
        }
    };

    /**
     * Cleared when the ad image is tapped so the countdown does not navigate while the tap is
     * handled; set again when the tap leads nowhere.
     */
    boolean flag = true;

    @Override
    protected void setContent() {

    }

    @Override
    protected void initView() {
        // The layout is set here, with setContent left empty, so the views looked up in initAct
        // exist only after this call.
        setContentView(R.layout.home_photo_activity);
        img_url = getIntent().getStringExtra("img_url");
        link_url = getIntent().getStringExtra("link_url");
        stringtitle = getIntent().getStringExtra("title");
        areaId = getIntent().getIntExtra("areaId", 0);
    }

    @Override
    protected void initAct() {
        fre_icon = (SimpleDraweeView) findViewById(R.id.sd_pic);
        ImageView iv_finish = (ImageView) findViewById(R.id.iv_finish);         //关闭按钮
        number = (TextView) findViewById(R.id.number);                          //倒计时跳过
        number.setVisibility(View.GONE);
        number.setOnClickListener(this);

        // Relative image paths get a fixed host prefix, while absolute http or https addresses are
        // used unchanged.
        if (!img_url.startsWith("http:") && !img_url.startsWith("https:")) {
            fre_icon.setImageURI(Uri.parse("https://images.example" + img_url));
        } else {
            fre_icon.setImageURI(Uri.parse(img_url));
        }

        try {
            // Only linkUrl and paramOne are read here; onClick parses link_url again for type and
            // housingId. A missing key throws JSONException, caught below, which leaves any field
            // not yet set as it was, so time stays at 3.
            JSONObject object = new JSONObject(link_url);
            linkUrl = object.get("linkUrl").toString();
            String paramOne = object.get("paramOne").toString();
            if (paramOne != null) {
                // A JSON null reads back as the text "null" through toString, so it is treated
                // like an empty value and the 3-second default is kept.
                if (!TextUtils.isEmpty(paramOne) && !TextUtils.equals("null", paramOne)) {
                    time = Integer.parseInt(paramOne);
                } else {
                    time = 3;
                }
            } else {
                time = 3;
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        // 点击了关闭按钮事件
        iv_finish.setOnClickListener(this);
        // 点击了图片事件
        fre_icon.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        number.setVisibility(View.VISIBLE);
        // A later resume after a pause starts no second timer, because the first is kept until
        // ondestroy.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // A local copy is taken because ondestroy can set handler to null on the main
                    // thread while this runs on the timer thread; after that, ticks post nothing.
                    Handler h = handler;
                    if (h != null) {
                        h.sendEmptyMessage(0);
                    }
                }
            }, 0, 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ondestroy();
    }

    /**
     * 销毁资源
     */
    public void ondestroy() {
        if (handler != null) {
            // Removing pending messages keeps a queued tick from navigating after the screen is
            // gone.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_finish:
            case R.id.number:
                // Stopping the timer first keeps the countdown from also launching MainActivity.
                ondestroy();
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.sd_pic:
                flag = false;
                try {
                    JSONObject jsonObject = new JSONObject(link_url);
                    String type = (String) jsonObject.get("type");
                    if ("4".equals(type)) {     // h5
                        // An h5 ad opens its link in AdWebActivity along with the title and area
                        // id; with no link, flag is restored so the countdown can navigate again.
                        if (!TextUtils.isEmpty(linkUrl)) {
                            Intent intent = new Intent(HomePhotoActivty.this, AdWebActivity.class);
                            intent.putExtra("linkUrl", linkUrl);
                            intent.putExtra("title", stringtitle);
                            intent.putExtra("areaId", areaId);
                            startActivity(intent);
                            finish();
                        } else {
                            flag = true;
                        }
                    } else if ("1".equals(type)) {           // 房源详情
                        Intent intent = new Intent(HomePhotoActivty.this, HouseDetailActivity.class);
                        // housingId may be a JSON number or a numeric string; it is
                        // passed on as a String extra "houseId".
                        int housingId = jsonObject.getInt("housingId");
                        intent.putExtra("houseId", housingId + "");
                        startActivity(intent);
                        finish();
                    } else {
                        // Other types open MainActivity without finishing this screen, and flag
                        // stays false, so the countdown no longer navigates.
                        startActivity(new Intent(this, MainActivity.class));
                    }
                } catch (JSONException e) {
                    // A malformed link or a missing key restores flag, leaving the user on the ad
                    // while the countdown continues.
                    flag = true;
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns false without reaching the superclass, so pressing it does not close the ad
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
