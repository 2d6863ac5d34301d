/*
 * Binds a two-level expandable list of building-floor groups and their rooms. Group rows build a
 * building-and-floor label and toggle their children through the base adapter's expand and
 * collapse. Room rows show price, tenant, a room label and status, and report taps to an optional
 * ClickLister. convert casts items by view type, so level-0 and level-1 items must be Level0Item
 * and Level1Item carrying FmJzListBean beans. TYPE_PERSON is registered with a layout but has no
 * branch in convert, so such rows fall to the default case and nothing is bound.
 */
package com.pelmetro.fangmasterlandlord.views.activity.newhm;

import android.text.TextUtils;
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
import com.pelmetro.library.bean.FmJzListBean;
import com.pelmetro.library.views.rv.BaseMultiItemQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;
import com.pelmetro.library.views.rv.entity.MultiItemEntity;

import java.util.List;

public class FmJzAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSON = 2;
    private static final String TAG = "jz";
    /**
     * Set through setClickLister; room taps are dropped while it is null.
     */
    public ClickLister clickLister;

    public FmJzAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.fm_jz_item);
        // Level-1 rows reuse the room layout, so their branch binds the room view IDs.
        addItemType(TYPE_LEVEL_1, R.layout.house_manage_item);
        addItemType(TYPE_PERSON, R.layout.fm_jz_item);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {

        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0: {
                Level0Item lv0 = (Level0Item) item;
                // The label is the group's subtitle plus a space, then the building and the floor.
                // Subtitle "A", building "5" and floor 3 give "A 5栋3层". The floor is appended
                // whenever a bean exists, even when it is 0, and a null bean leaves only the
                // subtitle part.
                String p_name = lv0.getSubTitle();
                FmJzListBean.DataBean bean = (FmJzListBean.DataBean) lv0.getT();
                String projectName ="";
                if(!TextUtils.isEmpty(p_name)){
                    projectName+=p_name+" ";
                }
                if (bean != null) {
                    String buildName = bean.getBuildName();
                    int houseNum=bean.getAllCount();
                    int floorNum = bean.getFloorNum();

                    if(!TextUtils.isEmpty(buildName)){
                        projectName+=buildName+"栋";
                    }
                    projectName+=floorNum+"层";

                }
                LinearLayout ll_status = (LinearLayout) holder.getView(R.id.ll_status);
                String status =lv0.getTitle();
                // The status strip shows for any non-empty title other than "全部" and is hidden
                // otherwise.
                if(!TextUtils.isEmpty(status)&&!TextUtils.equals("全部",status)){
                    ll_status.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_status,status);
                }else{
                    ll_status.setVisibility(View.GONE);
                }

                holder.setText(R.id.house_info, projectName);
                // Counts are blanked for a null bean, so a recycled row shows no stale numbers.
                holder.setText(R.id.allNum,bean != null ? bean.getAllCount()+"" : "");
                holder.setText(R.id.kongzhi_num,bean != null ? bean.getSignleCount()+"" : "");
                holder.setImageResource(R.id.iv, lv0.isExpanded() ? R.drawable.pruplar_up : R.drawable.pruplar_down);
                final View vb = holder.getView(R.id.vb);
                // In this adapter vb is shown while the group is expanded and hidden while it is
                // collapsed; the click handler keeps it in step.
                vb.setVisibility(lv0.isExpanded() ? View.VISIBLE : View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at tap time because expanding or collapsing groups above moves this
                        // row.
                        int pos = holder.getAdapterPosition();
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
            }

            case TYPE_LEVEL_1: {
                Level1Item lv1 = (Level1Item) item;
                String housetype = lv1.getTitle();

                // Every level-1 item must carry a HouseRoomsBean, because its fields are read
                // directly below.
                final FmJzListBean.DataBean.HouseRoomsBean tbean = (FmJzListBean.DataBean.HouseRoomsBean) lv1.getT();
                RelativeLayout mrlBg = (RelativeLayout) holder.getView(R.id.rl_bg);
                double billAmount = tbean.getBillAmount();
                holder.setText(R.id.tv_price, StringUtil.doubleTrans(billAmount) + "元/月");
                String tenantName = tbean.getTenantName();
                if (TextUtils.isEmpty(tenantName)) {
                    tenantName = "";
                }
                holder.setText(R.id.tv_name, tenantName);
                String roomNo = tbean.getRoomNo();


                TextView house_name = (TextView) holder.getView(R.id.house_name);
                // The label is the room number, then a space and the level-1 title unless that
                // title is empty or "全部". Room "301" with title "X" gives "301 X", and an empty
                // room number with title "X" gives " X".
                String houseNames="";

                if(!TextUtils.isEmpty(roomNo)){
                    houseNames+=roomNo;
                }
                if(!TextUtils.isEmpty(housetype)&&!TextUtils.equals(housetype,"全部")){
                    houseNames+=" "+housetype;
                }

                house_name.setText(houseNames);
                TextView tv_label = (TextView) holder.getView(R.id.tv_label);
                ImageView iv_fire = (ImageView) holder.getView(R.id.iv_fire);
                TextView tv_status1 = (TextView) holder.getView(R.id.tv_status1);
                TextView tv_status2 = (TextView) holder.getView(R.id.tv_status2);
                //房间状态
                String type = tbean.getType();
                int typeNum = tbean.getTypeNum();
                String userPhone = tbean.getUserPhone();
                String message = tbean.getMessage();
                // The room's type, typeNum, phone and message go to HouseManageUtil.setStatus
                // along with the background, label, icon and both status views.
                HouseManageUtil.setStatus(type, typeNum, userPhone, message, mrlBg, tv_label, iv_fire, tv_status1, tv_status2);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickLister != null) {
                            // Room taps report TYPE_LEVEL_0 together with the room bean.
                            clickLister.click(TYPE_LEVEL_0,tbean);
                        }
                    }
                });
                break;
            }


            default:
                break;
        }
    }

    public void setClickLister(ClickLister clickLister) {
        this.clickLister = clickLister;
    }

    /**
     * Typed to the room bean; the int carries the code that the click handler passes.
     */
    public interface ClickLister {
        void click(int position,FmJzListBean.DataBean.HouseRoomsBean item);
    }
}
