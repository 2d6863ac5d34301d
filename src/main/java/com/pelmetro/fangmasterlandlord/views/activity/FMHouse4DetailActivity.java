/*
 * Shows the detail screen of one apartment project. The project id from the launching intent is
 * sent to the project detail endpoint, and the reply fills the housing-type list, the text fields,
 * a map marker and a swipeable picture pager. The base class hooks setContent, initView, initAct
 * and initNet build the layout, find the views, attach the list adapter and then start the
 * request. Every detail value is kept as activity state after the reply, because the click
 * handlers read it later when they open the service, add-house and project-edit screens. Map
 * clicks, marker drags and info-window taps all open MapActivity with the project's coordinates,
 * and touches on the map stop the enclosing scroll view from taking over the gesture.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.Projection;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.FMPtIdToTextUtil_s;
import com.pelmetro.fangmasterlandlord.views.adapter.HouseTypeList4Adapter;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.HouseDetailBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.ManageHouListBean;
import com.pelmetro.library.bean.fdbean.ProjectDetailBean1;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.MapActivity;
import com.pelmetro.library.views.view.BGABanner;
import com.pelmetro.library.views.view.CommonAdapter;
import com.pelmetro.library.views.view.ListenerScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 公寓
 */
public class FMHouse4DetailActivity extends BaseActivity implements AMap.OnMarkerClickListener,AMap.OnInfoWindowClickListener, AMap.OnMarkerDragListener, AMap.OnMapLoadedListener, AMap.InfoWindowAdapter, AMap.OnMapTouchListener,ViewPager.OnPageChangeListener {
/**
 * Created by initMap from mapView on the first successful reply and null until then, so setUpMap
 * and jumpPoint need the reply to have arrived.
 */
private AMap aMap;
private MapView mapView;
private TextView back;
private Button add_house,update_house;
private TextView tittle;
private FrameLayout banner_layout;
private ListenerScrollView scrow_layout;
private FrameLayout map_frame;
private ScrollViewWithListView houseList;
private BGABanner banner;
private TextView pb_describ;
private LinearLayout hd_bottom_banner2;
private TextView tv_pro_name,tv_pro_location, pbn_lenttime;
private TextView area,address;
private LinearLayout ll_update_text;
private String isGoodsQuality;
/**
 * Project coordinates parsed from projectLocation in initMap; each marker, drag and info-window
 * handler sends this latitude and longitude to MapActivity.
 */
private LatLng latlng;
private String status;
/**
 * Region codes copied from the reply and passed on unchanged to the project-edit screen.
 */
private String areaCode,provinceCode,districtCode,cityCode_ed;
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// Forwards the creation bundle to the MapView. mapView is assigned in initView, so that method
// must already have run by the time super.onCreate returns, or this line throws.
mapView.onCreate(savedInstanceState);
}

@Override
protected void setContent() {
setContentView(R.layout.apart_mana_layout);
// Publishes this instance through the static field, which onDestroy clears again.
fmHouse4DetailActivity=this;
}

