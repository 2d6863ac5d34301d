/*
 * Lists contract records in a BaseAdapter and lets at most one row at a time expand to show hidden
 * details. The list is supplied through setList after construction. getCount, getItem and getView
 * all read it through getList, so setList must run before the adapter is attached. getView reuses
 * rows through ViewHolder tags, formats the dates with MyTimeUtils, and maps the numeric status to
 * a label. expandPosition is shared state: OnLvItemClickListener toggles it and calls
 * notifyDataSetChanged, and getView shows llHideDetail only on the row whose position matches.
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

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.views.activity.ContractDetailActivity;
import com.pelmetro.library.bean.fdbean.ContractDetailBean;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.List;

/**
 * 合同详情适配器
 */
public class ContractDetailAdapter extends BaseAdapter {

    public ContractDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * These three are overwritten on every getView call and used only within it, so they hold the
     * values of the last row bound.
     */
    private String startDate, endtDate, inRoomDate;
    /**
     * -1 means no row is expanded; any other value is the list index of the single open row.
     */
    private int expandPosition = -1;
    private List<ContractDetailBean.ResultListBean> list;
    private Context context;

    public List<ContractDetailBean.ResultListBean> getList() {
        return list;
    }

    public void setList(List<ContractDetailBean.ResultListBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return getList().size();
    }

    @Override
    public Object getItem(int position) {
        return getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated with a null parent, so it gets no layout params from the list. A
        // recycled convertView skips every findViewById and takes its holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contract_detail_item, null);

            holder.tvCode = (TextView) convertView.findViewById(R.id.tv_con_code);
            holder.tvCycle = (TextView) convertView.findViewById(R.id.tv_cycle);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvTel = (TextView) convertView.findViewById(R.id.tv_tel);
            holder.tvRent = (TextView) convertView.findViewById(R.id.tv_rent);
            holder.tvDeposit = (TextView) convertView.findViewById(R.id.tv_deposit);
            holder.tvInTime = (TextView) convertView.findViewById(R.id.tv_in_time);
            holder.tvNewSign = (TextView) convertView.findViewById(R.id.tv_new_sign);
            holder.ivShowHide = (ImageView) convertView.findViewById(R.id.iv_show_hide);
            holder.llHideDetail = (LinearLayout) convertView.findViewById(R.id.ll_hide_detail);
            holder.ll_contract = (LinearLayout) convertView.findViewById(R.id.ll_contract);
            holder.ll_contract_html = (LinearLayout) convertView.findViewById(R.id.ll_contract_html);
            holder.ll_open_hide = (LinearLayout) convertView.findViewById(R.id.ll_open_hide);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvCode.setText(getList().get(position).getContractNo());

        // Each date value from the bean is formatted by MyTimeUtils, and the cycle shows start and
        // end joined by two dashes.
        startDate = MyTimeUtils.fromatTimeFormMs(getList().get(position).getStartDate());
        endtDate = MyTimeUtils.fromatTimeFormMs(getList().get(position).getEndDate());
        inRoomDate = MyTimeUtils.fromatTimeFormMs(getList().get(position).getCheckinDate());
        holder.tvCycle.setText(startDate + "--" + endtDate);
        holder.tvName.setText(getList().get(position).getUserName());
        holder.tvTel.setText(getList().get(position).getPhone());

        holder.tvRent.setText(getList().get(position).getBillRent() + "");
        holder.tvDeposit.setText(getList().get(position).getBillDeposit() + "");
        holder.tvInTime.setText(inRoomDate);
        // Statuses 1 to 4 each set a label. Any other value leaves tvNewSign with whatever text
        // the recycled view already had.
        int status = getList().get(position).getStatus();
        if (status == 1) {
            holder.tvNewSign.setText("合同中");
        }
        if (status == 2) {
            holder.tvNewSign.setText("新签");
        }
        if (status == 3) {
            holder.tvNewSign.setText("合同到期");
        }
        if (status == 4) {
            holder.tvNewSign.setText("历史合同 ");
        }

        holder.tvNewSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.ll_contract_html.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ContractDetailActivity with the row's contract id unless the contract
                // number is the string "0".
                if (!"0".equals(list.get(position).getContractNo())) {
                    Intent intent = new Intent(context, ContractDetailActivity.class);
                    intent.putExtra("contractId", list.get(position).getContractId());
                    context.startActivity(intent);
                }
            }
        });

        // Visibility and the arrow icon are set in both branches because views are recycled. The
        // top icon marks the open row and the down icon the closed ones.
        if (expandPosition == position) {
            holder.llHideDetail.setVisibility(View.VISIBLE);
            holder.ivShowHide.setImageResource(R.drawable.top);
        } else {
            holder.llHideDetail.setVisibility(View.GONE);
            holder.ivShowHide.setImageResource(R.drawable.down);
        }

        // A new listener carrying this position is attached on every bind, replacing the one left
        // from the row's earlier use.
        holder.ll_open_hide.setOnClickListener(new OnLvItemClickListener(position));

        return convertView;
    }

    /**
     * Tapping the open row closes it; tapping another row moves the expansion there. For example,
     * with row 2 open, tapping 5 gives 5, and tapping 5 again gives -1. notifyDataSetChanged makes
     * getView redraw the visible rows against the new value.
     */
    class OnLvItemClickListener implements View.OnClickListener {
        private int position;

        public OnLvItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (expandPosition == position) {
                expandPosition = -1;
            } else {
                expandPosition = position;
            }
            notifyDataSetChanged();
        }
    }

    public class ViewHolder {
        public TextView tvCode, tvCycle, tvName, tvTel, tvDeposit, tvInTime, tvRent, tvNewSign;
        public ImageView ivShowHide;
        public LinearLayout llHideDetail, ll_contract, ll_contract_html, ll_open_hide;
    }

    protected void showNetErr() {
        // Shows an error-type dialog titled with a network-error message; its confirm button only
        // dismisses it.
        final SweetAlertDialog netErr = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText("网络连接错误");
        netErr.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                netErr.dismiss();
            }
        });
        netErr.show();
    }

}
