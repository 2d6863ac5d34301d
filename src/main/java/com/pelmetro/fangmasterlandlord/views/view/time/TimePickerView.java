package com.pelmetro.fangmasterlandlord.views.view.time;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.time.doubletime.NumericWheelAdapter;
import com.pelmetro.fangmasterlandlord.views.view.time.doubletime.OnWheelChangedListener;
import com.pelmetro.fangmasterlandlord.views.view.time.doubletime.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * Bottom date/time picker: year, month, day, hour, minute and second wheels (setType picks which
 * show), inside the layout given to setLayoutRes, whose R.id.timepicker holds the wheels. The
 * layout's own buttons call returnData, which reports the wheels' time, and dismiss.
 */
public class TimePickerView extends Dialog {

    public interface OnTimeSelectListener {
        /**
         * v is the view the picker was shown for; show() names none, so it is null.
         */
        void onTimeSelect(Date date, View v);
    }

    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final WheelView[] wheels = new WheelView[6];
    private final NumericWheelAdapter[] adapters = new NumericWheelAdapter[6];

    private TimePickerView(final Builder builder) {
        super(builder.context);
        listener = builder.listener;
        startDate = builder.startDate;
        endDate = builder.endDate;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        LinearLayout timepicker = (LinearLayout) view.findViewById(R.id.timepicker);
        int[][] ranges = {{startDate.get(Calendar.YEAR), endDate.get(Calendar.YEAR)}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(builder.context);
            adapters[i] = new NumericWheelAdapter(ranges[i][0], ranges[i][1], LABELS[i]);
            wheels[i].setAdapter(adapters[i]);
            wheels[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            if (builder.hasDividerColor) {
                wheels[i].setDividerColor(builder.dividerColor);
            }
            timepicker.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        for (int i = 0; i < 2; i++) {
            wheels[i].setCurrentItem(adapters[i].indexOf(field(date, i)));
        }
        updateDays();
        for (int i = 2; i < wheels.length; i++) {
            wheels[i].setCurrentItem(adapters[i].indexOf(field(date, i)));
        }
        OnWheelChangedListener monthChanged = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays();
            }
        };
        wheels[0].addChangingListener(monthChanged);
        wheels[1].addChangingListener(monthChanged);
        View title = view.findViewById(R.id.pick_title);
        if (builder.titleColor != null && title instanceof TextView) {
            ((TextView) title).setTextColor(builder.titleColor);
        }
        if (builder.customListener != null) {
            builder.customListener.customLayout(view);
        }
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The calendar field shown by wheel i, months counted from 1.
     */
    private static int field(Calendar calendar, int i) {
        return calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0);
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(adapters[0].getValue(wheels[0].getCurrentItem()), wheels[1].getCurrentItem(), 1);
        adapters[2] = new NumericWheelAdapter(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), LABELS[2]);
        wheels[2].setAdapter(adapters[2]);
    }

    /**
     * Reports the wheels' time, kept within the range of setRangDate, to OnTimeSelectListener.
     */
    public void returnData() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        for (int i = 0; i < wheels.length; i++) {
            calendar.set(FIELDS[i], adapters[i].getValue(wheels[i].getCurrentItem()) - (i == 1 ? 1 : 0));
        }
        if (calendar.before(startDate)) {
            calendar.setTimeInMillis(startDate.getTimeInMillis());
        } else if (calendar.after(endDate)) {
            calendar.setTimeInMillis(endDate.getTimeInMillis());
        }
        if (listener != null) {
            listener.onTimeSelect(calendar.getTime(), null);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private int layoutRes = R.layout.pickerview_custom_time;
        private CustomListener customListener;
        private boolean[] type = {true, true, true, false, false, false};
        private boolean hasDividerColor;
        private int dividerColor;
        private Integer titleColor;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /**
         * The first and last time the picker offers; every caller gives them.
         */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /**
         * The picker's layout; it must hold a LinearLayout R.id.timepicker for the wheels. The
         * listener gets the inflated layout to set up its own views.
         */
        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        /**
         * Which of year, month, day, hour, minute and second show.
         */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /**
         * Every item carries its label (年, 月, ...), which is what false asks for.
         */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.hasDividerColor = true;
            this.dividerColor = dividerColor;
            return this;
        }

        /**
         * Colour of the layout's R.id.pick_title.
         */
        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
