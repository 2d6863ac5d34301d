/*
 * Feeds a list view from a raw list whose items are either maps or plain values. getView inflates
 * a new simple_text row for every position and formats each item by its runtime type.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

import java.util.List;
import java.util.Map;

/**
 * Function:功能说明 items of the help list as they came from JSON: an object shows its "title" and
 * "content", anything else its text.
 */
public class FuctionAdapter extends BaseAdapter {
    private Context context;
    /**
     * Raw list, so entries may be Maps or any other object; getView checks each one with
     * instanceof.
     */
    private List list;

    public FuctionAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list instead of throwing.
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
        // convertView is ignored, so every call inflates a new row.
        View view = View.inflate(context, R.layout.simple_text, null);
        TextView tv = (TextView) view.findViewById(R.id.sp_text);
        Object item = list.get(position);
        if (item instanceof Map) {
            Map map = (Map) item;
            Object content = map.get("content");
            // Content goes on a second line only when the map has one: title "A" with content "B"
            // gives "A\nB", and title "A" alone gives "A".
            tv.setText(map.get("title") + (content == null ? "" : "\n" + content));
        } else {
            tv.setText(String.valueOf(item));
        }
        return view;
    }
}
