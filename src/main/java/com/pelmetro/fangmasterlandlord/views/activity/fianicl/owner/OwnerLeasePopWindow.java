/*
 * Shows a full-width drop-down filter holding a single list, chosen by popType and built from the
 * names in the matching source list. The shared CleanAddressBean supplies the current choice,
 * which is highlighted. When the user picks an entry, the bean receives the chosen id and name
 * before the confirm listener fires and the popup closes. Callers pass the four lists to the
 * constructor, must register an OnConfirmClickListener before the user can pick, and then show the
 * popup with showAsDropDown. Tapping the v_hide view or outside the popup dismisses it.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanAddressBean;
import com.pelmetro.library.bean.OwnerManageInitBean;
import com.pelmetro.library.views.view.CommonAdapter;
import com.pelmetro.library.views.view.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 业主管理筛选
 * */
public class OwnerLeasePopWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Names shown in lv. Index i matches index i of the source list for the current popType, and
     * onItemClick relies on that.
     */
    private List<String> mList = new ArrayList<>();//存放数组集合
    private ListView lv;
    /**
     * Area beside the list whose click dismisses the popup through onClick.
     */
    private View nullView;
    /**
     * 1业主状态
     * 2项目
     * 3门店
     * 4业主类型
     */
    private int popType;
    private final Activity context;
    private OnConfirmClickListener onConfirmClickListener;
    private ListView lv2;
    private ListView lv3;
    private ListView lv4;
    /**
     * Filter state shared with the caller. It is read for the highlight and written on selection,
     * so the caller sees the new values when onConfirmClick runs.
     */
    private CleanAddressBean addressBean;
    /**
     * The selected position indexes one of these lists: type 1 reads statusesList, 2
     * houseListBeans, 3 mFmPowerStoreList and 4 categoryType.
     */
    private List<OwnerManageInitBean.StatusesBean> statusesList;
    private List<OwnerManageInitBean.HouseOrProjectBean> houseListBeans;
    private List<OwnerManageInitBean.FmPowerStoreListBean> mFmPowerStoreList;
    private List<OwnerManageInitBean.CategoryTypeBean> categoryType;

    /**
     * 设置pop类型
     *
     * @param popType
     */

    public OwnerLeasePopWindow(Activity context, int popType, CleanAddressBean addressBean,
                               List<OwnerManageInitBean.StatusesBean> statusesList,
                               List<OwnerManageInitBean.HouseOrProjectBean> houseListBeans,
                               List<OwnerManageInitBean.FmPowerStoreListBean> mFmPowerStoreList,
                               List<OwnerManageInitBean.CategoryTypeBean> categoryType) {
        // initPop runs last because it reads popType and the lists assigned above.
        this.context = context;
        this.popType = popType;
        this.addressBean = addressBean;
        this.statusesList = statusesList;
        this.houseListBeans = houseListBeans;
        this.mFmPowerStoreList = mFmPowerStoreList;
        this.categoryType = categoryType;
        initPop();
    }

    /**
     * 兼容Android N
     *
     * @param anchor
     */
    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and later the height is set to the space between the anchor's visible bottom
        // and the bottom of the display. For example, a 1920-pixel display with rect.bottom 300
        // gives 1620. Earlier versions keep the WRAP_CONTENT height set in initPop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * 初始化数据
     */
    private void initPop() {
        View popView = View.inflate(context, R.layout.select_menu_clean, null);
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置点击其它位置PopUpWindow消失
        setFocusable(true);
        setOutsideTouchable(true);
        // Translucent black background, alpha 0x33, behind the list.
        setBackgroundDrawable(new ColorDrawable(0x33000000));

        lv = popView.findViewById(R.id.lv_pop);
        lv2 = popView.findViewById(R.id.lv_pop2);
        lv3 = popView.findViewById(R.id.lv_pop3);
        lv4 = popView.findViewById(R.id.lv_pop4);
        nullView = popView.findViewById(R.id.v_hide);
        nullView.setOnClickListener(this);
        // Cleared so each build starts from an empty list.
        mList.clear();
        // Types 1 and 4 add entries only from a non-empty list, types 2 and 3 only from a non-null
        // one. Type 1 always sets an adapter, even an empty one, while type 4 sets none for an
        // empty list and types 2 and 3 none for a null list.
        if(1==popType){//业主状态类型
            if (statusesList!=null&&statusesList.size()>0){
                for (int i = 0; i < statusesList.size(); i++) {
                    mList.add(statusesList.get(i).getName());
                }
            }
            setCommonListAdapter(mList);
        }else if(2==popType){//业主项目类型
            if (houseListBeans!=null){
                if (houseListBeans!=null&&houseListBeans.size()>0){
                    for (int i = 0; i < houseListBeans.size(); i++) {
                        String name = houseListBeans.get(i).getName();
                        mList.add(name);
                    }
                }
                setCommonListAdapter(mList);

            }
        }else if(3==popType){//业主门市类型
            if (mFmPowerStoreList!=null){
                if (mFmPowerStoreList!=null&&mFmPowerStoreList.size()>0){
                    for (int i = 0; i < mFmPowerStoreList.size(); i++) {
                        mList.add(mFmPowerStoreList.get(i).getName());
                    }
                }
                setCommonListAdapter(mList);
            }
        }else if(4==popType){//业主类型
            if (categoryType!=null&&categoryType.size()>0){
                for (int i = 0; i < categoryType.size(); i++) {
                    mList.add(categoryType.get(i).getName());
                }
                setCommonListAdapter(mList);
            }
        }
    }

    /**
     * Current choice for this popType, compared with each row's text to pick the highlight colour.
     */
    private String mSelectTx;
    private void setCommonListAdapter(List<String> list) {
        // addressBean must be non-null here, since every popType from 1 to 4 reads from it.
        if(1==popType){
            mSelectTx = addressBean.getStatus();
        }else if(2==popType){
            mSelectTx = addressBean.getProjectName();
        }else if(3==popType){
            mSelectTx =addressBean.getBranchStoreName();
        }else if(4==popType){
            mSelectTx =addressBean.getCategoryType();
        }
        CommonAdapter<String> centerAdapter = new CommonAdapter<String>(context, list, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, String bean) {
                TextView te = helper.getView(R.id.sp_text);
                String title = bean;
                // The row matching the current choice is drawn in #815beb and all others in
                // #171422.
                if (TextUtils.equals(mSelectTx, title)) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#171422"));
                }
                // A null title is shown as an empty string.
                if (TextUtils.isEmpty(title)) {
                    title = "";
                }
                te.setText(title);
            }
        };
        lv.setAdapter(centerAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection is applied only when SystemUtil.isFastDoubleOneClick() returns
                // true.
                if (SystemUtil.isFastDoubleOneClick()) {
                    // position indexes the source list directly because mList was filled from it
                    // in the same order.
                    if(1==popType){
                        addressBean.setStatus(statusesList.get(position).getName());
                        addressBean.setStatusId(statusesList.get(position).getId());
                    }else if(2==popType){
                        addressBean.setProjectId(houseListBeans.get(position).getId());
                        addressBean.setProjectName(houseListBeans.get(position).getName());
                    }else if(3==popType){
                        addressBean.setBranchStoreId(mFmPowerStoreList.get(position).getId());
                        addressBean.setBranchStoreName(mFmPowerStoreList.get(position).getName());
                    }else if(4==popType){
                        addressBean.setCategoryTypeId(categoryType.get(position).getId());
                        addressBean.setCategoryType(categoryType.get(position).getName());
                    }
                    // The listener must have been set before this point. It runs after addressBean
                    // already holds the new id and name, and before dismiss.
                    onConfirmClickListener.onConfirmClick();
                    dismiss();
                }
            }
        });
    }

    public  void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener){
        this.onConfirmClickListener=onConfirmClickListener;
    }

    /**
     * Fired once per accepted selection, with no arguments. The caller reads the result from the
     * shared CleanAddressBean.
     */
    public interface OnConfirmClickListener{
        void onConfirmClick();
    }

    @Override
    public void onClick(View view) {
        // Only the v_hide view registers this listener in initPop, and any other id falls to the
        // empty default.
        switch (view.getId()) {
            case R.id.v_hide:
                //隐藏pop
                this.dismiss();
                break;
            default:
                break;
        }
    }
}
