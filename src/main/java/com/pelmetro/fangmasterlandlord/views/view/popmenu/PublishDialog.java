/*
 * Full-screen dialog that animates eleven action panels in and out and shows the current date. The
 * constructor inflates the layout, looks up every view, routes taps on the menu button and
 * background to the closing sequence, and fills the date labels once. show() opens the window and
 * then runs the entrance animation, which reveals the panels one after another by posting delayed
 * runnables on one shared Handler. outputDialog, reached from the menu button, a background tap or
 * a key press while showing, plays the reverse sequence and dismisses the window 400 ms later.
 * Callers attach panel actions through the chained setters, which rely on init having already
 * looked up the panel views.
 */
package com.pelmetro.fangmasterlandlord.views.view.popmenu;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

import java.text.DecimalFormat;
import java.util.Calendar;

public class PublishDialog extends Dialog {
    /**
     * The action panels; inputDialog hides them all, then reveals each when its entrance step
     * runs, and outputDialog hides them again.
     */
    private LinearLayout llPubJzs, llPubHz, llPubZz, llAddBill, llAddOwnerBill, llAddOtherBill,
            llPubSign, llRepairContract, llOwnerContract, llPubShangJin, llReservePub;
    /**
     * Menu button; tapping it starts the same animated close as tapping the background.
     */
    private LinearLayout llBtnMenu;
    private RelativeLayout rlMain;
    /**
     * Kept so animations can be loaded again each time a panel animates.
     */
    private Context context;
    private ImageView ivMenu;
    /**
     * One Handler serves both the entrance and exit sequences; Handler() binds to the looper of
     * the thread that builds the dialog, so construction must happen on a thread with a Looper,
     * such as the UI thread for view work.
     */
    private Handler handler;
    /**
     * Date labels are filled once in init, so they show the date of construction rather than the
     * date of each show.
     */
    private TextView dayDialog;
    private TextView week;
    private TextView yearMonth;

    /**
     * Every instance gets the fullscreen publish dialog style, because the constructor that takes
     * a theme is private.
     */
    public PublishDialog(Context context) {
        this(context, R.style.main_publishdialog_style);
    }

