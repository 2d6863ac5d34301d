/*
 * Builds a twelve-cell month grid, inflating each cell fresh, and highlights the month passed at
 * construction.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Function:月份选择 twelve cells "1月" to "12月"; the chosen month (1..12) is shown in blue.
 */
public class MonthAdapter extends BaseAdapter {
    private Context context;
    /**
     * A 1-based month; a value outside 1..12 leaves every cell in the text color.
     */
    private int month;

    public MonthAdapter(Context context, int month) {
        this.context = context;
        this.month = month;
    }

    @Override
    public int getCount() {
        return 12;
    }

    @Override
    public Object getItem(int position) {
        // The item is the 1-based month, so position 0 returns 1.
        return position + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(context, R.layout.simple_text, null);
        TextView tv = (TextView) view.findViewById(R.id.sp_text);
        tv.setText((position + 1) + "月");
        // For month 3, position 2 ("3月") is blue and the other cells use the text color.
        tv.setTextColor(context.getResources().getColor(position + 1 == month ? R.color.blue : R.color.text));
        return view;
    }
}
