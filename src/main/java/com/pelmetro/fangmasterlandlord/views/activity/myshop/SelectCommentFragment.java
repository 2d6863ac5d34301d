/*
 * Builds a four-panel filter menu for house listings and reports each choice to a listener as a
 * ResoposeBean. The panels are a three-level area menu, price, type and a "more" panel, and
 * setType shows one at a time. onViewCreated reads the city, house type and a SeachInitBean from
 * the arguments, then fills every panel from that bean. The parent fragment becomes the
 * OnSelectInterface in onAttach, receiving sucess with the current TYPE or cancle when the dim
 * area is tapped. Clicks share one 1000 ms debounce in long_click, and cenType and freshCityCode
 * swap data sources later without rebuilding the view.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.emptyfastcheck.ResoposeBean;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.selecthouse.AreaHouseTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.selecthouse.FirstMenuAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.selecthouse.HouseTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.selecthouse.PriceMemuAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.selecthouse.RentalHouseTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.selecthouse.SecondMenuAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.selecthouse.SortHouseTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.selecthouse.ThreeMenuAdapter;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.fangmasterlandlord.views.view.SeekBarView;
import com.pelmetro.library.bean.hosueselect.AraeTableBean;
import com.pelmetro.library.bean.hosueselect.AreaAdapterSecondBean;
import com.pelmetro.library.bean.hosueselect.CityBean;
import com.pelmetro.library.bean.hosueselect.ItemBean;
import com.pelmetro.library.bean.hosueselect.SeachInitBean;
import com.pelmetro.library.bean.hosueselect.SubWayBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.view.CommonAdapter;
import com.pelmetro.library.views.view.NoScrollGridView;
import com.pelmetro.library.views.view.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectCommentFragment extends Fragment implements View.OnClickListener {
    private LinearLayout ll_area;
    private LinearLayout ll_price;
    private LinearLayout ll_rent_type;
    private LinearLayout ll_dis;
    private LinearLayout rent_house_ll;
    private RelativeLayout rl_more;
    /**
     * Panel currently shown, one of TYPE_1 to TYPE_4; it is set only by setType and stamped on
     * every ResoposeBean sent, so the listener can tell which panel produced a result.
     */
    public int TYPE = 0;

    /**
     * Panel ids used by setType: 0 area menu, 1 price, 2 type list, 3 more options.
     */
    public final static int TYPE_1 = 0;
    public final static int TYPE_2 = 1;
    public final static int TYPE_3 = 2;
    public final static int TYPE_4 = 3;

    private RecyclerView lv1;
    private RecyclerView lv2;
    private RecyclerView lv3;
    private boolean isLocal = false;

    /**
     * House type from the "type" argument; the code branches on 18, 19 and 20 to decide which
     * sections and data sources are used, and any other value hides the ll_dis and rent_house_ll
     * sections.
     */
    private int types;


    private TextView tv_price;//显示seekbar的价格
    private ListView price_rv;//价格选项列表
    private SeekBarView seekbarview;
    private RecyclerView lv_type;//类型列表
    private CheckBox ck_one, ck_two, ck_three, ck_four, ck_five;
    private NoScrollGridView order_gridview;// 排序
    private NoScrollGridView area_gridview;// 面积
    private NoScrollGridView excellent_gridview;// 优质
    private NoScrollGridView type_gridview; //租房类型
    private String citycode;//当前城市ID
    private String cityname;//当前城市名字
    private String distCode;//选中二级商圈
    private String cityNamess;//选中二级商圈名字
    private String lineName;//选中地铁线路
    List<AreaAdapterSecondBean> items = new ArrayList<>();//二级菜单
    List<AreaAdapterSecondBean> items2 = new ArrayList<>();//三级菜单

    private List<String> addresslist1;
    private List<ItemBean> nearbyList;
    private List<CityBean> cityList;
    private List<CityBean> subList;
    private List<String> stationNames;
    private List<SubWayBean> subWayList;

    private SeachInitBean dataBean;

    /**
     * Price range shared by the price list and the seek bar; confim_price sends whichever of the
     * two last wrote these fields, and the initial 0 to 20000 matches the seek bar's full range.
     */
    private int min_price = 0;
    private int max_price = 20000;
    /**
     * Picks the area list in initMore: 2 selects the whole-rent list, anything else the common
     * list.
     */
    private int ITEM_TYPE = 0;
    private FirstMenuAdapter adapter1;
    private SecondMenuAdapter adapter2;
    private ThreeMenuAdapter adapter3;
    private SortHouseTypeAdapter sortAdapter;
    private PriceMemuAdapter priceAdapter;
    private HouseTypeAdapter tsAdapter;
    private RentalHouseTypeAdapter rentRoomadapter;
    private AreaHouseTypeAdapter areaAdapter;
    /**
     * Entries of the type list; the item click reads the clicked entry from this same list, so it
     * must stay aligned with what priceAdapter shows.
     */
    List<ItemBean> sourceList = null;

    private FMProgressSimple loading;
    /**
     * Time of the last click that long_click accepted; it starts at 0, so the first click always
     * passes.
     */
    private long current_click;
    /**
     * These four lists are taken from dataBean and their selection flags are changed in place by
     * the grids, by reset_more and read by confim_more; cenType may replace areaList and excellent
     * with other lists from the bean.
     */
    private List<AraeTableBean.SortListBean> sortList;
    private List<AraeTableBean.AreaListBean> areaList;
    private List<AraeTableBean.RentalHouseListBean> rentalList;
    private List<AraeTableBean.ExcellentListBean> excellent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The progress dialog is created here but not shown anywhere in this class.
        View view = inflater.inflate(com.pelmetro.fangmasterlandlord.R.layout.select_menu_fg_two, container, false);
        loading = new FMProgressSimple(getActivity());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing keys read as 0 or null, so without a "bean" argument dataBean stays null and the
        // init calls at the end of this method fail when they read from it.
        Bundle arguments = getArguments();
        if (arguments != null) {
            types = arguments.getInt("type");
            ITEM_TYPE = arguments.getInt("item_type");
            citycode = arguments.getString("citycode");
            cityname = arguments.getString("cityname");
            dataBean = (SeachInitBean) arguments.getSerializable("bean");
        }
        View v_hide = view.findViewById(com.pelmetro.fangmasterlandlord.R.id.v_hide);
        LinearLayout ll_fg = (LinearLayout) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.ll_fg);
        // Returning true consumes touches that reach the panel itself, so taps on its empty space
        // do not fall through to views behind it.
        ll_fg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        ll_area = (LinearLayout) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.ll_area);
        ll_price = (LinearLayout) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.ll_price);
        ll_rent_type = (LinearLayout) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.ll_rent_type);
        rl_more = (RelativeLayout) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.rl_more);
        lv1 = (RecyclerView) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.lv1);
        lv2 = (RecyclerView) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.lv2);
        lv3 = (RecyclerView) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.lv3);
        tv_price = (TextView) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.tv_price);
        price_rv = (ListView) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.price_rv);
        TextView reset_price = (TextView) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.reset_price);
        TextView confim_price = (TextView) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.confim_price);
        seekbarview = (SeekBarView) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.seekbarview);
        lv_type = (RecyclerView) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.lv_type);
        order_gridview = (NoScrollGridView) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.order_gridview);
        area_gridview = (NoScrollGridView) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.area_gridview);
        excellent_gridview = (NoScrollGridView) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.excellent_gridview);
        ll_dis = (LinearLayout) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.ll_dis);
        rent_house_ll = (LinearLayout) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.rent_house_ll);
        ck_one = (CheckBox) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.ck_one);
        ck_two = (CheckBox) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.ck_two);
        ck_three = (CheckBox) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.ck_three);
        ck_four = (CheckBox) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.ck_four);
        ck_five = (CheckBox) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.ck_five);
        type_gridview = (NoScrollGridView) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.type_gridview);
        TextView reset_more = (TextView) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.reset_more);
        TextView confim_more = (TextView) view.findViewById(com.pelmetro.fangmasterlandlord.R.id.confim_more);
        //通过得到的类型来设置内容
        if (types == 19) {//合租
            ll_dis.setVisibility(View.VISIBLE);
            rent_house_ll.setVisibility(View.VISIBLE);
        } else if (types == 18) {
            ll_dis.setVisibility(View.VISIBLE);
            rent_house_ll.setVisibility(View.GONE);
        } else {
            ll_dis.setVisibility(View.GONE);
            rent_house_ll.setVisibility(View.GONE);
        }
        v_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounced like the other confirming clicks: a second tap within 1000 ms of the
                // last accepted click is ignored.
                if (long_click()) {
                    return;
                }
                if (onSelectInterface != null) {
                    onSelectInterface.cancle(TYPE);
                }
            }
        });
        reset_price.setOnClickListener(this);
        confim_price.setOnClickListener(this);
        reset_more.setOnClickListener(this);
        confim_more.setOnClickListener(this);
        // Order matters only in that all four need dataBean and the views found above; each one
        // fills a separate panel.
        initArea();
        initType();
        initMore();
        initPrice();
    }

    private void initMore() {
        //排序
        sortList = dataBean.getSortList();
        if (sortList != null) {
            sortAdapter = new SortHouseTypeAdapter(getActivity(), sortList);
            order_gridview.setAdapter(sortAdapter);
        }
        //面积
        if (ITEM_TYPE == 2)//整租
            areaList = dataBean.getZhengzuAreaList();
        else
            areaList = dataBean.getCommonAreaList();
        if (areaList != null) {
            areaAdapter = new AreaHouseTypeAdapter(getActivity(), areaList);
            area_gridview.setAdapter(areaAdapter);
        }
        //优质
        if (types == 20) {
            excellent = dataBean.getProjectExcellent();
        } else {
            excellent = dataBean.getHouseExcellent();
        }
        if (excellent != null) {
            tsAdapter = new HouseTypeAdapter(getActivity(), excellent);
            excellent_gridview.setAdapter(tsAdapter);
        }
        // Only types 19 and 20 fill rentalList, so for other types it stays null and confim_more
        // adds no rent type.
        if (types == 19 || types == 20) {//租房类型
            rentalList = dataBean.getRentalList();
            rentRoomadapter = new RentalHouseTypeAdapter(getActivity(), rentalList);
            type_gridview.setAdapter(rentRoomadapter);
        }
    }

    private void initType() {
        if (types == 19 || types == 18) {
            // This list comes straight from dataBean. For type 19 the "全部" entry is inserted into
            // a copy of that list, and it carries id "0".
            sourceList = dataBean.getSourceList();
            // The copy keeps the insertion out of the list held by dataBean, so a repeated call
            // does not add a second "全部" entry to the source.
            if (sourceList != null && types == 19) {
                sourceList = new ArrayList<>(sourceList);
                ItemBean bean = new ItemBean();
                bean.setContendt("全部");
                bean.setId("0");
                sourceList.add(0, bean);
            }
        } else if (types == 20) {//不限  合租 整租 独栋
            // Fixed categories whose ids are the same type codes used elsewhere (19, 18, 20), with
            // "0" meaning no limit; their ids are sent as the code in the bean below.
            sourceList = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                ItemBean bean = new ItemBean();
                if (i == 0) {
                    bean.setId("0");
                    bean.setContendt("不限");
                } else if (i == 1) {
                    bean.setId("19");
                    bean.setContendt("合租");
                } else if (i == 2) {
                    bean.setId("18");
                    bean.setContendt("整租");
                } else if (i == 3) {
                    bean.setId("20");
                    bean.setContendt("独栋");
                }
                sourceList.add(bean);
            }

        }
        lv_type.setLayoutManager(new LinearLayoutManager(getActivity()));
        priceAdapter = new PriceMemuAdapter(R.layout.center_menu_item, sourceList);
        lv_type.setAdapter(priceAdapter);
        // Index 3 is the "独栋" entry with id "20", matching this fragment's own type.
        if (types == 20) {//默认选中独栋
            priceAdapter.setSeclection(3);
        }
        priceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (long_click()) {
                    return;
                }
                // The selection highlight moves before the listener is told, so the list shows the
                // choice even when no listener is set.
                priceAdapter.setSeclection(position);
                String contendt = sourceList.get(position).getContendt();
                String id = sourceList.get(position).getId();
                if (onSelectInterface != null) {
                    ResoposeBean bean = new ResoposeBean();
                    bean.setName(contendt);
                    bean.setCode(id);
                    bean.setType(TYPE);
                    onSelectInterface.sucess(bean);
                }
            }
        });
    }

    private void initPrice() {
        // Each entry's menu code must be "min-max" with two integers, because the click handler
        // splits on "-" and parses both parts.
        final List<ItemBean> commonPriceList = dataBean.getCommonPriceList();
        CommonAdapter<ItemBean> bandAdapter = new CommonAdapter<ItemBean>(getActivity(), commonPriceList, com.pelmetro.fangmasterlandlord.R.layout.simple_text_two) {
            @Override
            public void convert(ViewHolder helper, ItemBean item) {
                TextView sp_text = (TextView) helper.getView(com.pelmetro.fangmasterlandlord.R.id.sp_text);
                sp_text.setText(item.getContendt());
            }
        };
        price_rv.setAdapter(bandAdapter);
        price_rv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // For a code such as "1000-3000" this yields min_price 1000 and max_price 3000,
                // which are sent at once and also kept for a later confim_price; this path is not
                // debounced and does not move the seek bar.
                String[] supportService = commonPriceList.get(i).getMenuCode().split("-");
                min_price = Integer.parseInt(supportService[0]);
                max_price = Integer.parseInt(supportService[1]);
                if (onSelectInterface != null) {
                    ResoposeBean bean = new ResoposeBean();
                    bean.setType(TYPE);
                    bean.setMax(max_price);
                    bean.setMin(min_price);
                    onSelectInterface.sucess(bean);
                }
            }
        });
        // The seek bar starts at the full 0 to 20000 range, the same as the field defaults.
        seekbarview.setValue(0, 20000);
        seekbarview.setOnRangeChangedListener(new SeekBarView.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(SeekBarView view, float min, float max, boolean isFromUser) {
                // The cast truncates, so 1500.7 becomes 1500.
                min_price = (int) min;
                // A reported maximum of exactly 1 is shown and stored as 20000, so moving both
                // thumbs to 0 and 1 reads as "1-20000" rather than "0-1" would be wrong; other
                // values pass through truncated.
                if (max == 1) {
                    max_price = 20000;
                } else {
                    max_price = (int) max;
                }
                tv_price.setText(min_price + "-" + max_price);
            }
        });
    }

    private void initArea() {
        // initlv1 must run before initlv2 and initlv3 only in the sense that its click handler
        // uses adapter2, which initlv2 creates; all three run before any click can arrive.
        initlv1();
        initlv2();
        initlv3();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The parent must implement OnSelectInterface or this cast throws; without a parent
        // fragment the listener stays null unless the public field is assigned directly, and every
        // send below is then skipped.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            onSelectInterface = (OnSelectInterface) parentFragment;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset_price:
                // Resets only the seek bar; min_price and max_price keep their last values unless
                // the seek bar reports the change through its listener.
                seekbarview.setValue(0, 20000);
                break;
            case R.id.confim_price:
                if (long_click()) {
                    return;
                }
                if (onSelectInterface != null) {
                    ResoposeBean bean = new ResoposeBean();
                    bean.setType(TYPE);
                    bean.setMax(max_price);
                    bean.setMin(min_price);
                    onSelectInterface.sucess(bean);
                }
                break;
            case R.id.reset_more:
                //清空排序gridview的重置
                if (sortList != null && sortList.size() > 0) {
                    for (int i = 0; i < sortList.size(); i++) {
                        sortList.get(i).setIsselect(false);
                    }
                    sortAdapter.notifyDataSetChanged();
                }

                if (areaList != null && areaList.size() > 0) {
                    for (int i = 0; i < areaList.size(); i++) {
                        areaList.get(i).setSelect(false);
                    }
                    areaAdapter.notifyDataSetChanged();
                }
                //优质
                if (excellent != null && excellent.size() > 0) {
                    for (int i = 0; i < excellent.size(); i++) {
                        excellent.get(i).setIsselect(false);
                    }
                    tsAdapter.notifyDataSetChanged();
                }
                // Rent types are cleared only for types 19 and 20, the only types whose grid was
                // filled in initMore.
                if ((types == 19||types==20)) {//租房类型
                    if (rentalList != null && rentalList.size() > 0) {
                        for (int i = 0; i < rentalList.size(); i++) {
                            rentalList.get(i).setIsselect(false);
                        }
                        rentRoomadapter.notifyDataSetChanged();
                    }
                }
                // The five room-count boxes are the only state here held in views rather than in
                // the bean lists.
                ck_one.setChecked(false);
                ck_two.setChecked(false);
                ck_three.setChecked(false);
                ck_four.setChecked(false);
                ck_five.setChecked(false);
                break;
            case R.id.confim_more:
                if (long_click()) {
                    return;
                }
                if (onSelectInterface != null) {
                    ResoposeBean bean = new ResoposeBean();
                    bean.setType(TYPE);
                    // If more than one sort entry is flagged, the last flagged one wins, since
                    // each match overwrites sort_id.
                    if (sortList != null && sortList.size() > 0) {
                        for (AraeTableBean.SortListBean sortListBean : sortList) {
                            int id = sortListBean.getId();
                            boolean isselect = sortListBean.isselect();
                            if (isselect) {
                                bean.setSort_id(String.valueOf(id));
                            }
                        }
                    }
                    //面积
                    if (areaList != null && areaList.size() > 0) {
                        for (AraeTableBean.AreaListBean areaBean : areaList) {
                            String menuCode = areaBean.getMenuCode();
                            boolean isselect = areaBean.isSelect();
                            // The area code is split like "50-90" into min "50" and max "90", sent
                            // as strings; an entry with an empty code is ignored, and the last
                            // selected valid entry wins.
                            if (isselect && !(TextUtils.isEmpty(menuCode))) {
                                String[] split = menuCode.split("-");
                                bean.setMin_area(split[0]);
                                bean.setMax_area(split[1]);
                            }
                        }
                    }
                    //房屋亮点
                    if (excellent != null && excellent.size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (AraeTableBean.ExcellentListBean excellentBean : excellent) {
                            boolean isselect = excellentBean.isselect();
                            String menuCode = excellentBean.getMenuCode();
                            // Selected highlight codes are joined with "|" and the trailing
                            // separator is removed, so codes "a" and "b" give "a|b"; with none
                            // selected, excellent is left unset.
                            if (isselect && !(TextUtils.isEmpty(menuCode))) {
                                sb.append(menuCode + "|");
                            }
                        }
                        String excellents = sb.toString();
                        if (!TextUtils.isEmpty(excellents)) {
                            bean.setExcellent(excellents.substring(0, excellents.length() - 1));
                        }
                    }
                    //户型
                    StringBuffer hx_sb = new StringBuffer();
                    if (ck_one.isChecked()) {
                        hx_sb.append("1,");
                    }
                    if (ck_two.isChecked()) {
                        hx_sb.append("2,");
                    }
                    if (ck_three.isChecked()) {
                        hx_sb.append("3,");
                    }
                    if (ck_four.isChecked()) {
                        hx_sb.append("4,");
                    }
                    if (ck_five.isChecked()) {
                        hx_sb.append("5,");
                    }
                    String hx = hx_sb.toString();
                    if (!TextUtils.isEmpty(hx)) {
                        bean.setHx(hx.substring(0, hx.length() - 1));
                    }

                    // Rent type ids are joined the same way, for example ids 1 and 4 give "1,4";
                    // rentalList is null unless initMore filled it.
                    if (rentalList != null && rentalList.size() > 0) {//租房类型
                        StringBuilder type_sb = new StringBuilder();
                        for (AraeTableBean.RentalHouseListBean rentalBean : rentalList) {
                            int id = rentalBean.getId();
                            boolean isselect = rentalBean.isselect();
                            if (isselect) {
                                type_sb.append(id + ",");
                            }
                        }
                        String rents = type_sb.toString();
                        if (!TextUtils.isEmpty(rents)) {
                            bean.setRentType(rents.substring(0, rents.length() - 1));
                        }
                    }
                    // One bean carries all "more" filters at once, and fields with no selection
                    // are simply not set.
                    onSelectInterface.sucess(bean);
                }
                break;
        }
    }

    /**
     * Does nothing, not even storing TYPE, until dataBean exists, so calls made before
     * onViewCreated are lost; a value outside 0 to 3 updates TYPE but leaves the panels as they
     * were.
     */
    public void setType(int type) {
        if (dataBean != null) {
            TYPE = type;
            switch (type) {
                case TYPE_1:
                    ll_area.setVisibility(View.VISIBLE);
                    ll_price.setVisibility(View.GONE);
                    ll_rent_type.setVisibility(View.GONE);
                    rl_more.setVisibility(View.GONE);
                    break;
                case TYPE_2:
                    ll_price.setVisibility(View.VISIBLE);
                    ll_area.setVisibility(View.GONE);
                    ll_rent_type.setVisibility(View.GONE);
                    rl_more.setVisibility(View.GONE);
                    break;
                case TYPE_3:
                    ll_rent_type.setVisibility(View.VISIBLE);
                    ll_area.setVisibility(View.GONE);
                    ll_price.setVisibility(View.GONE);
                    rl_more.setVisibility(View.GONE);
                    break;
                case TYPE_4:
                    rl_more.setVisibility(View.VISIBLE);
                    ll_area.setVisibility(View.GONE);
                    ll_price.setVisibility(View.GONE);
                    ll_rent_type.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Sent to the parent: sucess carries a finished choice tagged with the panel TYPE, cancle
     * carries the TYPE of the panel that was dismissed.
     */
    public interface OnSelectInterface {
        void sucess(ResoposeBean bean);

        void cancle(int type);
    }

    /**
     * Setting -1 makes the next cenType call run even if its type equals the last one applied.
     */
    public void fresh() {
        CEN_TYPE = -1;
    }

    public OnSelectInterface onSelectInterface;
    /**
     * Last category applied by cenType; starting at 0 means a first cenType(0) is skipped unless
     * fresh is called first.
     */
    private int CEN_TYPE = 0;

    /**
     * Switches the highlight and area grids, and the section visibility, to match a chosen
     * category, then hands the new lists to the existing adapters. 18 uses house highlights with
     * the whole-rent area list, 20 and 0 use project highlights with the common list, and any
     * other value uses house highlights with the common list. Because the excellent and areaList
     * fields are replaced, later reset_more and confim_more work on the new lists. dataBean must
     * be set before calling.
     */
    public void cenType(int type) {
        if (type == CEN_TYPE) {
            return;
        }
        CEN_TYPE = type;
        if (type == 18) {
            ll_dis.setVisibility(View.VISIBLE);
            rent_house_ll.setVisibility(View.GONE);
            excellent = dataBean.getHouseExcellent();
            areaList = dataBean.getZhengzuAreaList();
        } else if (type == 20) {
            excellent = dataBean.getProjectExcellent();
            areaList = dataBean.getCommonAreaList();
            ll_dis.setVisibility(View.GONE);
            rent_house_ll.setVisibility(View.GONE);
        } else if (type == 0) {//全部
            excellent = dataBean.getProjectExcellent();
            ll_dis.setVisibility(View.GONE);
            rent_house_ll.setVisibility(View.GONE);
            areaList = dataBean.getCommonAreaList();
        } else {
            ll_dis.setVisibility(View.VISIBLE);
            rent_house_ll.setVisibility(View.VISIBLE);
            excellent = dataBean.getHouseExcellent();
            areaList = dataBean.getCommonAreaList();
        }
        // The adapters exist only if initMore found the matching list non-null, so both are
        // checked.
        if (excellent != null && tsAdapter != null) {
            tsAdapter.notify(excellent);
        }
        if (areaList != null && areaAdapter != null) {
            areaAdapter.notify(areaList);
        }
    }

    private void initlv1() {
        // Built with exactly two entries here and in freshCityCode, which the click handler below
        // relies on.
        addresslist1 = new ArrayList<>();
        addresslist1.add("商圈");
        addresslist1.add("地铁");
        lv1.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter1 = new FirstMenuAdapter(R.layout.area_memu_item, addresslist1);
        lv1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each first-level click shows the second column, hides the third and reloads the
                // second column's data, dropping any earlier deeper choice.
                adapter1.setSeclection(position);
                lv2.setVisibility(View.VISIBLE);
                lv3.setVisibility(View.GONE);
                // With two entries the index is shifted by one, so "商圈" (0) goes to case 1, the
                // city's district list, and "地铁" (1) to case 2, the subway lines; case 0, the
                // nearby list, is reached only when the list holds some other count.
                if (addresslist1.size() == 2) {//只选商圈和地铁
                    position++;
                }
                if (position == 0) {
                    nearbyList = dataBean.getNearbyList();
                    // items is the same list adapter2 was built with, so it is cleared and
                    // refilled rather than replaced; setType tells the second-level click which
                    // source list its positions index into.
                    items.clear();
                    if (nearbyList != null) {
                        items.addAll(nearbyList);
                    }
                    adapter2.setType(0);
                    adapter2.setNewData(items);
                    // -1 clears the highlight so no row of the newly loaded list looks chosen.
                    adapter2.setSeclection(-1);
                } else if (position == 1) {
                    cityList = dataBean.getCityList();
                    items.clear();
                    if (cityList != null) {
                        items.addAll(cityList);
                    }
                    adapter2.setType(1);
                    adapter2.setNewData(items);
                    adapter2.setSeclection(-1);
                } else {
                    subWayList = dataBean.getSubWayList();
                    items.clear();
                    if (subWayList != null) {
                        items.addAll(subWayList);
                    }
                    adapter2.setType(2);
                    adapter2.setNewData(items);
                    adapter2.setSeclection(-1);
                }
            }
        });
    }

    private void initlv2() {
        lv2.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter2 = new SecondMenuAdapter(R.layout.area_memu_item, items);
        lv2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the nearby branch sends a result from this level, so only it is debounced;
                // the other branches just open the third column.
                int type = adapter2.getType();
                if (type == 0) {//附近
                    if (long_click()) {
                        return;
                    }
                }
                adapter2.setSeclection(position);
                if (type == 0) {
                    // Positions index the source list loaded by the last first-level click;
                    // nearbyList, cityList and subWayList are set there, so this handler relies on
                    // that click having happened first.
                    String menuCode = nearbyList.get(position).getMenuCode();
                    String contendt = nearbyList.get(position).getContendt();
                    if (onSelectInterface != null) {
                        ResoposeBean bean = new ResoposeBean();
                        bean.setType(TYPE);
                        bean.setItem_type(0);
                        bean.setCode(menuCode);
                        bean.setName(contendt);
                        onSelectInterface.sucess(bean);
                    }
                } else if (type == 1) {
                    // The first district entry is sent directly as a whole-district choice with
                    // empty area fields, instead of opening a third level.
                    if (position == 0) {
                        if (onSelectInterface != null) {
                            ResoposeBean bean = new ResoposeBean();
                            bean.setType(TYPE);
                            bean.setItem_type(1);
                            bean.setAreaCode("");
                            bean.setAreaName("");
                            bean.setDistCode(cityList.get(position).getCode());
                            bean.setDistName(cityList.get(position).getName());
                            onSelectInterface.sucess(bean);
                        }
                    } else {
                        lv2.setVisibility(View.VISIBLE);
                        lv3.setVisibility(View.VISIBLE);
                        subList = cityList.get(position).getSubList();
                        // The district's code and name are kept so the third-level click can send
                        // them together with the chosen sub-area.
                        distCode = cityList.get(position).getCode();
                        cityNamess = cityList.get(position).getName();
                        items2.clear();
                        if (subList != null) {
                            items2.addAll(subList);
                        }
                        adapter3.setType(1);
                        adapter3.setNewData(items2);
                        adapter3.setSeclection(-1);
                    }
                } else {//地铁
                    lv2.setVisibility(View.VISIBLE);
                    lv3.setVisibility(View.VISIBLE);

                    // Station names are wrapped as AreaAdapterSecondBean so the shared third-level
                    // list can hold them; the line name is kept for the third-level click.
                    stationNames = subWayList.get(position).getStationNames();
                    lineName = subWayList.get(position).getLineName();
                    items2.clear();
                    if (stationNames != null && stationNames.size() > 0) {
                        for (int i = 0; i < stationNames.size(); i++) {
                            items2.add(new AreaAdapterSecondBean(stationNames.get(i)));
                        }
                    }
                    adapter3.setType(2);
                    adapter3.setNewData(items2);
                    adapter3.setSeclection(-1);
                }
            }
        });
    }

    private void initlv3() {
        lv3.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter3 = new ThreeMenuAdapter(R.layout.area_memu_item, items2);
        lv3.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (long_click()) {
                    return;
                }
                // Highlight the chosen row before reporting it.
                adapter3.setSeclection(position);
                adapter3.notifyDataSetChanged();
                // The type set by the second-level click decides whether the position indexes
                // subList (districts) or stationNames (subway), both filled by that earlier click.
                int type = adapter3.getType();
                if (type == 1) {
                    String areaCode = subList.get(position).getCode();
                    String name = subList.get(position).getName();
                    if (onSelectInterface != null) {
                        ResoposeBean bean = new ResoposeBean();
                        bean.setType(TYPE);
                        bean.setItem_type(1);
                        bean.setAreaCode(areaCode);
                        bean.setAreaName(name);
                        bean.setDistCode(distCode);
                        bean.setDistName(cityNamess);
                        onSelectInterface.sucess(bean);
                    }
                } else {
                    String stationName = stationNames.get(position);
                    if (onSelectInterface != null) {
                        ResoposeBean bean = new ResoposeBean();
                        bean.setType(TYPE);
                        bean.setItem_type(2);
                        bean.setLineName(lineName);
                        bean.setStateName(stationName);
                        onSelectInterface.sucess(bean);
                    }
                }
            }
        });
    }

    /**
     * ITEM_TYPE is read only by initMore during onViewCreated, and onViewCreated first overwrites
     * it from the arguments bundle when one is present.
     */
    public void setItem_type(int item_type) {
        this.ITEM_TYPE = item_type;
    }

    /**
     * Returns true when the previous accepted click was under 1000 ms ago. Rejected clicks do not
     * move the timestamp, so with taps at 0, 500 and 1200 ms the first and third pass and the
     * second is dropped. One timestamp is shared by every debounced handler, so a tap in one panel
     * also blocks a quick tap in another.
     */
    public boolean long_click() {
        if (System.currentTimeMillis() - current_click < 1000) {
            return true;
        } else {
            current_click = System.currentTimeMillis();
            return false;
        }
    }

    /**
     * Does nothing when the code matches the current one; TextUtils.equals also treats two nulls
     * as equal. Otherwise the new bean replaces dataBean, so later clicks on the area menu and
     * cenType read the new city's data. The price list, type list and "more" grids were filled in
     * onViewCreated and keep their earlier data.
     */
    public void freshCityCode(String code,SeachInitBean bean) {
        if(!TextUtils.equals(citycode,code)){
            citycode=code;
            dataBean=bean;
            if(TYPE==TYPE_1){//只有当正在查看商圈的时候才会更新商圈的显示,否则只需要默默更新bean
                // Hiding the lower columns and reloading the two first-level entries makes the
                // user pick again, so the lower columns are filled from the new bean.
                lv2.setVisibility(View.GONE);
                lv3.setVisibility(View.GONE);
                addresslist1.clear();
                addresslist1.add("商圈");
                addresslist1.add("地铁");
                adapter1.setNewData(addresslist1);
            }
        }
    }
}
