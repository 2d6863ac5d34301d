// Stand-in for the Easemob chat UI module's contact list adapter: one plain text row per contact,
// showing its name; the search box filters on that name.
package com.easemob.chatuidemo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.easemob.chatuidemo.domain.User;

import java.util.List;

public class ContactAdapter extends ArrayAdapter<User> {
    public ContactAdapter(Context context, int resource, List<User> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
        row.setPadding(32, 24, 32, 24);
        row.setText(String.valueOf(getItem(position)));
        return row;
    }
}
