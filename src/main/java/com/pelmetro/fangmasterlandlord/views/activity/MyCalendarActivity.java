/*
 * Lets the user pick a start day and an end day on a twelve-month calendar, keeping out days the
 * server reports as taken, and hands the choice back to the caller. initView reads the intent
 * extras and prepares the formats and lists. initNet sends those extras through RestClient, fills
 * upList with the occupied days, then calls init on every outcome, and init adds one MyCalendar
 * view per month. Each day tap reaches onDaySelectListener, which checks the day and stores it in
 * inday or outday, and the save button returns those two strings in the result intent.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyCalendar;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.library.bean.AddchooseTimeBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Serves as the click listener for the close and save views and as the day-select listener of
 * every month view built in init.
 */
public class MyCalendarActivity extends BaseActivity implements View.OnClickListener, MyCalendar.OnDaySelectListener {


    MyCalendar c1;

    LinearLayout ll;
    Date date;
    SimpleDateFormat simpleDateFormat;
    SimpleDateFormat sd1;
    SimpleDateFormat sd2;
    String nowday;//当前日期

    /**
     * Equals 86,400,000; the span checks in onDaySelectListener compare millisecond differences
     * against 2 * nd and 6 * nd.
     */
    long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
    private TextView tv_time;
    /**
     * Chosen start and end days as yyyy-MM-dd strings, where an empty string means not chosen;
     * onClick returns only the non-empty ones.
     */
    private String inday = "";
    private String outday = "";
    //触发请求数据的数据
    private String position;
    private int targetId;
    private int isThreeOrSeven;
    private String cityName;
    private int projectId;
    /**
     * Earliest selectable day, set in initView; onDaySelectListener refuses any tap before its
     * midnight.
     */
    private String tommorw;
    /**
     * Grid position of the cell chosen as start, recorded when the start is set.
     */
    int oldPosition;
    /**
     * Cells of the current start and end, kept so their highlight can be removed when a tap begins
     * a new range.
     */
    private TextView outdayView;
    private boolean flag = true;
    private TextView indayView;
    /**
     * When non-empty, these are passed to each month view in init, and the cells MyCalendar.viewIn
     * and viewOut are repainted plain on the next tap; initView sets both to empty.
     */
    private String sp_inday;
    private String sp_outday;
    /**
     * Writes to the "date" preferences file; dateIn and dateOut are stored once a range passes the
     * 7-day check.
     */
    SharedPreferences.Editor editor;
    SharedPreferences sp;
    private String codeplatform;
    private int isAll = 0;
    private String targetIds;
    private boolean banner;
    /**
     * Occupied days from the server. The same list object goes to every month view, so changing
     * its contents changes what all of them see.
     */
    private List<String> upList;
    public static int isthree = 3;
    /**
     * Days blocked around the current start by getUpList, shared with the month views like upList;
     * this is why the grid adapter is notified after it changes.
     */
    private List<String> alterDate;
    private List<String> fontList;
    private List<String> newUpList;

