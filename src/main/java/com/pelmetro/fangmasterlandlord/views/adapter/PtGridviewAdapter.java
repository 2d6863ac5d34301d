/*
 * Backs a grid of checkbox items, one per list entry, whose checked state comes from a
 * position-keyed map that the caller supplies. Each checkbox is tagged with its position, and
 * clicks are forwarded to the caller's listener, which reads the tag to know which entry was
 * tapped.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.PubInitBean;

import java.util.HashMap;
import java.util.List;

/**
 * Gridview适配器
 */
public class PtGridviewAdapter extends BaseAdapter implements View.OnClickListener{

    private List<PubInitBean.ListItem> mCoommomPt;
    private PtGridviewAdapter.MyClickListener mListener;
    //存放被选中的值
    private HashMap<Integer, Boolean> isSelected;
    /**
     * A field rather than a local, so it holds whichever holder getView handled last.
     */
    private GridviewViewHolder holder;

    public PtGridviewAdapter(List<PubInitBean.ListItem> coommomPt, PtGridviewAdapter.MyClickListener listener, HashMap<Integer, Boolean> isSelected) {
        mCoommomPt = coommomPt;
        this.mListener = listener;
        this.isSelected = isSelected;
    }

    public static class GridviewViewHolder {
        public CheckBox mCbText;
    }

    @Override
    public int getCount() {
        return mCoommomPt.size();
    }

    @Override
    public Object getItem(int position) {
        return mCoommomPt.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            holder = new GridviewViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_ptss_item, null);
            holder.mCbText = (CheckBox) convertView.findViewById(R.id.cb_text);
            convertView.setTag(holder);
        } else {
            holder = (GridviewViewHolder) convertView.getTag();
        }
        holder.mCbText.setText(mCoommomPt.get(position).getContendt());

        //设置被选中的项
        if (1 == mCoommomPt.get(position).savestatus) {
            holder.mCbText.setChecked(true);
        }
        holder.mCbText.setOnClickListener(this);
        // The tag carries the position, so the shared onClick handler and the listener behind it
        // can tell the entries apart.
        holder.mCbText.setTag(position);

        // The map decides the checked state that is shown; its Boolean is unboxed here, so every
        // position needs an entry.
        holder.mCbText.setChecked(isSelected.get(position));

        return convertView;
    }

    @Override
    public void onClick(View v) {
        mListener.clickListener(v);
    }

    public interface MyClickListener{
        void clickListener(View v);
    }
    
}
