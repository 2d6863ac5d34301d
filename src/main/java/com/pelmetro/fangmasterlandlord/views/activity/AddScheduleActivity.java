/*
 * Lets the user enter a contact name, phone, appointment time and optional note, then posts them
 * as a new reservation and returns to the caller. initView records the current time and shows it
 * as the default appointment time. initAct makes the time row open a date dialog, whose pickers
 * getDateBySelected fills and links, and makes the add button call getData. Picker listeners write
 * into the year, month, day, hour and min fields, which outlive the dialog, so a later opening
 * starts from the last year, month and day chosen. getData checks the fields in order and, when
 * the server accepts the request, finishes with result code 899.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.TotalDaysOfMonthInYear;
import com.pelmetro.fangmasterlandlord.views.view.PickerView;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ScheduItemBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class AddScheduleActivity extends BaseActivity {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;

    @Bind(R.id.add_name)
    EditText add_name;
    @Bind(R.id.add_tell)
    EditText add_tell;
    @Bind(R.id.pb_zone)
    TextView pb_zone;
    @Bind(R.id.rel_add_schedule_time)
    RelativeLayout rel_add_schedule_time;
    @Bind(R.id.feed)
    EditText feed;
    @Bind(R.id.btn_add)
    Button add;


    /**
     * 日期弹窗
     */
    private AlertDialog dateDialog;
    /**
     * 弹窗年份选择器
     */
    private PickerView yearPickerId;
    /**
     * Each picker field points at a picker in the most recently inflated dialog; all of them are
     * reassigned on every opening.
     */
    private PickerView mounthPickerId;
    private PickerView dayPickerId;
    private PickerView hourPickerId;
    private PickerView minPickerId;
    /**
     * 级联弹窗取消按钮
     */
    private Button btn_dialog_date_backId;
    /**
     * 级联弹窗确定按钮
     */
    private Button btn_dialog_date_finishId;
    /**
     * Last chosen parts of the appointment time, held as text and kept across dialog openings.
     * year, month and day stay null until picked or filled by the finish button, and month or day
     * may carry a leading zero, such as 03, depending on the label picked.
     */
    private String year;
    private String month;
    private String day;
    private String hour;
    private String min;
    /**
     * Numeric forms of the picks. selectedYear stays 0 until a year or month is picked, and the
     * month logic treats 0 as meaning the current year.
     */
    private int selectedYear;
    private int selectedMounth;
    private int selsetday;
    /**
     * 当前年份
     */
    private int curyear;
    /**
     * 当前月
     */
    private int curmounth;

    /**
     * Day of month taken from c, like curyear; curmounth was shifted to 1 to 12 from Calendar's
     * zero-based month.
     */
    private int curday;
    /**
     * Captured once in initView. The dialog later presets hour and minute from it, so they reflect
     * when the screen opened, not when the dialog opened.
     */
    private Calendar c;
    //格式: 年-月-日 时:分
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_add_schedule);
    }


    @Override
    protected void initView() {
        tittle.setText(getString(R.string.addschedu));
        FontUtil.markAsIconContainer(back, AddScheduleActivity.this);
        c = Calendar.getInstance();
        curyear = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to give 1 to 12.
        curmounth = c.get(Calendar.MONTH) + 1;
        curday = c.get(Calendar.DAY_OF_MONTH);

        int hNow = c.get(Calendar.HOUR_OF_DAY);
        int mNow = c.get(Calendar.MINUTE);
        // Hour and minute are zero-padded but month and day are not: with month 3, day 5, hour 9
        // and minute 7, the text ends -3-5 09:07.
        if (hNow < 10) {
            hour = "0" + hNow;
        } else {
            hour = hNow + "";
        }
        if (mNow < 10) {
            min = "0" + mNow;
        } else {
            min = mNow + "";
        }

        date = curyear + "-" + curmounth + "-" + curday + " " + hour + ":" + min;
        pb_zone.setText(date);
    }

    @Override
    protected void initAct() {
        rel_add_schedule_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog view is inflated on each tap, so the picker and button fields are
                // rebound to the new views every time.
                View dialogView = LayoutInflater.from(AddScheduleActivity.this).inflate(R.layout.dialog_date, null);
                yearPickerId = (PickerView) dialogView.findViewById(R.id.yearPickerId);
                mounthPickerId = (PickerView) dialogView.findViewById(R.id.mounthPickerId);
                dayPickerId = (PickerView) dialogView.findViewById(R.id.dayPickerId);
                hourPickerId = (PickerView) dialogView.findViewById(R.id.hourPickerId);
                minPickerId = (PickerView) dialogView.findViewById(R.id.minPickerId);

                btn_dialog_date_backId = (Button) dialogView.findViewById(R.id.btn_dialog_date_backId);
                btn_dialog_date_finishId = (Button) dialogView.findViewById(R.id.btn_dialog_date_finishId);
                AlertDialog.Builder builder = new AlertDialog.Builder(AddScheduleActivity.this, R.style.myDialogTheme);
                // Not cancelable, so the dialog closes only through the back or finish buttons
                // wired in getDateBySelected.
                builder.setCancelable(false);
                builder.setView(dialogView);
                dateDialog = builder.create();
                // Must run before show, since it fills the pickers and attaches the button
                // listeners that dismiss the dialog.
                getDateBySelected();
                dateDialog.show();
            }
        });


        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    /**
     * Nothing is loaded when the screen opens; the only request is sent from the add button.
     */
    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 获取日期
     */
    private void getDateBySelected() {
        // All lists are rebuilt on every opening. The listeners below capture dayList and clear
        // and refill it in place, then hand it back to the day picker.
        List<String> yearList = new ArrayList<String>();
        List<String> monthList = new ArrayList<String>();
        List<String> dayList = new ArrayList<String>();
        List<String> hourList = new ArrayList<String>();
        List<String> minList = new ArrayList<String>();

        // 21 years, ten on either side of the current year, each followed by the 年 suffix.
        for (int i = curyear - 10; i <= curyear + 10; i++) {
            yearList.add(i + "年");
        }
        // Month, hour and minute labels are two digits plus a one-character suffix, such as 07月,
        // so each is three characters long.
        for (int i = 1; i < 13; i++) {
            if (i < 10) {
                monthList.add("0" + i + "月");
            } else {
                monthList.add(i + "月");
            }

        }
        // This padded day list is only a starting point: every branch of the month block below
        // replaces it with unpadded labels.
        for (int i = 1; i < 32; i++) {
            if (i < 10) {
                dayList.add("0" + i + "日");
            } else {
                dayList.add(i + "日");
            }

        }

        for (int i = 0; i <= 23; i++) {
            if (i < 10) {
                hourList.add("0" + i + "时");
            } else {
                hourList.add(i + "时");
            }
        }

        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                minList.add("0" + i + "分");
            } else {
                minList.add(i + "分");
            }
        }
        // Hour and minute are reset to the time in c on every opening, dropping any earlier pick.
        // The preselected label must match a list entry exactly, hence the same padding.
        int h = c.get(Calendar.HOUR_OF_DAY);
        if (h < 10) {
            hourPickerId.setData(hourList, "0" + h + "时");
            hour = "0" + h;
        } else {
            hourPickerId.setData(hourList, h + "时");
            hour = h + "";
        }

        int m = c.get(Calendar.MINUTE);
        if (m < 10) {
            minPickerId.setData(minList, "0" + m + "分");
            min = "0" + m;
        } else {
            minPickerId.setData(minList, m + "分");
            min = m + "";
        }


        hourPickerId.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {

                if (text != null) {
                    // Labels are two digits plus a suffix, so the first two characters give the
                    // value: 09时 gives 09.
                    hour = text.substring(0, 2);
                }
            }
        });

        minPickerId.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {

                if (text != null) {
                    min = text.substring(0, 2);
                }
            }
        });
        // On a later opening, the year picked before is preselected instead of the current year.
        if (year == null) {
            yearPickerId.setData(yearList, curyear + "年");
        } else {
            yearPickerId.setData(yearList, year + "年");
        }
        yearPickerId.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                if (text != null) {
                    // Takes the four digits in front of the 年 suffix.
                    year = text.substring(0, 4);
                }
                selectedYear = Integer.parseInt(year);
                // The day list is rebuilt here only when month is February.
                if (month != null && Integer.parseInt(month.trim()) == 2) {
                    // A new year can only change February's length, so the list is refilled to the
                    // returned count and the selection moves to the last day: a result of 29 gives
                    // 1日 to 29日 with 29日 selected.
                    int cutrtotalDays = TotalDaysOfMonthInYear.getMonthDay(selectedYear, 2);
                    if (cutrtotalDays == 31) {
                        dayList.clear();
                        for (int i = 1; i < 32; i++) {
                            dayList.add(i + "日");
                        }
                        day = "31";
                    } else if (cutrtotalDays == 30) {
                        dayList.clear();
                        for (int i = 1; i < 31; i++) {
                            dayList.add(i + "日");
                        }
                        day = "30";
                    } else if (cutrtotalDays == 28) {
                        dayList.clear();
                        for (int i = 1; i < 29; i++) {
                            dayList.add(i + "日");
                        }
                        day = "28";
                    } else {
                        dayList.clear();
                        for (int i = 1; i < 30; i++) {
                            dayList.add(i + "日");
                        }
                        day = "29";
                    }
                    if (day != null) {
                        dayPickerId.setData(dayList, day + "日");
                    } else {
                        dayPickerId.setData(dayList, curday + "");
                    }


                }
            }
        });
        // selectedYear holds an earlier selection, or 0 on the first opening, when the current
        // year is used.
        if (month == null) {
            mounthPickerId.setData(monthList, twoDigits(curmounth) + "月");
            // Sizes the day list to the shown month: a result of 30 gives 1日 to 30日. Any value
            // other than 31, 30 or 28 falls to the last branch and gives 29 days.
            int cutrtotalDays = TotalDaysOfMonthInYear.getMonthDay(selectedYear > 0 ? selectedYear : curyear, curmounth);
            if (cutrtotalDays == 31) {
                dayList.clear();
                // Labels here are unpadded, such as 5日, to match the unpadded way the day
                // selection is written further down.
                for (int i = 1; i < 32; i++) {
                    dayList.add(i + "日");
                }
            } else if (cutrtotalDays == 30) {
                dayList.clear();
                for (int i = 1; i < 31; i++) {
                    dayList.add(i + "日");
                }
            } else if (cutrtotalDays == 28) {
                dayList.clear();
                for (int i = 1; i < 29; i++) {
                    dayList.add(i + "日");
                }
            } else {
                dayList.clear();
                for (int i = 1; i < 30; i++) {
                    dayList.add(i + "日");
                }
            }
        } else {
            // A month kept from an earlier opening is parsed and re-padded, so either 3 or 03
            // selects 03月.
            mounthPickerId.setData(monthList, twoDigits(Integer.parseInt(month)) + "月");
            selectedMounth = Integer.parseInt(month);
            int cutrtotalDays = TotalDaysOfMonthInYear.getMonthDay(selectedYear > 0 ? selectedYear : curyear, selectedMounth);
            if (cutrtotalDays == 31) {
                dayList.clear();
                for (int i = 1; i < 32; i++) {
                    dayList.add(i + "日");
                }
            } else if (cutrtotalDays == 30) {
                dayList.clear();
                for (int i = 1; i < 31; i++) {
                    dayList.add(i + "日");
                }
            } else if (cutrtotalDays == 28) {
                dayList.clear();
                for (int i = 1; i < 29; i++) {
                    dayList.add(i + "日");
                }
            } else {
                dayList.clear();
                for (int i = 1; i < 30; i++) {
                    dayList.add(i + "日");
                }
            }
        }
        mounthPickerId.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                if (text != null) {
                    // A two-character label gives one digit and a three-character label gives two,
                    // so 03月 yields 03, which parseInt turns into 3.
                    if (text.length() == 2) {
                        month = text.substring(0, 1);
                    } else if (text.length() == 3) {
                        month = text.substring(0, 2);
                    }

                    Log.i("Info", "---month---" + month);
                }
                Log.i("Info", "---month-month--" + month);
                selectedMounth = Integer.parseInt(month);
                Log.e("info", "selectedMounth--->" + selectedMounth);
                // Without a picked year the displayed year is used; the day list is rebuilt and the
                // selection then moves to the month's last day.
                if (selectedYear <= 0) {
                    selectedYear = year != null ? Integer.parseInt(year) : curyear;
                }
                if (selectedYear > 0) {
                    int cutrtotalDays = TotalDaysOfMonthInYear.getMonthDay(selectedYear, selectedMounth);
                    if (cutrtotalDays == 31) {
                        dayList.clear();
                        for (int i = 1; i < 32; i++) {
                            dayList.add(i + "日");
                        }
                        day = "31";
                    } else if (cutrtotalDays == 30) {
                        dayList.clear();
                        for (int i = 1; i < 31; i++) {
                            dayList.add(i + "日");
                        }
                        day = "30";
                    } else if (cutrtotalDays == 28) {
                        dayList.clear();
                        for (int i = 1; i < 29; i++) {
                            dayList.add(i + "日");
                        }
                        day = "28";
                    } else {
                        dayList.clear();
                        for (int i = 1; i < 30; i++) {
                            dayList.add(i + "日");
                        }
                        day = "29";
                    }
                    if (day != null) {
                        dayPickerId.setData(dayList, day + "日");
                    } else {
                        dayPickerId.setData(dayList, curday + "日");
                    }
                }
            }
        });
        // The selection is written without padding to match the list built above. parseInt strips
        // any leading zero, so a kept day of 05 selects 5日.
        if (day == null) {
            dayPickerId.setData(dayList, curday + "日");
        } else {
            dayPickerId.setData(dayList, Integer.parseInt(day) + "日");
        }
        dayPickerId.setOnSelectListener(new PickerView.onSelectListener() {


            @Override
            public void onSelect(String text) {
                if (text != null) {

                    if (text.length() == 2) {
                        // A label like 5日 gives one digit and a label like 15日 gives two.
                        day = text.substring(0, 1);
                    } else if (text.length() == 3) {
                        day = text.substring(0, 2);
                    }
                    Log.i("Info", "---day---" + day);

                }
                Log.i("Info", "---day--day-" + day);
                selsetday = Integer.parseInt(day);
            }
        });
        // Closes without touching pb_zone, but values the listeners already wrote into year,
        // month, day, hour and min stay for the next opening.
        btn_dialog_date_backId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateDialog.dismiss();
            }
        });
        btn_dialog_date_finishId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Parts never picked fall back to the current date, so the text can mix padded
                // picker values such as 03 with unpadded fallbacks such as 3.
                if (year == null) {
                    year = "" + curyear;
                }
                if (month == null) {
                    month = "" + curmounth;
                }
                if (day == null) {
                    day = "" + curday;
                }
                // Same layout as the default text from initView: after picking month 03, the day
                // becomes 31 and the text ends -03-31 followed by the time.
                date = year + "-" + month + "-" + day + " " + hour + ":" + min;
                pb_zone.setText(date);
                dateDialog.dismiss();
            }
        });

    }

    /**
     * Pads one-digit values: 7 gives 07 and 12 stays 12.
     */
    private static String twoDigits(int v) {
        return v < 10 ? "0" + v : "" + v;
    }

    /**
     * Builds the request map from the form. Contact name, phone and time are checked in that
     * order, and only the first empty one is reported in a toast.
     */
    private void getData() {
        Map<String, Object> parameters = new HashMap<String, Object>();
        // The stored TAG preference is put into every request built here.
        parameters.put("tag", PrefUtils.getString("TAG"));
        if (!TextUtils.isEmpty(add_name.getText().toString())) {
            parameters.put("contactPerson", add_name.getText().toString());
            if (!TextUtils.isEmpty(add_tell.getText().toString())) {
                parameters.put("contactTel", add_tell.getText().toString());
                if (!TextUtils.isEmpty(pb_zone.getText())) {
                    // The shown text is sent as it is, so its format comes from initView or the
                    // finish button.
                    parameters.put("reserveTime", pb_zone.getText());
                    //非必填
                    if (!TextUtils.isEmpty(feed.getText().toString().trim())) {
                        // Emptiness is checked on the trimmed text, but the untrimmed text is what
                        // is sent.
                        parameters.put("reserveDesc", feed.getText().toString());
                    }
                    // Shown before the call is enqueued and dismissed at the start of onResponse.
                    loadingDialog.show();
                    Call<ResultBean<ScheduItemBean>> call = RestClient.getClient().addReserve(parameters);
                    call.enqueue(new Callback<ResultBean<ScheduItemBean>>() {
                        @Override
                        public void onResponse(Response<ResultBean<ScheduItemBean>> response, Retrofit retrofit) {
                            loadingDialog.dismiss();
                            // If HTTP succeeds but the API result is not a success, a toast is
                            // shown and the screen stays open.
                            if (response.isSuccess()) {
                                if (response.body().getApiResult().isSuccess()) {
                                    Log.i("Info", "--response.body()--" + response.body().getApiResult().getCode());
                                    Intent intentAdd = new Intent();
                                    intentAdd.putExtra("isAdd", true);
                                    // Returns code 899 and an isAdd extra of true to the starting
                                    // activity, then closes the screen.
                                    setResult(899, intentAdd);
                                    finish();
                                } else {
                                    Toast.makeText(AddScheduleActivity.this, "添加失败!", Toast.LENGTH_SHORT).show();
                                }

                            } else {

                                // An HTTP status outside 2xx is reported as a network error rather
                                // than as a failed add.
                                showNetErr();

                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            // Called when the request could not be made or its response could not
                            // be read.
                            showNetErr();
                        }
                    });
                } else {
                    Toast.makeText(this, "预约时间不可为空!", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "联系人电话不可为空!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "联系人不可为空!", Toast.LENGTH_SHORT).show();
        }
    }
}