@Override
protected void initView() {
mapView = (MapView) findViewById(R.id.map);
addOrder = (TextView) findViewById(R.id.add_order);
v2=findViewById(R.id.v2);
viewPager=(ViewPager)findViewById(R.id.viewPager);

back = (TextView) findViewById(R.id.back);
FontUtil.markAsIconContainer(back,this);
tittle = (TextView) findViewById(R.id.tittle);
labelText = (TextView) findViewById(R.id.label_text);
//for banner
banner_layout = (FrameLayout) findViewById(R.id.banner_layout);
//for scroll
scrow_layout = (ListenerScrollView) findViewById(R.id.scrow_layout);
//for map
map_frame = (FrameLayout) findViewById(R.id.map_frame);
//详情列表
houseList = (ScrollViewWithListView) findViewById(R.id.house_list_detail);
//项目名称
tv_pro_name = (TextView) findViewById(R.id.tv_pro_name);
//项目地址
tv_pro_location = (TextView) findViewById(R.id.tv_pro_location);
//配套服务
pbn_lenttime = (TextView) findViewById(R.id.pbn_lenttime);
tvTuiguangStatus = (TextView) findViewById(R.id.tv_tuiguang_status);
//项目介绍
pb_describ = (TextView) findViewById(R.id.pb_describ);
//项目地址
area = (TextView) findViewById(R.id.area);
address = (TextView) findViewById(R.id.address);
//add houes
add_house = (Button) findViewById(R.id.add_house);
//update_house
update_house = (Button) findViewById(R.id.update_house);

hd_bottom_banner2 = (LinearLayout) findViewById(R.id.hd_bottom_banner2);
ll_update_text = (LinearLayout) findViewById(R.id.ll_update_text);
tittle.setText("公寓项目管理");

addOrder.setVisibility(View.GONE);
addOrder.setOnClickListener(this);
pbn_lenttime.setOnClickListener(this);
add_house.setOnClickListener(this);
update_house.setOnClickListener(this);

// When the value returned by PrefUtils.getString equals "4", the bottom button bar and the update
// text row are hidden. Any other value, including a missing one, shows them.
if("4".equals(PrefUtils.getString(""))) {
hd_bottom_banner2.setVisibility(View.GONE);
ll_update_text.setVisibility(View.GONE);
} else {
hd_bottom_banner2.setVisibility(View.VISIBLE);
ll_update_text.setVisibility(View.VISIBLE);
}

// Optional promotion labels from the launching screen, of which only the first is shown. Gray and
// orange both set the same background, and any other colour keeps the background from the layout.
mLabels=(List<ManageHouListBean.CenPageBean.ResultMapBean.ListBean.LabelsBean>) getIntent().getSerializableExtra("labels");
if(mLabels!=null&&mLabels.size()>0){
tvTuiguangStatus.setVisibility(View.VISIBLE);
String text = mLabels.get(0).getText();
tvTuiguangStatus.setText(text);
if ("gray".equals(mLabels.get(0).getColor())){
tvTuiguangStatus.setBackgroundResource(R.drawable.tuiguang);
}else if ("orange".equals(mLabels.get(0).getColor())){
tvTuiguangStatus.setBackgroundResource(R.drawable.tuiguang);
}
}else {
tvTuiguangStatus.setVisibility(View.GONE);
}

}

@Override
protected void initAct() {
// resultLists is always a fresh empty list here, so the adapter starts empty and is filled only
// when the reply to iniData arrives.
resultLists=new ArrayList<>();
if (resultLists==null||resultLists.size()==0){
resultLists=new ArrayList<>();
}
// The id extra defaults to 0 when it is absent, the same default that the request and the launched
// screens use.
typeList4Adapter = new HouseTypeList4Adapter(resultLists,this,getIntent().getIntExtra("id",0));
houseList.setAdapter(typeList4Adapter);
scrow_layout.setScrollListener(new ListenerScrollView.ScrollViewListener() {
@Override
public void onScrollChanged(ListenerScrollView scrollView, int x, int y, int oldx, int oldy) {
// The scroll offset becomes a fraction of 1020 px capped at 1: y = 510 gives 0.5, and y = 2040
// gives 1.
float height = 1020f;
float rate = 0;
if (y / height > 1f) {
rate = 1;
} else {
rate = y / height;
}
Log.e("Y:", y + "");
}
});

//for map
map_frame.setOnClickListener(this);



}

@Override
protected void initNet() {

iniData();



}

