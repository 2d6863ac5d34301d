/*
 * Shows deposit packages in a RecyclerView. Each row shows the amount followed by 豆 and the sale
 * price in 元, and only the first row shows the discount badge. A tap on a row's background passes
 * its position to the listener registered through setOnItemClickListener.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ADDepositsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：推广费列表
 */
public class FMTuiGuangAdapter extends RecyclerView.Adapter<FMTuiGuangAdapter.FMTuiGuangViewHolder> {
    private OnItemClickListener mClickListener;
    /**
     * The empty list is replaced by the constructor argument, so the adapter shares the caller's
     * list rather than copying it.
     */
    private List<ADDepositsBean.ListBean> depositList = new ArrayList<>();

    /**
     * ButterKnife.bind fills these fields through the generated binder, so every listed id must
     * exist in the inflated layout.
     */
    static class FMTuiGuangViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_discount)
        ImageView mIvDiscount;
        @Bind(R.id.rl_standard_bg)
        RelativeLayout mLlChongzhi;
        @Bind(R.id.tv_money)
        TextView mTvMoney;
        @Bind(R.id.tv_real_money)
        TextView mTvRealMoney;

        public FMTuiGuangViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    private Context mContext;

    public FMTuiGuangAdapter(Context context, List<ADDepositsBean.ListBean> depositList) {
        mContext = context;
        this.depositList = depositList;
        mClickListener = mClickListener;

    }

    @Override
    public FMTuiGuangViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; RecyclerView adds
        // the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_tuiguang_detail, parent, false);
        return new FMTuiGuangViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FMTuiGuangViewHolder holder, final int position) {
        // Visibility is set in both branches because holders are reused; otherwise a holder first
        // bound at position 0 would keep its badge when rebound at position 5.
        if (position == 0) {
            holder.mIvDiscount.setVisibility(View.VISIBLE);
        } else {
            holder.mIvDiscount.setVisibility(View.GONE);
        }
        holder.mTvMoney.setText(depositList.get(position).getAmount() + "豆");
        holder.mTvRealMoney.setText("售价:" + depositList.get(position).getPayAmount() + "元");
        // The listener is rebuilt on each bind so it reports the holder's current position.
        holder.mLlChongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no listener until setOnItemClickListener is called, so taps before then
                // do nothing.
                if (mClickListener != null)
                    mClickListener.onItemClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return depositList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
