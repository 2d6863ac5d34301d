/*
 * Lets the user pick an apartment address on an AMap 2D map and hands it back to the calling
 * screen. Starting values come from intent extras; if there is an address text but no starting
 * zone address, it is geocoded and the camera moves to the result. Each finished camera move
 * reverse-geocodes the map centre, unless the move followed a search result, and the answer is
 * accepted only if its formatted address contains cityName. Tapping the address row opens
 * LocationSearchActivity, whose returned fields are applied directly. The back key, the back
 * button and save all put the coordinates and address parts into an Intent with result code 1100.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LocationSearchActivity;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.LocationBean;

/**
 * 公寓地图详细地址
 */

public class ApartIssueMapActivity extends BaseActivity implements AMap.OnMapLoadedListener, AMap.OnMapClickListener, LocationSource, AMapLocationListener, View.OnClickListener {

    private MapView mapView;
    private AMap aMap;
    /**
     * Location-source listener slot; activate leaves it unassigned in this class.
     */
    private LocationSource.OnLocationChangedListener mListener;
    private LocationManagerProxy locationManagerProxy;
    /**
     * Last device fix received in onLocationChanged; the camera is moved to it.
     */
    private LatLng mLatlng;
    /**
     * Minimum distance passed to requestLocationData in startLocation, together with
     * LOCATION_UPDATE_MIN_TIME as the minimum time between updates.
     */
    public static final float LOCATION_UPDATE_MIN_DISTANCE = 50;

    public static long LOCATION_UPDATE_MIN_TIME = 10;

    private TextView adress_detail;
    private Button btn_save;
    /**
     * At most one marker is kept on the map: addMarKer removes this one before adding a new one.
     */
    private Marker defaultMarker;
    /**
     * Set to true when a search result from LocationSearchActivity is applied.
     */
    private boolean isAdressSelect = false;
    /**
     * Zoom that changeCamer reuses so that programmatic moves keep the user's zoom; it starts at
     * 14 and is refreshed after every finished camera move.
     */
    private float currentLevel = 14;
    /**
     * lat/lon are the coordinates returned to the caller. They are set from the intent, by a
     * forward geocode, by an accepted reverse geocode or by a search result.
     */
    private double lat;
    private double lon;
    private String zoneAdress;
    private String cityName;
    private String zoneName;
    private String mAddress;
    private String proviceName;
    private String ditrName;
    private String areaName;
    private GeocodeSearch geocoderSearch;
    /**
     * Set when the intent carries a non-empty starting zone address.
     */
    private boolean isIint = false;
    /**
     * Cleared when the cached located city contains cityName.
     */
    private boolean iscurrent = true;
    /**
     * Turns true at the first finished camera move and never turns false again; while it is false,
     * an accepted reverse geocode also forward-geocodes its address.
     */
    private boolean isCamer = false;
    /**
     * Centre of the last finished camera move; it is copied into lat/lon only when its reverse
     * geocode is accepted.
     */
    private double latss, lonss;
    /**
     * Set by onActivityResult so that the next finished camera move skips the reverse geocode and
     * keeps the search fields; it is cleared after each finished move.
     */
    private boolean isAcutResult = false;
    private String proviceCode, cityCode, ditrCode, areaCode;

