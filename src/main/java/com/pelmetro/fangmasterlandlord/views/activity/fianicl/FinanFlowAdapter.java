/*
 * Renders a two-level expandable finance flow list: level-0 rows summarise a period from a
 * PayWayVosBean, and level-1 rows show one FmAccountVosNewBean's time header plus a list of its
 * bills inflated on the fly. convert branches on the holder's view type, which the constructor
 * maps to a layout, and casts the item to Level0Item or Level1Item to match. Tapping an expanded
 * level-0 row collapses it here, while tapping a collapsed one only reports the position, time and
 * bean to the ClickLister set from outside. For level-1 rows convert stores the row's container in
 * mLayout and then calls setOtherMoney, which fills that container.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeCompareUtil;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.views.activity.ah.fshouse.Level0Item;
import com.pelmetro.fangmasterlandlord.views.activity.ah.fshouse.Level1Item;
import com.pelmetro.library.bean.fiancil.FinanFlowTitleBean;
import com.pelmetro.library.views.rv.BaseMultiItemQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;
import com.pelmetro.library.views.rv.entity.MultiItemEntity;

import java.util.List;

public class FinanFlowAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * 第一级内容
     */
    public static final int TYPE_LEVEL_0 = 0;
    /**
     * 第二级内容
     */
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Container of the level-1 row being bound; convert sets it just before calling setOtherMoney,
     * which draws into it, so the two must stay in that order.
     */
    private LinearLayout mLayout;
    private Context context;

    public FinanFlowAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        //添加两种类型
        addItemType(TYPE_LEVEL_0, R.layout.item_finanflow_level_first);
        // convert only handles these two view types, so items whose type matches neither are bound
        // with no content.
        addItemType(TYPE_LEVEL_1, R.layout.item_finanflow_level_second);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        // For level-0 rows, title selects which amounts are shown and subTitle selects how the
        // date is shown.
        String title;
        String subTitle = null;
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item lv0 = (Level0Item) item;
                title = lv0.getTitle();
                subTitle = lv0.getSubTitle();
                TextView tv_Housename = holder.getView(R.id.tv_Housename);
                LinearLayout ll_date = holder.getView(R.id.ll_date);
                LinearLayout ll_diff_account = holder.getView(R.id.ll_diff_account);
                TextView tv_date_first = holder.getView(R.id.tv_date_first);
                TextView tv_date_second = holder.getView(R.id.tv_date_second);
                TextView income_account = holder.getView(R.id.income_account);
                TextView out_account = holder.getView(R.id.out_account);
                TextView diff_account = holder.getView(R.id.diff_account);

                final ImageView iv_month_packup = holder.getView(R.id.iv_month_packup);
                // When the bean is null the texts keep whatever the layout or a recycled holder
                // held, and only the arrow icon and click listener are set.
                final FinanFlowTitleBean.SearchBean.PayWayVosBean mBean = (FinanFlowTitleBean.SearchBean.PayWayVosBean) lv0.getT();
                if (mBean != null) {
                    // subTitle "3" shows the raw time text in one view; any other value hides it
                    // and shows the two-part date block instead.
                    if ("3".equals(subTitle)) {
                        ll_date.setVisibility(View.GONE);
                        tv_Housename.setVisibility(View.VISIBLE);
                        tv_Housename.setText(mBean.getTime());
                    } else {
                        tv_Housename.setVisibility(View.GONE);
                        ll_date.setVisibility(View.VISIBLE);
                        String time = mBean.getTime();
                        // Takes the last two characters of getTime(), so the time must be non-null
                        // and at least two long; a time ending in "07" shows "07月" when subTitle
                        // is "1" and "07日" otherwise.
                        String strh = time.substring(time.length() - 2, time.length());
                        tv_date_second.setText(mBean.getDay());
                        if ("1".equals(subTitle)) {
                            tv_date_first.setText(strh + "月");
                        } else {
                            tv_date_first.setText(strh + "日");
                        }
                    }
                    // Title "2" shows only the total as income and title "1" shows only the total
                    // as expense, each in its own colour, hiding the other views.
                    if ("2".equals(title)) {
                        income_account.setText("收入:" + StringUtil.formatInt(mBean.getAllMoney()));
                        income_account.setTextColor(Color.parseColor("#FF9900"));
                        ll_diff_account.setVisibility(View.GONE);
                        out_account.setVisibility(View.GONE);
                    } else if ("1".equals(title)) {
                        ll_diff_account.setVisibility(View.GONE);
                        out_account.setVisibility(View.GONE);
                        income_account.setText("支出:" + StringUtil.formatInt(mBean.getAllMoney()));
                        income_account.setTextColor(Color.parseColor("#815beb"));
                    } else {
                        // Any other title shows income, expense and the total amount as the
                        // difference line together.
                        ll_diff_account.setVisibility(View.VISIBLE);
                        out_account.setVisibility(View.VISIBLE);
                        income_account.setText("收入:" + StringUtil.formatInt(mBean.getShouruMoney()));
                        out_account.setText("支出:" + StringUtil.formatInt(mBean.getZhichuMoney()));
                        diff_account.setText(StringUtil.formatInt(mBean.getAllMoney()));
                    }
                }
                // The arrow icon follows the item's expanded state, so it is refreshed each time
                // the row is rebound after collapse or expand.
                if (lv0.isExpanded()) {
                    iv_month_packup.setImageResource(R.drawable.shangla_815beb);
                } else {
                    iv_month_packup.setImageResource(R.drawable.xiala_gray);
                }
                //添加监听
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than at bind time, because
                        // expanding or collapsing earlier rows shifts positions without rebinding
                        // this one.
                        int pos = holder.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            if (clickLister != null) {
                                clickLister.click(pos, mBean.getTime(), mBean);
                            }
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                TextView flowTime = holder.getView(R.id.flow_time);

                Level1Item lv1 = (Level1Item) item;
                FinanFlowTitleBean.SearchBean.FmAccountVosNewBean tb = (FinanFlowTitleBean.SearchBean.FmAccountVosNewBean) lv1.getT();
                long time = tb.getTime();
                String title1 = lv1.getTitle();
                String strDated = MyTimeUtils.fromatTime(time);
                // Title "1" shows the day, "2" shows hour and minute, and anything else shows
                // month, day, hour and minute for this year or the full format for other years,
                // each followed by the weekday of strDated.
                if ("1".equals(title1)) {
                    flowTime.setText(MyTimeUtils.fromatTime_day(Long.valueOf(time)) + "   " + MyTimeUtils.dateToWeek(strDated));
                } else if ("2".equals(title1)) {
                    flowTime.setText(MyTimeUtils.fromatTime_hourminute(Long.valueOf(time)) + "   " + MyTimeUtils.dateToWeek(strDated));
                } else {
                    if (MyTimeCompareUtil.isThisYear(time)) {
                        flowTime.setText(MyTimeUtils.fromatTime_monthday_hourminute(Long.valueOf(time)) + "   " + MyTimeUtils.dateToWeek(strDated));
                    } else {
                        flowTime.setText(MyTimeUtils.fromatMillsAllThree(time) + "   " + MyTimeUtils.dateToWeek(strDated));
                    }
                }
                mLayout = holder.getView(R.id.ll_contain);
                List<FinanFlowTitleBean.SearchBean.FmAccountVosNewBean.FmAccountVosBean> fmAccountVos = tb.getFmAccountVos();
                setOtherMoney(fmAccountVos);
                break;
        }



    }

    public void setOtherMoney(final List<FinanFlowTitleBean.SearchBean.FmAccountVosNewBean.FmAccountVosBean> item) {
        // Clears the views added on an earlier bind, since recycled holders keep their old child
        // rows and would otherwise show stale bills.
        mLayout.removeAllViews();
        if (item != null) {
            LayoutInflater from = LayoutInflater.from(mContext);
            if (item != null && item.size() > 0) {
                for (int i = 0; i < item.size(); i++) {
                    // One bill row is inflated per list element, and it is added to mLayout even
                    // when the element is null, leaving a row with only its layout defaults.
                    final View view = from.inflate(R.layout.item_finanflow_level_three, null, false);
                    TextView finanbill_type = (TextView) view.findViewById(R.id.finanbill_type);
                    TextView finanbill_money = (TextView) view.findViewById(R.id.finanbill_money);
                    TextView finanbill_housename = (TextView) view.findViewById(R.id.finanbill_housename);
                    TextView finanbill_time = (TextView) view.findViewById(R.id.finanbill_time);

                    FinanFlowTitleBean.SearchBean.FmAccountVosNewBean.FmAccountVosBean tbean = item.get(i);
                    if (tbean != null) {
                        final int billItemType = tbean.getBillItemType();
                        // Type 1 labels the name as tenant, 2 as owner and 3 as other, with "无"
                        // when the name is empty; any other type leaves the label as inflated.
                        if (1 == billItemType) {
                            finanbill_type.setText(tbean.getSignName() + " 租客:" + tbean.getName());
                        } else if (2 == billItemType) {
                            finanbill_type.setText(tbean.getSignName() + " 业主:" + tbean.getName());
                        } else if (3 == billItemType) {
                            if (TextUtils.isEmpty(tbean.getName())) {
                                finanbill_type.setText(tbean.getSignName() + " 其他:" + "无");
                            } else {
                                finanbill_type.setText(tbean.getSignName() + " 其他:" + tbean.getName());
                            }
                        }
                        finanbill_housename.setText(tbean.getHouseName());

                        // Operation types "1" and "3" show the amount with a minus sign in the
                        // expense colour; every other value shows a plus sign in the income
                        // colour.
                        if ("1".equals(tbean.getOperType()) || "3".equals(tbean.getOperType())) {
                            finanbill_money.setText("-" + StringUtil.formatInt(tbean.getBillAmount()));
                            finanbill_money.setTextColor(Color.parseColor("#815beb"));
                        } else {
                            finanbill_money.setText("+" + StringUtil.formatInt(tbean.getBillAmount()));
                            finanbill_money.setTextColor(Color.parseColor("#FF9900"));
                        }
                        String strDate = MyTimeUtils.fromatTime(tbean.getPayDate());
                        if (!TextUtils.isEmpty(strDate)) {
                            // Uses the third dash-separated part of the formatted pay date, so a
                            // string with fewer than three parts or a non-numeric day would throw;
                            // a part "07" is parsed to 7 and passed as "7" to
                            // StringUtil.appendZero before the weekday is appended.
                            String[] split = strDate.split("-");
                            finanbill_time.setText(StringUtil.appendZero(Integer.parseInt(split[2]) + "") + "-" + MyTimeUtils.dateToWeek(strDate));
                        }

                    }
                    mLayout.addView(view);
                }
            }
        }


    }

    /**
     * Callback for a tap on a collapsed level-0 row, receiving the adapter position, the bean's
     * time string and the bean.
     */
    public interface ClickLister<T> {
        void click(int pos, String timeY_M, T item);
    }

    /**
     * Left null until setClickLister is called; the click handler checks for null before use.
     */
    public ClickLister clickLister;

    public void setClickLister(ClickLister clickLister) {
        this.clickLister = clickLister;
    }

}