/**
* 公寓行接口
*/
private void iniData() {
loadingDialog.show();

// The request body holds a tag read from preferences under TAG, which falls back to the long
// literal when nothing is stored, and the project id widened to long.
Map<String,Object> params = new HashMap<>();
params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
params.put("id",(long)getIntent().getIntExtra("id",0));
Call<ResultBean<ProjectDetailBean1>> call = RestClient.getClient().projectDetail1(params);
// Runs asynchronously, and Retrofit calls onResponse or onFailure later. The fields and views
// below are therefore filled only after iniData has returned.
call.enqueue(new Callback<ResultBean<ProjectDetailBean1>>() {

@Override
public void onResponse(Response<ResultBean<ProjectDetailBean1>> response, Retrofit retrofit) {
if (response.isSuccess()){
loadingDialog.dismiss();
if (response.body().getApiResult().isSuccess()){
// The housing list is kept as a field for the edit screen and also appended to the list the
// adapter shows. A null list leaves the displayed list empty.
housingList = response.body().getData().getHousingList();
if (housingList!=null){
resultLists.addAll(housingList);
typeList4Adapter.notifyDataSetChanged();
}

projectPicList = response.body().getData().getProjectPicList();

// Every project value below is copied into activity state because the click handlers read it after
// this callback has finished.
ProjectDetailBean1.ProjectInfoBean projectInfo = response.body().getData().getProjectInfo();
projectName = projectInfo.getProjectName();
mSlogan = projectInfo.getSlogan();
projectLocation = projectInfo.getProjectLocation();
projectDesc = projectInfo.getProjectDesc();
cityName =projectInfo.getCityName();
community = projectInfo.getCommunity();
supportServices1 = projectInfo.getSupportServices();
proviceName = projectInfo.getProviceName();
districtName = projectInfo.getDistrictName();
areaAddress = projectInfo.getAreaAddress();
provinceCode = projectInfo.getProvinceCode();
districtCode = projectInfo.getDistrictCode();
cityCode_ed = projectInfo.getCityCode();
areaCode = projectInfo.getAreaCode();
gd_address = projectInfo.getAddress();
isGoodsQuality = projectInfo.getIsGoodsQuality();

//给文本控件赋值
reshText();
//地图定位 加载图片
afterInitNet(projectLocation);
// Order matters: initMap, reached through afterInitNet just above, reads projectLocation, and this
// call reads projectPicList. Both are assigned earlier in this callback, and projectPicList must
// be non-null.
afternetinitBanner();

} else {
loadingDialog.dismiss();
showNetErr(response.body().getApiResult().getMessage());
}
} else {
loadingDialog.dismiss();
showNetErr();
}
}


@Override
public void onFailure(Throwable t) {
showNetErr();
}
});

}

/**
 * Joins the service codes with commas and shows them. It also stores rep_pt, the text form
 * produced by FMPtIdToTextUtil_s, for the edit screen.
 */
private void reshText() {
//赋值给各个文本控件
StringBuilder butter = new StringBuilder();
if (supportServices1!=null&&supportServices1.length>0){
for (int i=0;i<supportServices1.length;i++){
butter.append(supportServices1[i]+",");
}
mBut_tostr = butter.toString();
// Drops the trailing comma: services {"1","3"} build "1,3," and become "1,3". The length check
// above guarantees at least one comma, so the cut never goes below zero.
mBut_tostr = mBut_tostr.substring(0, mBut_tostr.length() - 1);
pbn_lenttime.setText(mBut_tostr);
rep_pt = FMPtIdToTextUtil_s.replaceIdToText(mBut_tostr);
} else {
// With no services, rep_pt keeps its earlier value, which is null on the first load.
pbn_lenttime.setText("请选择配套服务");
}
tv_pro_name.setText(""+ projectName);
tv_pro_location.setText(gd_address);
pb_describ.setText(""+projectDesc);
// Joins the region names with no separator; a null part appears as the text "null".
area.setText(proviceName + cityName + districtName + community);
address.setText("" + areaAddress);
}


/**
 * Builds the map from the field projectLocation, then scrolls the page 20 px down.
 */
public void afterInitNet(String projectLocation) {
initMap();
scrow_layout.smoothScrollTo(0, 20);
}

@Override
public void onClick(View v) {
// Shared click handler for the views registered with this activity in initView and initAct.
switch (v.getId()) {

//配套服务
case R.id.pbn_lenttime:
Intent intent = new Intent(this, FMServicesExamleActivity.class);
// Passes the raw service code array, which is null until the reply arrives.
intent.putExtra("service", supportServices1);
startActivity(intent);
break;

//点击加号-添加/修改 【公寓】
case R.id.add_house:
Intent it = new Intent(this, FMApartmentFBActivity.class);
it.putExtra("pro_Id", getIntent().getIntExtra("id", 0));
it.putExtra("projectName", projectName);
startActivity(it);
break;
// Opens the project editor with every detail value and then finishes this screen. gd_address goes
// under areaAddress and areaAddress goes under streetAddress.
case R.id.update_house:
//更新公寓
Intent it_pro = new Intent(this, FMProjectDescActivity.class);
it_pro.putExtra("id", getIntent().getIntExtra("id", 0));
it_pro.putExtra("projectName", projectName);
it_pro.putExtra("slogan", mSlogan);
it_pro.putExtra("proviceName", proviceName);
it_pro.putExtra("cityName", cityName);
it_pro.putExtra("districtName", districtName);
it_pro.putExtra("community", community);
it_pro.putExtra("areaAddress", gd_address);
it_pro.putExtra("streetAddress", areaAddress);
it_pro.putExtra("projectDesc", projectDesc);
it_pro.putExtra("supportServices1", rep_pt);
it_pro.putExtra("projectPicList",(Serializable) projectPicList);
it_pro.putExtra("houseListBean", (Serializable) housingList);
it_pro.putExtra("provinceCode", provinceCode);
it_pro.putExtra("districtCode", districtCode);
it_pro.putExtra("cityCode", cityCode_ed);
it_pro.putExtra("areaCode", areaCode);
it_pro.putExtra("projectLocation", projectLocation);
it_pro.putExtra("edit_jingpin_house", isGoodsQuality);
startActivity(it_pro);
finish();
break;

//点击添加 【订单】
case R.id.add_order:

// Uses the same target and extras as add_house.
Intent itned = new Intent(this, FMApartmentFBActivity.class);
itned.putExtra("pro_Id", getIntent().getIntExtra("id", 0));
itned.putExtra("projectName", projectName);
startActivity(itned);
break;
default:
break;
}
}

