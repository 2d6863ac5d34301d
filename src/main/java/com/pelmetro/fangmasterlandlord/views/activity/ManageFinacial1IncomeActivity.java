/*
 * Hosts the income screen as two tabs, a chart fragment and a detail fragment, in flContent,
 * together with a month label that opens a month picker. initView works out a start and end date,
 * either from the launching intent or from the current month, and stores them under "start" and
 * "end" in bundle1, which becomes both fragments' arguments. Tab clicks hide the current fragment
 * and add or show the other one, so each fragment is created once and kept. A month returned from
 * FMPullDownPopWindow rewrites the label and the same bundle keys.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.views.fragment.ManageFinacial1IncomeChartFragment;
import com.pelmetro.fangmasterlandlord.views.fragment.ManageFinacial1IncomeDetailFragment;
import com.pelmetro.library.utils.FontUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ManageFinacial1IncomeActivity extends BaseActivity
{
    @Bind(R.id.back)
    TextView back;

    @Bind(R.id.mage_chart)
    Button mageChart;

    @Bind(R.id.mage_detail)
    Button mageDetail;

    @Bind(R.id.flContent)
    FrameLayout flContent;
    @Bind(R.id.add_order)
    TextView addOrder;
    /**
     * The fragment now visible in flContent. addOrShowFragment hides it before showing another, so
     * it must be set before the first tab click; initView does this.
     */
    private Fragment currentFragment;
    private ManageFinacial1IncomeChartFragment chartFragment;
    private ManageFinacial1IncomeDetailFragment detailFragment;
    private String startDate;
    private String endDate;
    private SimpleDateFormat dateFormat;
    private Calendar calendar;
    private Calendar calendard;
    private String projectName;
    private int projectId;
    private int typeIndex;
    /**
     * One Bundle instance is passed to both fragments through setArguments, and onActivityResult
     * writes the new range into it.
     */
    private Bundle bundle1;
    /**
     * Month number, 1 to 12, shown on the label. A value of 0 means the launching intent had no
     * "monthstr" extra.
     */
    private int monthstr;
    Drawable drawableRightDownDefalt;
    Drawable drawableRightUp;




    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContent()
    {
        setContentView(R.layout.avtivity_manage_financial_income); //默认展示收入图表页面
    }

    @Override
    protected void initView()
    {
        FontUtil.markAsIconContainer(back, this);
        mageChart.setOnClickListener(this);
        mageDetail.setOnClickListener(this);
        addOrder.setVisibility(View.VISIBLE);
        //默认控件中加入日期
        bundle1 = getIntent().getExtras();
        if (bundle1 != null)
        {
            startDate = bundle1.getString("startDate");
            endDate = bundle1.getString("endDate");
            monthstr = bundle1.getInt("monthstr");
            // getInt returns 0 for a missing key, so in that case the label keeps its layout text.
            if (monthstr != 0)
            {
                addOrder.setText(monthstr + "月");
                addOrder.setTextColor(getResources().getColor(R.color.blue));
            }
            // The caller's "startDate"/"endDate" extras are copied to the "start"/"end" keys used
            // in the other branch too, so the fragments always read the same keys.
            bundle1.putString("start", startDate);
            bundle1.putString("end", endDate);
        }  else
        {
            bundle1 = new Bundle();
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.getTime();
            calendard = Calendar.getInstance();
            // Adding a month before setting day 1 still lands on the first of the next month. For
            // example, on the 31st with a 30-day next month, add clamps to the 30th, then set
            // moves to the 1st.
            calendard.add(Calendar.MONTH, 1);
            calendard.set(Calendar.DAY_OF_MONTH, 1);
            startDate = dateFormat.format(calendar.getTime());
            endDate = dateFormat.format(calendard.getTime());
            bundle1.putString("start",startDate);
            bundle1.putString("end",endDate);
            Calendar c = Calendar.getInstance();
            // Calendar.MONTH is zero-based and is added to 1 before the string is joined, so a
            // value of 2 shows as "3月".
            addOrder.setText(c.get(Calendar.MONTH) + 1 + "月");
            addOrder.setTextColor(getResources().getColor(R.color.blue));
        }

        Drawable drawableRightDown = getResources().getDrawable(R.drawable.month_right);
        // setCompoundDrawables draws using each drawable's bounds, so bounds are set to the
        // intrinsic minimum size first.
        drawableRightDown.setBounds(0, 0, drawableRightDown.getMinimumWidth(), drawableRightDown.getMinimumHeight());
        addOrder.setCompoundDrawables(null, null, drawableRightDown, null);
        drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        addOrder.setOnClickListener(this);


        // The chart tab is selected by default. Every tab style is reset before the chosen one is
        // highlighted.
        resetColor();
        mageChart.setTextColor(getResources().getColor(R.color.white));
        mageChart.setBackgroundResource(R.drawable.btn_radius_left_blue);
        if (chartFragment == null)
        {
            chartFragment = new ManageFinacial1IncomeChartFragment();
            chartFragment.setArguments(bundle1);
        }
        currentFragment = chartFragment;
        // The first fragment goes in with replace because no fragment is current yet. Later
        // switches go through addOrShowFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, chartFragment).commit();
    }

    @Override
    protected void initAct()
    {
    }

    @Override
    protected void initNet()
    {
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.mage_chart:
                resetColor();
                mageChart.setTextColor(getResources().getColor(R.color.white));
                mageChart.setBackgroundResource(R.drawable.btn_radius_left_blue);
                if (chartFragment == null)
                {
                    chartFragment = new ManageFinacial1IncomeChartFragment();
                    chartFragment.setArguments(bundle1);
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), chartFragment);
                break;
            case R.id.mage_detail:
                resetColor();
                mageDetail.setTextColor(getResources().getColor(R.color.white));
                mageDetail.setBackgroundResource(R.drawable.btn_radius_right_blue);
                if (detailFragment == null)
                {
                    detailFragment = new ManageFinacial1IncomeDetailFragment();
                    detailFragment.setArguments(bundle1);
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), detailFragment);
                break;
            case R.id.add_order:
                Intent it = new Intent(this, FMPullDownPopWindow.class);
                it.putExtra("from", "add_order");
                // The label text is the number followed by 月. "3月" has length 2, so one digit is
                // sent; "12月" has length 3, so two digits are sent.
                if (addOrder.getText().length() ==2){
                    it.putExtra("month", addOrder.getText().toString().substring(0,1));
                }else{
                    it.putExtra("month", addOrder.getText().toString().substring(0,2));
                }

                // Request code 0 is not checked on return; onActivityResult switches on the result
                // code instead.
                startActivityForResult(it, 0);
                break;
        }
    }

    private void resetColor()
    {
        mageChart.setTextColor(getResources().getColor(R.color.blue));
        mageChart.setBackgroundResource(R.drawable.btn_radius_left_white);
        mageDetail.setTextColor(getResources().getColor(R.color.blue));
        mageDetail.setBackgroundResource(R.drawable.btn_radius_right_white);
    }

    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment)
    {
        // Clicking the tab already shown does nothing. Otherwise the fragment is added on first
        // use and only shown afterwards, so neither fragment is recreated or loses its state.
        if (currentFragment == fragment) return;
        if (!fragment.isAdded())
            transaction.hide(currentFragment).add(R.id.flContent, fragment).commit();
        else transaction.hide(currentFragment).show(fragment).commit();
        currentFragment = fragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results that carry data are handled. Result code 0 is also the value of
        // RESULT_CANCELED, and a plain back press without data is skipped by the null check.
        if (data != null)
        {
            switch (resultCode)
            {
                case 0:
                    // If "result_month" is missing, this falls back to the current month, with
                    // Calendar.MONTH converted from zero-based.
                    monthstr = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                    addOrder.setText(monthstr + "月");
                    String s = data.getStringExtra("result_year");
                    int i = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
                    Toast.makeText(this, s + "年" + i + "月", Toast.LENGTH_SHORT).show();
                    // "result_year" must be a numeric string, since Integer.valueOf throws on null
                    // or non-digits. MyTimeUtils receives the month minus one for the first day
                    // and the month itself for the last day.
                    startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(s), i - 1);
                    endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(s), i);
                    // Writes the new range into the shared bundle under the keys the fragments
                    // were given.
                    bundle1.putString("start", startDate);
                    bundle1.putString("end", endDate);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
}
