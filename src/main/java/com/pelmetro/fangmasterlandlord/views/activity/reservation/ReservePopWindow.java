/*
 * Dropdown filter for the reservation list. It shows either a list of earnest types or a list of
 * sub-account people, chosen by popType. The current choice, highlighted in a distinct color,
 * comes from the ReserveScreenBean passed in. Tapping an entry writes the choice back into that
 * same bean, calls the confirm listener and dismisses, so the owner reads the new filter from its
 * own bean.
 */
package com.pelmetro.fangmasterlandlord.views.activity.reservation;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.library.bean.UserChildAccountInfoBean;

import java.util.List;

/**
 * 筛选弹框
 */

public class ReservePopWindow extends PopupWindow implements View.OnClickListener {


    private List<UserChildAccountInfoBean> childAccoutList;
    private View nullView;
    private final Activity context;
    private LinearLayout ll_screen;
    private RecyclerView rv_screen;
    private LinearLayout ll_rent_type;
    private RecyclerView rv_type;
    /**
     * Shared with the caller. Item taps write into it directly rather than returning a value.
     */
    private ReserveScreenBean mResoposeBean;
    /**
     * A value of 1 shows the earnest-type list. Any other value shows the person list.
     */
    private int popType;

    public ReservePopWindow(Activity context, ReserveScreenBean dictList, List<UserChildAccountInfoBean> childAccountInfoBeans, int popType) {
        this.context = context;
        mResoposeBean = dictList;
        childAccoutList = childAccountInfoBeans;
        this.popType = popType;
        initPop();
    }

    //初始化pop
    private void initPop() {
        View popView = View.inflate(context, R.layout.select_menu_reserve, null);
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable with a background drawable lets a tap outside the
        // window dismiss it. The transparent v_hide area below the content also dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x33000000));
        ll_rent_type = (LinearLayout) popView.findViewById(R.id.ll_rent_type);
        rv_type = (RecyclerView) popView.findViewById(R.id.rv_type);

        rv_screen = ((RecyclerView) popView.findViewById(R.id.rv_screen));
        ll_screen = (LinearLayout) popView.findViewById(R.id.ll_screen);
        nullView = popView.findViewById(R.id.v_hide);
        // Both adapters are built whatever popType is. Only the visibility of their containers
        // differs.
        if (1 == popType) {
            ll_rent_type.setVisibility(View.VISIBLE);
            ll_screen.setVisibility(View.GONE);
        } else {
            ll_rent_type.setVisibility(View.GONE);
            ll_screen.setVisibility(View.VISIBLE);
        }
        nullView.setOnClickListener(this);
        final List<ReserveScreenBean.EarnestTypeListBean> houseType = mResoposeBean.getEarnestTypeList();
        rv_type.setLayoutManager(new LinearLayoutManager(context));
        // The current type is captured once when the window is built. Highlighting is an exact
        // name match against it, so every entry sharing that name is highlighted.
        final String earnestType = mResoposeBean.getEarnestType();
        CommonAdapter<ReserveScreenBean.EarnestTypeListBean> mBandAdapter = new CommonAdapter<ReserveScreenBean.EarnestTypeListBean>(context, R.layout.smart_device_screen, houseType) {
            @Override
            protected void convert(ViewHolder holder, ReserveScreenBean.EarnestTypeListBean s, int position) {
                TextView sp_text = (TextView) holder.getView(R.id.sp_text);
                if (mResoposeBean != null) {
                    if (earnestType.equals(s.getName())) {
                        sp_text.setTextColor(context.getResources().getColor(R.color.color_815beb));
                    } else {
                        sp_text.setTextColor(context.getResources().getColor(R.color.black2));
                    }
                }
                sp_text.setText("" + s.getName());
            }
        };
        rv_type.setAdapter(mBandAdapter);
        //设置Item点击监听
        mBandAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The chosen type is stored by name, the value the highlight compares against.
                // setOnConfirmClickListener must be called before any item is tapped, because the
                // listener is invoked without a null check.
                mResoposeBean.setEarnestType(houseType.get(position).getName());
                onConfirmClickListener.onConfirmClick();
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        rv_screen.setLayoutManager(new LinearLayoutManager(context));
        // The current person name is captured once at build time, and any entry with an equal
        // nickname is highlighted.
        final String reservePubPersonName = mResoposeBean.getReservePubPersonName();
        CommonAdapter<UserChildAccountInfoBean> personAdapter = new CommonAdapter<UserChildAccountInfoBean>(context, R.layout.smart_device_screen, childAccoutList) {
            @Override
            protected void convert(ViewHolder holder, UserChildAccountInfoBean s, int position) {
                TextView sp_text = (TextView) holder.getView(R.id.sp_text);
                if (mResoposeBean != null) {
                    if (reservePubPersonName.equals(s.getNickName())) {
                        sp_text.setTextColor(context.getResources().getColor(R.color.color_815beb));
                    } else {
                        sp_text.setTextColor(context.getResources().getColor(R.color.black2));
                    }
                }
                sp_text.setText("" + s.getNickName());
            }
        };
        rv_screen.setAdapter(personAdapter);
        //设置Item点击监听
        personAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Stores both the display name, used for highlighting, and the user id for the
                // chosen sub-account.
                mResoposeBean.setReservePubPersonName(childAccoutList.get(position).getNickName());
                mResoposeBean.setReservePubPersonId(childAccoutList.get(position).getUserId());
                onConfirmClickListener.onConfirmClick();
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    /**
     * Notified after a choice has been written into the bean and just before the window dismisses.
     */
    private ReservePopWindow.OnConfirmClickListener onConfirmClickListener;

    public void setOnConfirmClickListener(ReservePopWindow.OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    //确定的监听
    public interface OnConfirmClickListener {
        void onConfirmClick();
    }


    /**
     * Only the v_hide view is handled here, and it simply dismisses the window without changing
     * the bean.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_hide:
                dismiss();
                break;
        }
    }
}