/**
 * Shows a drop-down popup under the given view with add and update rows. It is focusable and
 * touchable outside, and a background is set so that a tap outside dismisses it.
 */
public void showPop(View view) {

View myView = getLayoutInflater().inflate(R.layout.house_pop, null);
width = ViewGroup.LayoutParams.WRAP_CONTENT;

pw1 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
//设置PopupWindow对外可触摸
pw1.setOutsideTouchable(true);
//设置一个background
pw1.setBackgroundDrawable(new BitmapDrawable());
//设置此参数获得焦点，否则无法点击
pw1.setFocusable(true);
pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//模式控制软键盘展示方式
pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
pw1.showAsDropDown(view);
LinearLayout layout = (LinearLayout) myView.findViewById(R.id.ll);
RelativeLayout rl_add = (RelativeLayout) myView.findViewById(R.id.add);
RelativeLayout rl_update = (RelativeLayout) myView.findViewById(R.id.update);

rl_add.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
Intent intent = new Intent(FMHouse4DetailActivity.this, FMApartmentFBActivity.class);
intent.putExtra("pro_Id", getIntent().getIntExtra("id", 0));
intent.putExtra("projectName", projectName);
startActivity(intent);
pw1.dismiss();
}
});
rl_update.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
//更新公寓
if("4".equals(PrefUtils.getString(""))) {

rl_update.setVisibility(View.GONE);

} else {
Intent intent = new Intent(FMHouse4DetailActivity.this, FMProjectDescActivity.class);
intent.putExtra("id", getIntent().getIntExtra("id", 0));
intent.putExtra("projectName", projectName);
intent.putExtra("proviceName", proviceName);
intent.putExtra("cityName", cityName);
intent.putExtra("districtName", districtName);
intent.putExtra("community", community);
intent.putExtra("areaAddress", areaAddress);
intent.putExtra("projectDesc", projectDesc);
intent.putExtra("supportServices1", rep_pt);
intent.putExtra("projectPicList",(Serializable) projectPicList);
intent.putExtra("houseListBean", (Serializable) housingList);
intent.putExtra("provinceCode", provinceCode);
intent.putExtra("districtCode", districtCode);
intent.putExtra("cityCode", cityCode_ed);
intent.putExtra("areaCode", areaCode);
intent.putExtra("projectLocation", projectLocation);
startActivity(intent);
pw1.dismiss();
}
}
});
}
/**
 * Expects projectLocation as "latitude,longitude": "31.23,121.47" gives LatLng(31.23, 121.47). A
 * value without a comma, or with a non-numeric part, throws here.
 */
private void initMap() {

//创建经纬度对象
String[] split = projectLocation.split(",");
latlng = new LatLng(Double.valueOf(split[0]), Double.valueOf(split[1]));
// latlng is refreshed on every call, but the map, its listeners, the marker and the camera are set
// up only on the first call, while aMap is null.
if (aMap == null) {
//初始化地图资源文件
aMap = mapView.getMap();
// All marker-click handlers registered here and in setUpMap start MapActivity with latlng, so
// whichever one the map keeps behaves the same way.
aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
@Override
public boolean onMarkerClick(Marker marker) {
Intent intent = new Intent(FMHouse4DetailActivity.this, MapActivity.class);
intent.putExtra("lat", latlng.latitude);
intent.putExtra("lng", latlng.longitude);
startActivity(intent);

return false;
}
});
// Map touches go to onTouch, which keeps the scroll view from intercepting pans.
aMap.setOnMapTouchListener(this);
setUpMap();
}
}

