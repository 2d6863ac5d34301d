/*
 * Shows house-type entries in a RecyclerView, each with an image, an alias and edit and delete
 * buttons. onBindViewHolder loads the picture from a URI built from the entry's picture path and
 * tags both buttons with the row position. The adapter itself is the click listener for those
 * buttons and passes each click to the caller's listener, which tells edit from delete by the view
 * and finds the row from its tag.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.HzLocalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 户型
 */
public class PubHzListAdapter extends RecyclerView.Adapter<PubHzListAdapter.ViewHolder> implements View.OnClickListener{

    private Context context;
    private LayoutInflater mInflater;
    /**
     * The empty list is replaced by the constructor argument, which is used as given.
     */
    private List<HzLocalBean> mLocalBeen = new ArrayList<>();
    private MyClickListener mListener;

    public PubHzListAdapter(Context context, List<HzLocalBean> localBeen, MyClickListener listener) {
        this.context = context;
        this.mLocalBeen = localBeen;
        this.mListener = listener;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mLocalBeen.size();
    }

    @Override
    public PubHzListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params,
        // while RecyclerView does the attaching itself.
        View view = mInflater.inflate(R.layout.item_pub_hzlist, viewGroup,false);
        //实例化viewholder
        return new PubHzListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PubHzListAdapter.ViewHolder viewHolder, int position) {
        // The entry's picture path is appended to a fixed base address to form the image URI.
        Uri uri = Uri.parse("https://oss.example" + mLocalBeen.get(position).getPic());
        viewHolder.mImg.setImageURI(uri);
        viewHolder.hzNum.setText(mLocalBeen.get(position).getHouseAliea());

        viewHolder.hzEdit.setOnClickListener(this);
        viewHolder.hzDelete.setOnClickListener(this);

        viewHolder.hzEdit.setTag(position);
        viewHolder.hzDelete.setTag(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView mImg;
        TextView hzNum;
        TextView hzEdit;
        TextView hzDelete;

        public ViewHolder(View view) {
            super(view);
            mImg = (SimpleDraweeView) view.findViewById(R.id.fiv);
            hzNum = (TextView) view.findViewById(R.id.hzNum);
            hzEdit = (TextView) view.findViewById(R.id.hzEdit);
            hzDelete = (TextView) view.findViewById(R.id.hzDelete);
        }
    }

    @Override
    public void onClick(View view) {
        // The listener is called without a null check, so the constructor must be given one.
        mListener.clickListener(view);
    }


    public interface MyClickListener {
        void clickListener(View v);
    }

}