    private PublishDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        // init runs here, before any setter can be called, because the setters use the panel
        // fields it assigns.
        init();
    }

    private void init() {
        handler = new Handler();
        // The content view must be set before the findViewById lookups below, or they would find
        // nothing.
        setContentView(R.layout.main_dialog_publish);
        rlMain = (RelativeLayout) findViewById(R.id.mainPublish_dialog_rlMain);

        llPubJzs = (LinearLayout) findViewById(R.id.pub_jzs);
        llPubHz = (LinearLayout) findViewById(R.id.pub_hz);
        llPubZz = (LinearLayout) findViewById(R.id.pub_zz);
        llAddBill = (LinearLayout) findViewById(R.id.add_bill);
        llAddOwnerBill = (LinearLayout) findViewById(R.id.add_owner_bill);
        llAddOtherBill = (LinearLayout) findViewById(R.id.add_other_bill);
        llPubSign = (LinearLayout) findViewById(R.id.pub_sign);
        llRepairContract = (LinearLayout) findViewById(R.id.repair_contract);
        llOwnerContract = (LinearLayout) findViewById(R.id.owner_contract);
        llPubShangJin = (LinearLayout) findViewById(R.id.pub_shangjin);
        llReservePub = (LinearLayout) findViewById(R.id.reserve_pub);

        llBtnMenu = (LinearLayout) findViewById(R.id.mainPublish_dialog_llBtnMenu);
        ivMenu = (ImageView) findViewById(R.id.mainPublish_dialog_ivMenu);

        dayDialog = (TextView)findViewById(R.id.day_dialog);
        week = (TextView)findViewById(R.id.week);
        yearMonth = (TextView)findViewById(R.id.year_month);

        // Both the menu button and the background close through the animated path instead of
        // calling dismiss directly.
        llBtnMenu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                outputDialog();
            }
        });
        rlMain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                outputDialog();
            }
        });

        //当前时间对象
        Calendar calendar = Calendar.getInstance();
        //年份
        final int year = calendar.get(Calendar.YEAR);
        //月
        final int month = calendar.get(Calendar.MONTH) + 1;
        //日
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        //星期
        String mWay = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so its string form is mapped to
        // the Chinese weekday name; for example 4 becomes 星期三 (Wednesday).
        if ("1".equals(mWay)) {
            mWay = "星期日";
        } else if ("2".equals(mWay)) {
            mWay = "星期一";
        } else if ("3".equals(mWay)) {
            mWay = "星期二";
        } else if ("4".equals(mWay)) {
            mWay = "星期三";
        } else if ("5".equals(mWay)) {
            mWay = "星期四";
        } else if ("6".equals(mWay)) {
            mWay = "星期五";
        } else if ("7".equals(mWay)) {
            mWay = "星期六";
        }

        //格式化日期
        DecimalFormat df = new DecimalFormat("00");

        // DecimalFormat "00" pads to two digits, so day 5 shows as "05" while 23 stays "23"; the
        // appended empty string adds no characters.
        dayDialog.setText(df.format(day) + "");
        week.setText(mWay);
        // Calendar.MONTH counts from zero, hence the +1 above: index 2 becomes 3 and prints as
        // "03/" followed by the year.
        yearMonth.setText(df.format(month)+ "/" + year);
    }

    /**
     * Entrance sequence, run from show(). Hiding every panel first stops any of them showing
     * before its own slide-in; then the background fades in, the menu icon rotates and the panels
     * appear in staggered order.
     */
    private void inputDialog() {
        llPubJzs.setVisibility(View.INVISIBLE);
        llPubHz.setVisibility(View.INVISIBLE);
        llPubZz.setVisibility(View.INVISIBLE);
        llAddBill.setVisibility(View.INVISIBLE);
        llAddOwnerBill.setVisibility(View.INVISIBLE);
        llAddOtherBill.setVisibility(View.INVISIBLE);
        llPubSign.setVisibility(View.INVISIBLE);
        llRepairContract.setVisibility(View.INVISIBLE);
        llOwnerContract.setVisibility(View.INVISIBLE);
        llPubShangJin.setVisibility(View.INVISIBLE);
        llReservePub.setVisibility(View.INVISIBLE);

        rlMain.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_fade_in));
        ivMenu.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_rotate_right));

        // The first panel slides in at once; the others follow through postDelayed.
        llPubJzs.setVisibility(View.VISIBLE);
        llPubJzs.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_push_bottom_in));

        // The delays form three groups: Hz, Zz and ShangJin at 80, 130 and 150 ms; Sign,
        // RepairContract, OwnerContract and Reserve at 50, 80, 130 and 150 ms; and the three bill
        // panels at 50, 80 and 130 ms. Panels with the same delay in different groups slide in
        // together.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llPubHz.setVisibility(View.VISIBLE);
                llPubHz.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.mainactivity_push_bottom_in));
            }
        }, 80);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llPubZz.setVisibility(View.VISIBLE);
                llPubZz.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.mainactivity_push_bottom_in));
            }
        }, 130);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llPubShangJin.setVisibility(View.VISIBLE);
                llPubShangJin.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.mainactivity_push_bottom_in));
            }
        }, 150);

        // The second group starts at 50 ms, which the first group fills with Jzs at 0 ms instead.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llPubSign.setVisibility(View.VISIBLE);
                llPubSign.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.mainactivity_push_bottom_in));
            }
        }, 50);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llRepairContract.setVisibility(View.VISIBLE);
                llRepairContract.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.mainactivity_push_bottom_in));
            }
        }, 80);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llOwnerContract.setVisibility(View.VISIBLE);
                llOwnerContract.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.mainactivity_push_bottom_in));
            }
        }, 130);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llReservePub.setVisibility(View.VISIBLE);
                llReservePub.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.mainactivity_push_bottom_in));
            }
        }, 150);

        // The bill panels have no 150 ms step, so this group finishes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llAddBill.setVisibility(View.VISIBLE);
                llAddBill.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.mainactivity_push_bottom_in));
            }
        }, 50);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llAddOwnerBill.setVisibility(View.VISIBLE);
                llAddOwnerBill.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.mainactivity_push_bottom_in));
            }
        }, 80);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llAddOtherBill.setVisibility(View.VISIBLE);
                llAddOtherBill.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.mainactivity_push_bottom_in));
            }
        }, 130);
    }

    /**
     * Any key, not only Back, is consumed while the dialog is showing and routed to the animated
     * close, so a key press never dismisses it without the exit animation; when it is not showing,
     * default key handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isShowing()) {
            outputDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Exit sequence that mirrors inputDialog: the background fades out, the icon rotates back and
     * the panels slide out on the same staggered delays.
     */
    private void outputDialog() {
        rlMain.startAnimation(AnimationUtils.loadAnimation(context, R.anim.mainactivity_fade_out));
        ivMenu.startAnimation(AnimationUtils.loadAnimation(context,
                R.anim.mainactivity_rotate_left));

        // Dismiss is posted at 400 ms, after the last panel step at 150 ms has begun, so the
        // window stays up while the slide-outs play.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 400);

        llPubJzs.startAnimation(AnimationUtils.loadAnimation(context,
                R.anim.mainactivity_push_bottom_out));
        // The first panel leaves at once; the others leave on the delays below.
        llPubJzs.setVisibility(View.INVISIBLE);

        // The first group leaves at 80, 130 and 150 ms, matching its entrance timing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llPubHz.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.mainactivity_push_bottom_out));
                llPubHz.setVisibility(View.INVISIBLE);
            }
        }, 80);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llPubZz.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.mainactivity_push_bottom_out));
                llPubZz.setVisibility(View.INVISIBLE);
            }
        }, 130);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llPubShangJin.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.mainactivity_push_bottom_out));
                llPubShangJin.setVisibility(View.INVISIBLE);
            }
        }, 150);

        // Second group exit at 50, 80, 130 and 150 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llPubSign.setVisibility(View.INVISIBLE);
                llPubSign.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.mainactivity_push_bottom_out));
            }
        }, 50);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llRepairContract.setVisibility(View.INVISIBLE);
                llRepairContract.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.mainactivity_push_bottom_out));
            }
        }, 80);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llOwnerContract.setVisibility(View.INVISIBLE);
                llOwnerContract.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.mainactivity_push_bottom_out));
            }
        }, 130);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llReservePub.setVisibility(View.INVISIBLE);
                llReservePub.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.mainactivity_push_bottom_out));
            }
        }, 150);

        // Bill panels exit at 50, 80 and 130 ms, the same offsets they used to enter.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llAddBill.setVisibility(View.INVISIBLE);
                llAddBill.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.mainactivity_push_bottom_out));
            }
        }, 50);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llAddOwnerBill.setVisibility(View.INVISIBLE);
                llAddOwnerBill.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.mainactivity_push_bottom_out));
            }
        }, 80);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                llAddOtherBill.setVisibility(View.INVISIBLE);
                llAddOtherBill.startAnimation(AnimationUtils.loadAnimation(context,
                        R.anim.mainactivity_push_bottom_out));
            }
        }, 130);
    }



    /**
     * super.show() runs first so the window exists and onCreate has run before the entrance
     * animation begins on the attached views.
     */
    public void show() {
        super.show();
        // 显示菜单动画
        inputDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 让对话框铺满屏幕
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width and height are set to MATCH_PARENT after super.onCreate, and the updated
        // attributes are written back, so the dialog window fills the screen instead of wrapping
        // its content.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }


    //按钮响应事件
    public PublishDialog setPubJzsClickListener(View.OnClickListener listener) {
        // Each setter replaces the click listener on one panel and returns this, so calls can be
        // chained before show(); none of these setters adds a dismiss.
        llPubJzs.setOnClickListener(listener);
        return this;
    }

    public PublishDialog setPubHzClickListener(View.OnClickListener listener) {
        llPubHz.setOnClickListener(listener);
        return this;
    }

    public PublishDialog setPubZzClickListener(View.OnClickListener listener) {
        llPubZz.setOnClickListener(listener);
        return this;
    }
    //添加账单
    public PublishDialog setAddbillClickListener(View.OnClickListener listener) {
        // Bill panel setters follow the same pattern; any dismissal after a tap is left to the
        // listener the caller passes in.
        llAddBill.setOnClickListener(listener);
        return this;
    }
    //添加房东账单
    public PublishDialog setAddOwnerbillClickListener(View.OnClickListener listener) {
        llAddOwnerBill.setOnClickListener(listener);
        return this;
    }
    //添加其他账单
    public PublishDialog setAddOtherbillClickListener(View.OnClickListener listener) {
        llAddOtherBill.setOnClickListener(listener);
        return this;
    }
    //发布签约
    public PublishDialog setPubsignClickListener(View.OnClickListener listener){
        llPubSign.setOnClickListener(listener);
        return this;
    }

    /**
     * Attaches to the repair-contract panel.
     */
    public PublishDialog setRepiContractClickListener(View.OnClickListener listener) {
        llRepairContract.setOnClickListener(listener);
        return this;
    }

    /**
     * Attaches to the ShangJin panel, the 150 ms step of the first group.
     */
    public PublishDialog setPubShangClickListener(View.OnClickListener listener) {
        llPubShangJin.setOnClickListener(listener);
        return this;
    }

    /**
     * Attaches to the Reserve panel, the last step of the second group.
     */
    public PublishDialog setPubReserveClickListener(View.OnClickListener listener) {
        llReservePub.setOnClickListener(listener);
        return this;
    }

    /**
     * A setter can also be called while the dialog is showing; the new listener handles the next
     * tap.
     */
    public PublishDialog setPubOwnerContractClickListener(View.OnClickListener listener) {
        llOwnerContract.setOnClickListener(listener);
        return this;
    }


}
