/*
 * Shows city search results as text rows. Each row's click handler captures its SortModel and,
 * once a listener is set, passes the city's name and its number as the code.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.SortModel;

import java.util.List;

/**
 * Function:城市搜索结果; a tapped row hands its name and code to the listener.
 */
public class NewAdapter extends BaseAdapter {
    private List<SortModel> list;
    private Context context;
    /**
     * Optional and null until setOnCityChooseListener is called; until then, taps do nothing.
     */
    private OnCityChooseListener listener;

    public NewAdapter(List<SortModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnCityChooseListener(OnCityChooseListener l) {
        listener = l;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so each click handler is bound to the model of its
        // own position.
        View view = View.inflate(context, R.layout.simple_text, null);
        TextView tv = (TextView) view.findViewById(R.id.sp_text);
        final SortModel model = list.get(position);
        tv.setText(model.name);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The model's number field is passed as the code argument.
                    listener.onChoose(model.name, model.number);
                }
            }
        });
        return view;
    }

    public interface OnCityChooseListener {
        void onChoose(String name, String code);
    }
}
