/*
 * Shows a full-width drop-down list that lets the user pick one value for a water-meter form or
 * filter, with the kind of list chosen by popType. Types 1 and 2 read their options from the
 * AddMeterInitBean and write the pick back into it; types 3 to 7 use the IsHasConfigBean, and
 * types 6 and 7 offer fixed text options. Each list highlights the entry equal to the value
 * already stored in the bean. A tap copies the chosen name and id into that same bean, calls
 * OnConfirmClickListener.onConfirmClick so the caller can re-read the bean, and then closes the
 * popup. Type 3 has two levels: tapping a building fills a second list with its floors, and only a
 * floor tap saves and closes.
 */
package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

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
import com.pelmetro.library.bean.watermeter.AddMeterInitBean;
import com.pelmetro.library.bean.watermeter.IsHasConfigBean;
import com.pelmetro.library.views.view.CommonAdapter;
import com.pelmetro.library.views.view.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The beans passed to the constructor are shared with the caller and changed in place; the popup
 * hands back no value of its own, only the confirm callback.
 */
public class MeterPopWindow extends PopupWindow implements View.OnClickListener {

    private final Activity context;
    private View nullView;
    private ListView lv;
    private ListView lv2;
    private ListView lv3;
    private ListView lv4;
    /**
     * Selects the list initPop builds: 1 communities, 2 meter statuses, 3 building then floor, 4
     * config word names, 5 statuses, 6 house types, 7 smart devices; any other value leaves the
     * list without an adapter.
     */
    private int popType;

    /**
     * Source and target for types 1 and 2 only; initPop checks it for null only for those types.
     */
    private AddMeterInitBean meterInitBean;
    /**
     * Source and target for types 3 to 7; initPop checks it for null only for those types.
     */
    private IsHasConfigBean mConfigbean;
    /**
     * Invoked after every saved choice with no null check, so setOnConfirmClickListener must be
     * called before the user can tap an entry.
     */
    private OnConfirmClickListener onConfirmClickListener;
    /**
     * Current selection text for types 6 and 7, set by strPopwindow before its adapter is built;
     * the adapter reads this field each time it binds a row.
     */
    String smartDevice = "";

