/*
 * Shows a list of CutProjectListBean rows, each with a project name label that can be hidden, a
 * housing alias and a delete icon. The adapter keeps the list reference the caller passes in and
 * does not copy it. A tap on a row's delete icon removes that entry from the shared list and calls
 * notifyDataSetChanged. getCount then shrinks and the caller's own list reflects the removal.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.outhouse.CutProjectListBean;

import java.util.List;

public class PurposeChooseAdapter extends BaseAdapter {

    private Context context;
    /**
     * The list is owned by the caller. Rows are deleted from it in place, so the adapter and the
     * caller always see the same contents.
     */
    private List<CutProjectListBean> listother;

    public PurposeChooseAdapter(Context context, List<CutProjectListBean> listother) {
        this.context = context;
        this.listother = listother;

    }

    @Override
    public int getCount() {
        // The count is read live from the list, so after a delete it drops by one (3 entries
        // become 2) without any other bookkeeping.
        return listother.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // This is the holder pattern. A new row is inflated and its three views are looked up
        // once, then stored with setTag; a recycled row reuses its cached holder.
        ViewHoulder viewHoulder;
        if (convertView == null) {
            viewHoulder = new ViewHoulder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cut_choose_hou, null);
            viewHoulder.cut_choose_pro_name = (TextView) convertView.findViewById(R.id.cut_choose_pro_name);
            viewHoulder.cut_choose_hou_name = (TextView) convertView.findViewById(R.id.cut_choose_hou_name);
            viewHoulder.delete_iv = (ImageView) convertView.findViewById(R.id.delete_cut_choose);
            convertView.setTag(viewHoulder);
        } else {
            viewHoulder = (ViewHoulder) convertView.getTag();
        }
        // TextUtils.isEmpty treats both null and "" as empty, so the label is hidden in either
        // case. Because rows are recycled, the else branch must set VISIBLE again.
        if (TextUtils.isEmpty(listother.get(position).getProjectName())) {
            viewHoulder.cut_choose_pro_name.setVisibility(View.GONE);
        } else {
            viewHoulder.cut_choose_pro_name.setVisibility(View.VISIBLE);
            viewHoulder.cut_choose_pro_name.setText(listother.get(position).getProjectName());
        }
        viewHoulder.cut_choose_hou_name.setText(listother.get(position).getHousingAliases());
        // A new listener is attached on every bind, replacing the one left from the row's previous
        // position, so the captured position matches the row being shown.
        viewHoulder.delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listother.remove(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    private static class ViewHoulder {
        TextView cut_choose_pro_name;
        TextView cut_choose_hou_name;
        ImageView delete_iv;
    }
}
