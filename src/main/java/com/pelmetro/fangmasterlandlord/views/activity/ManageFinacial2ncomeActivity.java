/*
 * Shows a monthly income screen that switches between a chart fragment and a detail fragment
 * inside one container, and lets the user pick the month in a separate activity. initView takes
 * the launching intent's extras as a shared argument bundle, puts the first and last day of the
 * current month in it, and shows the chart first. The two tab buttons recolour themselves, then
 * hide the visible fragment and add or show the chosen one. Each fragment is created only on first
 * use, with that bundle. The picker's reply updates the month label and writes that month's first
 * and last day back into the bundle.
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
import com.pelmetro.fangmasterlandlord.views.fragment.ManageFinacial2IncomeChartFragment;
import com.pelmetro.fangmasterlandlord.views.fragment.ManageFinacial2IncomeDetailFragment;
import com.pelmetro.library.utils.FontUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ManageFinacial2ncomeActivity extends BaseActivity {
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
    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;
    private SimpleDateFormat dateFormat;
    private String startDate;
    private String endDate;
    private Calendar calendar;
    private Calendar calendard;
    
    private Bundle bundle1;
    
    /**
     * The fragment now visible in flContent. addOrShowFragment hides it before showing another,
     * and does nothing if the same one is chosen again.
     */
    private Fragment currentFragment;
    
    private ManageFinacial2IncomeChartFragment chartFragment;
    private ManageFinacial2IncomeDetailFragment detailFragment;
    
    /**
     * typeIndex, projectName and projectId are not read or written in this class.
     */
    private int typeIndex;
    private String projectName;
    private int projectId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.avtivity_manage_financial_income);
    }

    @Override
    protected void initView() {
    	FontUtil.markAsIconContainer(back,this);
        // These extras become the arguments of both fragments, so the start and end keys written
        // here are what a fragment receives when it is created.
        bundle1 = getIntent().getExtras();
        // 图表按钮
        mageChart.setOnClickListener(this);
        // 明细按钮
        mageDetail.setOnClickListener(this);
        //月份选择器
        addOrder.setVisibility(View.VISIBLE);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added. The label takes the form "5月", and onClick
        // later parses the number back out of it.
        addOrder.setText(calendar.get(Calendar.MONTH)+1+"月");
        addOrder.setTextColor(getResources().getColor(R.color.blue));
    	
    	dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        
        calendar =  Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天 
        calendar.getTime();
        calendard = Calendar.getInstance();
        // In a 30-day month, calendar holds day 1 and calendard holds day 30, so startDate ends in
        // "-01" and endDate ends in "-30".
        calendard.set(Calendar.DAY_OF_MONTH, calendard.getActualMaximum(Calendar.DAY_OF_MONTH));//获取当前月最后一天
        startDate = dateFormat.format(calendar.getTime());
        endDate = dateFormat.format(calendard.getTime());
        // The range is stored before any fragment exists, so the first chart fragment already sees
        // the current month.
        bundle1.putString("start", startDate);
        bundle1.putString("end", endDate);
        
        Drawable drawableRightDown =getResources().getDrawable(
                R.drawable.month_right);
        // setCompoundDrawables only draws a drawable whose bounds are set, so the bounds are sized
        // to the drawable's minimum size.
        drawableRightDown.setBounds(0, 0, drawableRightDown.getMinimumWidth(),
        		drawableRightDown.getMinimumHeight());
        
        addOrder.setCompoundDrawables(null, null, drawableRightDown, null);

        drawableRightUp = getResources().getDrawable(

                R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(),

        		drawableRightUp.getMinimumHeight());

        drawableRightDownDefalt = getResources().getDrawable(

                R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(),
        		drawableRightDownDefalt.getMinimumHeight());
        
        addOrder.setOnClickListener(this);
        //设置初次显示
        resetColor();
        mageChart.setTextColor(getResources().getColor(R.color.white));
        mageChart.setBackgroundResource(R.color.blue);
        if (chartFragment == null) {
            chartFragment = new ManageFinacial2IncomeChartFragment();
            chartFragment.setArguments(bundle1);
        } 
        // Marks the chart as current before committing, so the first tab switch hides it instead
        // of stacking on top of it.
        currentFragment = chartFragment;
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, chartFragment).commit();
    }

    @Override
    protected void initAct() {
    	// Computes the same current-month range as initView, but only into the fields, not into
    	// bundle1.
    	dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        
        calendar =  Calendar.getInstance();
        calendar.set(java.util.Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天 
        calendar.getTime();
        calendard = Calendar.getInstance();
        calendard.set(Calendar.DAY_OF_MONTH, calendard.getActualMaximum(Calendar.DAY_OF_MONTH));//获取当前月最后一天
        startDate = dateFormat.format(calendar.getTime());
        endDate = dateFormat.format(calendard.getTime());
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.mage_chart:
            resetColor();
            mageChart.setTextColor(getResources().getColor(R.color.white));
            mageChart.setBackgroundResource(R.color.blue);
            if (chartFragment == null) {
                chartFragment = new ManageFinacial2IncomeChartFragment();
                chartFragment.setArguments(bundle1);
            } 
            // Goes through addOrShowFragment, so an existing chart fragment is shown again with
            // its state rather than recreated.
            addOrShowFragment(getSupportFragmentManager().beginTransaction(), chartFragment);
            break;
        case R.id.mage_detail:
            resetColor();
            mageDetail.setTextColor(getResources().getColor(R.color.white));
            mageDetail.setBackgroundResource(R.color.blue);
            if (detailFragment == null) {
                detailFragment = new ManageFinacial2IncomeDetailFragment();
                detailFragment.setArguments(bundle1);
            }
            addOrShowFragment(getSupportFragmentManager().beginTransaction(), detailFragment);
            break;
        case R.id.add_order:
            Intent it = new Intent(this,FMPullDownPopWindow.class);
            it.putExtra("from", "add_order");
            // The label's length shows how many digits the month has: "5月" has length 2, giving
            // "5", while "12月" has length 3, giving "12".
            if(addOrder.getText().length()==2){
                it.putExtra("month", addOrder.getText().toString().substring(0, 1));
            }else{
                it.putExtra("month", addOrder.getText().toString().substring(0, 2));
            }
            
            // The reply is matched by resultCode in onActivityResult, not by this request code.
            startActivityForResult(it, 0);
            break;
        }
    }

    private void resetColor() {
        mageChart.setTextColor(getResources().getColor(R.color.blue));
        mageChart.setBackgroundResource(R.color.white);
        mageDetail.setTextColor(getResources().getColor(R.color.blue));
        mageDetail.setBackgroundResource(R.color.white);
    }

    private void addOrShowFragment(FragmentTransaction transaction,
            Fragment fragment) {
        if (currentFragment == fragment)
            return;
        // A fragment is added once and later only shown or hidden, so switching tabs never
        // destroys it.
        if (!fragment.isAdded()) { // 先判断是否被add过
            transaction.hide(currentFragment).add(R.id.flContent, fragment).commit(); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            transaction.hide(currentFragment).show(fragment).commit(); // 隐藏当前的fragment，显示下一个
        }
        currentFragment = fragment;
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// data is null when the picker closes without sending a result, and then the month stays
		// unchanged.
		if(data == null)
			return;
		switch (resultCode) {
		case 0:
			// If result_month is missing, the label falls back to the current month, using 1–12
			// numbering.
			addOrder.setText(data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH)+1)+"月");
			String year = data.getStringExtra("result_year");
			int month = data.getIntExtra("result_month", (Calendar.getInstance().get(Calendar.MONTH)+1));
			Toast.makeText(this,year+"年"+month+"月",Toast.LENGTH_SHORT).show();
			 // The picked month uses 1–12 numbering, as the label shows, and is passed minus one.
			 // A year that is missing or not numeric makes Integer.valueOf throw.
			 startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year), month-1);
			 endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year), month-1);
			 // Overwrites the range in the shared bundle, so fragments that read it after this
			 // point get the picked month.
			 bundle1.putString("start", startDate);
			 bundle1.putString("end", endDate);
			break;
		default:
			break;
		}
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
    
    
}
