/*
 * Collects a house count, a start date and, for type 2, a city, then posts a points exchange
 * request. onCreate inflates the layout, wires the buttons and sets the hints. Tapping the date
 * field opens a wheel picker whose confirm handler stores startTime and fills the date text. The
 * confirm button validates the fields in order and then calls submit. submit builds the request
 * from values given through the chained setters plus the parsed input; when the result is accepted
 * it dismisses the dialog and notifies switchClickLiener, so setters and listeners must be set
 * before the user confirms.
 */
package com.pelmetro.fangmasterlandlord.views.activity.intergal;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.TagFlowLayout;
import com.pelmetro.fangmasterlandlord.utils.TimeSelectView;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ExchangePointDialog extends Dialog implements View.OnClickListener {

    private EditText house_count;
    private TextView house_time;
    private EditText house_city;
    private TagFlowLayout mTagFlow;
    private Context context;
    private View view;
    private FMProgressSimple loadingDialog;
    private SweetAlertDialog sweetdialog;
    /**
     * ruleId and pointsAmount come only from the setters and are sent unchanged; if they are never
     * set they stay 0.
     */
    private int ruleId;
    private int pointsAmount;
    /**
     * Parsed from house_count on confirm; only text that Integer.parseInt accepts reaches submit.
     */
    private int productNum;
    /**
     * Milliseconds from MyTimeUtils.getCurentMill for the picked date. It is set only by the
     * picker's confirm handler, together with house_time's text, so a non-empty date text means
     * this has been set.
     */
    private long startTime;
    private String houseCity;
    /**
     * 2 makes the city required and sends it with request type 3; any other value sends request
     * type 4 with no city.
     */
    private int type;

    public ExchangePointDialog(Context context, int theme) {
        super(context, theme);
        // Taps outside the dialog do not close it; the back key can still cancel it, and that path
        // does not call cancleClickLiener.
        setCanceledOnTouchOutside(false);
        this.context = context;
    }

    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field so that initView can look up its children.
        view = LayoutInflater.from(context).inflate(R.layout.exchange_point_dialog, null);
        setContentView(view);
        loadingDialog = new FMProgressSimple(context);
        initView();
    }


    private void initView() {
        house_count = (EditText) view.findViewById(R.id.house_count);
        house_time = (TextView) view.findViewById(R.id.house_time);
        house_city = (EditText) view.findViewById(R.id.house_city);
        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        TextView confim = (TextView) view.findViewById(R.id.confim);
        RelativeLayout rl_time = (RelativeLayout) view.findViewById(R.id.rl_time);
        house_time.setOnClickListener(this);
        cancle.setOnClickListener(this);
        confim.setOnClickListener(this);
        // Hints are set only after the three input views have been found, because initData writes
        // to them.
        initData();
        // The date row is visible for every type, because every submit needs a start date.
        if (type == 2) {
            rl_time.setVisibility(View.VISIBLE);
        } else {
            rl_time.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        // Each hint gets a span that sizes the whole text to 12 dip (the true flag) and is then
        // copied into a SpannedString, so the hint keeps its own size whatever the field's text
        // size is.
        SpannableString s1 = new SpannableString(context.getResources().getString(R.string.exchange_count));
        AbsoluteSizeSpan ass1 = new AbsoluteSizeSpan(12, true);
        s1.setSpan(ass1, 0, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        house_count.setHint(new SpannedString(s1));
        SpannableString s2 = new SpannableString(context.getResources().getString(R.string.exchange_time));
        AbsoluteSizeSpan ass2 = new AbsoluteSizeSpan(12, true);
        s2.setSpan(ass2, 0, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        house_time.setHint(new SpannedString(s2));
        SpannableString s3 = new SpannableString(context.getResources().getString(R.string.exchange_city));
        AbsoluteSizeSpan ass3 = new AbsoluteSizeSpan(12, true);
        s3.setSpan(ass3, 0, s3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        house_city.setHint(new SpannedString(s3));

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                // Dismisses first, then lets the owner react to the cancel.
                dismiss();
                if (cancleClickLiener != null) {
                    cancleClickLiener.canclechClick();
                }
                break;
            case R.id.confim:
                String house_counts = house_count.getText().toString();
                String house_times = house_time.getText().toString();
                houseCity = house_city.getText().toString();
                // Checks run in this order and stop at the first failure with a toast: count, city
                // (type 2 only), date, then parsing the count. For example, type 4 with an empty
                // city but a filled count and date goes straight to parsing.
                if (TextUtils.isEmpty(house_counts)) {
                    Toasty.normal(context, "请填写推广房源数量", Toast.LENGTH_SHORT).show();
                    return;
                } else if (type == 2 && TextUtils.isEmpty(houseCity)) {
                    Toasty.normal(context, "请填写要推广的城市", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(house_times)) {
                    Toasty.normal(context, "请选择时间", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    try {
                        // "12" becomes 12; text such as "1.5", or a value above Integer.MAX_VALUE,
                        // throws and is reported without submitting.
                        productNum = Integer.parseInt(house_counts);
                    } catch (NumberFormatException e) {
                        Toasty.normal(context, "请填写正确的推广房源数量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                submit();
                break;
            case R.id.house_time:
                // Closes a picker that is still open before a new one replaces the field, so only
                // one picker is on screen.
                if (sweetdialog != null) {
                    sweetdialog.dismiss();
                }
                // The selection in this view is read back through TimeSelectView's static getters
                // in the confirm handler.
                showWheelDialog(0, TimeSelectView.getDateView("2", context));
                break;
        }
    }

    private void submit() {
        Map<String, Object> params = new HashMap<>();
        params.put("pointsAmount", pointsAmount);
        if (type == 2) {
            params.put("cityName", houseCity);
        }
        params.put("productNum", productNum);
        params.put("startTime", startTime);
        params.put("ruleId", ruleId);
        // Maps the dialog type to the request type: 2 sends 3 and everything else sends 4.
        if (2 == type) {
            params.put("type", 3);
        } else {
            params.put("type", 4);
        }
        // Sends the tag stored under the "TAG" preference, or the built-in fallback when none is
        // stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().exchange_point(params);
        // enqueue returns at once, and the dialog stays open until a callback runs.
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                // The API result is inspected only for a successful HTTP response. When it is
                // accepted, the dialog closes and switchClickLiener is told before the server
                // message shows. A rejected result only shows the message and keeps the dialog
                // open so the input can be changed.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dismiss();
                        if (switchClickLiener != null) {
                            switchClickLiener.switchClick();
                        }
                        Toasty.normal(context, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toasty.normal(context, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network or conversion failures show the throwable's message and leave the dialog
                // open for another try.
                Toasty.normal(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns this so the setters can be chained, e.g. new ExchangePointDialog(ctx,
     * theme).setRuleId(r).setPointsAmount(p).setType(2).
     */
    public ExchangePointDialog setRuleId(int ruleId) {
        this.ruleId = ruleId;
        return this;
    }

    public ExchangePointDialog setPointsAmount(int pointsAmount) {
        this.pointsAmount = pointsAmount;
        return this;
    }

    public ExchangePointDialog setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * The listener is called after a successful exchange, once the dialog has been dismissed.
     */
    public void setSwitchClickLiener(SwitchClickLiener switchClickLiener) {
        this.switchClickLiener = switchClickLiener;
    }

    /**
     * The listener is called only from the cancel button, after dismiss.
     */
    public void setcanclechClickLiener(CancleClickLiener cancleClickLiener) {
        this.cancleClickLiener = cancleClickLiener;
    }


    public interface SwitchClickLiener {
        void switchClick();
    }

    public SwitchClickLiener switchClickLiener;

    public interface CancleClickLiener {
        void canclechClick();
    }

    public CancleClickLiener cancleClickLiener;

    private void showWheelDialog(final int type, View view) {
        // A new picker is built around the given view each time; confirm runs the date check
        // below.
        sweetdialog = new SweetAlertDialog(context, 5).setCancelText("取消").setConfirmText("完成").showCancelButton(true).setCustomView(view);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                String currentYear = TimeSelectView.getCurrentYear();
                String currentMonth = TimeSelectView.getCurrentMonth();
                String currentDay = TimeSelectView.getCurrentDay();
                // Joins the wheel values as year-month-day, the same text that is later shown in
                // house_time.
                String currDate = currentYear + "-" + currentMonth + "-" + currentDay;
                long curentMill = MyTimeUtils.getCurentMill(currDate + " 24-59-59");
                // The picked moment must be more than 48 hours ahead: 1000*60*60*48 = 172,800,000
                // ms. If getCurentMill returns 100,000,000 ms after now, the toast shows and the
                // picker stays open; at 200,000,000 ms the date is accepted.
                if ((curentMill - System.currentTimeMillis() <= (1000 * 60 * 60 * 48))) {
                    Toasty.normal(context, "推广时间至少是2天后哦～", Toast.LENGTH_SHORT).show();
                } else {
                    // startTime and the date text are set together, which is why onClick can treat
                    // a non-empty date text as a chosen start time.
                    startTime = curentMill;
                    house_time.setText(currDate);
                    sweetdialog.dismiss();
                }
            }
        });
        sweetdialog.show();
    }

}