/**
* 设置页面监听
*/
private void setUpMap() {
// 前台跳转详情

aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

@Override
public boolean onMarkerClick(Marker marker) {
Log.e("A", "B");
Log.e("A", "A");
Intent intent = new Intent(FMHouse4DetailActivity.this, MapActivity.class);
intent.putExtra("lat", latlng.latitude);
intent.putExtra("lng", latlng.longitude);
startActivity(intent);
return false;
}
});
//对amap添加修改marker拖拽事件的监听器
aMap.setOnMarkerDragListener(this);// 设置marker拖拽事件监听器
//对amap添加加载地图事件监听器
aMap.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
//对amap添加单击marker事件监听器
aMap.setOnMarkerClickListener(this);// 设置marker单击事件监听器
//对amap添加单击infowindow事件监听器
aMap.setOnInfoWindowClickListener(this);// 设置点击infoWindow事件监听器
aMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
//向地图上添加marker
addMarkersToMap();// 往地图上添加marker

//移动地图到指定位置
aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 17));

}


private void addMarkersToMap() {
drawMarkers();
}
/**
* 在地图上添加marker
*/
public void drawMarkers() {
// The marker is not draggable, and its title is cityName followed by community. showInfoWindow
// below displays that title straight away.
Marker marker = aMap.addMarker(new MarkerOptions()
.position(latlng)
//设置地定位 名称
.title(cityName+community)
.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
.draggable(false));
//设置详情按钮
marker.showInfoWindow();

}

//生命周期方法
@Override
public void onResume() {
super.onResume();
mapView.onResume();
}

@Override
public void onPause() {
super.onPause();
// Any exception from pausing the map is swallowed, so the activity pause still completes.
try {
mapView.onPause();
} catch (Exception e) {
}
}


@Override
protected void onSaveInstanceState(Bundle outState) {
super.onSaveInstanceState(outState);
mapView.onSaveInstanceState(outState);
}

@Override
protected void onDestroy() {
super.onDestroy();
// Clears the static reference only while it still points here, so a newer instance that set it in
// its own setContent keeps it.
if (fmHouse4DetailActivity == this) {
fmHouse4DetailActivity = null;
}
// Errors while releasing the banner cache or the map are ignored.
try {
if (banner != null) {
banner.destroyDrawingCache();
}
mapView.onDestroy();
} catch (Exception e) {
}
}

@Override
public View getInfoWindow(Marker marker) {
// Both adapter methods return null, so no custom view is supplied for the info window.
return null;
}

@Override
public View getInfoContents(Marker marker) {
return null;
}


@Override
public void onMapLoaded() {
// 设置所有maker显示在View中
LatLngBounds bounds = new LatLngBounds.Builder().include(latlng).build();
aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10));
}

@Override
public void onMarkerDrag(Marker marker) {
// Each drag phase, like info-window taps and marker clicks below, opens MapActivity with latlng
// rather than with the marker's current position.
Log.e("A", "B");
Log.e("A", "A");
Intent intent = new Intent(FMHouse4DetailActivity.this, MapActivity.class);
intent.putExtra("lat", latlng.latitude);
intent.putExtra("lng", latlng.longitude);
startActivity(intent);
}

@Override
public void onMarkerDragEnd(Marker marker) {
Log.e("A", "B");
Log.e("A", "A");
Intent intent = new Intent(FMHouse4DetailActivity.this, MapActivity.class);
intent.putExtra("lat", latlng.latitude);
intent.putExtra("lng", latlng.longitude);
startActivity(intent);

}

@Override
public void onMarkerDragStart(Marker marker) {
Log.e("A", "B");
Log.e("A", "A");
Intent intent = new Intent(FMHouse4DetailActivity.this, MapActivity.class);
intent.putExtra("lat", latlng.latitude);
intent.putExtra("lng", latlng.longitude);
startActivity(intent);
}

