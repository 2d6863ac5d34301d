/*
 * Feeds a list of finished activity records into a list view, one row per record, showing its
 * title and a begin-to-end date range. getView reuses rows through a ViewHolder kept as the view
 * tag and wires the row's controls. Tapping the name area opens MkSelectActivityInfo with the
 * record passed as extras, copy and share taps go back to the caller's MyClickListener, and the
 * delete icon opens a confirmation dialog. Confirming sends a delete request through RestClient;
 * on an API success the record is removed from the shared list and the rows are refreshed.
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

public class MKActivFinishListAdapter extends BaseAdapter {
    private MyClickListener mListener;
    private Context mContext;
    /**
     * Held by reference, so getCount, getItem and the removal in deleteHouse all act on the
     * caller's own list.
     */
    private List<MKActiviListBean.ResultListBean> list;
    private List<String> mContentList;

    public MKActivFinishListAdapter(Context context, MyClickListener listener, List<MKActiviListBean.ResultListBean> list) {
        this.mContext = context;
        mListener = listener;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The ID is just the position, so it changes for every row below an item that gets
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means no row is available for reuse, so a new one is inflated and
        // looked up once; otherwise the holder saved in its tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mk_end_fragment, null);
            holder = new ViewHolder(convertView);
            // These lookups run after the constructor's ButterKnife binding and assign the same
            // IDs to the same fields.
            holder.mHouseName = (TextView) convertView.findViewById(R.id.house_name);
            holder.mActivData = (TextView) convertView.findViewById(R.id.activ_data);
            holder.mRlNameDetail = (LinearLayout) convertView.findViewById(R.id.rl_name_detail);
            holder.mIvHouseDetail = (ImageView) convertView.findViewById(R.id.iv_house_detail);
            holder.mIvCopy = (ImageView) convertView.findViewById(R.id.iv_copy);
            holder.mIvShare = (ImageView) convertView.findViewById(R.id.iv_share);
            holder.mIvDelet = (ImageView) convertView.findViewById(R.id.iv_delet);
            // Storing the holder as the tag lets later calls for a reused row skip the lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Captured as final so the name-area click sends the record that was bound to this row.
        final MKActiviListBean.ResultListBean resultListBean = list.get(position);
        holder.mHouseName.setText(list.get(position).getTitle());
        // Both timestamps go through the same TimeDateUtils formatter and are joined with " — ";
        // the detail screen receives the identical string as mTime.
        holder.mActivData.setText(TimeDateUtils.fromatPointTimeFormMs(list.get(position).getBeginDate()) +" — "+TimeDateUtils.fromatPointTimeFormMs(list.get(position).getEndDate()));

        // Listeners are set again on every getView call and replace those from the row's previous
        // position, so a reused row always acts for its current position.
        holder.mRlNameDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MkSelectActivityInfo.class);
                // Besides the whole record, its fields also go out as separate extras; pv and
                // orders are turned into strings by appending "", and both dates use the same
                // formatting as the row.
                intent.putExtra("finishActiv","finishActiv");
                intent.putExtra("resultListBean",resultListBean);
                intent.putExtra("mTime",TimeDateUtils.fromatPointTimeFormMs(list.get(position).getBeginDate())+" — "+TimeDateUtils.fromatPointTimeFormMs(list.get(position).getEndDate()));
                intent.putExtra("mPv",list.get(position).getPv()+"");
                intent.putExtra("mOrders",list.get(position).getOrders()+"");
                intent.putExtra("mContext",list.get(position).getContent());
                intent.putExtra("mImg",list.get(position).getImg());
                intent.putExtra("mTitle",list.get(position).getTitle());
                intent.putExtra("mBeginDate",TimeDateUtils.fromatPointTimeFormMs(list.get(position).getBeginDate()));
                intent.putExtra("mEndDate",TimeDateUtils.fromatPointTimeFormMs(list.get(position).getEndDate()));
                intent.putExtra("mActiveId",list.get(position).getId());
                mContext.startActivity(intent);
            }
        });
        holder.mIvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy and share both forward the clicked view and the row position, so the
                // listener tells them apart by v.
                mListener.clickListener(v, position);
            }
        });

        holder.mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.clickListener(v, position);
            }
        });

        holder.mIvDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting always goes through the confirmation dialog first; nothing is sent
                // until the user confirms.
                showLoginDialog(position);
            }
        });
        return convertView;
    }

    /**
     * Holds the most recently opened dialog; the cancel handler dismisses through this field
     * instead of through its argument.
     */
    private SweetAlertDialog mSweetdialog;

    private void showLoginDialog(final int position) {
        final MKActiviListBean.ResultListBean item = list.get(position);
        mSweetdialog = new SweetAlertDialog(mContext, SweetAlertDialog.NORMAL_TYPE).setTitleText("您确定删除该房型吗？").setCancelText("取消").setConfirmText("确定").showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        mSweetdialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The item is the one the dialog opened for, even if a row above it was
                        // deleted meanwhile.
                        deleteHouse(item.getId(),item);
                        // The dialog closes right after the request is queued and does not wait
                        // for the response.
                        sweetAlertDialog.dismiss();
                    }

                });
        mSweetdialog.show();
    }

    private void deleteHouse(int id,final MKActiviListBean.ResultListBean item) {
        // The request carries the record's id and the stored "TAG" preference; the long literal is
        // only the fallback when no value is stored.
        Map<String, Object> params = new HashMap<>();
        params.put("id",id);
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean> call = RestClient.getClient().mk_deleteActivity(params);
        call.enqueue(new Callback<ResultBean>() {
            @Override
            public void onResponse(Response<ResultBean> response, Retrofit retrofit) {
                // Removal needs two successes: the HTTP response and the API result inside the
                // body. An HTTP success with a failed API result shows the server's message
                // instead.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // This removes the item itself, so an earlier delete that shifted the list
                        // does not drop another row.
                        list.remove(item);
                        notifyDataSetChanged();
                    }  else {
                        Toastutils.showToast(mContext,response.body().getApiResult().getMessage());
                    }
                }else if (response.body() != null && response.body().getApiResult() != null) {
                    Toastutils.showToast(mContext,response.body().getApiResult().getMessage());
                }else{
                    // unsuccessful responses usually carry no parsed body
                    Toastutils.showToast(mContext,"网络连接错误");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures such as no connection show the same generic network-error
                // toast as an unparsed error response.
                Toastutils.showToast(mContext,"网络连接错误");
            }
        });
    }

    /**
     * Implemented by the adapter's owner, which receives copy and share taps together with the row
     * position.
     */
    public interface MyClickListener {
        public void clickListener(View v, int position);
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
