/*
 * A filter dropdown that runs in one of two modes chosen by popType. With popType 1 it lists
 * rental types, and tapping one writes it into the shared ResoposeBean, fires the confirm callback
 * and closes. Any other popType shows a panel for vacancy-day range, bedroom counts, price range
 * and a label flag. The constructor restores the panel from the bean's current values, taps then
 * change only private fields, and only the confirm button copies those fields back into the bean
 * before calling the listener and dismissing. setOnConfirmClickListener must be called before any
 * item or confirm tap, because both call the listener directly.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.emptyfastcheck;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.view.SeekBarView;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class FastCheckPopWindow extends PopupWindow implements View.OnClickListener {

    private final Activity context;
    private LinearLayout ll_screen, ll_rent_type;
    private RecyclerView rv_type;
    private OnConfirmClickListener onConfirmClickListener;
    private List<String> houseType = new ArrayList<>();
    private TextView  tv_screen_time_one,
            tv_screen_time_two,
            tv_screen_time_three,
            tv_screen_time_four;
    private TextView tv_room_one, tv_room_two, tv_room_three, tv_room_four, tv_room_five;
    private TextView tv_min_price, tv_max_price,tv_house_flag_one, tv_house_flag_two, tv_house_flag_three;

    private SeekBarView seekbarview;
    private View nullView;
    /**
     * minDay and maxDay hold one of the pairs (0,10), (11,20), (21,30) or (31,0); 0 and 0 means no
     * day option is chosen.
     */
    private int minDay;
    private int maxDay;
    /**
     * The default price bounds match the seek bar's full range set in initPop, and confirm writes
     * them even if the bar was never moved.
     */
    private int min_price = 0;
    private int max_price = 20000;
    /**
     * Comma-terminated list of the selected room counts, for example "1,3," when the first and
     * third options are on.
     */
    private String bedRoom = "";
    /**
     * 0 means no flag; flag options one, two and three store 2, 3 and 1 respectively.
     */
    private int stickLabel;
    /**
     * Option views in display order; for mTvBedList, index plus one is the room count written into
     * bedRoom.
     */
    private List<TextView> mTvList, mTvBedList;
    private int popType;
    /**
     * When false, the next seek-bar callback is swallowed and the flag is set back to true, so
     * restoring a saved range is not overwritten by the listener.
     */
    private boolean isChangePriceSeekBar = true;
    private ResoposeBean mResoposeBean;

    /**
     * All views, listeners and restored state are set up here, so the popup is ready to show once
     * the confirm listener is attached.
     */
    public FastCheckPopWindow(Activity context, ResoposeBean dictList, int popType) {
        this.context = context;
        this.mResoposeBean = dictList;
        this.popType = popType;
        initPop();
    }

    private void initPop() {
        View popView = View.inflate(context, R.layout.select_menu_fg, null);
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets outside touches dismiss the popup, and the translucent colour
        // dims what is behind it.
        setBackgroundDrawable(new ColorDrawable(0x33000000));

        ll_rent_type = (LinearLayout) popView.findViewById(R.id.ll_rent_type);
        rv_type = (RecyclerView) popView.findViewById(R.id.rv_type);
        ll_screen = (LinearLayout) popView.findViewById(R.id.ll_screen);
        tv_screen_time_one = (TextView) popView.findViewById(R.id.tv_screen_time_one);
        tv_screen_time_two = (TextView) popView.findViewById(R.id.tv_screen_time_two);
        tv_screen_time_three = (TextView) popView.findViewById(R.id.tv_screen_time_three);
        tv_screen_time_four = (TextView) popView.findViewById(R.id.tv_screen_time_four);
        tv_room_one = (TextView) popView.findViewById(R.id.tv_room_one);
        tv_room_two = (TextView) popView.findViewById(R.id.tv_room_two);
        tv_room_three = (TextView) popView.findViewById(R.id.tv_room_three);
        tv_room_four = (TextView) popView.findViewById(R.id.tv_room_four);
        tv_room_five = (TextView) popView.findViewById(R.id.tv_room_five);
        tv_min_price = (TextView) popView.findViewById(R.id.tv_min_price);
        tv_max_price = (TextView) popView.findViewById(R.id.tv_max_price);
        tv_house_flag_one= (TextView) popView.findViewById(R.id.tv_house_flag_one);
        tv_house_flag_two = (TextView) popView.findViewById(R.id.tv_house_flag_two);
        tv_house_flag_three = (TextView) popView.findViewById(R.id.tv_house_flag_three);
        seekbarview = (SeekBarView) popView.findViewById(R.id.seekbarview);
        nullView = popView.findViewById(R.id.v_hide);
        TextView reset_price = (TextView) popView.findViewById(R.id.reset_price);
        TextView confim_price = (TextView) popView.findViewById(R.id.confim_price);

        // Only one of the two panels is visible, so a single instance serves either the type list
        // or the screening panel, never both.
        if (1 == popType) {
            ll_rent_type.setVisibility(View.VISIBLE);
            ll_screen.setVisibility(View.GONE);
        } else {
            ll_rent_type.setVisibility(View.GONE);
            ll_screen.setVisibility(View.VISIBLE);
        }


        reset_price.setOnClickListener(this);
        confim_price.setOnClickListener(this);
        nullView.setOnClickListener(this);
        tv_room_one.setOnClickListener(this);
        tv_room_two.setOnClickListener(this);
        tv_room_three.setOnClickListener(this);
        tv_room_four.setOnClickListener(this);
        tv_room_five.setOnClickListener(this);
        tv_screen_time_one.setOnClickListener(this);
        tv_screen_time_two.setOnClickListener(this);
        tv_screen_time_three.setOnClickListener(this);
        tv_screen_time_four.setOnClickListener(this);
        tv_house_flag_one.setOnClickListener(this);
        tv_house_flag_two.setOnClickListener(this);
        tv_house_flag_three.setOnClickListener(this);

        // The list order fixes the position-to-type mapping used by the item click handler below.
        houseType.add("全部");
        houseType.add("整租");
        houseType.add("合租");
        if (!TextUtils.isEmpty(PrefUtils.getString(""))) {
            houseType.add("集中");
        }


        rv_type.setLayoutManager(new LinearLayoutManager(context));
        CommonAdapter<String> mBandAdapter = new CommonAdapter<String>(context, R.layout.smart_device_screen, houseType) {

            @Override
            protected void convert(ViewHolder holder, String s, int position) {

                TextView sp_text = (TextView) holder.getView(R.id.sp_text);
                // The colour is set only when the bean has a non-empty type; otherwise the text
                // keeps whatever colour the layout or a recycled holder last had.
                if (mResoposeBean != null) {
                    String houType = mResoposeBean.getHouType();
                    if (!TextUtils.isEmpty(houType)) {
                        if (houType.equals(houseType.get(position))) {
                            sp_text.setTextColor(FastCheckPopWindow.this.context.getResources().getColor(R.color.color_815beb));
                        } else {
                            sp_text.setTextColor(FastCheckPopWindow.this.context.getResources().getColor(R.color.black2));
                        }
                    }
                }
                sp_text.setText("" + houseType.get(position));

            }
        };
        rv_type.setAdapter(mBandAdapter);
        mBandAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes houseType directly because the adapter was built on that
                // same list.
                String houType = houseType.get(position);
                mResoposeBean.setHouType(houType);
                onConfirmClickListener.onConfirmClick();
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        // The bar's range starts at 0 to 20000, the same as the default price fields.
        seekbarview.setValue(0, 20000f);
        seekbarview.setOnRangeChangedListener(new SeekBarView.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(SeekBarView view, float min, float max, boolean isFromUser) {

                if (isChangePriceSeekBar) {
                    // The float bounds are truncated, so a callback of 1234.7 stores 1234.
                    min_price = (int) min;
                    // A maximum reported as exactly 1 is stored as 20000; a callback of (500, 1)
                    // gives the range 500 to 20000.
                    if (max == 1) {
                        max_price = 20000;
                    } else {
                        max_price = (int) max;
                    }

                    tv_min_price.setText(min_price + "");
                    tv_max_price.setText(max_price + "");

                } else {
                    isChangePriceSeekBar = true;
                }
            }

        });

        //回显
        if (mResoposeBean != null) {
            // A day option is highlighted only when the saved pair matches one preset exactly;
            // other pairs leave every option unselected but still sit in the fields.
            minDay = mResoposeBean.getMinDay();
            maxDay = mResoposeBean.getMaxDay();
            if (0 == minDay && 10 == maxDay) {
                tv_screen_time_one.setSelected(true);
            } else if (11 == minDay && 20 == maxDay) {
                tv_screen_time_two.setSelected(true);
            } else if (21 == minDay && 30 == maxDay) {
                tv_screen_time_three.setSelected(true);
            } else if (31 == minDay && 0 == maxDay) {
                tv_screen_time_four.setSelected(true);
            }
            bedRoom = mResoposeBean.getBedRoom();
            if (!TextUtils.isEmpty(bedRoom)) {
                // Substring checks against the comma list: a saved "2,5," selects the second and
                // fifth room options.
                if (bedRoom.contains("1")) {
                    tv_room_one.setSelected(true);
                }
                if (bedRoom.contains("2")) {
                    tv_room_two.setSelected(true);
                }
                if (bedRoom.contains("3")) {
                    tv_room_three.setSelected(true);
                }
                if (bedRoom.contains("4")) {
                    tv_room_four.setSelected(true);
                }
                if (bedRoom.contains("5")) {
                    tv_room_five.setSelected(true);
                }
            }

            min_price = mResoposeBean.getMinPrice();
            max_price = mResoposeBean.getMaxPrice();
            // The bar and labels move only when the saved range differs from the default 0 to
            // 20000.
            if (min_price != 0 || max_price != 20000) {
                isChangePriceSeekBar = false;
                seekbarview.setValue(min_price, max_price);
                tv_min_price.setText(min_price + "");
                tv_max_price.setText(max_price + "");
            }
            // Restores the single flag option matching the saved stickLabel; 0 or an unknown value
            // selects none.
            stickLabel=mResoposeBean.getStickLabel();
            if (2==stickLabel){
                tv_house_flag_one.setSelected(true);
            }else if (3==stickLabel){
                tv_house_flag_two.setSelected(true);
            }else if (1==stickLabel){
                tv_house_flag_three.setSelected(true);
            }
        }


        // These lists are filled after the restore block, and setDayChecked and setRoomChecked
        // rely on them, so both helpers are only safe to use from taps after construction.
        mTvList = new ArrayList<>();
        mTvList.add(tv_screen_time_one);
        mTvList.add(tv_screen_time_two);
        mTvList.add(tv_screen_time_three);
        mTvList.add(tv_screen_time_four);

        mTvBedList = new ArrayList<>();
        mTvBedList.add(tv_room_one);
        mTvBedList.add(tv_room_two);
        mTvBedList.add(tv_room_three);
        mTvBedList.add(tv_room_four);
        mTvBedList.add(tv_room_five);


    }

    public void setOnConfirmClickListener(OnConfirmClickListener l) {
        this.onConfirmClickListener = l;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_hide:
                dismiss();
                break;
            // Tapping a selected day option clears it to 0 and 0; tapping an unselected one
            // selects it alone and stores its preset pair.
            case R.id.tv_screen_time_one:
                if (tv_screen_time_one.isSelected()) {
                    tv_screen_time_one.setSelected(false);
                    minDay = 0;
                    maxDay = 0;
                } else {
                    setDayChecked(tv_screen_time_one);
                    minDay = 0;
                    maxDay = 10;
                }
                break;

            case R.id.tv_screen_time_two:
                if (tv_screen_time_two.isSelected()) {
                    tv_screen_time_two.setSelected(false);
                    minDay = 0;
                    maxDay = 0;
                } else {
                    setDayChecked(tv_screen_time_two);
                    minDay = 11;
                    maxDay = 20;
                }
                break;

            case R.id.tv_screen_time_three:
                if (tv_screen_time_three.isSelected()) {
                    tv_screen_time_three.setSelected(false);
                    minDay = 0;
                    maxDay = 0;
                } else {
                    setDayChecked(tv_screen_time_three);
                    minDay = 21;
                    maxDay = 30;
                }
                break;

            case R.id.tv_screen_time_four:
                if (tv_screen_time_four.isSelected()) {
                    tv_screen_time_four.setSelected(false);
                    minDay = 0;
                    maxDay = 0;
                } else {
                    setDayChecked(tv_screen_time_four);
                    // The last option stores maxDay 0 as its upper bound, the same pair the
                    // restore block checks for.
                    minDay = 31;
                    maxDay = 0;
                }
                break;

            // Room options toggle independently, and setRoomChecked rebuilds bedRoom from scratch
            // after each toggle so the string always matches the visible selection.
            case R.id.tv_room_one:
                if (tv_room_one.isSelected()) {
                    tv_room_one.setSelected(false);
                } else {
                    tv_room_one.setSelected(true);
                }
                setRoomChecked();
                break;

            case R.id.tv_room_two:
                if (tv_room_two.isSelected()) {
                    tv_room_two.setSelected(false);
                } else {
                    tv_room_two.setSelected(true);
                }
                setRoomChecked();
                break;

            case R.id.tv_room_three:
                if (tv_room_three.isSelected()) {
                    tv_room_three.setSelected(false);
                } else {
                    tv_room_three.setSelected(true);
                }
                setRoomChecked();
                break;

            case R.id.tv_room_four:
                if (tv_room_four.isSelected()) {
                    tv_room_four.setSelected(false);
                } else {
                    tv_room_four.setSelected(true);
                }
                setRoomChecked();
                break;

            case R.id.tv_room_five:
                if (tv_room_five.isSelected()) {
                    tv_room_five.setSelected(false);
                } else {
                    tv_room_five.setSelected(true);
                }
                setRoomChecked();
                break;

            // The three flags are mutually exclusive: selecting one clears the other two, and
            // tapping the selected one sets stickLabel back to 0.
            case R.id.tv_house_flag_one:
                if (tv_house_flag_one.isSelected()) {
                    tv_house_flag_one.setSelected(false);
                    stickLabel=0;
                }else {
                    tv_house_flag_one.setSelected(true);
                    stickLabel=2;
                }
                tv_house_flag_two.setSelected(false);
                tv_house_flag_three.setSelected(false);
                break;
            case R.id.tv_house_flag_two:
                if (tv_house_flag_two.isSelected()) {
                    tv_house_flag_two.setSelected(false);
                    stickLabel=0;
                }else {
                    tv_house_flag_two.setSelected(true);
                    stickLabel=3;
                }
                tv_house_flag_one.setSelected(false);
                tv_house_flag_three.setSelected(false);
                break;
            case R.id.tv_house_flag_three:
                if (tv_house_flag_three.isSelected()) {
                    tv_house_flag_three.setSelected(false);
                    stickLabel=0;
                }else {
                    tv_house_flag_three.setSelected(true);
                    stickLabel=1;
                }
                tv_house_flag_one.setSelected(false);
                tv_house_flag_two.setSelected(false);
                break;

            // Passing tv_room_one, which is not a day option, makes setDayChecked deselect every
            // day option; the fields are reset here but the bean changes only on confirm.
            case R.id.reset_price:
                setDayChecked(tv_room_one);
                tv_room_one.setSelected(false);
                tv_room_two.setSelected(false);
                tv_room_three.setSelected(false);
                tv_room_four.setSelected(false);
                tv_room_five.setSelected(false);
                tv_house_flag_one.setSelected(false);
                tv_house_flag_two.setSelected(false);
                tv_house_flag_three.setSelected(false);
                seekbarview.setValue(0, 20000f);
                max_price = 20000;
                min_price = 0;
                minDay=0;
                maxDay=0;
                bedRoom="";
                stickLabel=0;
                break;

            // The write-back runs only when SystemUtil.isFastDoubleThreeClick() returns true;
            // otherwise the tap does nothing and the popup stays open.
            case R.id.confim_price:
                //双击控制
                if (SystemUtil.isFastDoubleThreeClick()) {
                    //最高价
                    mResoposeBean.setMaxPrice(max_price);
                    //最低价
                    mResoposeBean.setMinPrice(min_price);
                    //最高空置期
                    mResoposeBean.setMaxDay(maxDay);
                    //最低空置期
                    mResoposeBean.setMinDay(minDay);
                    // The room list and flag are copied with the rest, so a reset followed by
                    // confirm clears them in the bean as well.
                    mResoposeBean.setBedRoom(bedRoom);
                    mResoposeBean.setStickLabel(stickLabel);
                    onConfirmClickListener.onConfirmClick();
                    dismiss();
                }
                break;
        }
    }

    /**
     * Selects the given view if it is one of the day options and deselects every other one; a view
     * outside the list leaves all day options deselected.
     */
    private void setDayChecked(TextView textView) {
        for (int i = 0; i < mTvList.size(); i++) {
            if (textView == mTvList.get(i)) {
                mTvList.get(i).setSelected(true);
            } else {
                mTvList.get(i).setSelected(false);
            }
        }
    }

    /**
     * With the second and fourth room options selected the result is "2,4,"; with none selected it
     * stays empty.
     */
    private void setRoomChecked() {
        bedRoom="";
        for (int i = 0; i < mTvBedList.size(); i++) {
            if (mTvBedList.get(i).isSelected()) {
                bedRoom=bedRoom+(i+1)+",";
            }
        }
    }

    /**
     * The callback carries no data; the receiver reads the chosen filters from the bean it passed
     * into the constructor.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