/**
* 监听点击infowindow窗口事件回调
*/
@Override
public void onInfoWindowClick(Marker marker) {
Log.e("A", "B");
Log.e("A", "A");
Intent intent = new Intent(FMHouse4DetailActivity.this, MapActivity.class);
intent.putExtra("lat", latlng.latitude);
intent.putExtra("lng", latlng.longitude);
startActivity(intent);
}

/**
* 监听点击marker事件回调
*/
@Override
public boolean onMarkerClick(Marker marker) {
Log.e("A", "B");
Log.e("A", "A");
Intent intent = new Intent(FMHouse4DetailActivity.this, MapActivity.class);
intent.putExtra("lat", latlng.latitude);
intent.putExtra("lng", latlng.longitude);
startActivity(intent);
// Returning false leaves the click unconsumed, so the map's default handling still applies.
return false;
}

/**
 * Service code array from projectInfo; it is null until the reply arrives and may still be null
 * after it.
 */
private String[] supportServices1;
/**
* marker动画
*
* @param marker
*/
public void jumpPoint(final Marker marker) {
final Handler handler = new Handler();
final long start = SystemClock.uptimeMillis();
Projection proj = aMap.getProjection();
Point startPoint = proj.toScreenLocation(Constants.BEIJING);
startPoint.offset(0, -100);
// The start is a screen point 100 px higher converted back to map coordinates, so the drop height
// stays fixed in pixels at any zoom.
final LatLng startLatLng = proj.fromScreenLocation(startPoint);
final long duration = 1500;
final Interpolator interpolator = new BounceInterpolator();
handler.post(new Runnable() {
@Override
public void run() {
long elapsed = SystemClock.uptimeMillis() - start;
float t = interpolator.getInterpolation((float) elapsed
/ duration);
// Linear blend: t = 0 puts the marker at the start, t = 1 on the target, and t = 0.5 midway
// between them.
double lng = t * Constants.BEIJING.longitude + (1 - t)
* startLatLng.longitude;
double lat = t * Constants.BEIJING.latitude + (1 - t)
* startLatLng.latitude;
marker.setPosition(new LatLng(lat, lng));
aMap.invalidate();// 刷新地图
// Reschedules itself every 16 ms until the interpolated fraction reaches 1.0, which ends the
// animation.
if (t < 1.0) {
handler.postDelayed(this, 16);
}
}
});
}

private void afternetinitBanner() {

// Creates one image view per picture. An empty list gives a pager with no pages and the label
// "1/0".
mImageViews = new SimpleDraweeView[projectPicList.size()];
for (int i = 0; i < mImageViews.length; i++) {
SimpleDraweeView imageView = new SimpleDraweeView(this);
mImageViews[i] = imageView;
// Each image URL is a fixed base address followed by the picture's relative path.
imageView.setImageURI(Uri.parse("https://oss.example" + projectPicList.get(i).getResUrl()));
}

//设置适配器
viewPager.setAdapter(new MyPagerAdapter());
//给ViewPager设置滑动的监听
viewPager.setOnPageChangeListener(this);
int currentItem = viewPager.getCurrentItem();
// currentItem + 1 is added as numbers before the string is joined, left to right, so item 0 of 4
// pictures shows "1/4".
labelText.setText(currentItem + 1 + "/" + mImageViews.length);

}

@Override
public void onTouch(MotionEvent motionEvent) {
// DOWN and MOVE ask the scroll view not to intercept, so the map can pan inside it; UP releases
// that hold. Other actions leave it unchanged.
int action = motionEvent.getAction();
switch (action) {
case MotionEvent.ACTION_DOWN:
//Disallow ScrollView to intercept touch events.
scrow_layout.requestDisallowInterceptTouchEvent(true);
break;
case MotionEvent.ACTION_MOVE:
scrow_layout.requestDisallowInterceptTouchEvent(true);
break;

case MotionEvent.ACTION_UP:
//Allow ScrollView to intercept touch events.
scrow_layout.requestDisallowInterceptTouchEvent(false);
break;
}

}

@Override
public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

}

@Override
public void onPageSelected(int position) {
// Position 2 of 5 pictures shows "3/5".
labelText.setText(position + 1 + "/" + mImageViews.length);
}

@Override
public void onPageScrollStateChanged(int state) {

}

/**
 * Pages over the prebuilt mImageViews array instead of creating a view for each page.
 */
