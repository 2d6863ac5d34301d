/*
 * Month calendar view: a ViewSwitcher holds two TableLayout pages, and each month change refills
 * the hidden page from mCurrentMonth and slides it in left or right according to mMoveToNextMonth.
 * mCurrentMonth works as a shared cursor, because fillCalendarView moves its day through the month
 * while building cells, so callers reset it to the 1st. A tap on a day recolours both pages,
 * rebuilds mDateSelected from the tapped number and the header text, and passes it to the
 * registered listener.
 */
package com.pelmetro.library.views.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.pelmetro.library.R;
import com.pelmetro.library.utils.FontUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MDatePicker extends LinearLayout {

	/**
	 * Month labels are indexed by Calendar.MONTH, from 0 to 11, and joined with the year in the
	 * header.
	 */
	private final String[] mMonths;
	private ViewSwitcher mViewSwitcher;
	private RelativeLayout mMonthIndicator;
	private Animation mInAnimationLastMonth;
	private Animation mOutAnimationLastMonth;
	private Animation mInAnimationNextMonth;
	private Animation mOutAnimationNextMonth;
	private Calendar mCurrentMonth = Calendar.getInstance();
	private Context mContext;
	private List<View> dayView;
	private TableLayout calendar;
	private Calendar mDateSelected = Calendar.getInstance(); // mDateSelected是用户选择的日期
	private TextView mPreviousSelectedDate;
	/**
	 * The arrow handler sets this flag and goToDate reads it to choose the slide direction; it
	 * stays false until the forward arrow is pressed.
	 */
	private boolean mMoveToNextMonth = false;
	private TextView month_and_year;
	
	private TextView left;
	private TextView right;
	private TableRow week;

	public interface OnDateSelectedListener {
		public void onDateSelected(Calendar dateSelected);
	}

	private OnDateSelectedListener mDateSelectedListener;

	public void setOnDateSelectedListener(
			OnDateSelectedListener dateSelectedListener) {
		mDateSelectedListener = dateSelectedListener;
	}

	public MDatePicker(Context context) {
		super(context);
		// mMonths is loaded before init because init builds both pages, and fillCalendarView
		// indexes mMonths for the header.
		mMonths = getResources().getStringArray(R.array.months);
		init(context);
		dayView=new ArrayList<View>();
	}

	public MDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		mMonths = getResources().getStringArray(R.array.months);
		init(context);
		dayView=new ArrayList<View>();
	}

	private void init(Context context) {
		mContext = context;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_date_picker, this);
		mMonthIndicator = (RelativeLayout) findViewById(R.id.month_indicator);
        month_and_year = (TextView) mMonthIndicator.findViewById(R.id.month_and_year);
		
		
		left = (TextView) findViewById(R.id.last_month);
		right= (TextView) findViewById(R.id.next_month);
		left.setOnClickListener(ChangeMonthListener);
		right.setOnClickListener(ChangeMonthListener);
        FontUtil.markAsIconContainer(left, context);
        FontUtil.markAsIconContainer(right, context);
        // 将时间设置成月的第一天，便于初始化
		mCurrentMonth.set(Calendar.DATE, 1);
		mViewSwitcher = (ViewSwitcher) findViewById(R.id.calendar_switcher);
		// Two pages let one be refilled offscreen while the other is visible; both start with the
		// current month.
		mViewSwitcher.addView(getCalendarView());
		mViewSwitcher.addView(getCalendarView());
		// 滚动动画
		mInAnimationLastMonth = AnimationUtils.loadAnimation(mContext,
				R.anim.slide_left_in);
		mOutAnimationLastMonth = AnimationUtils.loadAnimation(mContext,
				R.anim.slide_right_out);
		mInAnimationNextMonth = AnimationUtils.loadAnimation(mContext,
				R.anim.slide_right_in);
		mOutAnimationNextMonth = AnimationUtils.loadAnimation(mContext,
				R.anim.slide_left_out);

	}

	private View.OnClickListener ChangeMonthListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			TextView v1 = (TextView) v;
			// The arrows are told apart by their tag string, so any tag other than "last_month"
			// moves forward one month.
			if (v1.getTag().equals("last_month")) {
				mCurrentMonth.add(Calendar.MONTH, -1);
				mMoveToNextMonth = false;
			} else {
				mCurrentMonth.add(Calendar.MONTH, 1);
				mMoveToNextMonth = true;
			}
			// 考虑到界面的复用
			TableLayout calendar = (TableLayout) mViewSwitcher.getNextView();
			fillCalendarView(calendar);
			goToDate(mCurrentMonth.getTime());
			Log.i("Info", "--选择月-v.geetTag()---"+v1.getTag()+"---mCurrentMonth.getTime()-->"+ mCurrentMonth.getTime());
		}
	};

	/**
	 * Refills the other page with the month of the given date and shows it. The slide direction
	 * comes from the last arrow pressed.
	 */
	public void goToDate(Date date) {
		// Only the month and year of date matter, because the day is forced to 1 before filling.
		mCurrentMonth.setTime(date);
		mCurrentMonth.set(Calendar.DATE, 1);
		fillCalendarView((TableLayout) mViewSwitcher.getNextView());
		// fillCalendarView leaves mCurrentMonth on the last day of the month, so it is put back on
		// the 1st before the next arrow adds or subtracts a month.
		mCurrentMonth.set(Calendar.DATE, 1);
		if (mMoveToNextMonth) {
			mViewSwitcher.setInAnimation(mInAnimationNextMonth);
			mViewSwitcher.setOutAnimation(mOutAnimationNextMonth);
		} else {
			mViewSwitcher.setInAnimation(mInAnimationLastMonth);
			mViewSwitcher.setOutAnimation(mOutAnimationLastMonth);
		}
		mViewSwitcher.showNext();
	}


	private View getCalendarView() {
	    calendar = new TableLayout(mContext);
		calendar.setStretchAllColumns(true);
		return fillCalendarView(calendar);
	}

	/**
	 * 组装日历控件对象，同时绑定日历Tag
	 */
	private View fillCalendarView(final TableLayout calendar) {
		
		calendar.removeAllViews();
		// 从月的第一天开始排列，前一次填充会把日期留在月末
		mCurrentMonth.set(Calendar.DATE, 1);
		// 日历表格左上角第一个日期位于星期中的第几天
		int dayOfFirstDayOfWeek = mCurrentMonth.get(Calendar.DAY_OF_WEEK) - 1;
		//当前月中属于第几周
		int maxweeks = mCurrentMonth.get(Calendar.WEEK_OF_MONTH) - 1;
		if( (dayOfFirstDayOfWeek == 0) && (mCurrentMonth.get(Calendar.MONTH) == Calendar.JANUARY)){
			maxweeks = 1;
		}
		// cl is a copy, so stepping back a month to read that month's length does not move
		// mCurrentMonth. Columns start with Sunday, since DAY_OF_WEEK minus 1 gives 0 for Sunday.
		// The first leading cell is the previous month's length minus that offset plus 1: a month
		// starting on Wednesday (offset 3) after a 30-day month shows 28, 29 and 30 in the first
		// three cells.
		Calendar cl = (Calendar) mCurrentMonth.clone();
		// 得到上一个月信息
		cl.add(mCurrentMonth.MONTH, -1);
		// 处理日历头
		int numOfDaysInLastMonth = cl.getActualMaximum(Calendar.DAY_OF_MONTH)
				- dayOfFirstDayOfWeek + 1;

		// 处理月份标题
        ((TextView)mMonthIndicator.findViewById(R.id.month_and_year)).setText(mMonths[mCurrentMonth.get(Calendar.MONTH)] + " "  + mCurrentMonth.get(Calendar.YEAR));
        Log.i("Info","---设置month_and_year-----》mCurrentMonth.get(Calendar.YEAR)--"+mCurrentMonth.get(Calendar.YEAR)+"--mMonths[mCurrentMonth.get(Calendar.MONTH)]--"+mMonths[mCurrentMonth.get(Calendar.MONTH)]);
		// 表格布局生成
		int dayOfMonth = 1;
		int nextMonthDay = 1;
		week = new TableRow(mContext);
		TableRow.LayoutParams lp = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
		lp.weight = 1;
		// At most six rows are built, and the loop stops once every day of the month is placed, so
		// a month that fits in five rows gets five.
		for (int w = 0; w < 6 && dayOfMonth <= mCurrentMonth.getActualMaximum(Calendar.DATE); w++) {
			week = new TableRow(mContext);
			for (int d = 0; d < 7; d++) {
				TextView date = new TextView(mContext);
				date.setLayoutParams(lp);
				date.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
				date.setGravity(Gravity.CENTER);
				date.setTextSize(13);
				date.setTextColor(mContext.getResources().getColor(R.color.black4));
				// 控制是否是本月的
				if (d < dayOfFirstDayOfWeek && dayOfMonth == 1) {
					// 设置日期
					date.setText(String.valueOf(numOfDaysInLastMonth));
					// Leading cells from the previous month get text and a tag but no click
					// listener, so they cannot be selected.
					date.setTag(String.valueOf(numOfDaysInLastMonth++));
				} else if (dayOfMonth > mCurrentMonth
						.getActualMaximum(Calendar.DATE)) {
					// Trailing cells after the month's last day count 1, 2 and so on into the next
					// month, and they get no click listener either.
					date.setText(String.valueOf(nextMonthDay));
					date.setTag(String.valueOf(nextMonthDay++));
				} else {
					date.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
					// The cursor moves to this day so that isToday can test it; after the loop,
					// mCurrentMonth sits on the month's last day.
					mCurrentMonth.set(Calendar.DATE, dayOfMonth);
					date.setOnClickListener(dayClickedListener);

					// 默认是判断仅选择的是今天
					if (isToday(mCurrentMonth)) {
						// Today's cell takes precedence over the stored selection; whichever of
						// the two matches becomes mPreviousSelectedDate.
						mPreviousSelectedDate = date;
						date.setBackgroundColor(mContext.getResources().getColor(R.color.black4));
					} else if (mDateSelected.get(Calendar.YEAR) == mCurrentMonth
							.get(Calendar.YEAR)
							&& mDateSelected.get(Calendar.MONTH) == mCurrentMonth
							.get(Calendar.MONTH)
							&& mDateSelected.get(Calendar.DATE) == dayOfMonth) { // mDateSelected是用户选择的日期
						mPreviousSelectedDate = date;
						date.setBackgroundColor(mContext.getResources().getColor(R.color.blue));
					}
					date.setText(String.valueOf(dayOfMonth));
					// Text and tag both hold the day number as a string, and the tap handler reads
					// the text.
					date.setTag(String.valueOf(dayOfMonth++));
					// Columns 0 and 6 each get their own text colour, and the other columns use
					// black2.
					if(d==0){
						date.setTextColor(Color.parseColor("#D73C10"));
					}else if(d==6){
						date.setTextColor(Color.parseColor("#009EF7"));
					}else{
						date.setTextColor(mContext.getResources().getColor(R.color.black2));
					}
				}
				date.setPadding(0, 8, 0, 8);
				// 加入到星期中
				week.addView(date);
			}

			// 加入到日历表中
			calendar.addView(week);
		}

		return calendar;
	}

	/**
	 * Compares year, month and day of month with the current date, ignoring the time of day.
	 */
	private boolean isToday(Calendar calendar) {
		Calendar today = Calendar.getInstance();
		return (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
				&& calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) && calendar
				.get(Calendar.DATE) == today.get(Calendar.DATE));
	}

	/**
	 * 用于返回选择日期
	 */
	private View.OnClickListener dayClickedListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			//设置点击背景颜色，改变的是textview的颜色，以支持字体颜色的改变
			String tag =(String) v.getTag();
			// Every cell in both pages is reset to white before the tapped one is marked blue, so
			// only one cell stays highlighted.
			for (int k = 0; k < mViewSwitcher.getChildCount(); k++) {
				TableLayout tbLayout = (TableLayout) mViewSwitcher.getChildAt(k);
				for (int i = 0; i < tbLayout.getChildCount(); i++) {
					TableRow tbRow = (TableRow) tbLayout.getChildAt(i);
					for (int j = 0; j < tbRow.getChildCount(); j++) {
						TextView dayTvView =  (TextView)tbRow.getChildAt(j);
						((TextView)tbRow.getChildAt(j)).setBackgroundColor(mContext.getResources().getColor(R.color.white));
						dayTvView.invalidate();
						dayTvView.setPadding(0, 8, 0, 8);
						mPreviousSelectedDate.setPadding(0, 8, 0, 8);

					}
				}
			}
			v.setBackgroundColor(mContext.getResources().getColor(R.color.blue));
			
			
			v.setPadding(0, 8, 0, 8);
			// parseInt can read the text because only current-month cells, whose text is a bare
			// day number, carry this listener.
			int selectedDay = Integer.parseInt(((TextView) v).getText()
					.toString());

			mPreviousSelectedDate.setPadding(0, 8, 0, 8);
			
			//得到上面的月份
			String[] values = month_and_year.getText().toString().split(" ");
			Log.i("Info", "---month_and_year.getText()--->"+month_and_year.getText()+"---values[]----->"+values[0].toString()+"--values[1]"+values[1]);
			//值设置
			if(values[0].toString().length()==2){//月份不为双位数
				mDateSelected.set(Calendar.MONTH,Integer.parseInt(values[0].toString().substring(0,1)));
			}else if(values[0].toString().length()==3){//为双位数
				mDateSelected.set(Calendar.MONTH,Integer.parseInt(values[0].toString().substring(0,2)));
			}
			mDateSelected.set(Calendar.YEAR,Integer.parseInt(values[1]));
			mDateSelected.set(Calendar.DATE, selectedDay);
			
			mPreviousSelectedDate = (TextView) v;

			if (mDateSelectedListener != null) {
				// The listener receives the mDateSelected instance itself, which later taps change
				// in place.
				mDateSelectedListener.onDateSelected(mDateSelected);
			}
		}

	};
}