    @Override
    public void showAsDropDown(View anchor) {
        // From API level N, the height becomes the space between the anchor's visible bottom edge
        // and the bottom of the display. For example, a display 1920 pixels tall with the anchor
        // ending at 300 gives 1620, so the content and its background cover everything below the
        // anchor. On older levels the WRAP_CONTENT height set in initPop stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Stores the mode and both beans, then builds the content and list at once; the confirm
     * listener is attached later through setOnConfirmClickListener.
     */
    public MeterPopWindow(Activity


                                  context, int popType, AddMeterInitBean meterInitBean, IsHasConfigBean mConfigbean) {
        this.context = context;
        this.popType = popType;
        this.meterInitBean = meterInitBean;
        this.mConfigbean = mConfigbean;
        initPop();
    }

    private void initPop() {
        //设置加载布局
        View popView = View.inflate(context, R.layout.select_menu_clean, null);
        setContentView(popView);
        //设置宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Starting height only; showAsDropDown replaces it on newer API levels.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置获取焦点
        setFocusable(true);
        //设置点击外部？；
        setOutsideTouchable(true);
        //设置外部显示；
        setBackgroundDrawable(new ColorDrawable(0x33000000));
        // Single-level types fill only lv; lv2 is used for the floor level of type 3.
        lv = (ListView) popView.findViewById(R.id.lv_pop);
        lv2 = (ListView) popView.findViewById(R.id.lv_pop2);
        lv3 = (ListView) popView.findViewById(R.id.lv_pop3);
        lv4 = (ListView) popView.findViewById(R.id.lv_pop4);

        /* 空区域隐藏；*/
        nullView = popView.findViewById(R.id.v_hide);
        // Tapping the empty area closes the popup through onClick.
        nullView.setOnClickListener(this);

        // The ternary picks which bean must exist: meterInitBean for types 1 and 2, mConfigbean
        // for all others. If that bean is null the method stops here, and the popup can still be
        // shown and closed but its list stays empty.
        if (1 == popType || 2 == popType ? null == meterInitBean : null == mConfigbean) {
            return;
        }

        if (1 == popType) {
            // A null or empty list sets no adapter, so lv stays blank.
            if (meterInitBean.getWordbookCoummintyList() != null && meterInitBean.getWordbookCoummintyList().size() > 0) {
                meterMatchPopHouse(meterInitBean.getWordbookCoummintyList());
            }

        } else if (2 == popType) {
            if (meterInitBean.getMeterTatusList() != null && meterInitBean.getMeterTatusList().size() > 0) {
                meterMatchPopStatus(meterInitBean.getMeterTatusList());
            }

        } else if (3 == popType) {
            // Types 3 to 5 pass their lists on without an emptiness check.
            detailPopHouseFirst(mConfigbean.getBuilding());
        } else if (4 == popType) {
            detailPopMeterName(mConfigbean.getConfigInfo());
        } else if (5 == popType) {
            detailPopMeterStatus(mConfigbean.getStatus());

        } else if (6 == popType) {
            /*合租，整租；*/
            List<String> lists = new ArrayList<>();
            // Order matters here: strPopwindow maps positions 0, 1 and 2 of this list to fixed
            // rent-way codes.
            lists.add("合租");
            lists.add("整租");
            lists.add("集中");
            strPopwindow(lists);
        } else if (7 == popType) {
            /*智能设备；*/
            List<String> lists = new ArrayList<>();
            // Order matters here: strPopwindow maps positions 0, 1 and 2 of this list to fixed
            // device ids.
            lists.add("全部");
            lists.add("已装电表");
            lists.add("已装门锁");
            strPopwindow(lists);
        }
    }

    /**
     * Lists communities and highlights the one whose name equals the bean's community name. A tap
     * writes that community's name, id and type into meterInitBean.
     */
    private void meterMatchPopHouse(final List<AddMeterInitBean.WordbookCoummintyListBean> wordbookCoummintyList) {

        // Read once when the list is built, so the highlight reflects the choice made before the
        // popup opened.
        final String communityName = meterInitBean.getCommunityName();
        CommonAdapter<AddMeterInitBean.WordbookCoummintyListBean> stringAdapter = new CommonAdapter<AddMeterInitBean.WordbookCoummintyListBean>(context, wordbookCoummintyList, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, AddMeterInitBean.WordbookCoummintyListBean item) {
                TextView te = (TextView) helper.getView(R.id.sp_text);

                // With no stored name every row uses the plain color; equals is called on the
                // stored name, so an item with a null name simply does not match.
                if (!TextUtils.isEmpty(communityName)) {
                    if (communityName.equals(item.getCommunityName())) {
                        te.setTextColor(Color.parseColor("#815beb"));
                    } else {
                        te.setTextColor(Color.parseColor("#737892"));
                    }
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                te.setText(item.getCommunityName());
            }
        };
        lv.setAdapter(stringAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap acts only when SystemUtil.isFastDoubleOneClick() returns true; otherwise
                // nothing is saved and the popup stays open.
                if (SystemUtil.isFastDoubleOneClick()) {
                    String communityNameCh = wordbookCoummintyList.get(position).getCommunityName();
                    int communityIdCh = wordbookCoummintyList.get(position).getCommunityId();
                    int communityType = wordbookCoummintyList.get(position).getCommunityType();
                    meterInitBean.setCommunityName(communityNameCh);
                    meterInitBean.setCommunityId(communityIdCh);
                    meterInitBean.setCommunityType(communityType);
                    // The bean is updated before the callback, so the listener already sees the
                    // new choice.
                    onConfirmClickListener.onConfirmClick();
                    dismiss();
                }
            }
        });
    }

    /**
     * Same pattern as meterMatchPopHouse for meter statuses; a tap stores the status name and id
     * in meterInitBean.
     */
    private void meterMatchPopStatus(final List<AddMeterInitBean.MeterTatusListBean> meterTatusList) {

        final String statusName = meterInitBean.getMeterTatusName();
        CommonAdapter<AddMeterInitBean.MeterTatusListBean> stringAdapter = new CommonAdapter<AddMeterInitBean.MeterTatusListBean>(context, meterTatusList, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, AddMeterInitBean.MeterTatusListBean item) {
                TextView te = (TextView) helper.getView(R.id.sp_text);

                if (!TextUtils.isEmpty(statusName)) {
                    if (statusName.equals(item.getMeterTatusName())) {
                        te.setTextColor(Color.parseColor("#815beb"));
                    } else {
                        te.setTextColor(Color.parseColor("#737892"));
                    }
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                te.setText(item.getMeterTatusName());
            }
        };
        lv.setAdapter(stringAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (SystemUtil.isFastDoubleOneClick()) {
                    String meterTatusName = meterTatusList.get(position).getMeterTatusName();
                    int meterTatusId = meterTatusList.get(position).getMeterTatusId();
                    meterInitBean.setMeterTatusName(meterTatusName);
                    meterInitBean.setMeterTatusId(meterTatusId);
                    onConfirmClickListener.onConfirmClick();
                    dismiss();
                }
            }
        });
    }

    /**
     * Lists config entries by word name and highlights the one equal to mConfigbean's word name. A
     * tap stores the entry's name, and its id as the word id.
     */
    private void detailPopMeterName(final List<IsHasConfigBean.ConfigInfoBean> configInfo) {
        final String statusName = mConfigbean.getWordName();
        CommonAdapter<IsHasConfigBean.ConfigInfoBean> stringAdapter = new CommonAdapter<IsHasConfigBean.ConfigInfoBean>(context, configInfo, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, IsHasConfigBean.ConfigInfoBean item) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                if (!TextUtils.isEmpty(statusName)) {
                    if (statusName.equals(item.getWordName())) {
                        te.setTextColor(Color.parseColor("#815beb"));
                    } else {
                        te.setTextColor(Color.parseColor("#737892"));
                    }
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }

                te.setText(item.getWordName());
            }
        };
        lv.setAdapter(stringAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (SystemUtil.isFastDoubleOneClick()) {
                    String wordName = configInfo.get(position).getWordName();
                    int wordId = configInfo.get(position).getId();
                    mConfigbean.setWordName(wordName);
                    mConfigbean.setWordId(wordId);
                    onConfirmClickListener.onConfirmClick();
                    dismiss();
                }
            }
        });
    }

    /**
     * Lists statuses, matching each item's getName against the stored status name. A tap stores
     * that name and the item's id as the status id.
     */
    private void detailPopMeterStatus(final List<IsHasConfigBean.StatusBean> status) {

        final String statusName = mConfigbean.getStatusName();
        CommonAdapter<IsHasConfigBean.StatusBean> stringAdapter = new CommonAdapter<IsHasConfigBean.StatusBean>(context, status, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, IsHasConfigBean.StatusBean item) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                if (!TextUtils.isEmpty(statusName)) {
                    if (statusName.equals(item.getName())) {
                        te.setTextColor(Color.parseColor("#815beb"));
                    } else {
                        te.setTextColor(Color.parseColor("#737892"));
                    }
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                te.setText(item.getName());
            }
        };
        lv.setAdapter(stringAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (SystemUtil.isFastDoubleOneClick()) {
                    // This local name hides the captured statusName, which still holds the value
                    // from build time.
                    String statusName = status.get(position).getName();
                    int meterTatusId = status.get(position).getId();
                    mConfigbean.setStatusName(statusName);
                    mConfigbean.setStatusId(meterTatusId);
                    onConfirmClickListener.onConfirmClick();
                    dismiss();
                }
            }
        });
    }

    /**
     * Shared by types 6 and 7. The popType decides which bean field gives the current selection
     * and which fields a tap writes.
     */
    private void strPopwindow(final List<String> list) {
        if (6 == popType) {
            // For type 6 the current selection is the stored house type text; for type 7 it is the
            // device text.
            smartDevice = mConfigbean.getHouseType();
        } else if (7 == popType) {
            smartDevice = mConfigbean.getStrDevice();
        }
        CommonAdapter<String> stringAdapter = new CommonAdapter<String>(context, list, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, String item) {

                TextView te = (TextView) helper.getView(R.id.sp_text);
                if (!TextUtils.isEmpty(smartDevice)) {
                    if (smartDevice.equals(item)) {
                        te.setTextColor(Color.parseColor("#815beb"));
                    } else {
                        te.setTextColor(Color.parseColor("#737892"));
                    }
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                te.setText(item);
            }
        };
        lv.setAdapter(stringAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (SystemUtil.isFastDoubleOneClick()) {
                    // The entry text is stored and its position picks a code. For example, tapping
                    // the second entry of type 6 stores that text and rent way "18".
                    if (popType == 6) {

                        mConfigbean.setHouseType(list.get(position));
                        if (position == 0) {
                            mConfigbean.setHouseRentWay("19");
                        } else if (position == 1) {
                            mConfigbean.setHouseRentWay("18");
                        } else if (position == 2) {
                            mConfigbean.setHouseRentWay("20");
                        }
                    } else if (popType == 7) {
                        // The same pattern applies to devices: the entry text is stored, and
                        // positions 0, 1 and 2 store device ids "-1", "12" and "11".
                        mConfigbean.setStrDevice(list.get(position));
                        if (position == 0) {
                            /* 全部；*/
                            mConfigbean.setIdDevice("-1");
                        } else if (position == 1) {
                            /* 已装电表；*/
                            mConfigbean.setIdDevice("12");
                        } else if (position == 2) {
                            /* 已装门锁；*/
                            mConfigbean.setIdDevice("11");
                        }
                    }

                    onConfirmClickListener.onConfirmClick();
                    dismiss();
                }
            }
        });
    }

    /**
     * First level of type 3. It highlights the building whose name equals the stored building
     * name; tapping a building neither saves nor closes the popup.
     */
    private void detailPopHouseFirst(final List<IsHasConfigBean.BuildingBean> dataList) {
        final String chooseName = mConfigbean.getBuildingName();
        CommonAdapter<IsHasConfigBean.BuildingBean> stringAdapter = new CommonAdapter<IsHasConfigBean.BuildingBean>(context, dataList, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, IsHasConfigBean.BuildingBean item) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                if (!TextUtils.isEmpty(chooseName)) {
                    if (chooseName.equals(item.getBuildingName())) {
                        te.setTextColor(Color.parseColor("#815beb"));
                    } else {
                        te.setTextColor(Color.parseColor("#737892"));
                    }
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                te.setText(item.getBuildingName());
            }
        };
        lv.setAdapter(stringAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // This tap has no fast-click gate. It rebuilds lv2 with the tapped building's
                // floors and passes that building's name along for saving later.
                List<IsHasConfigBean.BuildingBean.FloorInfosBean> floorInfos = dataList.get(position).getFloorInfos();
                detailPopHouseSecond(floorInfos, dataList.get(position).getBuildingName());

            }
        });
    }

    /**
     * Second level of type 3. It shows the floors of one building in lv2, and a floor tap saves
     * building and floor together.
     */
    private void detailPopHouseSecond(final List<IsHasConfigBean.BuildingBean.FloorInfosBean> dataAll, final String buildingName) {
        // Made visible on every building tap; each later building tap replaces lv2's adapter and
        // listener.
        lv2.setVisibility(View.VISIBLE);
        // Only the floor number is compared, so a floor with the stored number is highlighted
        // under any building. A floor numbered 0 is never highlighted.
        final int chooseName = mConfigbean.getFloorNum();
        CommonAdapter<IsHasConfigBean.BuildingBean.FloorInfosBean> stringAdapter = new CommonAdapter<IsHasConfigBean.BuildingBean.FloorInfosBean>(context, dataAll, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, IsHasConfigBean.BuildingBean.FloorInfosBean item) {

                TextView te = (TextView) helper.getView(R.id.sp_text);
                if (item.getFloorNum() != 0) {
                    if (chooseName == item.getFloorNum()) {
                        te.setTextColor(Color.parseColor("#815beb"));
                    } else {
                        te.setTextColor(Color.parseColor("#737892"));
                    }
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                // The floor number followed by the floor suffix, e.g. 3 is shown as "3层".
                te.setText(item.getFloorNum() + "层");
            }
        };
        lv2.setAdapter(stringAdapter);
        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (SystemUtil.isFastDoubleOneClick()) {
                    int floorName = dataAll.get(position).getFloorNum();
                    int floorId = dataAll.get(position).getId();
                    // The building name is saved only here, together with floor number and floor
                    // id. Picking a building and then closing without a floor leaves the bean
                    // unchanged.
                    mConfigbean.setBuildingName(buildingName);
                    mConfigbean.setFloorNum(floorName);
                    mConfigbean.setFloorId(floorId);
                    onConfirmClickListener.onConfirmClick();
                    dismiss();
                }
            }
        });
    }

    /**
     * Must be called before the popup is used, since every saving tap calls this listener.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Override
    public void onClick(View view) {
        // Only the v_hide view is registered with this listener, so any other id does nothing.
        switch (view.getId()) {
            case R.id.v_hide:
                dismiss();
                break;
        }
    }

    /**
     * Carries no data; the receiver reads the bean it passed to the constructor, which now holds
     * the new choice.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
