/*
 * Drop-down PopupWindow that lists names from one of four bean lists and writes the tapped item
 * back into a shared CleanAddressBean. The constructor stores the lists and calls initPop. initPop
 * inflates the layout and, by popType, turns the chosen list into display strings in mList for
 * setCommonListAdapter. That method reads the current value from addressBean to highlight the
 * matching row. On a tap it copies id and name from the source list into addressBean, calls the
 * confirm listener and dismisses, so setOnConfirmClickListener has to be called before any row is
 * tapped.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanAddressBean;
import com.pelmetro.library.bean.FmLeaseInitParmBean;
import com.pelmetro.library.views.view.CommonAdapter;
import com.pelmetro.library.views.view.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FmLeasePopWindow extends PopupWindow implements View.OnClickListener {
    private final Activity context;
    /**
     * Display strings built in initPop. There is one entry per element of the source list for
     * popType, in the same order, so a tapped row index also indexes that source list.
     */
    private List<String> mList = new ArrayList<>();
    private int popType;    // 1:订单状态   2:管家
    private ListView lv;
    private ListView lv2;
    private ListView lv3;
    private ListView lv4;
    private View nullView;
    private CleanAddressBean addressBean;
    /**
     * Current value read from addressBean. A row is highlighted when its text equals this value
     * exactly, so two items with the same name are both highlighted.
     */
    private String mSelectTx;
    private OnConfirmClickListener onConfirmClickListener;
    private List<FmLeaseInitParmBean.StatusesBean> statusesList;
    private List<FmLeaseInitParmBean.FmUserListBean> fmUserListBeans;
    private List<FmLeaseInitParmBean.FmPowerStoreListBean> mFmPowerStoreList;
    private List<FmLeaseInitParmBean.ExprTimeBean> exprTimeList;


    public FmLeasePopWindow(Activity context, int popType, CleanAddressBean addressBean, List<FmLeaseInitParmBean.StatusesBean> statusesList, List<FmLeaseInitParmBean.FmUserListBean> fmUserListBeans, List<FmLeaseInitParmBean.ExprTimeBean> exprTimeList, List<FmLeaseInitParmBean.FmPowerStoreListBean> mFmPowerStoreList) {
        this.context = context;
        this.popType = popType;
        this.addressBean = addressBean;
        this.statusesList = statusesList;
        this.fmUserListBeans = fmUserListBeans;
        this.mFmPowerStoreList = mFmPowerStoreList;
        this.exprTimeList = exprTimeList;
        initPop();
    }

    /**
     * From API 24 (N) on, the height is set to the display height minus the anchor's bottom edge
     * in screen coordinates. For example, heightPixels 1920 and anchor bottom 300 give 1620, so
     * the popup fills from under the anchor to the bottom of the display. Older versions keep
     * WRAP_CONTENT from initPop. The height is recomputed on every call.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    private void initPop() {

        //加载弹窗的布局文件
        View popView = View.inflate(context, R.layout.select_menu_clean, null);

        //把布局View设置给popupWindow
        setContentView(popView);

        //设置宽高
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        //设置焦点获取
        setFocusable(true);

        //设置点击外部可消失
        setOutsideTouchable(true);

        //设置背景
        setBackgroundDrawable(new ColorDrawable(0x33000000));

        //找到popWindow布局上的控件
        lv = (ListView) popView.findViewById(R.id.lv_pop);
        lv2 = (ListView) popView.findViewById(R.id.lv_pop2);
        lv3 = (ListView) popView.findViewById(R.id.lv_pop3);
        lv4 = (ListView) popView.findViewById(R.id.lv_pop4);
        nullView = popView.findViewById(R.id.v_hide);

        // Tapping the v_hide area dismisses through onClick below, without touching addressBean or
        // calling the listener.
        nullView.setOnClickListener(this);
        // Cleared first so mList holds only the strings for this popType.
        mList.clear();
        // Type 1 always installs an adapter, which is empty when statusesList is null. Types 2 to
        // 4 install one only when their list is non-null, so a null list leaves lv with no
        // adapter. Any other popType leaves lv empty.
        if (1 == popType) {
            if (statusesList != null && statusesList.size() > 0) {
                for (int i = 0; i < statusesList.size(); i++) {
                    mList.add(statusesList.get(i).getName());
                }
            }
            setCommonListAdapter(mList);
        } else if (2 == popType) {
            if (fmUserListBeans != null) {
                if (fmUserListBeans != null && fmUserListBeans.size() > 0) {
                    for (int i = 0; i < fmUserListBeans.size(); i++) {
                        String realName = fmUserListBeans.get(i).getRealName();
                        String nickName = fmUserListBeans.get(i).getNickName();
                        // The same label rule the row text uses elsewhere: real name, else nick
                        // name, else "".
                        if (!TextUtils.isEmpty(realName)) {
                            mList.add(realName);
                        } else {
                            mList.add(TextUtils.isEmpty(nickName) ? "" : nickName);
                        }
                    }
                }
                setCommonListAdapter(mList);
            }
        } else if (3 == popType) {
            if (exprTimeList != null) {
                if (exprTimeList != null && exprTimeList.size() > 0) {
                    for (int i = 0; i < exprTimeList.size(); i++) {
                        mList.add(exprTimeList.get(i).getName());
                    }
                }
                setCommonListAdapter(mList);
            }
        } else if (4 == popType) {
            if (mFmPowerStoreList != null) {
                if (mFmPowerStoreList != null && mFmPowerStoreList.size() > 0) {
                    for (int i = 0; i < mFmPowerStoreList.size(); i++) {
                        mList.add(mFmPowerStoreList.get(i).getName());
                    }
                }
                setCommonListAdapter(mList);
            }
        }
    }

    private void setCommonListAdapter(List<String> list) {
        // popType picks which addressBean field holds the current selection. For types 1 to 4 this
        // is the field the tap handler below writes, so a value stored by an earlier tap on the
        // same bean is highlighted.
        if (1 == popType) {
            mSelectTx = addressBean.getStatus();
        } else if (2 == popType) {
            mSelectTx = addressBean.getProjectName();
        } else if (3 == popType) {
            mSelectTx = addressBean.getExpectCleanTime();
        } else if (4 == popType) {
            mSelectTx = addressBean.getBranchStoreName();
        } else if (6 == popType) {
            mSelectTx = addressBean.getStatus();
        } else if (7 == popType) {
            mSelectTx = addressBean.getCommunityName();
        } else if (8 == popType) {
            mSelectTx = addressBean.getBranchStoreName();
        }
        CommonAdapter<String> centerAdapter = new CommonAdapter<String>(context, list, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, String bean) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                String title = bean;
                // TextUtils.equals compares contents and treats two nulls as equal, so a null
                // mSelectTx matches only a null title.
                if (TextUtils.equals(mSelectTx, title)) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#171422"));
                }
                if (TextUtils.isEmpty(title)) {
                    title = "";
                }
                te.setText(title);
            }
        };
        lv.setAdapter(centerAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {   //设置条目监听
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap is applied only when SystemUtil.isFastDoubleOneClick() returns true. The
                // tapped index is then used on the same source list that mList was built from.
                if (SystemUtil.isFastDoubleOneClick()) {
                    if (1 == popType) {
                        addressBean.setStatus(statusesList.get(position).getName());
                        addressBean.setStatusId(statusesList.get(position).getId());
                    } else if (2 == popType) {
                        addressBean.setProjectId(fmUserListBeans.get(position).getId());
                        // Unlike the row label, when both names are empty the project name keeps
                        // its old value, while the project id is still updated.
                        if (!TextUtils.isEmpty(fmUserListBeans.get(position).getRealName())) {
                            addressBean.setProjectName(fmUserListBeans.get(position).getRealName());
                        } else if (!TextUtils.isEmpty(fmUserListBeans.get(position).getNickName())) {
                            addressBean.setProjectName(fmUserListBeans.get(position).getNickName());
                        }
                    } else if (3 == popType) {
                        addressBean.setExpectCleanTimeId(exprTimeList.get(position).getId());
                        addressBean.setExpectCleanTime(exprTimeList.get(position).getName());
                    } else if (4 == popType) {
                        addressBean.setBranchStoreId(mFmPowerStoreList.get(position).getId());
                        addressBean.setBranchStoreName(mFmPowerStoreList.get(position).getName());
                    }
                    // The listener runs after addressBean is updated, so it reads the new values.
                    // It is called without a null check, so it must already be set.
                    onConfirmClickListener.onConfirmClick();
                    dismiss();
                }
            }
        });
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_hide:
                dismiss();
                break;
            default:
                break;

        }
    }

    public interface OnConfirmClickListener {
        public void onConfirmClick();
    }
}
