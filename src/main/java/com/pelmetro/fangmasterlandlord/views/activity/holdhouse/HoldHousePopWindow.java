/*
 * Shows a drop-down filter menu with one list of choices, picked by popType: user status, user
 * source, or follow-up person. The constructor stores the Activity, type and beans, then initPop
 * inflates the layout and fills the first ListView from the matching list in initBean. The
 * HoldHousePopBean passed in is shared state in both directions. Each row's text colour is set
 * from the name already stored in it. A click writes the chosen name and id back into it, calls
 * the OnConfirmClickListener, and dismisses the popup. A listener must be set before any row is
 * clicked.
 */
package com.pelmetro.fangmasterlandlord.views.activity.holdhouse;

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
import com.pelmetro.library.bean.HoldHouseConditionInitBean;
import com.pelmetro.library.bean.lease.LeaseAdressBean;
import com.pelmetro.library.views.view.CommonAdapter;
import com.pelmetro.library.views.view.ViewHolder;

import java.util.List;

/**
 * 根据传来的type类型选择对应的pop窗口;
 */
public class HoldHousePopWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Activity used both to inflate the popup layout and as the context of each list adapter.
     */
    private final Activity context;
    /**
     * Picks which list initPop loads: 1 for status, 2 for source, 3 for follow-up person. Any
     * other value leaves lv with no adapter, so the popup shows nothing.
     */
    private int popType;
    /**
     * Selection holder shared with the caller. The row binders read the stored names from it to
     * pick text colours, and the click handlers write the chosen name and id into it, so the
     * caller sees the result through its own reference.
     */
    private HoldHousePopBean addressBean;
    private OnConfirmClickListener onConfirmClickListener;
    private ListView lv, lv2, lv3, lv4;
    private View nullView;
    private List<LeaseAdressBean.ListBean.ListBean1.SubListBean> subList3;
    private List<LeaseAdressBean.ListBean.ListBean1> dataAll;
    private String privcesName, privicesCode, cityName, cityCode, mCityName, disyName, disCode;
    private List<LeaseAdressBean.ListBean> dataList;
    /**
     * Source of the three option lists. Only the one chosen by popType is read, once, in initPop.
     */
    HoldHouseConditionInitBean initBean;

    /**
     * Stretches the popup from the anchor's bottom edge to the bottom of the screen before showing
     * it.
     */
    @Override
    public void showAsDropDown(View anchor) {
        // Only on Android N and above. On older versions the height stays as initPop set it
        // (WRAP_CONTENT) or as an earlier call left it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Remaining screen height below the anchor. For example, a 1920-pixel-tall display
            // with the anchor's visible bottom at 400 gives h = 1520. The value persists, so later
            // shows reuse it unless recomputed.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /*
    初始化弹框类型;
     */
    public HoldHousePopWindow(Activity context, int popType, HoldHouseConditionInitBean initBean,
                              HoldHousePopBean addressBean) {
        // The fields must be assigned before initPop runs, because it reads popType, addressBean
        // and initBean.
        super();
        this.context = context;
        this.popType = popType;
        this.addressBean = addressBean;
        this.initBean = initBean;
        initPop();
    }

    private void initPop() {
        // All three list types share one layout. Only lv_pop is filled; the other three lists are
        // looked up but never given data here.
        View popView = View.inflate(context, R.layout.select_menu_clean, null);
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable with a non-null background drawable lets a touch
        // outside the content dismiss the popup. The drawable is a translucent black fill behind
        // the lists.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x33000000));

        lv = (ListView) popView.findViewById(R.id.lv_pop);
        lv2 = (ListView) popView.findViewById(R.id.lv_pop2);
        lv3 = (ListView) popView.findViewById(R.id.lv_pop3);
        lv4 = (ListView) popView.findViewById(R.id.lv_pop4);
        // Clicks on this view reach onClick, which dismisses the popup.
        nullView = popView.findViewById(R.id.v_hide);
        nullView.setOnClickListener(this);

        // With no selection holder, no list is loaded at all. This also means the click handlers
        // below can rely on addressBean being non-null.
        if (addressBean != null) {
            if (1 == popType) {
                setPopvalueStatus(initBean.getUserStatusList());
            } else if (2 == popType) {
                setPopvalueFrom(initBean.getUserSourceList());
            } else if (3 == popType) {
                setPopvalueFollow(initBean.getCurrentUserIdList());
            }
        }
    }

    //    设置选择状态
    private void setPopvalueStatus(final List<HoldHouseConditionInitBean.UserStatusListBean> list) {
        // Adapter over the status options. Each row shows the option name in sp_text.
        CommonAdapter<HoldHouseConditionInitBean.UserStatusListBean> centerAdapter = new CommonAdapter<HoldHouseConditionInitBean.UserStatusListBean>(context, list, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, HoldHouseConditionInitBean.UserStatusListBean listBean) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                te.setText(listBean.getName());
                // A colour is applied only when a status is already stored. Then the matching name
                // gets the first colour and every other row gets the second. If nothing is stored,
                // the row keeps whatever colour the view already had.
                if (addressBean != null && !TextUtils.isEmpty(addressBean.getStatusStr())) {
                    if (addressBean.getStatusStr().equals(listBean.getName())) {
                        te.setTextColor(Color.parseColor("#815beb"));
                    } else {
                        te.setTextColor(Color.parseColor("#737892"));
                    }
                }

            }
        };

        // The adapter and click listener both capture the same list, so a clicked position maps
        // directly to the option that row shows.
        lv.setAdapter(centerAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection is applied only when SystemUtil.isFastDoubleOneClick() returns
                // true. Otherwise the click is ignored and the popup stays open.
                if (SystemUtil.isFastDoubleOneClick()) {
                    // Name and id are written together, so the holder never pairs one option's
                    // name with another option's id.
                    addressBean.setStatusStr(list.get(position).getName());
                    addressBean.setStatusId(list.get(position).getId());

                    // The listener is called after the holder is updated, so it reads the new
                    // selection. It is called without a null check, so setOnConfirmClickListener
                    // must run before a row can be clicked.
                    onConfirmClickListener.onConfirmClick();
                    dismiss();
                }
            }
        });

    }

    //    设置来源
    private void setPopvalueFrom(final List<HoldHouseConditionInitBean.UserSourceListBean> list) {
        // Same pattern as the status list, but over source options, stored through the From fields
        // of the holder.
        CommonAdapter<HoldHouseConditionInitBean.UserSourceListBean> centerAdapter = new CommonAdapter<HoldHouseConditionInitBean.UserSourceListBean>(context, list, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, HoldHouseConditionInitBean.UserSourceListBean listBean) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                te.setText(listBean.getName());
                // Colours rows only when a source name is already stored, comparing by name rather
                // than id.
                if (addressBean != null && !TextUtils.isEmpty(addressBean.getFromStr())) {
                    if (addressBean.getFromStr().equals(listBean.getName())) {
                        te.setTextColor(Color.parseColor("#815beb"));
                    } else {
                        te.setTextColor(Color.parseColor("#737892"));
                    }
                }

            }
        };

        lv.setAdapter(centerAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same click guard as the status list: update the holder, notify, then dismiss.
                if (SystemUtil.isFastDoubleOneClick()) {
                    addressBean.setFromStr(list.get(position).getName());
                    addressBean.setFromId(list.get(position).getId());

                    onConfirmClickListener.onConfirmClick();
                    dismiss();
                }
            }
        });

    }

    //    设置跟进人
    private void setPopvalueFollow(final List<HoldHouseConditionInitBean.CurrentUserIdListBean> list) {
        // Same pattern again for the follow-up person list, stored through the Follow fields of
        // the holder.
        CommonAdapter<HoldHouseConditionInitBean.CurrentUserIdListBean> centerAdapter = new CommonAdapter<HoldHouseConditionInitBean.CurrentUserIdListBean>(context, list, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, HoldHouseConditionInitBean.CurrentUserIdListBean listBean) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                te.setText(listBean.getName());
                // Highlights the row whose name equals the stored follow-up name. If two options
                // share a name, both rows get the first colour.
                if (addressBean != null && !TextUtils.isEmpty(addressBean.getFollowStr())) {
                    if (addressBean.getFollowStr().equals(listBean.getName())) {
                        te.setTextColor(Color.parseColor("#815beb"));
                    } else {
                        te.setTextColor(Color.parseColor("#737892"));
                    }
                }

            }
        };
        lv.setAdapter(centerAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Writes name and id, notifies the listener, and closes the popup, in that order.
                if (SystemUtil.isFastDoubleOneClick()) {
                    addressBean.setFollowStr(list.get(position).getName());
                    addressBean.setFollowId(list.get(position).getId());

                    onConfirmClickListener.onConfirmClick();
                    dismiss();
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Only the v_hide view is registered with this listener, so it is the only case handled.
        // Clicking it closes the popup without touching the selection holder.
        switch (view.getId()) {
            case R.id.v_hide:
                dismiss();
                break;
        }
    }

    /**
     * Callback fired after a row's name and id have been stored in the selection holder and just
     * before the popup closes.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }
}
