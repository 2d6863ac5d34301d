/*
 * Shows one expandable row per project, with its name, address and two counts, and keeps at most
 * one row open at a time. Tapping a row's detail bar updates expandPosition and, when a row opens,
 * requests that project's rental status through RestClient. The callback refills the shared
 * listHide list, passes it to the inner adapter and redraws. On every bind getView gives the row's
 * nested ListView a new ListinnerAdapter over listHide and sizes it to fit every entry, so an open
 * row shows the result of the latest request.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.FMHouse4DetailActivity;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.UserBean;
import com.pelmetro.library.bean.fdbean.ManageHouListBean;
import com.pelmetro.library.bean.fdbean.ProjectHouseManageBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class HouseListAdapter extends BaseAdapter {
    private List<ManageHouListBean.CenPageBean.ResultMapBean.ListBean> list;
    private Context context;
    /**
     * Points at the inner adapter of the row bound most recently; the request callback pushes new
     * data into it.
     */
    ListinnerAdapter adapter;
    /**
     * One list shared by every row's inner adapter. It holds the rental status from the last
     * request that succeeded.
     */
    private List<ProjectHouseManageBean> listHide = new ArrayList<>();
    private List<ProjectHouseManageBean> projectHouseManageBeen;
    private String startDate;
    private String endtDate;
    private String inRoomDate;
    //获取展开的项
    private int expandPosition = -1;
    /**
     * When false, the second count shows getSurNum labelled 未出租 (not rented) instead of
     * getRentNum.
     */
    private boolean tag = false;

    public HouseListAdapter(Context context, List<ManageHouListBean.CenPageBean.ResultMapBean.ListBean> list, boolean tag) {
        this.tag = tag;
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            // Inflated against the parent but not attached, so the row keeps its root's layout
            // parameters.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.central_xm_rent_list, viewGroup, false);
            holder.xmName = (TextView) view.findViewById(R.id.xm_name);
            holder.xmArea = (TextView) view.findViewById(R.id.xm_area);
            holder.ivBianjiXm = (ImageView) view.findViewById(R.id.iv_bianji_xm);
            holder.countRent = (TextView) view.findViewById(R.id.count_rent);
            holder.countNoRent = (TextView) view.findViewById(R.id.count_no_rent);
            holder.ivDetail = (ImageView) view.findViewById(R.id.iv_detail);
            holder.rlHideDetail = (LinearLayout) view.findViewById(R.id.rl_hide_detail);
            holder.list_inner = (ListView) view.findViewById(R.id.list_inner);
            holder.ll_detail = (LinearLayout) view.findViewById(R.id.ll_detail);
            holder.eye_no_rent = (TextView) view.findViewById(R.id.eye_no_rent);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.xmName.setText(list.get(position).getProjectName());
        holder.xmArea.setText(list.get(position).getAddress());
        holder.countRent.setText(list.get(position).getSumNum() + "");
        holder.countNoRent.setText(list.get(position).getRentNum() + "");
        if (!tag) {
            holder.eye_no_rent.setText("未出租");
            holder.countNoRent.setText(list.get(position).getSurNum() + "");
        }
        // Each bind builds a new inner adapter over the same listHide and overwrites the field, so
        // the field ends up pointing at the last row bound.
        adapter = new ListinnerAdapter(listHide, context);//展开时的赋值
        holder.list_inner.setAdapter(adapter);
        // Fixes the nested list's height to the sum of its rows, so every entry shows at full
        // height inside the outer row.
        setListViewHeightBasedOnChildren(holder.list_inner);
        holder.ivDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "房屋列表", Toast.LENGTH_SHORT).show();
            }
        });
        // For role level 4, the edit icon is hidden unless the user's permissions contain H:R.
        if ("4".equals(PrefUtils.getString("USER_ROLE_LEVEL")) && !UserBean.getMyPermission().contains("H:R")) {
            holder.ivBianjiXm.setVisibility(View.GONE);
        }
        holder.ivBianjiXm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FMHouse4DetailActivity.class);
                intent.putExtra("id", list.get(position).getId());
                context.startActivity(intent);
            }
        });
        // The arrow points up (top) for the open row and down for every other row.
        if (expandPosition == position) {//在这里判断是否显示展开的内容，主要用于listview的复用
            holder.rlHideDetail.setVisibility(View.VISIBLE);
            holder.ivDetail.setImageResource(R.drawable.top);
        } else {
            //因为item项是复用的，这里必须写上隐藏的代码（非此即彼）
            holder.rlHideDetail.setVisibility(View.GONE);
            holder.ivDetail.setImageResource(R.drawable.down);
        }
        holder.ll_detail.setOnClickListener(new OnLvItemClickListener(position));
        return view;
    }

    private void initData(int position) {
        Map<String, Object> params = new HashMap<>();
        // The request sends the stored TAG preference, with a fixed default when none is stored,
        // plus the project id.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("projectId", list.get(position).getId());
        // The request is asynchronous: the tap handler has already set expandPosition and redrawn,
        // so the row first opens showing the previous contents of listHide.
        Call<ResultBean<List<ProjectHouseManageBean>>> call = RestClient.getClient().rentalstatus(params);
        call.enqueue(new Callback<ResultBean<List<ProjectHouseManageBean>>>() {
            public void onResponse(Response<ResultBean<List<ProjectHouseManageBean>>> response, Retrofit retrofit) {
                // listHide is replaced only when both the HTTP call and the API result succeed.
                // Otherwise its previous contents stay, except on a network or parse failure.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Clearing and refilling, rather than assigning a new list, keeps the same
                        // list object that every inner adapter was built over.
                        if (listHide != null && listHide.size() != 0) {
                            listHide.clear();
                        }
                        listHide.addAll(response.body().getData());
                        adapter.setAdapterList(listHide);
                        // The redraw binds the rows again, which rebuilds their inner adapters and
                        // heights from the refilled list.
                        notifyDataSetChanged();
                    }
                } else {
                    // A failed HTTP status leaves listHide unchanged and shows the server's
                    // message.
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            // A network or parse failure empties listHide, so the open row shows no entries.
            public void onFailure(Throwable t) {
                Log.i("info", "解析错了======");
                listHide.clear();
                notifyDataSetChanged();
            }
        });

    }

    /*
    * 根据所有子项的高度设置ListView的高度
    * */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // listView 的adapter
        ListinnerAdapter listAdapter = ((ListinnerAdapter) listView.getAdapter());
        // The adapter is cast to ListinnerAdapter, so this method expects a list carrying that
        // adapter type.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // Each entry is built with no recycled view, then measured with both specs 0
            // (UNSPECIFIED), which gives its natural height.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows. For example, 3 rows of 100px with a 2px
        // divider give 300 + 2 * 2 = 304. With no items, the divider term is zero.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    /**
     * Child views of one project row, cached in the row's tag.
     */
    public class ViewHolder {
        public TextView xmName;
        public TextView xmArea;
        public ImageView ivBianjiXm;
        public TextView countRent;
        public TextView countNoRent;
        public ImageView ivDetail;
        private LinearLayout rlHideDetail;
        private ListView list_inner;
        private LinearLayout ll_detail;
        private TextView eye_no_rent;
    }

    /*
    *
    *   ListView每个item被点击时触发事件
    *
    * */
    class OnLvItemClickListener implements View.OnClickListener {

        /**
         * Fixed when the listener is created, so it names the row it was bound to.
         */
        private int position;

        public OnLvItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            //判断是否是同一个item
            if (expandPosition == position) {
                // Tapping the open row closes it without sending a request.
                expandPosition = -1;
            } else {
                // Opening another row closes the previous one, since only one position is stored,
                // and loads the new project's data.
                expandPosition = position;
                initData(position);
            }
            // Redraws at once, so the expand state and arrow change before the request returns.
            notifyDataSetChanged();

        }
    }
}
