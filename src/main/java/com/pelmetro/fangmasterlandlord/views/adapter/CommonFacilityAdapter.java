/*
 * Shows facility items as rows with check boxes and keeps each item's selection in its savestatus
 * field, where 1 means checked. A comma-separated preset string marks items as selected the first
 * time each is shown. After that, savestatus alone drives the check box, and a tap on the row
 * flips both.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.PubInitBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CommonFacilityAdapter extends BaseAdapter {
    private Context mContext;
    private List<PubInitBean.ListItem> mCoommomPt;
    private String mMStr_compt;
    /**
     * Items whose preset has already been applied; without it, a row scrolled back into view would
     * re-check an item the user had unchecked.
     */
    private final Set<PubInitBean.ListItem> mPresetApplied = new HashSet<>();
    public CommonFacilityAdapter(Context context, List<PubInitBean.ListItem> coommomPt,String MStr_compt){
        this.mContext = context;
        this.mCoommomPt = coommomPt;
        this.mMStr_compt = MStr_compt;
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
        final ComPtViewHolder holder;
        if(convertView==null){
            holder = new ComPtViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ptss_item,null);
            holder.mPtText = (TextView) convertView.findViewById(R.id.pt_text);
            holder.mPtLayout = (RelativeLayout) convertView.findViewById(R.id.pt_layout);
            holder.mPtCheck = (CheckBox) convertView.findViewById(R.id.pt_check);
            convertView.setTag(holder);

        }else{
            holder = (ComPtViewHolder) convertView.getTag();
        }
        holder.mPtText.setText(mCoommomPt.get(position).getContendt());
        //设置公共配套回显状态
        if(!TextUtils.isEmpty(mMStr_compt) && mPresetApplied.add(mCoommomPt.get(position))){
            // Splits the preset on commas and checks the item if its content contains any part, so
            // a part "A" matches both "A" and "AB".
            String[] strings = mMStr_compt.split("\\,");
            for(int i=0;i<strings.length;i++){

                if(mCoommomPt.get(position).contendt.contains(strings[i])){
                    holder.mPtCheck.setChecked(true);
                    mCoommomPt.get(position).setSavestatus(1);
                }
            }
        }
        //设置状态进行判断
        if(mCoommomPt.get(position).savestatus==1){
            holder.mPtCheck.setChecked(true);
        }else {
            holder.mPtCheck.setChecked(false);
        }
        // Tapping anywhere on the row toggles the box and writes the new state back to the item,
        // so it survives recycling.
        holder.mPtLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(holder.mPtCheck.isChecked()){
                    holder.mPtCheck.setChecked(false);
                    mCoommomPt.get(position).setSavestatus(0);
                }else {
                    holder.mPtCheck.setChecked(true);
                    mCoommomPt.get(position).setSavestatus(1);
                }

            }
        });
        return convertView;
    }

    static class ComPtViewHolder {
        TextView mPtText;
        CheckBox mPtCheck;
        RelativeLayout mPtLayout;
    }

}
