/*
 * Fills a grid with city names, one cell per SortModel, reusing recycled cells.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.SortModel;

import java.util.List;

/**
 * 热门城市格子：每格显示一个城市名
 */
public class HotCityAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference, and it must be non-null because getCount calls size directly.
     */
    private List<SortModel> mCities;

    public HotCityAdapter(Context context, List<SortModel> cities) {
        mContext = context;
        mCities = cities;
    }

    @Override
    public int getCount() {
        return mCities.size();
    }

    @Override
    public Object getItem(int position) {
        return mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against parent with attach set to false, so the cell gets the grid's layout
            // params without being added twice.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hot_city_grid, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_hot_city_name)).setText(mCities.get(position).name);
        // The name is set on every call, so a recycled cell always shows the city for its current
        // position.
        return convertView;
    }
}
