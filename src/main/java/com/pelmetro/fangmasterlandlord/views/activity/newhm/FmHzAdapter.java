/*
 * Binds a three-level expandable list: a community group row, a building-and-unit row beneath it,
 * and room rows. The constructor pairs each view-type code with a layout, and convert switches on
 * the holder's view type and casts the item to Level0Item, Level1Item or FmHouseListBean to match,
 * so each item's class must agree with its type. Group rows toggle their children through the base
 * adapter's expand and collapse. The other two row kinds report taps to one optional ClickLister,
 * passing an action code and the bound bean.
 */
package com.pelmetro.fangmasterlandlord.views.activity.newhm;

import android.content.Context;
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
import com.pelmetro.library.bean.FmHzListBean;
import com.pelmetro.library.views.rv.BaseMultiItemQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;
import com.pelmetro.library.views.rv.entity.MultiItemEntity;

import java.util.List;

public class FmHzAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These view-type codes are also the action codes handed to ClickLister, so changing a value
     * changes what the listener receives.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSON = 2;
    private Context context;
    /**
     * Every click handler checks this for null, so taps are ignored until setClickLister is
     * called.
     */
    public  ClickLister clickLister;

    public FmHzAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        // Registration pairs each type code with the layout whose view IDs convert expects to
        // find.
        addItemType(TYPE_LEVEL_0, R.layout.fm_hz_item);
        addItemType(TYPE_LEVEL_1, R.layout.fm_hz_second_item);
        addItemType(TYPE_PERSON, R.layout.house_manage_item);
        this.context = context;
    }



    /**
     * Runs for each row as it is bound; because rows are recycled, each branch writes every view
     * it touches, with blanks or hidden states for null data, so nothing carries over from a
     * previous row.
     */
    @Override
    protected void convert(final  BaseViewHolder holder, MultiItemEntity item) {

        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0: {
                final Level0Item lv0 = (Level0Item) item;
                final FmHzListBean bean = (FmHzListBean) lv0.getT();
                final View vb = holder.getView(R.id.vb);
                // vb is shown only while the group is collapsed and hidden while it is expanded;
                // the click handler below follows the same rule.
                vb.setVisibility(lv0.isExpanded() ? View.GONE : View.VISIBLE);
                final LinearLayout ll_status = (LinearLayout) holder.getView(R.id.ll_status);
                if(bean !=null){
                    String status = lv0.getTitle();
                    String projectName = bean.getCommunity();
                    holder.setText(R.id.house_info, TextUtils.isEmpty(projectName) ? "" : projectName);
                    holder.setText(R.id.allNum,bean.getHouseCount()+"");
                    holder.setText(R.id.kongzhi_num,bean.getStatusCount()+"");
                    // The status strip appears only for a non-empty title other than "全部"; a null
                    // or empty title or "全部" hides it, and any other text goes into tv_status.
                    if(!TextUtils.isEmpty(status)&&!TextUtils.equals("全部",status)){
                        ll_status.setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_status,status);
                    }else{
                        ll_status.setVisibility(View.GONE);
                    }
                    holder.setImageResource(R.id.iv, lv0.isExpanded() ? R.drawable.pruplar_up : R.drawable.pruplar_down);
                }else{
                    // With no bean the name and counts are blanked, but the arrow still follows
                    // the expansion state.
                    holder.setText(R.id.house_info, "");
                    holder.setText(R.id.allNum,"");
                    holder.setText(R.id.kongzhi_num,"");
                    ll_status.setVisibility(View.GONE);
                    holder.setImageResource(R.id.iv, lv0.isExpanded() ? R.drawable.pruplar_up : R.drawable.pruplar_down);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time rather than captured at bind time,
                        // because expanding or collapsing groups above moves this row's adapter
                        // index.
                        int pos = holder.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                            // vb is flipped at once to match the new state, the same rule used
                            // while binding.
                            vb.setVisibility(View.VISIBLE);
                        } else {
                            expand(pos);
                            vb.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            }

            case TYPE_LEVEL_1: {
                final Level1Item lv1 = (Level1Item) item;
                final FmHzListBean.HeZuCommonBean tbean = (FmHzListBean.HeZuCommonBean) lv1.getT();
                final ImageView add_house = (ImageView) holder.getView(R.id.add_house);
                final ImageView modify_house = (ImageView) holder.getView(R.id.modify_house);
                String title= lv1.getTitle();
                View view1 = holder.getView(R.id.v1);
                // The title works as a marker string: only "0" hides v1, while null or any other
                // value shows it.
                if(TextUtils.equals(title,"0")){//第一个隐藏箭头
                    view1.setVisibility(View.GONE);
                }else{
                    view1.setVisibility(View.VISIBLE);
                }
                // The address joins only the parts that are present, each with its suffix. Ban
                // "3", unit "2" and house "101" give "3栋2单元101", an empty ban gives "2单元101", and
                // a null bean leaves it empty.
                String housename ="";
                String ban="";
                if(tbean !=null){
                    ban=tbean.getBan();
                    String unitNumber=tbean.getUnitNumber();
                    String houseNumber = tbean.getHouseNumber();
                    if(!TextUtils.isEmpty(ban)){
                        housename+=ban+"栋";
                    }
                    if(!TextUtils.isEmpty(unitNumber)){
                        housename+=unitNumber+"单元";
                    }
                    if(!TextUtils.isEmpty(houseNumber)){
                        housename+=houseNumber;
                    }
                }

                // Both buttons pass the building bean, which may be null, with a code naming the
                // button: TYPE_LEVEL_0 for modify_house, TYPE_LEVEL_1 for add_house.
                modify_house.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(clickLister !=null){
                            clickLister.click(TYPE_LEVEL_0,tbean);
                        }
                    }
                });
                add_house.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(clickLister !=null){
                            clickLister.click(TYPE_LEVEL_1,tbean);
                        }
                    }
                });
                holder.setText(R.id.house_adress,housename);

                break;
            }

            case TYPE_PERSON:
                // Room rows are list items in their own right, not wrapped in a Level item, so the
                // bean is cast straight from item.
                final FmHzListBean.HeZuCommonBean.FmHouseListBean tb = (FmHzListBean.HeZuCommonBean.FmHouseListBean) item;
                final TextView house_name = (TextView) holder.getView(R.id.house_name);
                final TextView tv_label = (TextView) holder.getView(R.id.tv_label);
                final ImageView iv_fire =(ImageView)holder.getView(R.id.iv_fire);
                final TextView tv_status1 = (TextView) holder.getView(R.id.tv_status1);
                final TextView tv_status2 = (TextView) holder.getView(R.id.tv_status2);
                final RelativeLayout mrlBg=(RelativeLayout)holder.getView(R.id.rl_bg);
                if(tb !=null){
                    double billAmount = tb.getBillAmount();
                    // StringUtil.doubleTrans formats the amount before the per-month suffix is
                    // appended.
                    holder.setText(R.id.tv_price,StringUtil.doubleTrans(billAmount)+"元/月");
                    String tenantName = tb.getTenantName();
                    if (TextUtils.isEmpty(tenantName)) {
                        tenantName = "";
                    }
                    holder.setText(R.id.tv_name, tenantName);
                    String memo=tb.getHousingAliases();
                    if (TextUtils.isEmpty(memo)) {
                        memo="";
                    }
                    house_name.setText(memo);
                    String type=tb.getType();
                    // The room's type, typeNum, phone and message are handed to
                    // HouseManageUtil.setStatus together with the background, label, icon and both
                    // status views.
                    int typeNum = tb.getTypeNum();
                    String userPhone = tb.getUserPhone();
                    String message = tb.getMessage();
                    //房间状态
                    HouseManageUtil.setStatus(type,typeNum,userPhone,message,mrlBg,tv_label,iv_fire,tv_status1,tv_status2);
                }else{
                    holder.setText(R.id.tv_price,"");
                    holder.setText(R.id.tv_name, "");
                    house_name.setText("");
                    // Null data still calls setStatus, with "-1", 0 and empty strings, so the
                    // status views are rewritten rather than kept from a recycled row.
                    HouseManageUtil.setStatus("-1",0,"","",mrlBg,tv_label,iv_fire,tv_status1,tv_status2);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int pos = holder.getAdapterPosition();
                        if (clickLister != null) {
                            // Room taps pass TYPE_PERSON with the room bean, which may be null.
                            clickLister.click(TYPE_PERSON, tb);
                        }

                    }
                });
                break;
        }
    }

    public void setClickLister(ClickLister clickLister) {
        this.clickLister = clickLister;
    }

    /**
     * setClickLister takes the raw type, so the listener receives plain Objects: the building bean
     * from the two buttons and the room bean from room rows. The int carries the action code, not
     * a list position.
     */
    public interface ClickLister<T> {
        void click(int position,T item);
    }

}
