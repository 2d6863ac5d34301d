/*
 * Collects one discount entry, made of a type, a start date, an end date and an amount, and hands
 * it back to the calling screen as an OtherCashBean. initView fetches the selectable types from
 * the server in the background and, in edit mode, prefills the form from the bean passed in. The
 * type is picked on a wheel inside a dialog, the start date through a date picker, and the end
 * date through a second picker or through four buttons that add 1, 3, 6 or 12 months to the start.
 * The chosen values live in shared fields such as lessonStr, cashtypeId, starttimeStr and
 * endtimeStr until btn_next validates them and finishes with result code 1255.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.library.bean.CashTypeBean;
import com.pelmetro.library.bean.OtherCashBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.MySelectView;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class AdDiscountActivity extends BaseActivity {
    /**
     * These fields are not private so that the generated AdDiscountActivity$$ViewBinder can assign
     * them directly; each id here matches one findRequiredView call there, and they stay null
     * until that binder runs.
     */
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.add_order)
    TextView add_order;
    @Bind(R.id.endtime_tx)
    TextView endtime_tx;
    @Bind(R.id.starttime_tx)
    TextView starttime_tx;
    @Bind(R.id.lesson_tx)
    TextView lesson_tx;
    @Bind(R.id.btn_next)
    Button btn_next;
    @Bind(R.id.endtime_rl)
    RelativeLayout endtime_rl;
    @Bind(R.id.starttime_rl)
    RelativeLayout starttime_rl;
    @Bind(R.id.chooselesson_rl)
    RelativeLayout chooselesson_rl;
    @Bind(R.id.edit_billcount)
    EditText edit_billcount;


    @Bind(R.id.btn_oneyear)
    TextView btn_oneyear;
    @Bind(R.id.btn_sixmouth)
    TextView btn_sixmouth;
    @Bind(R.id.btn_threemouth)
    TextView btn_threemouth;
    @Bind(R.id.btn_onemouth)
    TextView btn_onemouth;





    /**
     * Holds the most recently picked date and seeds both date pickers, so a dialog opens on the
     * last date chosen in either picker, or on today before any pick.
     */
    private Calendar calendar;
    /**
     * Only one date picker is kept; the start and end pickers dismiss any previous dialog before
     * replacing it.
     */
    private DatePickerDialog datePicker;
    /**
     * Types from getcashType, null until the response arrives; the wheel's names in listtype are
     * built from it in the same order, so a wheel index is also an index here.
     */
    private List<CashTypeBean> listbean;
    private List<String> listtype=new ArrayList<>();
    /**
     * Id of the confirmed type; in add mode it stays 0 until a type is confirmed in the dialog,
     * and it is copied into the bean together with lessonStr.
     */
    private int cashtypeId;

    private String lessonStr;
    /**
     * Read from edit_billcount only when btn_next is pressed, so typing alone never changes it.
     */
    private String billCountStr;
    // The type picker's current entry, adopted into lessonStr and cashtypeId only on confirm.
    private String pickLessonStr;
    private int pickCashtypeId;

    /**
     * Epoch milliseconds of the dates last picked in the two dialogs. The quick-span buttons and
     * the edit-mode prefill set the strings but leave these values untouched.
     */
    private long startdatendatime,enddatendatime;
    /**
     * Dates as text; the pickers write zero-padded "yyyy-MM-dd", the quick-span buttons write an
     * unpadded month, and edit mode copies the bean's text unchanged.
     */
    private String starttimeStr;
    private String endtimeStr;

    /**
     * Launch extras: editreducer equal to "edit" selects edit mode, reduceposition defaults to -1
     * when absent, and reduceCashBean is the entry being edited.
     */
    private String editreducer;
    private int reduceposition;
    private OtherCashBean reduceCashBean;

    @Override
    protected void setContent() {
        setContentView(R.layout.addiscount_activity);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(back, this);
        tittle.setText("添加优惠");
        calendar = Calendar.getInstance();
        btn_next.setOnClickListener(this);
        chooselesson_rl.setOnClickListener(this);
        starttime_rl.setOnClickListener(this);
        endtime_rl.setOnClickListener(this);
        btn_oneyear.setOnClickListener(this);
        btn_sixmouth.setOnClickListener(this);
        btn_threemouth.setOnClickListener(this);
        btn_onemouth.setOnClickListener(this);


        // The position is only echoed back in the edit-mode result, so the caller can tell which
        // entry to replace.
        reduceposition = getIntent().getIntExtra("reduceposition",-1);
        editreducer = getIntent().getStringExtra("editreducer");
        reduceCashBean = (OtherCashBean) getIntent().getSerializableExtra("ReduceCashBean");
        // The request runs asynchronously, so opening the type dialog before it answers shows an
        // empty wheel, and confirming then keeps the current type.
        getcashType();
        // Both the visible fields and the backing strings are prefilled, because btn_next
        // validates the strings, not the text views.
        if("edit".equals(editreducer)){
            if(reduceCashBean!=null){
                lesson_tx.setText(reduceCashBean.getCashtype());
                starttime_tx.setText(reduceCashBean.getStarttime());
                endtime_tx.setText(reduceCashBean.getEndtime());
                edit_billcount.setText(reduceCashBean.getBillCount());
                lessonStr= reduceCashBean.getCashtype();
                cashtypeId= reduceCashBean.getCashtypeId();
                billCountStr= reduceCashBean.getBillCount();

               starttimeStr= reduceCashBean.getStarttime();
              endtimeStr=  reduceCashBean.getEndtime();

            }
        }
    }

    @Override
    protected void initAct() {


    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // Trimming makes an amount of only spaces count as empty.
                billCountStr = edit_billcount.getText().toString().trim();
                // Checks run in the order type, start, end, amount, and only the first missing one
                // is reported; nothing is returned until all four are set.
                if (TextUtils.isEmpty(lessonStr)) {
                    Toastutils.showToast(this, "优惠款项不能为空");
                } else if (TextUtils.isEmpty(starttimeStr)) {
                    Toastutils.showToast(this, "开始时间不能为空");
                } else if (TextUtils.isEmpty(endtimeStr)) {
                    Toastutils.showToast(this, "结束时间不能为空");
                } else if (TextUtils.isEmpty(billCountStr)) {
                    Toastutils.showToast(this, "优惠金额不能为空");
                } else {
                    // Edit mode writes into the bean received at launch and returns it with its
                    // original position and the "edit" marker, so the caller can tell an update
                    // from a new entry that shares result code 1255.
                    if ("edit".equals(editreducer)) {
                        reduceCashBean.setBillCount(billCountStr);
                        reduceCashBean.setCashtype(lessonStr);
                        reduceCashBean.setCashtypeId(cashtypeId);
                        reduceCashBean.setStarttime(starttimeStr);
                        reduceCashBean.setEndtime(endtimeStr);
                        Intent intent = new Intent();
                        intent.putExtra("ReduceCashBean", reduceCashBean);
                        intent.putExtra("reduceposition", reduceposition);
                        intent.putExtra("editreducer", "edit");
                        setResult(1255, intent);
                        finish();
                    } else {
                        // Add mode builds a fresh bean and returns it without a position or an
                        // edit marker.
                        OtherCashBean bean = new OtherCashBean();
                        bean.setBillCount(billCountStr);
                        bean.setCashtype(lessonStr);


                        bean.setStarttime(starttimeStr);
                        bean.setCashtypeId(cashtypeId);
                        bean.setEndtime(endtimeStr);

                        Intent intent = new Intent();
                        intent.putExtra("ReduceCashBean", bean);
                        setResult(1255, intent);
                        finish();
                    }
                }
                break;
            case R.id.starttime_rl:
                getstartday();
                break;

            // Each quick-span button needs a start date, sets the end to that many months after
            // it, shows the new end, and highlights itself while restoring the other three to
            // their plain style; for example, start "2030-03-05" with btn_oneyear gives
            // "2031-3-05".
            case R.id.btn_oneyear:
                if(TextUtils.isEmpty(starttimeStr)){
                    Toastutils.showToast(this,"租期开始时间不能为空");
                    return;
                }
                // Because at least one month is added, the result is always after the start date,
                // so no start/end comparison is made here.
                endtimeStr=getquekdate(starttimeStr,12);
                endtime_tx.setText(endtimeStr);

                btn_oneyear.setTextColor(getResources().getColor(R.color.white));
                btn_oneyear.setBackgroundResource(R.drawable.addcus_colorbak);

                btn_sixmouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_sixmouth.setBackgroundResource(R.drawable.addcus_textbak);
                btn_threemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_threemouth.setBackgroundResource(R.drawable.addcus_textbak);

                btn_onemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_onemouth.setBackgroundResource(R.drawable.addcus_textbak);


                break;
            case R.id.btn_sixmouth:
                if(TextUtils.isEmpty(starttimeStr)){
                    Toastutils.showToast(this,"租期开始时间不能为空");
                    return;
                }
                endtimeStr=getquekdate(starttimeStr,6);
                endtime_tx.setText(endtimeStr);

                btn_oneyear.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_oneyear.setBackgroundResource(R.drawable.addcus_textbak);

                btn_sixmouth.setTextColor(getResources().getColor(R.color.white));
                btn_sixmouth.setBackgroundResource(R.drawable.addcus_colorbak);

                btn_threemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_threemouth.setBackgroundResource(R.drawable.addcus_textbak);

                btn_onemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_onemouth.setBackgroundResource(R.drawable.addcus_textbak);



              break;
            case R.id.btn_threemouth:
                if(TextUtils.isEmpty(starttimeStr)){
                    Toastutils.showToast(this,"租期开始时间不能为空");
                    return;
                }
                endtimeStr=getquekdate(starttimeStr,3);
                endtime_tx.setText(endtimeStr);

                btn_oneyear.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_oneyear.setBackgroundResource(R.drawable.addcus_textbak);
                btn_sixmouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_sixmouth.setBackgroundResource(R.drawable.addcus_textbak);

                btn_threemouth.setTextColor(getResources().getColor(R.color.white));
                btn_threemouth.setBackgroundResource(R.drawable.addcus_colorbak);

                btn_onemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_onemouth.setBackgroundResource(R.drawable.addcus_textbak);



                break;

            case R.id.btn_onemouth:
                if(TextUtils.isEmpty(starttimeStr)){
                    Toastutils.showToast(this,"租期开始时间不能为空");
                    return;
                }
                endtimeStr=getquekdate(starttimeStr,1);
                endtime_tx.setText(endtimeStr);

                btn_oneyear.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_oneyear.setBackgroundResource(R.drawable.addcus_textbak);
                btn_sixmouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_sixmouth.setBackgroundResource(R.drawable.addcus_textbak);
                btn_threemouth.setTextColor(getResources().getColor(R.color.font6d6fff));
                btn_threemouth.setBackgroundResource(R.drawable.addcus_textbak);

                btn_onemouth.setTextColor(getResources().getColor(R.color.white));
                btn_onemouth.setBackgroundResource(R.drawable.addcus_colorbak);


                break;


            // A new wheel view is built on every tap, so the wheel reflects listbean as it is at
            // that moment.
            case R.id.chooselesson_rl:
                showOtherDialog(getcashtypeView(), 1);
                break;
            case R.id.endtime_rl://结束日期
                // This check reads starttime_tx rather than starttimeStr; both hold the start date
                // whether it was picked or prefilled in edit mode.
                if (TextUtils.isEmpty(starttime_tx.getText().toString())) {
                    Toast.makeText(this, "开始日期不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    getfinishdaynum();

                }
                break;
        }
    }
   /**
    * Holds the last string built by getquekdate, which also returns it.
    */
   String newtimestr;

    // Adds num months to a "yyyy-MM-dd" date string, carrying over into the next year
    private String getquekdate(String strtime,int num){

        // Expects "yyyy-MM-dd". A string with fewer than three dash-separated parts throws
        // ArrayIndexOutOfBoundsException, and a non-numeric year, month or day throws
        // NumberFormatException.
        String[] stringArr=strtime.split("-");
        String yearStr=stringArr[0];
        String monthStr=stringArr[1];
        String dayStr=stringArr[2];

        int year=Integer.parseInt(yearStr);
        int month=Integer.parseInt(monthStr);

        // One subtraction of 12 is enough while month plus num stays at most 24, which covers the
        // spans of 1 to 12 used here; for example, month 7 plus 6 gives 13, so the year grows by
        // one and the month becomes 1.
        newyue=month+num;

        if(newyue>12){
            newyear=year+1;
            newyue=newyue-12;

        }else{
            newyear=year;
        }

        // A day past the end of the new month becomes its last day, as Calendar.add does:
        // "2030-01-31" with num 1 gives "2030-2-28", not the date "2030-2-31" that does not exist.
        Calendar newMonth = Calendar.getInstance();
        // Calendar months are zero-based, hence newyue - 1, and day 1 is used so the date is valid
        // before the month's length is read.
        newMonth.set(newyear, newyue - 1, 1);
        int lastDay = newMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (Integer.parseInt(dayStr) > lastDay) {
            dayStr = String.valueOf(lastDay);
        }

        // The month is not zero-padded and the day is otherwise copied unchanged. For example,
        // "2024-11-15" with num 3 gives "2025-2-15".
        newtimestr=newyear+"-"+newyue+"-"+dayStr;

        return newtimestr;
    }




    /**
     * Working fields written by getquekdate on every call.
     */
    int newyear,newyue;
    /**
     * Shows a date picker for the start date, opened on the date held in calendar.
     */
    private void getstartday() {
        if (datePicker != null) {
            datePicker.dismiss();
        }
        datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // calendar is updated before any check, so even a rejected date becomes the next
                // dialog's starting point.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                //指定格式化格式
                String mon;
                // Month and day are zero-padded to match "yyyy-MM-dd"; the picker's month is
                // zero-based, so monthOfYear 0 becomes "01".
                if (monthOfYear + 1 <= 9) {

                    mon = "0" + (monthOfYear + 1);
                } else {
                    mon = "" + (monthOfYear + 1);
                }

                String day;
                if (dayOfMonth <= 9) {
                    day = "0" + dayOfMonth;
                } else {
                    day = "" + dayOfMonth;
                }
                String date = year + "-" + mon + "-" + day;

                if (!TextUtils.isEmpty(date)) {
                    // Both sides are parsed to midnight, so picking today gives a difference of 0
                    // and is rejected. The start must be tomorrow or later, and before an end
                    // already set.
                    if((getCurentMill(date)-getCurentMill(new SimpleDateFormat("yyyy-MM-dd").format(new Date())))>0){

                        // An end date already set must be strictly later: start "2030-03-10"
                        // against end "2030-03-10" gives a difference of 0 and is refused, leaving
                        // the start unchanged.
                        if (!TextUtils.isEmpty(endtimeStr) && (getCurentMill(endtimeStr) - getCurentMill(date)) <= 0) {
                            Toast.makeText(AdDiscountActivity.this, "开始日期应小于结束日期", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            // The string and the text view are set before stringToLong, so they
                            // keep the new date even if that parse throws.
                            starttimeStr = date;
                            starttime_tx.setText(date);
                            startdatendatime = TimeDateUtils.stringToLong(date,"yyyy-MM-dd");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }else{
                        Toast.makeText(AdDiscountActivity.this, "开始日期应大于当前日期", Toast.LENGTH_SHORT).show();
                    }


                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    /*
*结束日期
* */
    private void getfinishdaynum() {
        // Same dialog as getstartday, but the picked date only has to be later than the start
        // shown in starttime_tx; it is not compared with today.
        if (datePicker != null) {
            datePicker.dismiss();
        }
        datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                //指定格式化格式
                String mon;
                if (monthOfYear + 1 <= 9) {

                    mon = "0" + (monthOfYear + 1);
                } else {
                    mon = "" + (monthOfYear + 1);
                }

                String day;
                if (dayOfMonth <= 9) {
                    day = "0" + dayOfMonth;
                } else {
                    day = "" + dayOfMonth;
                }
                String date = year + "-" + mon + "-" + day;

                if (!TextUtils.isEmpty(date)) {
                    if(!TextUtils.isEmpty(starttime_tx.getText().toString())){
                        // The end must be strictly later than the start: start "2030-03-10"
                        // accepts "2030-03-11" but refuses "2030-03-10".
                        if((getCurentMill(date)-getCurentMill(starttime_tx.getText().toString()))>0){

                            try {
                                endtimeStr = date;
                                endtime_tx.setText(date);
                                enddatendatime = TimeDateUtils.stringToLong(date,"yyyy-MM-dd");
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }else{
                            Toast.makeText(AdDiscountActivity.this, "结束日期应大于开始日期", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(AdDiscountActivity.this, "开始日期不能为空", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }
    /**
     * Parses "yyyy-MM-dd" to epoch milliseconds at midnight in the device's default time zone.
     * SimpleDateFormat also accepts the unpadded month written by getquekdate, so "2031-3-05"
     * parses. A string that fails to parse yields 0, so it compares as the epoch rather than
     * throwing.
     */
    public long getCurentMill(String data){
        SimpleDateFormat sdfq = new SimpleDateFormat("yyyy-MM-dd");
        long longq=0;
        try {
            longq = sdfq.parse(data).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longq;
    }

    /**
     * Requests the list of types, sending a "tag" read from PrefUtils with the literal as its
     * default. Only a response whose HTTP status and API result both report success stores the
     * list. An API failure shows the server's message, a network failure shows a generic error,
     * and an unsuccessful HTTP status shows nothing.
     */
    private void getcashType() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<CashTypeBean>>> call = RestClient.getClient().getfytype(params);
        call.enqueue(new Callback<ResultBean<List<CashTypeBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<CashTypeBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        listbean = response.body().getData();
                        if (listbean != null&&listbean.size()!=0) {
                        }
                    } else {
                        Toastutils.showToast(AdDiscountActivity.this, response.body().getApiResult().getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toastutils.showToast(AdDiscountActivity.this, "网络连接错误");
            }
        });
    }

    /**
     * Builds the wheel content for the type dialog, refilling listtype from listbean each time so
     * that names and ids stay at matching indexes.
     */
    private View getcashtypeView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.single_select_wheel, null);
        listtype.clear();
        if (listbean != null&&listbean.size()!=0) {
            for (int i=0;i<listbean.size();i++){
                listtype.add(listbean.get(i).getMenuName());
            }
        }

        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);
        // The first type is picked as soon as the view is built, matching setSelected(0).
        // Confirming without scrolling therefore picks the first entry; cancelling keeps the type.
        pickLessonStr = lessonStr;
        pickCashtypeId = cashtypeId;
        // With no types loaded the pick stays at the current type, so confirming an empty wheel
        // changes nothing.
        if(listtype!=null&&listtype.size()!=0){
            pickLessonStr = listtype.get(0);
            pickCashtypeId = listbean.get(0).getId();
        }
        wheel.setData(listtype);
        wheel.setSelected(0);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                // index is used on listbean directly, relying on listtype having been built from
                // it in the same order.
                if (!TextUtils.isEmpty(text)) {
                    pickCashtypeId = listbean.get(index).getId();
                    pickLessonStr = text;
                }
            }
        });
        return contentView;
    }

    /**
     * Wraps the given view in a dialog with cancel and confirm buttons. dialog_type selects what
     * confirm adopts: 1 copies the wheel's pick into lessonStr and cashtypeId and shows it, and
     * any other value only closes the dialog.
     */
    private void showOtherDialog(View view, final int dialog_type) {
        final SweetAlertDialog sweetdialog = new SweetAlertDialog(this, 5).setCancelText("取消")
                .setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(view);

        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                switch (dialog_type) {
                    case 1:
                        lessonStr = pickLessonStr;
                        cashtypeId = pickCashtypeId;
                        lesson_tx.setText(lessonStr);
                        break;
                    default:
                        break;
                }
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }
}
