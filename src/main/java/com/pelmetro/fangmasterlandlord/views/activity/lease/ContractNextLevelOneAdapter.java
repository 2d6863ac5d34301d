/*
 * Shows a contract's generated bills as a two-level list. Each outer row is one GenerateBillBean
 * group and holds its own RecyclerView, and InnerAdapter fills that with the group's contract
 * bills, one row per bill. Each bill row lists its bill items inside a LinearLayout. Every click
 * on add-bill, merge, end time or item delete is passed to RegisterCusNextActivity.refreshData
 * with the clicked view, the group index, the bill index and an item index. The merge button's
 * label and visibility depend on the group's billMerge code, the bill's position, and whether the
 * group is the only, first or last one in mDatas.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.views.activity.RegisterCusNextActivity;
import com.pelmetro.library.bean.GenerateBillBean;

import java.util.List;

public class ContractNextLevelOneAdapter extends RecyclerView.Adapter<ContractNextLevelOneAdapter.ViewHolder> {
    /**
     * Typed as the concrete activity rather than Context because every click handler calls its
     * refreshData.
     */
    private RegisterCusNextActivity mContext;
    /**
     * The caller's list is stored by reference, so both adapter levels read its current contents
     * at bind time.
     */
    private List<GenerateBillBean> mDatas;

    public ContractNextLevelOneAdapter(RegisterCusNextActivity context, List<GenerateBillBean> list) {
        mContext = context;
        mDatas = list;

    }

    @Override
    public ContractNextLevelOneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching it, so the layout gets the parent's layout
        // params and the RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_regist_contract_merge_levelone, parent, false);
        ContractNextLevelOneAdapter.ViewHolder holder = new ViewHolder(view);
        holder.recyclerView_one = (RecyclerView) view.findViewById(R.id.recyclerView_one);
        return holder;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(ContractNextLevelOneAdapter.ViewHolder holder, int position) {
        // A new layout manager and InnerAdapter are set on every bind, so a recycled row never
        // keeps the previous group's bills. The inner adapter captures this row's group index.
        holder.recyclerView_one.setLayoutManager(new LinearLayoutManager(mContext));

        InnerAdapter adapter = new InnerAdapter(position);
        holder.recyclerView_one.setAdapter(adapter);
    }

    /**
     * Lists the bills of one group, found by groupPosition in the outer mDatas.
     */
    public class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.ViewHolder> {
        private int groupPosition;

        public InnerAdapter(int position) {
            groupPosition = position;
        }

        @Override
        public InnerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_regist_contract_merge, parent, false);
            InnerAdapter.ViewHolder holder = new ViewHolder(view);
            holder.contract_bill_term = (TextView) view.findViewById(R.id.contract_bill_term);
            holder.contract_money = (TextView) view.findViewById(R.id.contract_money);
            holder.contract_start_time = (TextView) view.findViewById(R.id.contract_start_time);
            holder.contract_end_time = (TextView) view.findViewById(R.id.contract_end_time);
            holder.yingshou_time = (TextView) view.findViewById(R.id.yingshou_time);
            holder.tv_merge = (TextView) view.findViewById(R.id.tv_merge);
            holder.tv_add_bill = (TextView) view.findViewById(R.id.tv_add_bill);
            holder.ll_contain = (LinearLayout) view.findViewById(R.id.ll_contain);
            return holder;
        }

        @Override
        public int getItemCount() {
            // Reads the bill count from mDatas on each call, so it follows the group's current
            // bill list.
            return mDatas.get(groupPosition).getContractBill().size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView contract_bill_term;
            TextView contract_end_time;
            TextView contract_money;
            TextView contract_start_time;
            TextView yingshou_time;
            TextView tv_merge;
            TextView tv_add_bill;
            LinearLayout ll_contain;


            public ViewHolder(View itemView) {
                super(itemView);
            }
        }

        @Override
        public void onBindViewHolder(final InnerAdapter.ViewHolder holder, final int position) {
            // Every field below comes from the bill at this position within this group.
            List<GenerateBillBean.ContractBillBean> contractBill = mDatas.get(groupPosition).getContractBill();
            // Only bill 0 of group 0 is labelled "首期". Every other bill shows its periodsNum,
            // passed through StringUtil.replaceData, followed by "期".
            if (position == 0 && groupPosition == 0) {
                holder.contract_bill_term.setText("首期");
            } else {
                holder.contract_bill_term.setText(StringUtil.replaceData(contractBill.get(position).getPeriodsNum()) + "期");
            }
            holder.contract_money.setText("¥ " + StringUtil.formatInt(contractBill.get(position).getTotalReceivable()));
            // The start and rent dates go through Long.valueOf and are then formatted by
            // MyTimeUtils.fromatTimeFormMs.
            holder.contract_start_time.setText(MyTimeUtils.fromatTimeFormMs(Long.valueOf(contractBill.get(position).getPeriodsStartDate())));
            holder.yingshou_time.setText(MyTimeUtils.fromatTimeFormMs(Long.valueOf(contractBill.get(position).getRentDate())));

            // Rebuilds the item rows for this bill. The bill index is passed along so that delete
            // clicks can report it.
            setContainer(holder.ll_contain, position, contractBill.get(position).getFmContractBillItemList());


            // One merge code applies to the whole group. The labels below show what each value
            // offers: 0 offers "merge to next" on the first bill and "merge to previous" on the
            // last; 1 offers cancel on the first bill; 2 offers cancel on the last; 3 offers
            // cancel on both ends.
            int mBillMerge = mDatas.get(groupPosition).getBillMerge();


            // Only the very first bill of the whole list can have a clickable end time. When the
            // merge code is 0 or 2, it gets a trailing " >" and the purple accent color. Otherwise
            // it is grey and disabled, so a touch does not reach the click listener set below.
            if (position == 0 && groupPosition == 0) {
                if (mBillMerge != 0 && 2 != mBillMerge) {
                    holder.contract_end_time.setText(MyTimeUtils.fromatTimeFormMs(Long.valueOf(contractBill.get(position).getPeriodsEndDate())));
                    holder.contract_end_time.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    holder.contract_end_time.setEnabled(false);
                } else {
                    holder.contract_end_time.setText(MyTimeUtils.fromatTimeFormMs(Long.valueOf(contractBill.get(position).getPeriodsEndDate())) + " >");
                    holder.contract_end_time.setTextColor(mContext.getResources().getColor(R.color.color_815beb));
                    holder.contract_end_time.setEnabled(true);
                }
            } else {
                // Every other bill shows its end date as grey, disabled text. The state is set on
                // every bind because holders are recycled.
                holder.contract_end_time.setText(MyTimeUtils.fromatTimeFormMs(Long.valueOf(contractBill.get(position).getPeriodsEndDate())));
                holder.contract_end_time.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                holder.contract_end_time.setEnabled(false);
            }

            //有的合并，
            if (mDatas.size() == 1) {
                //只有一个年,上中下都有可能合并
                setMergeVisible(1, contractBill.size(), position, holder, mBillMerge);
            } else if (groupPosition == 0) {
                //多个年，第一个上合并,第一个就只有下合并
                setMergeVisible(2, contractBill.size(), position, holder, mBillMerge);
            } else if (groupPosition == mDatas.size() - 1) {
                //多个年，最后一个下合并,最后一个就只有上合并
                setMergeVisible(3, contractBill.size(), position, holder, mBillMerge);
            }
            // This runs after setMergeVisible and overwrites any text it set, but only for the
            // first and last bills. For example, with three bills and code 2, bill 2 ends up with
            // "取消合并" and bill 0 with "合并到下期".
            if (mBillMerge == 0) {
                if (position == 0) {
                    holder.tv_merge.setText("合并到下期");

                } else if (position == contractBill.size() - 1) {
                    holder.tv_merge.setText("合并到上期");
                }
            } else if (1 == mBillMerge) {
                if (position == 0) {
                    holder.tv_merge.setText("取消合并");
                } else if (position == contractBill.size() - 1) {
                    holder.tv_merge.setText("合并到上期");
                }
            } else if (2 == mBillMerge) {
                if (position == contractBill.size() - 1) {
                    holder.tv_merge.setText("取消合并");
                } else if (position == 0) {
                    holder.tv_merge.setText("合并到下期");
                }
            } else if (3 == mBillMerge) {
                if (position == 0) {
                    holder.tv_merge.setText("取消合并");
                } else if (position == contractBill.size() - 1) {
                    holder.tv_merge.setText("取消合并");
                }
            }

            // The listeners are set again on each bind so that they capture this bind's group and
            // bill index. The fourth argument is 0 because the clicked view alone identifies the
            // action.
            holder.tv_add_bill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //添加账单
                    mContext.refreshData(holder.tv_add_bill, groupPosition, position, 0);
                }
            });
            // The merge click sends the same indexes. The activity tells the action apart by the
            // tv_merge view.
            holder.tv_merge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //合并布局
                    mContext.refreshData(holder.tv_merge, groupPosition, position, 0);

                }
            });

            // The end-time listener is always attached, but it fires only while the view is
            // enabled, which the branch above allows for bill 0 of group 0 alone.
            holder.contract_end_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.refreshData(holder.contract_end_time, groupPosition, position, 0);
                }
            });

        }

        /**
         * mergeType is 1 when there is only one group, 2 for the first of several groups and 3 for
         * the last. Only the ends of the list can merge. For example, with type 1 and five bills,
         * positions 0 and 4 show the button and 1 to 3 hide it.
         */
        private void setMergeVisible(int mergeType, int size, int position, InnerAdapter.ViewHolder holder, int mBillMerge) {
            if (1 == mergeType) {
                //只有一个年,上中下都有可能合并
                if (size > 3) {
                    //如果有3个以上账单
                    if (position == 0 || position == size - 1) {
                        //首个账单，末个账单，都显示
                        holder.tv_merge.setVisibility(View.VISIBLE);
                    } else {
                        //其他账单，都隐藏
                        holder.tv_merge.setVisibility(View.GONE);
                    }
                } else if (size == 3 && mBillMerge != 0) {
                    //3个账单，但已有合并，有一头为取消合并按钮
                    if (1 == mBillMerge) {
                        // With exactly three bills and code 1, only the first bill shows the
                        // button, labelled as cancel.
                        if (position == 0) {
                            holder.tv_merge.setText("取消合并");
                            holder.tv_merge.setVisibility(View.VISIBLE);
                        } else {
                            holder.tv_merge.setVisibility(View.GONE);
                        }
                    } else if (2 == mBillMerge) {
                        // With exactly three bills and code 2, only bill 2 (the last) shows the
                        // cancel button.
                        if (position == 2) {
                            holder.tv_merge.setText("取消合并");
                            holder.tv_merge.setVisibility(View.VISIBLE);
                        } else {
                            holder.tv_merge.setVisibility(View.GONE);
                        }
                    }
                } else {
                    //其他情况都不能合并
                    holder.tv_merge.setVisibility(View.GONE);
                }
            } else if (2 == mergeType) {
                // In the first of several groups, only the group's first bill can merge, into the
                // following bill.
                if (size > 1) {
                    //只有首个账单可以合并
                    if (position == 0) {
                        holder.tv_merge.setVisibility(View.VISIBLE);
                    } else {
                        //其他账单，都隐藏
                        holder.tv_merge.setVisibility(View.GONE);
                    }
                } else if (size == 1 && mBillMerge != 0) {
                    // A single bill in the first group shows the button only to cancel an existing
                    // code-1 merge.
                    if (1 == mBillMerge) {
                        if (position == 0) {
                            holder.tv_merge.setText("取消合并");
                            holder.tv_merge.setVisibility(View.VISIBLE);
                        } else {
                            holder.tv_merge.setVisibility(View.GONE);
                        }
                    }
                } else {
                    //其他情况都不能合并
                    holder.tv_merge.setVisibility(View.GONE);
                }
            } else if (3 == mergeType) {
                // In the last of several groups, the mirror rule applies: only the group's last
                // bill can merge, back into the previous bill.
                if (size > 1) {
                    //最后一个账单可以合并
                    if (position == size - 1) {
                        holder.tv_merge.setVisibility(View.VISIBLE);
                    } else {
                        //其他账单，都隐藏
                        holder.tv_merge.setVisibility(View.GONE);
                    }
                } else if (size == 1 && mBillMerge != 0) {
                    // A single bill in the last group shows the button only to cancel an existing
                    // code-2 merge.
                    if (2 == mBillMerge) {
                        if (position == 0) {
                            holder.tv_merge.setText("取消合并");
                            holder.tv_merge.setVisibility(View.VISIBLE);
                        } else {
                            holder.tv_merge.setVisibility(View.GONE);
                        }
                    }

                } else {
                    holder.tv_merge.setVisibility(View.GONE);
                }
            }

        }

        /**
         * Draws one item row per bill item. A null or empty list leaves the container empty.
         */
        private void setContainer(LinearLayout llContain, final int position, List<GenerateBillBean.ContractBillBean.BillItemsBean> billItems) {
            // Cleared first because the holder is recycled; otherwise rows from an earlier bind
            // would pile up.
            llContain.removeAllViews();

            if (billItems != null) {
                LayoutInflater from = LayoutInflater.from(mContext);
                if (billItems != null && billItems.size() > 0) {
                    for (int i = 0; i < billItems.size(); i++) {

                        // Inflated with a null root, so LinearLayout.addView gives the row default
                        // layout params instead of those declared on the layout's root.
                        View view = from.inflate(R.layout.item_regist_contract_bill, null, false);
                        final ImageView delete_iv = (ImageView) view.findViewById(R.id.delete_iv);
                        TextView contract_bill_title = (TextView) view.findViewById(R.id.contract_bill_title);
                        TextView contract_bill_price = (TextView) view.findViewById(R.id.contract_bill_price);

                        // The anonymous listener can capture only an effectively final copy of the
                        // loop index.
                        final int finalI = i;
                        delete_iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //删除布局
                                mContext.refreshData(delete_iv, groupPosition, position, finalI);

                            }
                        });
                        // Each row shows the item's title and its receivable amount, formatted by
                        // StringUtil.formatInt after a "¥ " prefix.
                        contract_bill_title.setText(billItems.get(i).getTitle());
                        contract_bill_price.setText("¥ " + StringUtil.formatInt(billItems.get(i).getAmountReceivable()));

                        llContain.addView(view);

                    }
                }
            }
        }
    }

    /**
     * The outer row holds nothing but the nested RecyclerView. It is looked up once, in
     * onCreateViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView_one;


        public ViewHolder(View itemView) {
            super(itemView);
        }

    }


    public interface OnItemClickListener1 {
        void onItemClick(View view, int position);
    }

    private ContractNextLevelOneAdapter.OnItemClickListener1 OnItemClickListener1;


    public void setOnItemClickLitener(ContractNextLevelOneAdapter.OnItemClickListener1 onItemClickLitener) {
        this.OnItemClickListener1 = onItemClickLitener;
    }
}