    @Override
    protected void initView() {

    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    protected void setContent() {

    }

    /**
     * 保存当前状态
     *
     * @param outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView keeps its own state and must receive the Bundle as well.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 初始化布局
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apart_issue_map_ac);
        mapView = (MapView) findViewById(R.id.mapview);
        // Must run before setContents, because setContents calls initMap, which calls getMap on
        // this view.
        mapView.onCreate(savedInstanceState);
        setContents();
    }

    private void setContents() {
        // 左上角按钮
        LinearLayout ll_back = (LinearLayout) findViewById(R.id.ll_back);
        // 标题
        TextView tv_tittle = (TextView) findViewById(R.id.tv_tittle);
        // 详细地址
        adress_detail = (TextView) findViewById(R.id.adress_detail);
        // 保存按钮
        btn_save = (Button) findViewById(R.id.btn_save);
        tv_tittle.setText("详细地址");
        ll_back.setOnClickListener(this);
        adress_detail.setOnClickListener(this);
        btn_save.setOnClickListener(this);

        String adress = getIntent().getStringExtra("zone_adress");
        String zone_name = getIntent().getStringExtra("zone_name");
        String city_code = getIntent().getStringExtra("city_code");
        String city_name = getIntent().getStringExtra("city_name");
        String lat_t = getIntent().getStringExtra("lat_t");
        String lon_t = getIntent().getStringExtra("lon_t");
        // Zone name and coordinates are read only when a starting address exists. When lat_t or
        // lon_t is present it must be numeric text, or parseDouble throws NumberFormatException.
        if (!TextUtils.isEmpty(adress)) {
            isIint = true;
            zoneAdress = adress;
            adress_detail.setText(zoneAdress);
            zoneName = zone_name;
            if (!TextUtils.isEmpty(lat_t)) {
                lat = Double.parseDouble(lat_t);
            }
            if (!TextUtils.isEmpty(lon_t)) {
                lon = Double.parseDouble(lon_t);
            }
        }

        // cityName is the text that every reverse-geocoded address must contain to be accepted.
        cityName = city_name;
        initMap();

        LocationBean location = Constants.location;
        if (location != null) {
            String city = location.getCity();
            if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(cityName)) {
                // Substring test, so a cached city "杭州市" contains a cityName of "杭州" and iscurrent
                // becomes false.
                if (city.contains(cityName)) {
                    iscurrent = false;
                }
            }
        }
        mAddress = getIntent().getStringExtra("mAddress");
        // Geocodes the passed address only when no starting zone address was given;
        // onGeocodeSearched then moves the camera to the first hit.
        if (!TextUtils.isEmpty(mAddress) && TextUtils.isEmpty(zoneAdress)) {
            getLatlon(mAddress, cityName);
        }
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // Guards so that listeners and the geocoder are set up only once.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMapLoadedListener(this);
            aMap.setOnMapClickListener(this);
            //隐藏缩放按钮
            UiSettings mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);
            aMap.setLocationSource(this);
            mUiSettings.setMyLocationButtonEnabled(false);
            // Enabling my-location makes the map use this LocationSource; activate here does
            // nothing, so no updates start from it.
            aMap.setMyLocationEnabled(true);
            // Both searches run asynchronously and report back through this listener.
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult,
                                                int rCode) {
                    // Only rCode 1000 is handled; any other code is silently ignored.
                    if (rCode == 1000) {
                        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                            String addressName = regeocodeResult.getRegeocodeAddress().getCity().replace("市", "");
                            String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                            if (TextUtils.isEmpty(formatAddress)) {
                                Toast.makeText(ApartIssueMapActivity.this, "您已经不再地图显示范围\n 请重新选择", Toast.LENGTH_SHORT).show();
                            } else {
                                // For example, cityName "杭州" and an address "浙江省杭州市西湖区…" pass this
                                // test, while an address in another city shows the toast and
                                // leaves lat/lon unchanged.
                                if (!formatAddress.contains(cityName)) {
                                    Toast.makeText(ApartIssueMapActivity.this, "您已经不再" + cityName + "\n 请重新选择", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Accepted: the camera centre becomes the selected point.
                                    lat = latss;
                                    lon = lonss;
                                    // The label is refreshed only when an address already existed;
                                    // zoneAdress itself is overwritten on the next line in either
                                    // case.
                                    if (!TextUtils.isEmpty(zoneAdress)) {
                                        zoneAdress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                                        adress_detail.setText(zoneAdress);
                                    }
                                    zoneAdress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                                    if (!isCamer) {
                                        getLatlon(zoneAdress, cityName);
                                    }
                                    // The district becomes the zone name and replaces any earlier
                                    // search name.
                                    zoneName = regeocodeResult.getRegeocodeAddress().getDistrict();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult,
                                              int rCode) {
                    if (rCode == 1000) {
                        if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                                && geocodeResult.getGeocodeAddressList().size() > 0) {
                            // Only the first geocode match is used.
                            lat = geocodeResult.getGeocodeAddressList().get(0)
                                    .getLatLonPoint().getLatitude();
                            lon = geocodeResult.getGeocodeAddressList().get(
                                    0).getLatLonPoint().getLongitude();
                            // Moving the camera fires onCameraChangeFinish, which reverse-geocodes
                            // the new centre.
                            changeCamer(new LatLng(lat, lon));
                        } else {
                            Toast.makeText(ApartIssueMapActivity.this, "sorry,没有搜索到相关数据", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                }
            });
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition position) {

                }

                @Override
                public void onCameraChangeFinish(CameraPosition position) {
                    // Keeps the user's zoom so that later changeCamer calls do not reset it.
                    currentLevel = position.zoom;
                    isCamer = true;
                    latss = position.target.latitude;
                    lonss = position.target.longitude;

                    // Draws the marker at the stored lat/lon, which still hold the last accepted
                    // point; the new centre is adopted only if its reverse geocode is accepted
                    // later.
                    addMarKer(new LatLng(lat, lon));

                    // After a search result the fields are already filled, so a single reverse
                    // geocode is skipped to keep them.
                    if (!isAcutResult) {
                        getSeachAddress(new LatLonPoint(latss, lonss));
                    }
                    isAcutResult = false;
                }
            });
        }
    }

    /**
     * 处理点击事件
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ll_back:
                // The result is set only when an address exists; otherwise the screen closes with
                // no result data.
                if (!TextUtils.isEmpty(zoneAdress)) {
                    Intent it = new Intent();
                    // Coordinates travel as strings, so 30.25 becomes "30.25".
                    it.putExtra("lat", "" + lat);
                    it.putExtra("lon", "" + lon);
                    it.putExtra("zoneName", zoneName);
                    it.putExtra("zoneAdress", zoneAdress);
                    it.putExtra("cityName", cityName);
                    it.putExtra("proviceName", proviceName);
                    // The district name travels under the key "disyName".
                    it.putExtra("disyName", ditrName);
                    it.putExtra("areaName", areaName);
                    setResult(1100, it);
                }
                finish();
                break;

            case R.id.btn_save:
                // 保存
                if (!TextUtils.isEmpty(zoneAdress)) {
                    Intent it = new Intent();
                    it.putExtra("lat", "" + lat);
                    it.putExtra("lon", "" + lon);
                    it.putExtra("zoneName", zoneName);
                    it.putExtra("zoneAdress", zoneAdress);
                    it.putExtra("cityName", cityName);
                    it.putExtra("proviceName", proviceName);
                    it.putExtra("disyName", ditrName);
                    it.putExtra("areaName", areaName);
                    setResult(1100, it);
                    finish();
                } else {
                    Toast.makeText(this, "请选择公寓地址", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.adress_detail:
                Intent itq = new Intent(this, LocationSearchActivity.class);
                itq.putExtra("c_names", cityName);
                // Request code 1000; onActivityResult does not check the request code.
                startActivityForResult(itq, 1000);
                break;
        }
    }

    /**
     * 在关闭该界面时，将数据保存处理
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The result is set before super.onKeyDown, whose default back handling finishes the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(zoneAdress)) {
                Intent it = new Intent();
                it.putExtra("lat", "" + lat);
                it.putExtra("lon", "" + lon);
                it.putExtra("zoneName", zoneName);
                it.putExtra("zoneAdress", zoneAdress);
                it.putExtra("cityName", cityName);
                it.putExtra("proviceName", proviceName);
                it.putExtra("disyName", ditrName);
                it.putExtra("areaName", areaName);
                setResult(1100, it);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 回调处理
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null data is applied, whatever the request or result code.
        if (data != null) {
            isAcutResult = true;
            zoneName = data.getStringExtra("ZONE_NAME");
            proviceName = data.getStringExtra("ProvinceName");
            // CityName must be present, and LatLonPoint_LA and LatLonPoint_LO must be numeric
            // text. The "市" suffix is stripped, so "杭州市" becomes "杭州" and matches the check in
            // onRegeocodeSearched.
            cityName = data.getStringExtra("CityName").replace("市", "");
            cityCode = data.getStringExtra("CityCode");
            ditrName = data.getStringExtra("ADNAME");
            areaName = data.getStringExtra("Snippet");
            lat = Double.valueOf(data.getStringExtra("LatLonPoint_LA"));
            lon = Double.valueOf(data.getStringExtra("LatLonPoint_LO"));
            isAdressSelect = true;

            // Empty parts are normalised to "" so that the concatenation below never contains
            // "null".
            if (TextUtils.isEmpty(zoneName)) {
                zoneName = "";
            }
            if (TextUtils.isEmpty(cityName)) {
                cityName = "";
            }
            if (TextUtils.isEmpty(ditrName)) {
                ditrName = "";
            }
            if (TextUtils.isEmpty(areaName)) {
                areaName = "";
            }
            // For example, "杭州" + "西湖区" + a snippet + a place name gives the full displayed
            // address.
            zoneAdress = cityName + ditrName + areaName + zoneName;
            if (!TextUtils.isEmpty(zoneAdress)) {
                adress_detail.setText(zoneAdress);
            }
            // This move reaches onCameraChangeFinish with isAcutResult set, so no reverse geocode
            // follows.
            changeCamer(new LatLng(lat, lon));

        }

    }

    /**
     *【在activity中，必须实现】【在onResume中调用onResume()方法】
     */
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     *【在activity中，必须实现】【在onPause中调用onPause()方法】
     */
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 【在activity中，必须实现】【在onDestroy中调用onDestroy()方法】
     */
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 【AMap的回调】当地图载入完就会触发此回调
     */
    @Override
    public void onMapLoaded() {
        // Re-centres on load only when both an address text and a zone address are set.
        if (!TextUtils.isEmpty(mAddress) && !TextUtils.isEmpty(zoneAdress)) {
            changeCamer(new LatLng(lat, lon));
        }
    }

    /**
     * 【AMap的回调】地图点击事件
     */
    @Override
    public void onMapClick(LatLng latLng) {
        // The tap only moves the camera; the finished move reverse-geocodes the tapped point.
        changeCamer(latLng);
    }

    /**
     * 【AMapLocation的回调】
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
    }

    /**
     * 【AMapLocation的回调】
     */
    @Override
    public void deactivate() {
        stopLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // The proxy is nulled even when none was running, so startLocation always creates a fresh
        // one.
        if (locationManagerProxy != null) {
            locationManagerProxy.removeUpdates(this);
            locationManagerProxy.destory();
        }
        locationManagerProxy = null;
    }

    /**
     * 开始定位
     */
    @SuppressWarnings("deprecation")
    private void startLocation() {
        // Requests "lbs" updates using the minimum time and distance constants, then turns GPS on.
        locationManagerProxy = LocationManagerProxy.getInstance(this);
        locationManagerProxy.requestLocationData(
                "lbs", LOCATION_UPDATE_MIN_TIME,
                LOCATION_UPDATE_MIN_DISTANCE, this);
        locationManagerProxy.setGpsEnable(true);
    }

    /**
     * 【Location的回调】定位成功后，会回调此方法
     */
    @Override
    public void onLocationChanged(AMapLocation aLocation) {
        // Stops updates at the first callback, so at most one fix is used.
        deactivate();
        // Error code 0 is the only case handled; the camera moves to the fix.
        if (aLocation != null && aLocation.getAMapException().getErrorCode() == 0) {
            String province = aLocation.getProvince();
            String curCity = aLocation.getCity().replace("市", "");
            double curLat = aLocation.getLatitude();
            double curLog = aLocation.getLongitude();
            mLatlng = new LatLng(curLat, curLog);
            changeCamer(mLatlng);
        }

    }

    /**
     * 【Location的回调】
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    /**
     * 【Location的回调】
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * 【Location的回调】
     */
    @Override
    public void onProviderEnabled(String provider) {
    }

    /**
     * 【Location的回调】
     */
    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * 改变镜头
     **/
    public void changeCamer(LatLng latlng) {
        // CameraPosition takes the target, zoom, tilt and bearing in that order; the tilt and
        // bearing here are both 30 and the zoom is the last user zoom.
        aMap.moveCamera(CameraUpdateFactory
                .newCameraPosition(new CameraPosition(latlng, currentLevel, 30,
                        30)));
    }

    /**
     * 在地图指定位置添加一个标记
     */
    public void addMarKer(LatLng latlng) {

        if (defaultMarker != null) {
            defaultMarker.remove();
        }
        // The icon's centre, not its bottom, sits on the point.
        defaultMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.dw))
                .position(latlng).visible(true).title("").draggable(false)
                .period(10));
    }

    public void getSeachAddress(LatLonPoint point) {

        // Reverse geocode within a 200 m radius, with the point treated as AMap coordinates; the
        // answer arrives in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(point, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    public void getLatlon(String name, String city) {
        // The city argument limits the forward search; the answer arrives in onGeocodeSearched.
        GeocodeQuery query = new GeocodeQuery(name, city);
        geocoderSearch.getFromLocationNameAsyn(query);
    }

}