    @Override
    protected void setContent() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.mycalendar_activity);
        sp = getSharedPreferences("date", Context.MODE_PRIVATE);
        sp_inday = "";
        sp_outday = "";
        editor = sp.edit();
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        nowday = simpleDateFormat.format(new Date());// 当前日期

        sd1 = new SimpleDateFormat("yyyy");
        sd2 = new SimpleDateFormat("dd");

        ll = (LinearLayout) findViewById(R.id.ll);

        ImageView iv_finish = (ImageView) findViewById(R.id.finish);
        TextView save = (TextView) findViewById(R.id.save);

        tv_time = (TextView) findViewById(R.id.tv_time);

        save.setOnClickListener(this);
        iv_finish.setOnClickListener(this);

        upList = new ArrayList<>();
        upList.clear();
        position = getIntent().getStringExtra("position");//标记触发的对象
        // When typeId is 1 the id arrives as a string in targetIds and targetId stays 0; initNet
        // sends both keys either way.
        int typeId = getIntent().getIntExtra("typeId", 0);//为1时projectId以字符串传入
        if (1 == typeId) {
            targetIds = getIntent().getStringExtra("projectId");
        } else {
            targetId = getIntent().getIntExtra("projectId", 0);//项目id
        }
        isThreeOrSeven = getIntent().getIntExtra("isThreeOrSeven", 0);//标记选择三天或七天
        cityName = getIntent().getStringExtra("cityName");//当前选定城市
        codeplatform = getIntent().getStringExtra("codeplatform");//当前选定型号
        isAll = getIntent().getIntExtra("isAll", 0);//标记参数 0:选择当前城市，1:全国
        banner = getIntent().getBooleanExtra("banner", true);//标记搜banner推荐可选时间
        alterDate = new ArrayList<>();
        alterDate.clear();
        fontList = new ArrayList<>();
        //可选的最早日期为第二天
        Date date = new Date();//取时间
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.add rolls over month and year ends, so the formatted value is always the next
        // calendar day.
        cal.add(Calendar.DATE, 1);//从当前日期+1
        date = cal.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        tommorw = formatter.format(date);//明天的日期
    }

    @Override
    protected void initAct() {
    }

    @Override
    protected void initNet() {
        // Every callback path dismisses this dialog before init builds the months.
        loadingDialog.show();
        Date date = new Date();//取时间
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        Date date1 = cal.getTime();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        // With isAll at 1, the whole-country search, no city is sent.
        if (isAll == 0) {
            params.put("cityName", cityName);
        }
        params.put("targetId", targetId);
        params.put("targetIds", targetIds);
        params.put("isAll", isAll);//标记搜索全国，0不是1是
        params.put("no", position);
        // The model code is sent only when the caller passed a non-empty one.
        if (!TextUtils.isEmpty(codeplatform)) {
            params.put("skuExpression", codeplatform);
        }


        Call<AddchooseTimeBean> call = RestClient.getClient().getChooseTimeDataC(params);
        call.enqueue(new Callback<AddchooseTimeBean>() {
            @Override
            public void onResponse(Response<AddchooseTimeBean> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Every branch calls init, so the months are drawn even on an error code or a
                // failed request; upList then keeps its earlier contents, empty on first load, and
                // no day counts as occupied.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().getCode() == 0) {
                        AddchooseTimeBean data = response.body();
                        if (data != null && data.getData() != null) {
                            // Cleared first so that a repeated response replaces the list instead
                            // of appending to it.
                            upList.clear();
                            upList.addAll(data.getData().getList());
                        }
                        init();

                    } else {
                        init();
                        Toast.makeText(MyCalendarActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    init();
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                init();
                t.printStackTrace();
            }
        });
    }

    /**
     * Builds one MyCalendar per entry of getDateList, each sharing upList and alterDate and using
     * this activity as listener. The views are appended to ll in list order, so the months stack
     * from the current one downward with 5-pixel margins.
     */
    private void init() {
        List<String> listDate;
        listDate = getDateList();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        params.leftMargin = 5;
        params.rightMargin = 5;
        params.topMargin = 5;
        params.bottomMargin = 5;
        for (int i = 0; i < listDate.size(); i++) {
            c1 = new MyCalendar(this, upList, alterDate);
            c1.setLayoutParams(params);

            Date date = null;

            try {
                date = simpleDateFormat.parse(listDate.get(i));

            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The saved days are handed to the month view before setTheDay gives it its month.
            if (!"".equals(sp_inday)) {
                c1.setInDay(sp_inday);
            }
            if (!"".equals(sp_outday)) {
                c1.setOutDay(sp_outday);
            }
            int month = date.getMonth();

            c1.setTheDay(date);

            c1.setOnDaySelectListener(this);

            ll.addView(c1);
        }

    }

    /**
     * 日历选择
     */
    @Override
    public void onDaySelectListener(final View view, String date, int position,
                                    MyCalendar.CalendarGridViewAdapter gridViewAdapter) {
        // Checks run in a fixed order, and each refusal shows a toast and returns early: a day in
        // upList, a day before tomorrow, a day in alterDate, then a span that is too long. Only
        // after all of them pass are old highlights cleared and the tap stored as start or end.
        final TextView textDayView = (TextView) view.findViewById(R.id.tv_calendar_day);
        if (upList.size() > 0) {
            for (int i = 0; i < upList.size(); i++) {
                // Plain string equality, so server days match only if they use the same yyyy-MM-dd
                // form as the tapped cell.
                if (date.equals(upList.get(i))) {
                    Toast.makeText(MyCalendarActivity.this, "该日期已被占用", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        try {
            // Example: tapping today parses to today's midnight, which is earlier than tomorrow's
            // midnight, so it is refused; tomorrow itself passes.
            if ((simpleDateFormat.parse(date).getTime() < simpleDateFormat.parse(tommorw).getTime())) {
                Toast.makeText(this, "当前日期不可选", Toast.LENGTH_SHORT).show();
                return;
            }
            long daysAfterNow = (simpleDateFormat.parse(date).getTime() - simpleDateFormat.parse(nowday).getTime()) / nd;//当前时间之后几天
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // True when a full range exists or nothing is chosen, meaning this tap starts a new range,
        // so the blocks computed for the previous start are dropped.
        if ((!TextUtils.isEmpty(inday) && !TextUtils.isEmpty(outday)) || (TextUtils.isEmpty(inday) && TextUtils.isEmpty(outday))) {
            alterDate.clear();
            gridViewAdapter.notifyDataSetChanged();
        }

        if (alterDate != null && alterDate.size() > 0) {
            for (int i = 0; i < alterDate.size(); i++) {
                if (date.equals(alterDate.get(i))) {//如果点的时间和任一关闭时间相同不可选
                    Toast.makeText(MyCalendarActivity.this, "该日期已不可选", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

        }
        if (upList.size() > 0) {
            try {
                // Blocks are computed only when a new range starts; while the end is being picked,
                // the list derived from the start stays in force.
                if (alterDate.size() <= 0) {
                    if ((!TextUtils.isEmpty(inday) && !TextUtils.isEmpty(outday)) || (TextUtils.isEmpty(inday) && TextUtils.isEmpty(outday))) {
                        // Example: with the tap on day D and D-3 taken, the days D-3 through D-7
                        // become blocked, so an end cannot be picked across the taken day.
                        newUpList = getUpList(date, upList);
                        alterDate.clear();
                        alterDate.addAll(newUpList);
                        Log.e("lllzzz", newUpList.toString());
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        if (alterDate.size() > 0) {
            gridViewAdapter.notifyDataSetChanged();
        }

        // banner picks the limit: the start and the tapped day may be at most 2 days apart (3 days
        // inclusive), or otherwise 6 apart (7 inclusive). Math.abs lets the end lie before the
        // start. Example: with banner, a start on day 10 and a tap on day 13 differ by 3 * nd,
        // which is more than 2 * nd, so the tap is refused.
        if (banner) {
            if (!TextUtils.isEmpty(inday) && TextUtils.isEmpty(outday)) {
                if (Math.abs(getLongTime(inday) - getLongTime(date)) > 2 * nd) {
                    Toast.makeText(MyCalendarActivity.this, "投放日期应在3天以内", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        } else {
            if (!TextUtils.isEmpty(inday) && TextUtils.isEmpty(outday)) {
                if (Math.abs(getLongTime(inday) - getLongTime(date)) > 6 * nd) {
                    Toast.makeText(MyCalendarActivity.this, "推广日期应在7天以内", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // A complete range means this tap begins a new one. The old start and end cells are
        // repainted plain and both days are cleared, so the branch below treats the tap as a
        // start.
        if (!TextUtils.isEmpty(inday) && !TextUtils.isEmpty(outday)) {
            indayView.setBackgroundDrawable(null);
            indayView.setTextColor(Color.parseColor("#333333"));
            ((TextView) ((View) indayView.getParent()).findViewById(R.id.tv_calendar)).setText("");
            outdayView.setBackgroundDrawable(null);
            outdayView.setTextColor(Color.parseColor("#333333"));
            inday = "";
            outday = "";
            tv_time.setText("");
        }
        // Removes the highlight of the days passed in from sp_inday / sp_outday as soon as the
        // user taps any allowed day.
        if (!"".equals(sp_inday)) {
            MyCalendar.viewIn.setBackgroundColor(Color.WHITE);
            ((TextView) MyCalendar.viewIn.findViewById(R.id.tv_calendar_day))
                    .setBackgroundDrawable(null);
            ((TextView) MyCalendar.viewIn.findViewById(R.id.tv_calendar_day))
                    .setTextColor(Color.parseColor("#333333"));
            ((TextView) MyCalendar.viewIn.findViewById(R.id.tv_calendar)).setText("");
        }
        if (!"".equals(sp_outday)) {
            MyCalendar.viewOut.setBackgroundColor(Color.WHITE);
            ((TextView) MyCalendar.viewOut.findViewById(R.id.tv_calendar_day))
                    .setBackgroundDrawable(null);
            ((TextView) MyCalendar.viewOut.findViewById(R.id.tv_calendar_day))
                    .setTextColor(Color.parseColor("#333333"));
            ((TextView) MyCalendar.viewOut.findViewById(R.id.tv_calendar)).setText("");
        }

        // Day-of-month for the cell text. Below 10 every '0' is removed, so "05" becomes "5",
        // while "10", "20" and "30" skip the replace and keep their zero.
        String dateDay = date.split("-")[2];
        if (Integer.parseInt(dateDay) < 10) {// 小于10的日期去掉前导0
            dateDay = date.split("-")[2].replace("0", "");
        }
        final TextView textView = ((TextView) view.findViewById(R.id.tv_calendar));


        // The highlight goes on before the branches; the paths that cancel or refuse the day take
        // it off again.
        textDayView.setBackgroundDrawable(getResources().getDrawable(R.drawable.overlay_blue));
        textDayView.setTextColor(Color.WHITE);

        // 尚未选择开始日期时，本次点击作为开始日期
        if (inday == null || inday.equals("")) {
            // The tap becomes the start. outday may still hold an end if the start was cancelled
            // earlier; tv_time then lists both, ordered by the difference of their
            // TimeDateUtils.getLongTime values, whatever getMax returns.
            textDayView.setText(dateDay);
            textView.setText("开始");
            inday = date;
            boolean max = getMax(inday, outday);
            if (max) {
                if ((TimeDateUtils.getLongTime(inday) - TimeDateUtils.getLongTime(outday)) > 0) {
                    tv_time.setText(outday + "  " + inday);
                } else {
                    tv_time.setText(inday + "  " + outday);
                }
            } else {
                if ((TimeDateUtils.getLongTime(inday) - TimeDateUtils.getLongTime(outday)) > 0) {
                    tv_time.setText(outday + "  " + inday);
                } else {
                    tv_time.setText(inday + "  " + outday);
                }
            }

            oldPosition = position;
            indayView = (TextView) view.findViewById(R.id.tv_calendar_day);
        } else {
            // 再次点击开始日期，说明取消该日期
            if (inday.equals(date)) {
                // Tapping the start again cancels it and drops the blocks derived from it, so the
                // next tap starts fresh.
                textDayView.setBackgroundDrawable(null);
                textDayView.setText(dateDay);
                textDayView.setTextColor(Color.BLACK);
                textView.setText("");
                inday = "";
                SetTime(inday, outday);
                alterDate.clear();
                fontList.clear();
            } else if ((getLongTime(date)) < (new Date().getTime())) {
                textDayView.setBackgroundDrawable(null);
                textDayView.setTextColor(Color.BLACK);
                Toast.makeText(MyCalendarActivity.this, "开始日期应大于当前日期", Toast.LENGTH_SHORT).show();
            } else {
                // With no end yet the tap becomes the end; tapping the existing end again clears
                // it and leaves only the start shown.
                if (TextUtils.isEmpty(outday)) {
                    textDayView.setText(dateDay);
                    outday = date;


                    outdayView = (TextView) view.findViewById(R.id.tv_calendar_day);
                    SetTime(inday, outday);
                } else if (outday.equals(date)) {//再次点击结束日期则取消
                    textDayView.setBackgroundDrawable(null);
                    textDayView.setText(dateDay);
                    textDayView.setTextColor(Color.BLACK);
                    textView.setText("");
                    outday = "";
                    SetTime(inday, outday);
                }
                // 7 * 24 * 3600 * 1000 = 604,800,000, which fits in int. An empty outday makes
                // getLongTime return 0, so the check falls through to the save branch.
                if (getLongTime(outday) > getLongTime(inday) + (7 * 24 * 3600 * 1000)) {
                    textDayView.setBackgroundDrawable(null);
                    textDayView.setTextColor(Color.BLACK);
                    Toast.makeText(MyCalendarActivity.this, "置顶日期不能超过7天", Toast.LENGTH_SHORT).show();

                } else {
                    // commit writes synchronously, storing the same strings that the save button
                    // later returns.
                    editor.putString("dateIn", inday);
                    editor.putString("dateOut", outday);
                    editor.commit();
                }
            }
        }


    }

    /**
     * With both days set, shows them with the earlier one first; with one set, shows only that
     * one; with both empty, tv_time keeps its previous text.
     */
    private void SetTime(String inday, String outday) {
        if (!TextUtils.isEmpty(inday) && !TextUtils.isEmpty(outday)) {
            if ((TimeDateUtils.getLongTime(inday) - TimeDateUtils.getLongTime(outday)) > 0) {
                tv_time.setText(outday + "  " + inday);
            } else {
                tv_time.setText(inday + "  " + outday);
            }
        } else if (!TextUtils.isEmpty(inday)) {
            tv_time.setText(inday);
        } else if (!TextUtils.isEmpty(outday)) {
            tv_time.setText(outday);
        }
    }


    /**
     * 获取从当前月份起连续12个月的月末日期list
     *
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public List<String> getDateList() {
        // Twelve strings with the current month first, each made of a year-month plus the day from
        // MyTimeUtils.getDayCount. init parses each with yyyy-MM-dd and gives the resulting Date
        // to one month view.
        List<String> datelist = new ArrayList<>();
        Date date = new Date();
        // Date.getMonth is zero-based, so adding 1 gives the month numbers that getMon pads.
        int nowMon = date.getMonth() + 1;
        String yyyy = sd1.format(date);
        String dd = sd2.format(date);
        datelist.add(yyyy + "-" + getMon(nowMon) + "-" + MyTimeUtils.getDayCount(yyyy + "-" + nowMon));
        datelist.add(yyyy + "-" + getMon(nowMon + 1) + "-" + MyTimeUtils.getDayCount(yyyy + "-" + (nowMon + 1)));
        datelist.add(yyyy + "-" + getMon(nowMon + 2) + "-" + MyTimeUtils.getDayCount(yyyy + "-" + (nowMon + 2)));
        datelist.add(yyyy + "-" + getMon(nowMon + 3) + "-" + MyTimeUtils.getDayCount(yyyy + "-" + (nowMon + 3)));
        datelist.add(yyyy + "-" + getMon(nowMon + 4) + "-" + MyTimeUtils.getDayCount(yyyy + "-" + (nowMon + 4)));
        datelist.add(yyyy + "-" + getMon(nowMon + 5) + "-" + MyTimeUtils.getDayCount(yyyy + "-" + (nowMon + 5)));
        datelist.add(yyyy + "-" + getMon(nowMon + 6) + "-" + MyTimeUtils.getDayCount(yyyy + "-" + (nowMon + 6)));
        datelist.add(yyyy + "-" + getMon(nowMon + 7) + "-" + MyTimeUtils.getDayCount(yyyy + "-" + (nowMon + 7)));
        datelist.add(yyyy + "-" + getMon(nowMon + 8) + "-" + MyTimeUtils.getDayCount(yyyy + "-" + (nowMon + 8)));
        datelist.add(yyyy + "-" + getMon(nowMon + 9) + "-" + MyTimeUtils.getDayCount(yyyy + "-" + (nowMon + 9)));
        datelist.add(yyyy + "-" + getMon(nowMon + 10) + "-" + MyTimeUtils.getDayCount(yyyy + "-" + (nowMon + 10)));
        datelist.add(yyyy + "-" + getMon(nowMon + 11) + "-" + MyTimeUtils.getDayCount(yyyy + "-" + (nowMon + 11)));
        return datelist;
    }

    // 如果月份小于10，需要在前面补“0”号
    public String getMon(int i) {
        // Example: getMon(3) gives "03" and getMon(11) gives "11", keeping the month two digits
        // for yyyy-MM-dd parsing.
        String mon = "";
        if (i < 10) {
            mon = "0" + i;
        } else {
            mon = i + "";
        }
        return mon;
    }

    //获取字符串末尾两位，比如日期中的日
    public String getlast(String toString) {
        // Throws StringIndexOutOfBoundsException for a string shorter than two characters.
        return toString.substring((toString.length() - 2), toString.length());
    }

    //将日期转换成时间
    public long getLongTime(String datess) {
        // Returns 0 when the text does not match yyyy-MM-dd, including an empty string; the 7-day
        // check relies on this for an unset end.
        long date = 0;
        try {
            date = simpleDateFormat.parse(datess).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    @Override
    public void onClick(View v) {
        // Both buttons clear the blocked lists first. Close finishes without setting a result,
        // while save needs at least one day and puts only the non-empty ones under inday_1 and
        // outday_1 with result code 6688.
        switch (v.getId()) {
            case R.id.finish:
                alterDate.clear();
                fontList.clear();
                finish();
                break;
            case R.id.save:
                alterDate.clear();
                fontList.clear();
                if (TextUtils.isEmpty(inday) && TextUtils.isEmpty(outday)) {
                    Toast.makeText(MyCalendarActivity.this, "请选择日期", Toast.LENGTH_SHORT).show();

                    return;
                } else {
                    Intent intent = new Intent();
                    if (!TextUtils.isEmpty(inday)) {
                        intent.putExtra("inday_1", inday);
                    }

                    if (!TextUtils.isEmpty(outday)) {
                        intent.putExtra("outday_1", outday);
                    }
                    MyCalendarActivity.this.setResult(6688, intent);

                    finish();
                }
                break;
        }
    }


    /**
     * 任一为空或第一个不小于第二个时返回true
     *
     * @param s
     * @param s1
     * @return
     */
    public boolean getMax(String s, String s1) {
        // String comparison works for ordering here because yyyy-MM-dd strings sort in date order.
        return TextUtils.isEmpty(s) || TextUtils.isEmpty(s1) || s.compareTo(s1) >= 0;

    }

    /**
     * 获取被隔开关闭日期list
     *
     * @param currentDate 当前日期
     * @param holdDates   占用关闭日期集合
     * @return 当前日期前后7天内、从最近的占用日期起向外的日期
     * @throws ParseException
     */
    public List<String> getUpList(String currentDate, List<String> holdDates) throws ParseException {
        // Looks up to 7 days back from currentDate. The first day found in holdDates and every
        // step after it are collected, and a side with no hit yields nothing. The same is done
        // forward. Example: with only D-3 held, the backward walk gives D-3 through D-7 and the
        // forward walk gives nothing, so five days are returned.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        List<String> result = new LinkedList<String>();
        List<String> result1 = new LinkedList<String>();
        boolean isConflict;
        Date current = format.parse(currentDate);
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(current);
        String cursor;
        isConflict = false;

        for (int i = 0; i <= 6; i++) {
            // DAY_OF_YEAR with add still crosses month and year boundaries, so the walk works
            // across the end of a year.
            currentCalendar.add(Calendar.DAY_OF_YEAR, -1);
            cursor = format.format(currentCalendar.getTime());
            if (isConflict) {
                result.add(cursor);
            } else {
                if (holdDates.contains(cursor)) {
                    isConflict = true;
                    result.add(cursor);
                }
            }
        }
        if (!isConflict) {
            result.clear();
        }

        currentCalendar.setTime(current);
        isConflict = false;
        for (int i = 0; i <= 6; i++) {
            currentCalendar.add(Calendar.DAY_OF_YEAR, 1);
            cursor = format.format(currentCalendar.getTime());
            if (isConflict) {
                result1.add(cursor);
            } else {
                if (holdDates.contains(cursor)) {
                    isConflict = true;
                    result1.add(cursor);
                }
            }
        }
        if (!isConflict) {
            result1.clear();
        }

        // Backward days come first, nearest to farthest, then the forward days in the same order.
        result.addAll(result1);
        return result;

    }

}
