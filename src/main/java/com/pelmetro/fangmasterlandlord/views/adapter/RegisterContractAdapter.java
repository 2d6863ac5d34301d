/*
 * Shows a contract's generated bills as RecyclerView rows, one per period, with the amount and the
 * start, end and due dates. A merge state set through setEndTime decides which rows offer a merge
 * or cancel-merge action and whether the first row's end date can be tapped. Taps on those two
 * views go to an optional item listener together with the row position, and the caller tells them
 * apart by the view passed.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.library.bean.GenerateBillBean;

import java.util.List;

public class RegisterContractAdapter extends RecyclerView.Adapter<RegisterContractAdapter.ViewHolder> {
    private Context mContext;
    private List<GenerateBillBean.ContractBillBean> mDatas;
    public OnItemClickLitener onItemClickLitener;
    /**
     * Merge state read at bind time: with 0 both end rows offer merging, with 1 the first row
     * offers cancel, with 2 the last row does, and with 3 both do; it defaults to 0.
     */
    private int mBillMerge;

    public RegisterContractAdapter(Context context, List<GenerateBillBean.ContractBillBean> datas) {
        mContext = context;
        mDatas = datas;
    }

    /**
     * Only stores the merge state; rows pick it up the next time they are bound.
     */
    public void setEndTime(int billMerge) {
        mBillMerge = billMerge;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_regist_contract_merge, parent, false);
        // Views are looked up here once per holder rather than in the ViewHolder constructor.
        final ViewHolder holder = new ViewHolder(view);
        holder.contract_bill_term = (TextView) view.findViewById(R.id.contract_bill_term);//第几期
        holder.contract_money = (TextView) view.findViewById(R.id.contract_money);//周期账单金额
        holder.contract_start_time = (TextView) view.findViewById(R.id.contract_start_time);//周期开始时间
        holder.contract_end_time = (TextView) view.findViewById(R.id.contract_end_time);//周期结束时间
        holder.yingshou_time = (TextView) view.findViewById(R.id.yingshou_time);//应收时间
        holder.tv_merge = (TextView) view.findViewById(R.id.tv_merge);
        holder.ll_contain = (LinearLayout) view.findViewById(R.id.ll_contain);//添加费用项的容器

        return holder;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(final RegisterContractAdapter.ViewHolder holder, final int position) {
        // The first row is labelled 首期 (first period) whatever its period number; other rows use
        // the converted period number followed by 期.
        if (position == 0) {
            holder.contract_bill_term.setText("首期");
        } else {
            holder.contract_bill_term.setText(StringUtil.replaceData(mDatas.get(position).getPeriodsNum()) + "期");//第几期
        }

        holder.contract_money.setText("¥ " + StringUtil.formatInt(mDatas.get(position).getTotalReceivable()));//周期账单金额
        holder.contract_start_time.setText(MyTimeUtils.fromatTimeFormMs(Long.valueOf(mDatas.get(position).getPeriodsStartDate())));//周期开始时间
        holder.yingshou_time.setText(MyTimeUtils.fromatTimeFormMs(Long.valueOf(mDatas.get(position).getRentDate())));//应收时间

        if (position == 0) {
            // Only the first row's end date can be edited, and only in states 0 and 2, where it
            // gets a trailing arrow and a highlight color and is enabled. States 1 and 3 show it
            // grey and disabled.
            if (mBillMerge == 0 || 2 == mBillMerge) {
                holder.contract_end_time.setText(MyTimeUtils.fromatTimeFormMs(Long.valueOf(mDatas.get(position).getPeriodsEndDate())) + " >");//周期结束时间
                holder.contract_end_time.setTextColor(mContext.getResources().getColor(R.color.color_815beb));
                holder.contract_end_time.setEnabled(true);
            } else {
                holder.contract_end_time.setText(MyTimeUtils.fromatTimeFormMs(Long.valueOf(mDatas.get(position).getPeriodsEndDate())));//周期结束时间
                holder.contract_end_time.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                holder.contract_end_time.setEnabled(false);
            }
            // With a single bill, the first row's end date is made plain and disabled, which
            // overrides the choice just made.
            if (mDatas.size() == 1) {
                holder.contract_end_time.setText(MyTimeUtils.fromatTimeFormMs(Long.valueOf(mDatas.get(position).getPeriodsEndDate())));//周期结束时间
                holder.contract_end_time.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                holder.contract_end_time.setEnabled(false);
            }
        } else {
            holder.contract_end_time.setText(MyTimeUtils.fromatTimeFormMs(Long.valueOf(mDatas.get(position).getPeriodsEndDate())));//周期结束时间
            holder.contract_end_time.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            holder.contract_end_time.setEnabled(false);
        }
        // Merge-button visibility: with more than three bills only the first and last rows show
        // it. With exactly three bills in state 1 or 2, only the row offering cancel shows it.
        // With fewer than three bills, or three in state 0, it is hidden. Example: five bills in
        // state 1 show it on rows 0 and 4 only.
        if (mDatas.size() > 3) {
            if (position != 0 && position != mDatas.size() - 1) {
                holder.tv_merge.setVisibility(View.GONE);
            } else {
                holder.tv_merge.setVisibility(View.VISIBLE);
            }
        } else if (mDatas.size() == 3 && mBillMerge != 0) {
            if (1 == mBillMerge) {
                if (position == 0) {
                    holder.tv_merge.setText("取消合并");
                    holder.tv_merge.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_merge.setVisibility(View.GONE);
                }
            } else if (2 == mBillMerge) {
                if (position == 2) {
                    holder.tv_merge.setText("取消合并");
                    holder.tv_merge.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_merge.setVisibility(View.GONE);
                }
            }
        } else {
            holder.tv_merge.setVisibility(View.GONE);
        }
        // Merge-button text at the end rows: state 0 gives merge into next (合并到下期) on the first
        // row and merge into previous (合并到上期) on the last. State 1 changes the first row to cancel
        // (取消合并), state 2 changes the last row to cancel, and state 3 shows cancel on both.
        if (mBillMerge == 0) {
            if (position == 0) {
                holder.tv_merge.setText("合并到下期");
            } else if (position == mDatas.size() - 1) {
                holder.tv_merge.setText("合并到上期");
            }
        } else if (1 == mBillMerge) {
            if (position == 0) {
                holder.tv_merge.setText("取消合并");
            } else if (position == mDatas.size() - 1) {
                holder.tv_merge.setText("合并到上期");
            }
        } else if (2 == mBillMerge) {
            if (position == 0) {
                holder.tv_merge.setText("合并到下期");
            } else if (position == mDatas.size() - 1) {
                holder.tv_merge.setText("取消合并");
            }
        } else if (3 == mBillMerge) {
            if (position == 0) {
                holder.tv_merge.setText("取消合并");
            } else if (position == mDatas.size() - 1) {
                holder.tv_merge.setText("取消合并");
            }
        }

        // Click handlers are attached only if the listener is already set when the row binds, so
        // setOnItemClickLitener must be called before rows are bound.
        if (onItemClickLitener != null) {
            holder.tv_merge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position passed is the one captured when the row was bound.
                    onItemClickLitener.onItemClick(holder.tv_merge, position);
                }
            });
            holder.contract_end_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickLitener.onItemClick(holder.contract_end_time, position);
                }
            });
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView contract_bill_term;
        TextView contract_money;
        TextView contract_start_time;
        TextView contract_end_time;
        TextView yingshou_time;
        TextView tv_merge;
        LinearLayout ll_contain;


        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Fills a container with one title and amount line per fee item, clearing it first so that
     * rebinding doesn't duplicate entries; null or empty items leave it empty.
     */
    private void setContainer(LinearLayout llContain, List<GenerateBillBean.ContractBillBean.BillItemsBean> billItems) {
        llContain.removeAllViews();
        if (null != billItems) {
            LayoutInflater from = LayoutInflater.from(mContext);
            if (null != billItems && billItems.size() > 0) {
                for (int i = 0; i < billItems.size(); i++) {
                    View view = from.inflate(R.layout.item_regist_contract_bill, null, false);
                    TextView contract_bill_title = (TextView) view.findViewById(R.id.contract_bill_title);
                    TextView contract_bill_price = (TextView) view.findViewById(R.id.contract_bill_price);
                    contract_bill_title.setText(billItems.get(i).getTitle());
                    contract_bill_price.setText("¥ " + StringUtil.formatInt(billItems.get(i).getAmountReceivable()));
                    llContain.addView(view);
                }
            }
        }


    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View v, int position);
    }
}