class MyPagerAdapter extends PagerAdapter {

//返回ViewPager展示条目的数量
@Override
public int getCount() {
return mImageViews.length;
}

//判断instantiateItem方法返回的结果和当前要显示的View是否有关联
@Override
public boolean isViewFromObject(View view, Object o) {
return view == o;
}

//初始化相应位置的View，返回的是当前条目的View
@Override
public Object instantiateItem(ViewGroup container, int position) {
// The same view instance is added each time its page is created. destroyItem removes it, so it has
// no parent when it is added again, since a view can belong to only one parent.
ImageView iv=mImageViews[position];
//将条目添加到ViewPager的容器里面
container.addView(iv);
//返回当前条目的View
return iv;
}

//销毁相应位置的条目
@Override
public void destroyItem(ViewGroup container, int position, Object object) {
container.removeView((View) object);
}
}

/**
 * Holds the latest instance; setContent sets it and onDestroy clears it. Being public and static,
 * it makes the activity reachable from other classes while it is alive.
 */
public static FMHouse4DetailActivity fmHouse4DetailActivity;
//为修改做准备
private final int MODIFY_UP = 1;
private final int MODIFY_DOWN = 4;
private final int MODIFY_DELETE = 5;
private PopupWindow pw1;
private String projectName;
private String mSlogan;
private String cityName;
private String projectLocation;
private String projectDesc;
private String proviceName;
private String districtName;
private String community;
private String areaAddress;
/**
 * Text form of the service codes built by reshText, sent to the editor as supportServices1.
 */
private String rep_pt;
private String perId;
/**
 * Address from projectInfo.getAddress(), shown as the project location and sent as areaAddress by
 * update_house.
 */
private String gd_address;
private List<HouseDetailBean.PT> ptss_items = new ArrayList<>();
private List<HouseDetailBean.Item> about_items = new ArrayList<>();
/**
 * Picture list from the reply. afternetinitBanner dereferences it, so it must be non-null there.
 */
private List<ProjectDetailBean1.ProjectPicListBean> projectPicList;
private ResultBean<HouseDetailBean> housedetail;
/**
 * Raw housing list from the reply, passed whole to the editor; resultLists is the separate list
 * that the adapter shows.
 */
private List<ProjectDetailBean1.HousingListBean> housingList;
private Intent intent;
private String housinngId,mBut_tostr;
private int width;
TextView labelText;
ViewPager viewPager;
private List<ManageHouListBean.CenPageBean.ResultMapBean.ListBean.LabelsBean> mLabels;
private TextView tvTuiguangStatus;
TextView addOrder;
View v2;

private CommonAdapter<HouseDetailBean.PT> ptssAdapter;
private List<Integer> BannerImageViewList = new ArrayList<>();
/**
 * Built in afternetinitBanner and read by the pager adapter and onPageSelected, which assume it is
 * already set.
 */
private SimpleDraweeView[] mImageViews;
private HouseTypeList4Adapter typeList4Adapter;
/**
 * Replaced by a new empty list in initAct before it is handed to the adapter.
 */
private List<ProjectDetailBean1.HousingListBean> resultLists = new ArrayList<>();

private List<Integer> BannerViewList;
{
BannerImageViewList.add(R.id.bmg1);
BannerImageViewList.add(R.id.bmg2);
BannerImageViewList.add(R.id.bmg3);
BannerImageViewList.add(R.id.bmg4);
BannerImageViewList.add(R.id.bmg5);
BannerImageViewList.add(R.id.bmg6);
BannerImageViewList.add(R.id.bmg7);
BannerImageViewList.add(R.id.bmg8);
BannerImageViewList.add(R.id.bmg9);

BannerViewList = new ArrayList<>();
BannerViewList.add(R.layout.banner1);
BannerViewList.add(R.layout.banner2);
BannerViewList.add(R.layout.banner3);
BannerViewList.add(R.layout.banner4);
BannerViewList.add(R.layout.banner5);
BannerViewList.add(R.layout.banner6);
BannerViewList.add(R.layout.banner7);
BannerViewList.add(R.layout.banner8);
BannerViewList.add(R.layout.banner9);
}

private CommonAdapter<HouseDetailBean.Item> aboutAdapter;
private List<View> banners;
private BGABanner.PageSelecListener pageSlectListener;

}
