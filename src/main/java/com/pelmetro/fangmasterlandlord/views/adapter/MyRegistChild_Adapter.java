/*
 * Lists child levels by name with a fixed suffix character. The row whose index was passed to
 * setSeclection is marked in blue with a checked icon, and all other rows are gray. clickTemp
 * starts at -1, so no row is marked until a position is set.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.MyChildNumBean;

import java.util.List;

public class MyRegistChild_Adapter extends BaseAdapter {

    private List<MyChildNumBean> mList;
    private Context mContext;
    public MyRegistChild_Adapter(List<MyChildNumBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }
    private  int  clickTemp = -1;
    /**
     * Only stores the index. The caller must call notifyDataSetChanged before the marking changes
     * on screen.
     */
    public void setSeclection(int  position){
        clickTemp = position;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers must read items from their own list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new view on every call and ignores convertView, so no view state carries over
        // between rows.
        convertView = View.inflate(mContext, R.layout.regist_item_checkerole,null);
        TextView tv = (TextView) convertView.findViewById(R.id.regist_item_name);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.regist_item_icon);
        tv.setText(mList.get(position).getName()+"级");
        if(clickTemp == position){
            tv.setTextColor(mContext.getResources().getColor(R.color.blue));
            imageView.setImageResource(R.drawable.gouxuan_dengji_zhuang);
        }else{
            tv.setTextColor(mContext.getResources().getColor(R.color.gray_normal));
            imageView.setImageResource(R.drawable.gouxuan__gray_);
        }
        return convertView;
    }
}
