/*
 * Shows a full-screen form for recording a payment against one receivable item: it prefills the
 * amount from intent extras, lets the user pick a payment method and a transaction date from wheel
 * dialogs, checks the input and then posts the entry to the server. onCreate wires up the views.
 * The wheel builders getDateView and getPayTypeView write the chosen values into the curr* fields,
 * and the confirm handlers in showWheelDialog and showOtherDialog copy those fields into tv_date
 * and tv_type. getThing then reads those views and currPayTYpeId, sends the request, and on
 * success returns result code 11 to the caller and finishes. The confirm checks must pass before
 * getThing runs, because it parses et_money without its own guard.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.MySelectView;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 应收收款录入
 */
public class LeaseBottomPopWidow extends Activity {
    private EditText et_money;//收款金额
    private EditText et_remark;//备注
    private TextView tv_type;//收款方式
    private TextView tv_date;//交易时间
    private ListView mListview;
    /**
     * Date parts picked in the wheels, kept as unpadded strings; getDateView sets them to today,
     * the wheel listeners update them, and the confirm in showWheelDialog joins them.
     */
    private String currYear = "";
    private String currMonth = "";
    private String currDay = "";
    /**
     * Label and id of the chosen payment method; getPayTypeView sets a default and the id is sent
     * as payWay.
     */
    private String currPayTYpe = "";
    private int currPayTYpeId = 0;
    /**
     * One Toast reused through setText, so a new warning replaces the one on screen instead of
     * queuing behind it.
     */
    private Toast toast;
    private int contractId;
    /**
     * Amount due, taken from the intent; it prefills the amount field and bounds the amount check.
     */
    private int amountReceivable;
    private int id;
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before setContentView, because Android refuses window feature requests once
    // content is set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //设置全屏
    setContentView(R.layout.lease_pull_botom);
    getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    // Tapping the area around the form closes the activity without setting a result.
    View dimiss = findViewById(R.id.dissmis);
    dimiss.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LeaseBottomPopWidow.this.finish();
        }
    });
    // Missing extras default to 0; if both amounts are 0 the allowed difference is 0 and any
    // positive amount is refused.
    contractId = getIntent().getIntExtra("contractId", 0);
    amountReceivable = getIntent().getIntExtra("amountReceivable", 0);//应收金额
    // A local value captured by the listeners below; together with amountReceivable it sets the
    // upper limit.
    int paidAmount=getIntent().getIntExtra("paidAmount", 0);//实收金额
    id = getIntent().getIntExtra("id", 0);//应收款项id

    toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
    et_money = (EditText) findViewById(R.id.et_money);
    et_remark = (EditText) findViewById(R.id.et_remark);

    tv_type = (TextView) findViewById(R.id.tv_type);
    tv_date = (TextView) findViewById(R.id.tv_date);

    TextView cancle = (TextView) findViewById(R.id.cancle);
    TextView confim = (TextView) findViewById(R.id.confim);
    et_money.setText(amountReceivable+"");

    cancle.setOnClickListener(view -> LeaseBottomPopWidow.this.finish());

    confim.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String should_money = et_money.getText().toString().trim();
            // parseMoney returns null for text that is not an int, such as "12.5" or a value past
            // int range, so the parse at 103 cannot throw.
            if (TextUtils.isEmpty(should_money) || parseMoney(should_money) == null) {
                toast.setText("请填写收款金额");
                toast.show();
            } else {

                // The limit is the unpaid remainder: a receivable of 1000 with 300 paid gives 700,
                // so 800 is refused and 700 is accepted.
                int diff=amountReceivable-paidAmount;
               int payAmount = Integer.parseInt(should_money);
               if(payAmount>diff){
                   toast.setText("收款金额不能超过应收与实收的差");
                   toast.show();
               }else  if (TextUtils.isEmpty(tv_type.getText().toString().trim())) {
                    toast.setText("请选择收费方式");
                    toast.show();
                } else if (TextUtils.isEmpty(tv_date.getText().toString().trim())) {
                    toast.setText("请选择交易时间");
                    toast.show();
                } else {
                     getThing();
                }
            }
        }
    });

    //点击选择交易时间
    tv_date.setOnClickListener(view -> showWheelDialog(getDateView()));

    // Opens the method wheel; dialog type 1 tells showOtherDialog to copy the choice into tv_type
    // on confirm.
    tv_type.setOnClickListener(view -> showOtherDialog(getPayTypeView(), 1));

    // Gives a live warning while typing; it only shows a toast and never blocks the text, so the
    // confirm handler does the real check.
    et_money.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(!TextUtils.isEmpty(s.toString().trim())){
                int diff=amountReceivable-paidAmount;
                Integer payAmount = parseMoney(s.toString().trim());
                if(payAmount != null && payAmount>diff){
                    toast.setText("收款金额不能超过应收与实收的差");
                    toast.show();
                }
            }

        }
    });
    et_money.setHint("收款金额不应大于" + amountReceivable + "元");
    InputFilter[] filters={emojiFilter};
    // Only the remark field gets the emoji filter.
    et_remark.setFilters(new InputFilter[]{emojiFilter});

}

    /**
     * Returns null instead of throwing, so callers treat any text that is not an int as missing.
     */
    private Integer parseMoney(String money) {
        try {
            return Integer.parseInt(money);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Rejects any insertion whose text contains a character from the listed ranges.
     */
    InputFilter emojiFilter = new InputFilter() {

        // The first two alternatives match surrogate pairs in U+1F000–U+1F7FF, and the third
        // matches the BMP block U+2600–U+27FF.
        Pattern emoji = Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            // Scans the whole source rather than only start..end, so one symbol in a pasted chunk
            // is enough to reject it.
            Matcher emojiMatcher = emoji.matcher(source);
            if ( emojiMatcher.find()) {
                Toast.makeText(LeaseBottomPopWidow.this, "不支持输入表情", Toast.LENGTH_SHORT).show();
                // Returning "" drops all of the inserted text, so pasting "ok😀" inserts nothing;
                // returning null keeps the input as typed.
                return "";
            }
            return null;
        }
    };

private void getThing(){
    // Reads the "TAG" preference, or the literal default when it is unset, and sends it as the tag
    // field.
    String tag = PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=");
    Map<String, Object> parmars = new HashMap<>();
    parmars.put("tag", tag);
    parmars.put("id", id);
    // This parse relies on the confirm checks having already accepted the text as an int.
    parmars.put("paidAmount", Integer.parseInt(et_money.getText().toString().trim()));
    // The dotted date text written by showWheelDialog is converted by MyTimeUtils before it is
    // sent.
    parmars.put("payDate", MyTimeUtils.fromatTime_other(tv_date.getText().toString().trim()));
    parmars.put("payWay", currPayTYpeId);
    parmars.put("remarks", et_remark.getText().toString().trim());
    Call<ResultBean<String>> rcall = RestClient.getClient().bill_items_should(parmars);
    rcall.enqueue(new Callback<ResultBean<String>>() {
        @Override
        public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
            // There are two kinds of failure: a non-success HTTP status shows its code, and a
            // success status whose ApiResult reports failure shows the server's message.
            if (response.isSuccess()) {
                if (response.body().getApiResult().isSuccess()) {
                    toast.setText(response.body().getApiResult().getMessage());
                    toast.show();
                    Intent intent = new Intent();
                    intent.putExtra("aa", 11);
                    // Result code 11 with extra "aa"=11 tells the caller that an entry was saved;
                    // on failure the activity stays open so the user can retry.
                    setResult(11, intent);
                    finish();
                } else {
                    Toast.makeText(LeaseBottomPopWidow.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(LeaseBottomPopWidow.this, "请求失败 " + response.code(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Throwable t) {
            // Network and conversion errors show the throwable's message.
            Toast.makeText(LeaseBottomPopWidow.this, t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    });
}
    private void showWheelDialog(View view) {

        final SweetAlertDialog sweetdialog = new SweetAlertDialog(this, 5)
                .setCancelText("取消")
                .setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(view);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // tv_date changes only on confirm, so cancel keeps the old text; the parts are
                // unpadded, so month 3 and day 5 give "<year>.3.5".
                tv_date.setText(currYear + "." + currMonth + "." + currDay);
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();

    }


    /**
     * Builds the three-wheel date picker set to today, and resets the curr* fields to today each
     * time it is built.
     */
    private View getDateView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.wheel_date_main, null, false);
        final MySelectView wheel_year = (MySelectView) contentView.findViewById(R.id.wheel_year);
        final MySelectView wheel_month = (MySelectView) contentView.findViewById(R.id.wheel_month);
        final MySelectView wheel_day = (MySelectView) contentView.findViewById(R.id.wheel_day);

        int yearPosition = 0;
        int monthPosition = 0;
        int dayPosition = 0;
        final List<String> yearList = new ArrayList<String>();
        final List<String> monthList = new ArrayList<String>();
        final List<String> dayList = new ArrayList<String>();
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date());
        int currentYear = mCalendar.get(Calendar.YEAR);
        int currentMonth = mCalendar.get(Calendar.MONTH) + 1;
        int currentDay = mCalendar.get(Calendar.DATE);


        // The day range is for the current month; maxday is raised by one so the < bound below
        // includes the last day, so 30 days gives 1..30.
        int minday = mCalendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        int maxday = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        maxday += 1;

        currYear = currentYear + "";
        currMonth = currentMonth + "";
        currDay = currentDay + "";


        // 填充月天数
        for (int i = minday; i < maxday; i++) {
            if (currentDay == i) {
                // Days start at 1, so the index is the day minus 1; day 17 sits at index 16.
                dayPosition = i - 1;
            }
            dayList.add(i + "");
        }

        //    填充 年
        int k = 0;
        // Years run from 2000 through currentYear+4, and k counts the entries, so the current year
        // lands at index currentYear-2000.
        for (int i = 2000; i < currentYear + 5; i++) {
            k += 1;
            if (currentYear == i) {
                yearPosition = k - 1;
            }
            yearList.add(i + "");
        }

        //    填充月
        for (int j = 1; j < 13; j++) {
            if (currentMonth == j) {
                monthPosition = j - 1;
            }
            monthList.add(j + "");
        }

        wheel_year.setData(yearList);
        wheel_year.setSelected(yearPosition);

        wheel_month.setData(monthList);
        wheel_month.setSelected(monthPosition);

        wheel_day.setData(dayList);
        wheel_day.setSelected(dayPosition);

        wheel_year.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)) {
                    currYear = text;
                    // Rebuilds the days for the new year with the month already selected, so
                    // February follows leap years; this relies on currMonth having been set by
                    // getDateView.
                    int daynum = MyTimeUtils.getDayCount(currYear + "-" + currMonth);
                    int allday = daynum + 1;
                    dayList.clear();
                    for (int i = 1; i < allday; i++) {
                        dayList.add(i + "");
                    }

                    wheel_day.setData(dayList);
                    // Index 15 moves the wheel to the 16th entry, and currDay follows it.
                    wheel_day.setSelected(15);
                    currDay = dayList.get(15);
                }
            }
        });

        wheel_month.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)) {
                    currMonth = text;
                    int daynum = MyTimeUtils.getDayCount(currYear + "-" + currMonth);
                    int allday = daynum + 1;
                    dayList.clear();
                    for (int i = 1; i < allday; i++) {
                        dayList.add(i + "");
                    }

                    wheel_day.setData(dayList);
                    // Index 15 is day 16, which exists whenever getDayCount returns at least 16.
                    wheel_day.setSelected(15);
                    currDay = dayList.get(15);
                }
            }
        });

        wheel_day.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)) {
                    // Empty text keeps the previously picked day.
                    currDay = text;
                }
            }
        });


        return contentView;
    }


    private void net_dis_adress() {

    }

    /**
     * Wraps a custom view in a confirm/cancel dialog; dialog_type chooses what confirm copies, and
     * only type 1 (payment method) has an action.
     */
    private void showOtherDialog(View view, int dialog_type) {

        final SweetAlertDialog sweetdialog = new SweetAlertDialog(this, 5)
                .setCancelText("取消")
                .setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(view);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {

                switch (dialog_type) {

                    case 1:
                        // getPayTypeView sets currPayTYpe before the dialog shows, so confirming
                        // without moving the wheel keeps the default.
                        if (!TextUtils.isEmpty(currPayTYpe)) {
                            tv_type.setText(currPayTYpe);
                        }
                        break;
                }
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();

    }

    //缴费方式
    private View getPayTypeView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);

        final List<String> fk_items = new ArrayList<String>();
        final List<Integer> fk_ids = new ArrayList<Integer>();
        fk_items.add("支付宝");
        fk_items.add("微信");
        fk_items.add("银行转账");
        fk_items.add("面对面收款");
        fk_items.add("其他");

        // Ids match fk_items by index: index i maps to id i+1, so the bank transfer entry at index
        // 2 sends payWay 3.
        fk_ids.add(1);
        fk_ids.add(2);
        fk_ids.add(3);
        fk_ids.add(4);
        fk_ids.add(5);


        wheel.setData(fk_items);
        // Index 1 is preselected and currPayTYpeId is set to 2 by hand to match it; changing one
        // means changing the other.
        wheel.setSelected(1);
        currPayTYpe = fk_items.get(1);
        currPayTYpeId = 2;

        wheel.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {

                if (!TextUtils.isEmpty(text)) {
                    currPayTYpe = text;
                    // The wheel index goes straight into fk_ids, so both lists must keep the same
                    // length and order.
                    currPayTYpeId = fk_ids.get(index);
                }

            }

        });

        return contentView;

    }



}
