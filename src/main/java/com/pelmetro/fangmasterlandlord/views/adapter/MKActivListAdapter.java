/*
 * Shows a list of marketing activities, one row per ResultListBean, and routes each row's actions.
 * getView recycles rows through a ViewHolder kept in the view's tag, fills in the title and date
 * range, and rewires the click handlers for the current position on every call. The detail area
 * starts MkSelectActivityInfo with the item and its formatted fields as extras. Copy and share go
 * to the caller's MyClickListener, and delete opens a confirmation dialog whose confirm button
 * calls deleteHouse. A successful delete removes the item from the shared list and refreshes the
 * adapter.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.views.activity.MkSelectActivityInfo;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.MKActiviListBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 营销活动列表
 */

public class MKActivListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Receives copy and share clicks; the adapter never handles those itself.
     */
    private MyClickListener mListener;

    /**
     * Held by reference, not copied, so deleteHouse removes items from the caller's list too.
     * After changing the list itself, the caller must call notifyDataSetChanged.
     */
    private List<MKActiviListBean.ResultListBean> list;
    private boolean flag;
    private List<String> mContentList;

    public MKActivListAdapter(Context context, MyClickListener clickListener, List<MKActiviListBean.ResultListBean> list) {
        mContext = context;
        mListener = clickListener;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null; the constructor does not check it.
        return list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MKActivListAdapter.ViewHolder holder;
        // A null convertView means a fresh row. Otherwise the holder stored in its tag is reused,
        // and only the contents and listeners are refreshed.
        if (convertView == null) {
            // Inflated without a parent, so the layout_ attributes on the XML root are not
            // applied.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mk_end_fragment, null);
            holder = new MKActivListAdapter.ViewHolder(convertView);
            // The constructor has already bound these fields through ButterKnife; these lookups
            // assign the same ids again.
            holder.mHouseName = (TextView) convertView.findViewById(R.id.house_name);
            holder.mActivData = (TextView) convertView.findViewById(R.id.activ_data);
            holder.mRlNameDetail = (LinearLayout) convertView.findViewById(R.id.rl_name_detail);
            holder.mIvHouseDetail = (ImageView) convertView.findViewById(R.id.iv_house_detail);
            holder.mIvCopy = (ImageView) convertView.findViewById(R.id.iv_copy);
            holder.mIvShare = (ImageView) convertView.findViewById(R.id.iv_share);
            holder.mIvDelet = (ImageView) convertView.findViewById(R.id.iv_delet);
            // Storing the holder in the tag is what lets the else branch find it on recycled rows.
            convertView.setTag(holder);
        } else {
            holder = (MKActivListAdapter.ViewHolder) convertView.getTag();
        }

        final MKActiviListBean.ResultListBean resultListBean = list.get(position);
        holder.mHouseName.setText(list.get(position).getTitle());
        // Begin and end are each read as milliseconds through Long.valueOf before formatting. The
        // same conversion is repeated for the extras below.
        holder.mActivData.setText(TimeDateUtils.fromatPointTimeFormMs(Long.valueOf(list.get(position).getBeginDate()))
                + " — " + TimeDateUtils.fromatPointTimeFormMs(Long.valueOf(list.get(position).getEndDate())));

        // Listeners are replaced on every call, because a recycled row still carries handlers for
        // the position it showed before. Each new handler captures this call's position.
        holder.mRlNameDetail.setOnClickListener(new View.OnClickListener() {//详情
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MkSelectActivityInfo.class);
                // The whole bean is passed alongside its separate fields. mTime repeats the
                // on-screen range, while mBeginDate and mEndDate carry each end on its own.
                intent.putExtra("resultListBean", resultListBean);
                intent.putExtra("mTime", TimeDateUtils.fromatPointTimeFormMs(Long.valueOf(list.get(position).getBeginDate()))
                        + " — " + TimeDateUtils.fromatPointTimeFormMs(Long.valueOf(list.get(position).getEndDate())));
                intent.putExtra("mPv", list.get(position).getPv() + "");
                intent.putExtra("mOrders", list.get(position).getOrders() + "");
                intent.putExtra("mContext", list.get(position).getContent());
                intent.putExtra("mImg", list.get(position).getImg());
                intent.putExtra("mTitle", list.get(position).getTitle());
                intent.putExtra("mBeginDate", TimeDateUtils.fromatPointTimeFormMs(Long.valueOf(list.get(position).getBeginDate())));
                intent.putExtra("mEndDate", TimeDateUtils.fromatPointTimeFormMs(Long.valueOf(list.get(position).getEndDate())));
                intent.putExtra("mActiveId", list.get(position).getId());

                mContext.startActivity(intent);
            }
        });

        // Copy and share send the same callback, so the listener must tell them apart by the
        // clicked view v.
        holder.mIvCopy.setOnClickListener(new View.OnClickListener() {//复制
            @Override
            public void onClick(View v) {
                mListener.clickListener(v, position);
            }
        });
        holder.mIvShare.setOnClickListener(new View.OnClickListener() {//分享
            @Override
            public void onClick(View v) {
                mListener.clickListener(v, position);
            }
        });
        // Delete does not act at once; it opens a confirmation dialog first.
        holder.mIvDelet.setOnClickListener(new View.OnClickListener() {//删除
            @Override
            public void onClick(View v) {
                showLoginDialog(position);
            }
        });

        return convertView;
    }

    /**
     * Keeps the dialog opened last; the cancel handler dismisses through this field rather than
     * through its own argument.
     */
    private SweetAlertDialog mSweetdialog;

    /**
     * Captures the item now, so confirm deletes the row the dialog was opened for.
     */
    private void showLoginDialog(final int position) {
        final MKActiviListBean.ResultListBean item = list.get(position);
        mSweetdialog = new SweetAlertDialog(mContext, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("您确定删除该房型吗？")
                .setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        mSweetdialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // The request is queued asynchronously, so the dialog closes before any
                        // reply arrives. The item is the one the dialog opened for, even if a row
                        // above it was deleted meanwhile.
                        deleteHouse(item.getId(), item);
                        sDialog.dismiss();
                    }
                });
        mSweetdialog.show();
    }

    /**
     * Sends the activity id and a tag to mk_deleteActivity without blocking. The list changes only
     * when both the HTTP call and the API result report success.
     */
    private void deleteHouse(int id, final MKActiviListBean.ResultListBean item) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The tag comes from preferences under key TAG, with a fixed string used when none is
        // stored.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean> call = RestClient.getClient().mk_deleteActivity(params);
        call.enqueue(new Callback<ResultBean>() {
            @Override
            public void onResponse(Response<ResultBean> response, Retrofit retrofit) {
                // There are three failure paths. An HTTP success whose API result fails shows the
                // server message. An HTTP failure shows the body's message when a body exists, and
                // a generic network error otherwise.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // remove(Object) drops the first element equal to item. If none matches,
                        // the list stays the same, but the view is still refreshed.
                        list.remove(item);
                        notifyDataSetChanged();
                    } else {
                        Toastutils.showToast(mContext, response.body().getApiResult().getMessage());
                    }
                } else {
                    if (response.body() != null) {
                        Toastutils.showToast(mContext, response.body().getApiResult().getMessage());
                    } else {
                        Toastutils.showToast(mContext, "网络连接错误");
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Called when the request could not complete at all, so only the generic network
                // error is shown.
                Toastutils.showToast(mContext, "网络连接错误");
            }
        });
    }

    /**
     * Implemented by the caller to handle copy and share; position is the row index from the
     * getView call that last bound that row.
     */
    public interface MyClickListener {
        void clickListener(View v, int position);
    }


    static class ViewHolder {
        @Bind(R.id.house_name)
        TextView mHouseName;
        @Bind(R.id.activ_data)
        TextView mActivData;
        @Bind(R.id.rl_name_detail)
        LinearLayout mRlNameDetail;
        @Bind(R.id.iv_house_detail)
        ImageView mIvHouseDetail;
        @Bind(R.id.iv_copy)
        ImageView mIvCopy;
        @Bind(R.id.iv_share)
        ImageView mIvShare;
        @Bind(R.id.iv_delet)
        ImageView mIvDelet;

        /**
         * Binds the annotated fields from view as soon as the holder is created.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
