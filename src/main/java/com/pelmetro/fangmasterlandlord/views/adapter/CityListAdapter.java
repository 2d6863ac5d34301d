/*
 * Backs a city picker whose first two rows are fixed: row 0 shows the located city taken from
 * preferences, and row 1 embeds a grid of hot cities. Every later row shows mList entry position-2
 * under a letter header. Taps on the located city, a hot city or a regular row all report a name
 * and a code through OnCityChooseListener. Section lookup uses the char code of each entry's first
 * sortLetters character, so a header appears only on the first row of each letter group. A
 * separate selection list, toggled by position, drives the row checkboxes, and once location is
 * started an AMap listener may update row 0's views.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.SortModel;
import com.pelmetro.fangmasterlandlord.utils.LocationUtils;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CityListAdapter extends BaseAdapter implements SectionIndexer {

    /**
     * LOCATION
     */
    private LocationManagerProxy locationManagerProxy;
    /**
     * A single listener instance is kept so that removeUpdates receives the same object that was
     * passed to requestLocationData.
     */
    private MyLocationListener myLocationListener = new MyLocationListener();
    private String currentCity;
    /**
     * These point at the views of the most recently inflated row 0, and the location callback
     * writes to them, so they are null until that row is first drawn.
     */
    private TextView tvLocate;
    private TextView tvCurrentLocateCity;
    private ProgressBar pbLocate;

    /**
     * Passed as the time interval of requestLocationData; being a non-final static, any code can
     * change it for later requests.
     */
    public static long LOCATION_UPDATE_MIN_TIME = 10 * 1;
    public final static float LOCATION_UPDATE_MIN_DISTANCE = 50;// 单位米
    private boolean showNUmber = true; // 是否显示号码
    /**
     * Set only by the four-argument constructor and cleared on the first location callback; while
     * it is true, binding row 0 reloads currentCity from LocationUtils and may start location.
     */
    private boolean isNeedRefresh;

    private Context mContext;
    private List<SortModel> mList;
    private List<SortModel> mHotCityList;
    private List<SortModel> mSelectedList;
    public OnCityChooseListener listener;

    public CityListAdapter(Context context, List<SortModel> list) {
        mContext = context;
        mSelectedList = new ArrayList<SortModel>();
        if (list == null) {
            mList = new ArrayList<SortModel>();
        } else {
            mList = list;
        }
    }

    /**
     * Swaps in a new backing list (an empty one for null) and redraws; the selection list is kept,
     * so models stay selected if equal objects appear in the new list.
     */
    public void updateListView(List<SortModel> list) {
        if (list == null) {
            mList = new ArrayList<SortModel>();
        } else {
            mList = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Only this constructor sets the hot-city list and enables refresh; with the two-argument
     * constructor mHotCityList stays null.
     */
    public CityListAdapter(Context context, List<SortModel> list, List<SortModel> hotCity, boolean showNumber) {
        mContext = context;
        mSelectedList = new ArrayList<SortModel>();
        if (list == null) {
            mList = new ArrayList<SortModel>();
        } else {
            mList = list;
        }

        if (hotCity == null) {
            mHotCityList = new ArrayList<SortModel>();
        } else {
            mHotCityList = hotCity;
        }

        showNUmber = showNumber;

        isNeedRefresh = true;
    }


    public void setOnCityChooseListener(OnCityChooseListener l) {
        listener = l;
    }

    @Override
    public int getCount() {
        // Two extra rows precede the data: 30 cities give 32 rows, with data entry i drawn at
        // position i+2.
        return mList.size() + 2;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 are their own view types and every other position shares type 2,
        // matching VIEW_TYPE of 3.
        if (position < 2) {
            return position;
        } else {
            return 2;
        }
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE;
    }


    private final int VIEW_TYPE = 3;
    LayoutInflater mInflater;

    @Override
    public View getView(int position, View view, ViewGroup arg2) {


        int viewType = getItemViewType(position);

        // Rows 0 and 1 are re-inflated on every bind, ignoring the recycled view, so only data
        // rows reuse views.
        if (viewType == 0) {
            view = View.inflate(mContext, R.layout.item_location_city, null);
            tvLocate = (TextView) view.findViewById(R.id.tv_locate);
            tvCurrentLocateCity = (TextView) view.findViewById(R.id.tv_current_locate_city);
            pbLocate = (ProgressBar) view.findViewById(R.id.pb_loacte);

            if (!isNeedRefresh) {
                tvLocate.setText("定位城市");
                tvCurrentLocateCity.setVisibility(View.VISIBLE);
                tvCurrentLocateCity.setText(currentCity);
                pbLocate.setVisibility(View.GONE);
            } else {
                currentCity = LocationUtils.getCityName();
                tvLocate.setText("定位城市");
                tvCurrentLocateCity.setVisibility(View.VISIBLE);
                tvCurrentLocateCity.setText(currentCity);
                pbLocate.setVisibility(View.GONE);
                // Location starts only when the readAgreement preference is stored as false; the
                // default of true skips it.
                if (!PrefUtils.getBoolean("readAgreement", true)) {
                        startLocation();
                }
            }


            // Overwrites the text set in either branch above: the city saved in preferences wins,
            // with the literal shown used when none is stored.
            tvCurrentLocateCity.setText(PrefUtils.getString("city", "定位失败"));
            tvCurrentLocateCity.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    if (listener != null) {
                        // The tap reports the current name and code from LocationUtils, not the
                        // text displayed in the row.
                        listener.onChoose(LocationUtils.getCityName(), LocationUtils.getCityCode());
                    }
                }
            });

        } else if (viewType == 1) {
            view = View.inflate(mContext, R.layout.item_hot_city, null);
            TextView tv_hot_city = (TextView) view.findViewById(R.id.tv_hot_city);
            tv_hot_city.setText( "热门城市");
            NoScrollGridView gvHotCity = (NoScrollGridView) view.findViewById(R.id.gv_hot_city);
            // A new HotCityAdapter is built on every bind of row 1, and grid positions index
            // mHotCityList directly.
            gvHotCity.setAdapter(new HotCityAdapter(mContext, mHotCityList));
            gvHotCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1,
                                        int position, long arg3) {
                    if (listener != null) {
                        listener.onChoose(mHotCityList.get(position).name
                                , mHotCityList.get(position).number);

                    }

                }
            });
        } else {
            final SortModel mContent = mList.get(position - 2);
            final ViewHolder viewHolder;

            if (view == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.item_contact, null);
                viewHolder.tvTitle = (TextView) view.findViewById(R.id.title);
                viewHolder.tvNumber = (TextView) view.findViewById(R.id.number);
                viewHolder.tvLetter = (TextView) view.findViewById(R.id.catalog);
                viewHolder.cbChecked = (CheckBox) view.findViewById(R.id.cbChecked);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }


            //根据position获取分类的首字母的Char ascii值
            int realPosition = position - 2;
            // Subtracting the two header rows aligns the position with mList before the section
            // lookups.
            int section = getSectionForPosition(realPosition);

            //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
            if (realPosition == getPositionForSection(section)) {
                // With sortLetters A, B, B at indices 0 to 2, the section for index 1 is 66 and
                // getPositionForSection(66) returns 1, so index 1 shows the B header and index 2
                // hides it.
                viewHolder.tvLetter.setVisibility(View.VISIBLE);
                viewHolder.tvLetter.setText(mContent.sortLetters);
            } else {
                viewHolder.tvLetter.setVisibility(View.GONE);
            }

            viewHolder.tvTitle.setText(this.mList.get(realPosition).name);
            viewHolder.tvNumber.setText(this.mList.get(realPosition).number);

            // Checked state comes from mSelectedList rather than the view, so a recycled checkbox
            // is reset on each bind.
            viewHolder.cbChecked.setChecked(isSelected(mContent));

            final String name = this.mList.get(realPosition).name;
            final String code = this.mList.get(realPosition).number;


            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    if (listener != null) {
                        listener.onChoose(name, code);
                    }
                }
            });


            // The number is hidden only when showNUmber is false; the flag is fixed per adapter
            // instance, so every data row gets the same treatment.
            if (!showNUmber) {
                viewHolder.tvNumber.setVisibility(View.GONE);
            }

        }
        return view;
    }

    public static class ViewHolder {
        public TextView tvTitle, tvNumber;
        public TextView tvLetter;
        public CheckBox cbChecked;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the raw char code of the first sort letter without upper-casing; "B" gives 66.
        return mList.get(position).sortLetters.charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Scans linearly for the first entry whose upper-cased first letter equals the section
        // code; -1 means no entry has that letter.
        for (int i = 0; i < mList.size(); i++) {

            String sortStr = mList.get(i).sortLetters;
            char firstChar = sortStr.toUpperCase(Locale.CHINESE).charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public Object[] getSections() {
        // No section array is provided; only the two position and section lookups are implemented.
        return null;
    }


    /**---------------------------------选中的数据------------------------------------*/
    private boolean isSelected(SortModel model) {
        // contains relies on SortModel equality, so any model equal to a selected one counts as
        // selected.
        return mSelectedList.contains(model);
    }

    /**
     * Position here indexes mList directly, without the two-row offset used by getView.
     */
    public void toggleChecked(int position) {
        if (isSelected(mList.get(position))) {
            removeSelected(position);
        } else {
            setSelected(position);
        }
    }

    private void setSelected(int position) {
        // The contains check keeps each model in the selection at most once.
        if (!mSelectedList.contains(mList.get(position))) {
            mSelectedList.add(mList.get(position));
        }
    }

    private void removeSelected(int position) {
        if (mSelectedList.contains(mList.get(position))) {
            mSelectedList.remove(mList.get(position));
        }
    }

    /**
     * Returns the live list, so callers see later toggles, and any changes they make affect the
     * checkboxes.
     */
    public List<SortModel> getSelectedList() {
        return mSelectedList;
    }


    /**
     * 停止定位
     */
    private void stopLocation() {
        // When location was never started, only the field is cleared; otherwise the shared
        // listener is unregistered and the proxy released first.
        if (locationManagerProxy != null) {
            locationManagerProxy.removeUpdates(myLocationListener);
            locationManagerProxy.destory();
        }
        locationManagerProxy = null;
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // Requests updates from the "lbs" provider using the interval and distance constants, then
        // enables GPS as well; each call replaces locationManagerProxy with the instance returned
        // by getInstance.
        locationManagerProxy = LocationManagerProxy.getInstance(mContext);
        /*
         * 参数依次为定位provider、时间间隔、距离间隔（单位米）、定位监听者
         */
        locationManagerProxy.requestLocationData("lbs", LOCATION_UPDATE_MIN_TIME,
                LOCATION_UPDATE_MIN_DISTANCE, myLocationListener);
        locationManagerProxy.setGpsEnable(true);
    }

    public class MyLocationListener implements AMapLocationListener {

        /**
         * The plain Android Location callbacks are empty; only the AMapLocation overload below
         * acts.
         */
        @Override
        public void onLocationChanged(Location location) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Cleared before the null check, so even a null location stops later binds of row 0
            // from reloading the city and restarting location.
            isNeedRefresh = false;
            if (amapLocation != null) {

                // A missing city leaves updates running and shows a re-choose prompt instead of a
                // name.
                if (amapLocation.getCity() == null) {
                    tvLocate.setText("未定位到城市,请选择");
                    tvCurrentLocateCity.setVisibility(View.VISIBLE);
                    tvCurrentLocateCity.setText("重新选择");
                    pbLocate.setVisibility(View.GONE);
                } else {
                    // Drops the last character of the city name, so a four-character name keeps
                    // its first three; location stops after the first successful city.
                    currentCity = amapLocation.getCity().substring(0, amapLocation.getCity().length() - 1);
                    tvLocate.setText("定位城市");
                    tvCurrentLocateCity.setVisibility(View.VISIBLE);
                    tvCurrentLocateCity.setText(currentCity);
                    stopLocation();
                    pbLocate.setVisibility(View.GONE);
                }
            }
        }

    }


    /**
     * Called with a display name and a code for all three kinds of tap.
     */
    public interface OnCityChooseListener {
        void onChoose(String cityName, String cityCode);
    }


}
