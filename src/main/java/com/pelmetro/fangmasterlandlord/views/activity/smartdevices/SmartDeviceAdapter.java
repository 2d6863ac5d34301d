/*
 * Binds a two-level expandable list of smart-device houses. Level-0 rows are house or project
 * headers, and level-1 rows are the rooms or units under them. convert switches on the view type.
 * A header's title ("1", "2" or "3") picks the bean class its payload is cast to and how its
 * address line is built. A child's title picks its bean class and the pair of callback codes its
 * electricity-meter and door-lock buttons send. Tapping a header toggles expand or collapse
 * through the base adapter. Child button taps go to the registered ClickLister, together with the
 * child bean and the bean of the header above it.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.ah.fshouse.Level0Item;
import com.pelmetro.fangmasterlandlord.views.activity.ah.fshouse.Level1Item;
import com.pelmetro.library.bean.smartdevice.SmartComHouInfoBeanNew;
import com.pelmetro.library.bean.smartdevice.SmartProHouInfoBeanNew;
import com.pelmetro.library.bean.smartdevice.SmartProLocalBean;
import com.pelmetro.library.views.rv.BaseMultiItemQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;
import com.pelmetro.library.views.rv.entity.MultiItemEntity;

import java.util.List;

public class SmartDeviceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Set only when a level-0 header with title "3" is bound, for its address text.
     */
    private SmartProHouInfoBeanNew mBeanProject;
    /**
     * Set only when a level-0 header with title "1" or "2" is bound, for its address text.
     */
    private SmartComHouInfoBeanNew mBean;
    /**
     * Receives the child button taps. It may stay null, and each click handler checks for that and
     * then does nothing.
     */
    public ClickLister clickLister;

    public void setClickLister(ClickLister clickLister) {
        this.clickLister = clickLister;
    }

    /**
     * Registers a separate layout for each of the two type constants, so convert's switch can tell
     * headers from children by getItemViewType.
     */
    public SmartDeviceAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_smartdev_level_first);
        addItemType(TYPE_LEVEL_1, R.layout.item_smartdev_level_second);
    }
    private int houType = 1;

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {

            case TYPE_LEVEL_0:
                // Headers titled "1" or "2" carry a SmartComHouInfoBeanNew, and headers titled "3"
                // carry a SmartProHouInfoBeanNew. A header with any other title leaves
                // smart_houaddress as it was, which on a recycled holder is the previous row's
                // text.
                final Level0Item lv0 = (Level0Item) item;
                String title = lv0.getTitle();
                TextView smart_packup = holder.getView(R.id.smart_packup);
                ImageView iv_smart_packup = holder.getView(R.id.iv_smart_packup);
                // The address line is the community or project name, followed by the address in
                // parentheses when there is one. Example: community "A" and address "B" give
                // "A(B)", and an empty address gives just "A".
                if ("1".equals(title) || "2".equals(title)) {
                    mBean = (SmartComHouInfoBeanNew) lv0.getT();
                    if (mBean != null) {
                        if (TextUtils.isEmpty(mBean.getAddress())) {
                            holder.setText(R.id.smart_houaddress, mBean.getCommunity());
                        } else {
                            holder.setText(R.id.smart_houaddress, mBean.getCommunity() + "(" + mBean.getAddress() + ")");
                        }
                    }
                } else if ("3".equals(title)) {
                    mBeanProject = (SmartProHouInfoBeanNew) lv0.getT();
                    if (mBeanProject != null) {
                        if (TextUtils.isEmpty(mBeanProject.getAddress())) {
                            holder.setText(R.id.smart_houaddress, mBeanProject.getProjectName());
                        } else {
                            holder.setText(R.id.smart_houaddress, mBeanProject.getProjectName() + "(" + mBeanProject.getAddress() + ")");
                        }
                    }
                }

                // The label and arrow show the header's state at bind time. An expanded header
                // shows 收起 with the up arrow, and a collapsed one shows 展开 with the down arrow.
                if (lv0.isExpanded()) {
                    smart_packup.setText("收起");
                    iv_smart_packup.setImageResource(R.drawable.pruplar_up);
                } else {
                    smart_packup.setText("展开");
                    iv_smart_packup.setImageResource(R.drawable.pruplar_down);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the header is clicked, not captured at bind
                        // time, because expanding or collapsing headers above it shifts this row's
                        // adapter position.
                        int pos = holder.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final Level1Item lv1 = (Level1Item) item;
                // The row's own header: the nearest level-0 item above it.
                int at = mData.indexOf(item);
                while (mData.get(at).getItemType() != TYPE_LEVEL_0) at--;
                // This header payload is passed as tParent in every click callback for this row.
                // The upward walk needs each child to have a level-0 item somewhere before it in
                // mData. Because indexOf matches by equals, the header found is the one above the
                // first equal item.
                final Object house = ((Level0Item) mData.get(at)).getT();

                String stitle = lv1.getTitle();
                TextView smart_houdetail = holder.getView(R.id.smart_houdetail);
                TextView item_ele = holder.getView(R.id.item_ele);
                TextView item_lock = holder.getView(R.id.item_lock);
                // A child titled "1" holds a FmIntelligentBeanVoHBean, "2" a
                // FmIntelligentBeanVoZBean, and "3" a SmartProLocalBean. The title also fixes the
                // callback codes: the meter button sends the odd one and the lock button the even
                // one (1/2, 3/4, 5/6). The first two kinds show getHouseName, and the third shows
                // getHouseNum.
                if ("1".equals(stitle)) {
                    final SmartComHouInfoBeanNew.FmIntelligentBeanVoHBean tbean = (SmartComHouInfoBeanNew.FmIntelligentBeanVoHBean) lv1.getT();
                    if (tbean != null) {
                        smart_houdetail.setText(tbean.getHouseName());
                    }

                    //回调类型：1 合租电表；2 合租门锁；3 整租电表；4 整租门锁；5 集中电表；6 集中门锁
                    holder.addOnClickListener(R.id.item_ele);
                    holder.addOnClickListener(R.id.item_lock);
                    // The listeners are set again on every bind, so a recycled row reports the
                    // bean of the row now shown, not one bound earlier.
                    item_ele.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (clickLister != null)
                                clickLister.click(1, tbean,house);
                        }
                    });
                    item_lock.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (clickLister != null)
                                clickLister.click(2, tbean,house);
                        }
                    });

                } else if ("2".equals(stitle)) {
                    // Same wiring as title "1", with codes 3 for the meter and 4 for the lock.
                    final SmartComHouInfoBeanNew.FmIntelligentBeanVoZBean tbean = (SmartComHouInfoBeanNew.FmIntelligentBeanVoZBean) lv1.getT();
                    if (tbean != null) {
                        smart_houdetail.setText(tbean.getHouseName());
                    }
                    item_ele.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (clickLister != null)
                                clickLister.click(3, tbean,house);

                        }
                    });
                    item_lock.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (clickLister != null)
                                clickLister.click(4, tbean,house);
                        }
                    });
                } else if ("3".equals(stitle)) {
                    // Same wiring again, with codes 5 and 6. The row label here is the house
                    // number, not a name.
                    final SmartProLocalBean ttbean = (SmartProLocalBean) lv1.getT();
                    if (ttbean != null) {
                        smart_houdetail.setText(ttbean.getHouseNum());
                    }
                    item_ele.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (clickLister != null)
                                clickLister.click(5, ttbean,house);

                        }
                    });
                    item_lock.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (clickLister != null)
                                clickLister.click(6, ttbean,house);
                        }
                    });
                }
                break;
        }
    }

    /**
     * The adapter stores this listener as a raw type. So t is whichever child bean the title
     * selected and tParent whichever header bean sits above it, and the receiver must cast both
     * according to the type code.
     */
    public interface ClickLister<T> {
        void click(int type, T t,T tParent);
    }
}
