/*
 * Binds a two-level expandable RecyclerView list. Each level-0 row summarises one community's
 * house group, and each level-1 row shows one house in that group. The base multi-item adapter
 * inflates the layout registered for each view type, then calls convert, which casts the item to
 * Level0Item or Level1Item and reads its payload bean through getT. Tapping a group row calls the
 * base adapter's expand or collapse to insert or remove its children. Tapping a house row hands
 * the house bean to the ClickLister set through setClickLister.
 */
package com.pelmetro.fangmasterlandlord.views.activity.newhm;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.HouseManageUtil;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.views.activity.ah.fshouse.Level0Item;
import com.pelmetro.fangmasterlandlord.views.activity.ah.fshouse.Level1Item;
import com.pelmetro.library.bean.FmZzListBean;
import com.pelmetro.library.views.rv.BaseMultiItemQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;
import com.pelmetro.library.views.rv.entity.MultiItemEntity;

import java.util.List;

public class FmZzAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These are the view-type keys that convert switches on, and they must match the item types
     * the entities in the data list report.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSON = 2;
    private static final String TAG = "zz";
    /**
     * Receives house-row taps. It may stay null, and then taps on house rows do nothing.
     */
    public ClickLister clickLister;

    public FmZzAdapter(List<MultiItemEntity> data) {
        super(data);
        // A layout must be registered for a type before rows of that type are inflated; the group
        // and person types share one layout.
        addItemType(TYPE_LEVEL_0, R.layout.fm_jz_item);
        addItemType(TYPE_LEVEL_1, R.layout.house_manage_item);
        addItemType(TYPE_PERSON, R.layout.fm_jz_item);

    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        // Only level-0 and level-1 rows get a binding case; any other type, TYPE_PERSON included,
        // falls to default, which binds nothing.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item lv0 = (Level0Item) item;
                // The group payload must be a GroupListBean, or this cast throws
                // ClassCastException.
                FmZzListBean.GroupListBean bean = (FmZzListBean.GroupListBean) lv0.getT();
                String status = lv0.getTitle();
                TextView txt1= (TextView) holder.getView(R.id.txt1);
                txt1.setText("该小区房源:");
                holder.getView(R.id.view);
                holder.setText(R.id.house_info, TextUtils.isEmpty(bean.getCommunity()) ? "" : bean.getCommunity());
                // Appending an empty string turns the int counts into text before they are set.
                holder.setText(R.id.allNum, bean.getHouseCount() + "");
                holder.setText(R.id.kongzhi_num, bean.getStatusCount() + "");
                LinearLayout ll_status = (LinearLayout) holder.getView(R.id.ll_status);
                // The status strip is shown only for a specific filter. An empty title or the
                // all-statuses label "全部" hides it, while a title such as any other non-empty
                // status is shown in tv_status.
                if ((TextUtils.isEmpty(status) || TextUtils.equals("全部", status))) {

                    ll_status.setVisibility(View.GONE);
                } else {

                    ll_status.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_status, status);
                }
                // The arrow icon and vb are set from the expanded flag on every bind, so a
                // recycled holder never shows another group's state.
                holder.setImageResource(R.id.iv, lv0.isExpanded() ? R.drawable.pruplar_up : R.drawable.pruplar_down);
                final View vb = holder.getView(R.id.vb);
                vb.setVisibility(lv0.isExpanded() ? View.VISIBLE : View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time, not captured at bind time, because
                        // expanding or collapsing earlier groups shifts this row's adapter
                        // position.
                        int pos = holder.getAdapterPosition();
                        Log.d(TAG, "Level 0 item pos: " + pos);
                        if (lv0.isExpanded()) {
                            collapse(pos);
                            vb.setVisibility(View.GONE);
                        } else {
                            expand(pos);
                            vb.setVisibility(View.VISIBLE);
                        }
                    }
                });

                break;

            case TYPE_LEVEL_1:
                // The house bean is final so the click listener below can pass it to the callback.
                final FmZzListBean.GroupListBean.HouseListBean tbean = (FmZzListBean.GroupListBean.HouseListBean) ((Level1Item) item).getT();
                RelativeLayout mrlBg= (RelativeLayout) holder.getView(R.id.rl_bg);
                double billAmount = tbean.getBillAmount();
                // The price text is the bill amount formatted by StringUtil.doubleTrans, followed
                // by a per-month suffix.
                holder.setText(R.id.tv_price, StringUtil.doubleTrans(billAmount) + "元/月");
                String tenantName = tbean.getTenantName();
                tenantName = TextUtils.isEmpty(tenantName) ? "" : tenantName;
                holder.setText(R.id.tv_name, tenantName);
                // The house name joins building, unit and room, skipping each empty part. For
                // example, ban "3", unit "2" and number "501" give "3栋2单元501", an empty ban gives
                // "2单元501", and all three empty leave the view blank.
                String houseName = "";
                String ban = tbean.getBan();
                String unitNumber = tbean.getUnitNumber();
                String houseNumber = tbean.getHouseNumber();
                if (!TextUtils.isEmpty(ban))
                    houseName += ban + "栋";
                if (!TextUtils.isEmpty(unitNumber))
                    houseName += unitNumber + "单元";
                if (!TextUtils.isEmpty(houseNumber))
                    houseName += houseNumber;

                TextView house_name = (TextView) holder.getView(R.id.house_name);
                house_name.setText(houseName);
                TextView tv_label = (TextView) holder.getView(R.id.tv_label);
                ImageView iv_fire = (ImageView) holder.getView(R.id.iv_fire);
                TextView tv_status1 = (TextView) holder.getView(R.id.tv_status1);
                TextView tv_status2 = (TextView) holder.getView(R.id.tv_status2);

                String type = tbean.getType();
                int typeNum = tbean.getTypeNum();
                String userPhone = tbean.getUserPhone();
                String message = tbean.getMessage();
                // HouseManageUtil styles the background, label, fire icon and both status lines
                // from the type, its count, the phone and the message.
                HouseManageUtil.setStatus(type, typeNum, userPhone, message,mrlBg, tv_label, iv_fire, tv_status1, tv_status2);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickLister != null) {
                            // The position argument is always 0 here, so the receiver must
                            // identify the house from the bean rather than from the index.
                            clickLister.click(0,tbean);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off house-row callbacks.
     */
    public void setClickLister(ClickLister clickLister) {
        this.clickLister = clickLister;
    }

    public interface ClickLister {
        void click(int position, FmZzListBean.GroupListBean.HouseListBean b);
    }
}
