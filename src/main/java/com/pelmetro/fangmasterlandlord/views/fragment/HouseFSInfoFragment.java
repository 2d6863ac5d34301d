/*
 * Shows one house's details inside HouseMFSDetailsActivity: description, an attribute list, other
 * rooms, shared and per-room facilities, one review and a map of the house position. onAttach
 * takes the housing id from the host, and every onResume sends a detail request. A successful
 * reply fills the list fields and newHouseDEtailsBean, then setHouseInfo pushes them into the
 * widgets and finally calls initMap. The map, its listeners and its marker are set up only on the
 * first load, but latlng is rebuilt on each one. The map callbacks open MapActivity with that
 * position and the house's zone, and the fragment forwards its lifecycle calls to the embedded
 * MapView.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.HouseMFSDetailsActivity;
import com.pelmetro.fangmasterlandlord.views.activity.MapActivity;
import com.pelmetro.fangmasterlandlord.views.activity.PjDetailActivity;
import com.pelmetro.library.bean.NewHouseDEtailsBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.CommonAdapter;
import com.pelmetro.library.views.view.NoScrollGridView;
import com.pelmetro.library.views.view.NoScrollListView;
import com.pelmetro.library.views.view.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Implements the map listener interfaces so initMap and setUpMap can register the fragment itself
 * for touch, click, load, marker, drag and info-window events.
 */
public class HouseFSInfoFragment extends Fragment implements View.OnClickListener, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.OnMarkerDragListener, AMap.OnMapLoadedListener,
        AMap.InfoWindowAdapter, AMap.OnMapTouchListener, AMap.OnMapClickListener {

    private View view;

    private HouseMFSDetailsActivity mActivity;
    private List<NewHouseDEtailsBean.AboutListBean> aboutlistbean;
    private CommonAdapter<NewHouseDEtailsBean.AboutListBean> aboutAdapter;
    private List<NewHouseDEtailsBean.FacilitiesListBean> facilitiesListBean;
    private List<NewHouseDEtailsBean.CommonFacilitiesListBean> commonaboutlistbeanlistbean;
    private CommonAdapter<NewHouseDEtailsBean.CommonFacilitiesListBean> ptssAdapter;
    private CommonAdapter<NewHouseDEtailsBean.RoomFacilitieslist> ptssAdapteralone;
    private List<NewHouseDEtailsBean.MsList> MsList;
    private List<NewHouseDEtailsBean.NumberlabelListBean> numberlabelListBean;
    private List<NewHouseDEtailsBean.RoomFacilitieslist> roomFacilitieslist;
    private List<NewHouseDEtailsBean.SimilerList> SimilerList;
    private List<NewHouseDEtailsBean.OtherRoomsBean> otherRoomsBeen;
    /**
     * Holds the last successfully loaded details and stays null until the first good reply, which
     * is why the map callbacks check it before reading the zone.
     */
    private NewHouseDEtailsBean newHouseDEtailsBean;
    private CommonAdapter<NewHouseDEtailsBean.OtherRoomsBean> otheraboutAdapter;
    /**
     * Housing id read from the host activity; a value of 0 means getHouseDetail sends no request.
     */
    private int housinngId;

    @Bind(R.id.hd_about_list)
    NoScrollListView hd_about_list;
    @Bind(R.id.other_about_list)
    NoScrollListView other_about_list;
    @Bind(R.id.hd_pt_grid)
    NoScrollGridView hd_pt_grid;
    @Bind(R.id.hd_pt_grid_alone)
    NoScrollGridView hd_pt_grid_alone;
    @Bind(R.id.pj_see_more)
    Button pj_see_more;
    @Bind(R.id.pj_content)
    TextView pj_content;
    @Bind(R.id.pj_label)
    TextView pj_label;
    @Bind(R.id.pj_name)
    TextView pj_name;
    @Bind(R.id.pj_time)
    TextView pj_time;
    @Bind(R.id.pj_icon)
    SimpleDraweeView pj_icon;
    @Bind(R.id.map)
    MapView mapView;
    @Bind(R.id.house_introduce)
    TextView house_introduce;
    @Bind(R.id.config_text)
    TextView config_text;
    @Bind(R.id.other_houseinfo_ll)
    LinearLayout other_houseinfo_ll;
    @Bind(R.id.public_houseconfig_ll)
    LinearLayout public_houseconfig_ll;
    @Bind(R.id.single_config)
    LinearLayout single_config;
    @Bind(R.id.pj_layout)
    RelativeLayout pj_layout;
    @Bind(R.id.map_frame)
    FrameLayout map_frame;
    private UiSettings mUiSettings;
    private AMap aMap;
    /**
     * House position from the latest load. Click and drag handlers read it when they fire, so they
     * always follow the most recent data.
     */
    private LatLng latlng;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if any other activity hosts this fragment. The id is
        // read only here, so it stays fixed while the fragment is attached.
        mActivity = (HouseMFSDetailsActivity) activity;
        housinngId = mActivity.getHousinngId();
    }
    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflating with a null parent leaves the root unattached; the fragment framework adds the
        // returned view to the container itself.
        view=inflater.inflate(R.layout.house_info_fragment, null);
        // Runs the generated binder, so every @Bind field is set before onActivityCreated uses it.
        ButterKnife.bind(this,view);

        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        map_frame.setOnClickListener(this);
        // MapView needs the fragment's lifecycle forwarded to it. onCreate must run before getMap,
        // which initMap calls later from the reply to onResume's request.
        mapView.onCreate(savedInstanceState);
        initView();
    }
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Refetches on every resume, for example after returning from MapActivity or the review
        // screen, so the views are rebuilt from fresh data each time.
        getHouseDetail();
    }
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }
    private void initView() {
        pj_see_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iten=new Intent(getActivity(), PjDetailActivity.class);
                // The review screen receives the same housing id under the key "housinngId".
                iten.putExtra("housinngId",housinngId);
                startActivity(iten);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
          default:
                break;
        }
    }

    private void getHouseDetail() {
        if(housinngId!=0){
            final Map<String, Object> params = new HashMap<>();
            // The request carries the stored TAG preference and the housing id, and the reply
            // arrives asynchronously through enqueue's callback.
            params.put("tag", PrefUtils.getString("TAG"));
            params.put("housingId", housinngId);
            Call<ResultBean<NewHouseDEtailsBean>> call = RestClient.getClient().house_detailmanageSee(params);
            call.enqueue(new Callback<ResultBean<NewHouseDEtailsBean>>() {
                @Override
                public void onResponse(Response<ResultBean<NewHouseDEtailsBean>> response, Retrofit retrofit) {
                    // Only an HTTP success whose wrapped API result also reports success is used.
                    // Any other reply, and anything reaching onFailure, leaves the screen as it
                    // was.
                    if (response.isSuccess() && response.body().getApiResult().isSuccess()) {
                        if(response.body().getData()!=null){
                            newHouseDEtailsBean=response.body().getData();
                            if(newHouseDEtailsBean!=null){
                                // Each list is copied into a field before setHouseInfo runs,
                                // because setHouseInfo reads the fields rather than the bean.
                                aboutlistbean =newHouseDEtailsBean.getAbout_list();
                                facilitiesListBean=newHouseDEtailsBean.getFacilities_list();
                                commonaboutlistbeanlistbean = newHouseDEtailsBean.getCommon_facilities_list();
                                MsList=newHouseDEtailsBean.getMs_list();
                                numberlabelListBean=newHouseDEtailsBean.getNumberlabelList();
                                roomFacilitieslist=newHouseDEtailsBean.getRoom_facilities_list();
                                SimilerList=newHouseDEtailsBean.getSimiler_list();
                                otherRoomsBeen=newHouseDEtailsBean.getOtherRooms();
                                setHouseInfo();
                            }
                        }
                    }
                }
                @Override
                public void onFailure(Throwable t) {
                }
            });
        }

    }

    private void setHouseInfo() {
        house_introduce.setText(newHouseDEtailsBean.getFb_desc());
        // The rental-way code decides which panels show. "18" hides the other-rooms and per-room
        // panels and sets the heading to 配套设施 (facilities); "19" shows all three panels; any other
        // value leaves their visibility unchanged. The list checks below can still hide a panel,
        // so for "19" with no other rooms the other-rooms panel ends up hidden.
        if("18".equals(newHouseDEtailsBean.getRental_way())){
            other_houseinfo_ll.setVisibility(View.GONE);
            single_config.setVisibility(View.GONE);
            config_text.setText("配套设施");
            public_houseconfig_ll.setVisibility(View.VISIBLE);
        }else if("19".equals(newHouseDEtailsBean.getRental_way())){
            other_houseinfo_ll.setVisibility(View.VISIBLE);
            single_config.setVisibility(View.VISIBLE);
            public_houseconfig_ll.setVisibility(View.VISIBLE);
        }
        NewHouseDEtailsBean.Appraise paraise = newHouseDEtailsBean.getAppraise();
        // The button always shows the count, even when no review is shown: a count of 3 gives
        // 查看3条评论 (view 3 comments).
        pj_see_more.setText("查看"+newHouseDEtailsBean.getAppraiseCount()+"条评论");
        // A review is shown only when the bean holds one and the count is non-zero. Otherwise the
        // text 暂时无评价... (no reviews yet) appears and the icon, name and time are hidden. pj_layout
        // is set visible here but is not changed in the other branch.
        if (paraise!=null&&newHouseDEtailsBean.getAppraiseCount()!=0) {
            pj_layout.setVisibility(View.VISIBLE);
            pj_icon.setVisibility(View.VISIBLE);
            pj_name.setVisibility(View.VISIBLE);
            pj_time.setVisibility(View.VISIBLE);
            // The avatar value is appended directly to a fixed image host prefix, so it must be
            // the path that follows that prefix.
            Uri uri = Uri.parse("https://oss.rental-images.example" + paraise.avatar);
            pj_icon.setImageURI(uri);
            pj_name.setText(paraise.nickName);
            pj_content.setText(paraise.content);
            pj_time.setText(paraise.createDate);
        }else{
            pj_content.setText("暂时无评价...");
            pj_icon.setVisibility(View.GONE);
            pj_name.setVisibility(View.GONE);
            pj_content.setVisibility(View.VISIBLE);
            pj_time.setVisibility(View.GONE);
        }
        // If the list is missing or empty, no new adapter is set and any adapter from an earlier
        // load stays in place.
        if(aboutlistbean!=null&&aboutlistbean.size()>0){
            aboutAdapter=new CommonAdapter<NewHouseDEtailsBean.AboutListBean>(getActivity(),aboutlistbean,R.layout.about_house_item) {
                @Override
                public void convert(ViewHolder helper, NewHouseDEtailsBean.AboutListBean item) {
                    if(!TextUtils.isEmpty(item.getKey())){
                        helper.setText(R.id.ab_key,item.getKey());
                    }
                    // A value that is empty or the literal text "null" is shown as 无 (none). An
                    // empty key is not written by this call.
                    if(!TextUtils.isEmpty(item.getValue())&&!item.getValue().equals("null")){
                        helper.setText(R.id.ab_value,item.getValue());
                    }else{
                        helper.setText(R.id.ab_value,"无");
                    }
                }
            };
            hd_about_list.setAdapter(aboutAdapter);
        }
        // With no other rooms the whole other-rooms panel is hidden, which overrides the
        // rental-way branch above.
        if(otherRoomsBeen!= null&&otherRoomsBeen.size()>0){
            otheraboutAdapter=new CommonAdapter<NewHouseDEtailsBean.OtherRoomsBean>(getActivity(),otherRoomsBeen,R.layout.other_houseinfo_item) {
                @Override
                public void convert(ViewHolder helper, NewHouseDEtailsBean.OtherRoomsBean item) {
                    // Each cell is written only when its value is non-empty; blank values are
                    // skipped.
                    if(!TextUtils.isEmpty(item.getRent_type())){
                        helper.setText(R.id.house_type,item.getRent_type());
                    }
                    if(!TextUtils.isEmpty(item.getIs_rent())){
                        helper.setText(R.id.house_state,item.getIs_rent());
                    }
                    if(!TextUtils.isEmpty(item.getGender())){
                        helper.setText(R.id.house_sex,item.getGender());
                    }
                    if(!TextUtils.isEmpty(item.getArea())){
                        helper.setText(R.id.house_size,item.getArea());
                    }
                }
            };
            other_about_list.setAdapter(otheraboutAdapter);
        }else{
            other_houseinfo_ll.setVisibility(View.GONE);
        }
        // Shared facilities fill hd_pt_grid; if there are none, the shared-facilities panel is
        // hidden.
        if(commonaboutlistbeanlistbean!=null&&commonaboutlistbeanlistbean.size()>0){
            ptssAdapter=new CommonAdapter<NewHouseDEtailsBean.CommonFacilitiesListBean>(getActivity(),commonaboutlistbeanlistbean,R.layout.show_ptss_item) {
                @Override
                public void convert(ViewHolder helper, NewHouseDEtailsBean.CommonFacilitiesListBean item) {
                    helper.setText(R.id.pt_ite,item.getName());
                }
            };
            hd_pt_grid.setAdapter(ptssAdapter);

       }else{
            public_houseconfig_ll.setVisibility(View.GONE);
        }
        // Per-room facilities use the same item layout but fill the separate hd_pt_grid_alone
        // grid; if there are none, the per-room panel is hidden.
        if(roomFacilitieslist!=null&&roomFacilitieslist.size()>0){
            ptssAdapteralone=new CommonAdapter<NewHouseDEtailsBean.RoomFacilitieslist>(getActivity(),roomFacilitieslist,R.layout.show_ptss_item) {
                @Override
                public void convert(ViewHolder helper, NewHouseDEtailsBean.RoomFacilitieslist item) {
                    helper.setText(R.id.pt_ite,item.getName());
                }
            };
            hd_pt_grid_alone.setAdapter(ptssAdapteralone);

        }else{
            single_config.setVisibility(View.GONE);
        }
        // Map setup runs last, so latlng is built from the bean just loaded.
        initMap();
    }



    private void initMap() {
        // Latitude and longitude come from the loaded bean and are rebuilt on every load. The
        // marker and camera below are placed only on the first call.
        latlng = new LatLng(newHouseDEtailsBean.getFb_LatLonPoint_la(), newHouseDEtailsBean.getFb_LatLonPoint_lo());
        // aMap also acts as a first-run guard, so the listeners, UI settings and marker are set
        // once per fragment instance.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    if (newHouseDEtailsBean != null) {
                        Intent intent = new Intent(getActivity(), MapActivity.class);
                        intent.putExtra("lat", latlng.latitude);
                        intent.putExtra("lng", latlng.longitude);
                        intent.putExtra("tittle", newHouseDEtailsBean.getFb_zone());
                        startActivity(intent);
                    }
                    // Returning false lets the map's default marker-click handling run as well as
                    // opening MapActivity.
                    return false;
                }
            });
            // The fragment itself receives map touches and map clicks; a click goes to onMapClick,
            // which opens MapActivity.
            aMap.setOnMapTouchListener(this);
            aMap.setOnMapClickListener(this);
            mUiSettings = aMap.getUiSettings();
            setUpMap();
        }
    }


    private void setUpMap() {
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Log.e("A","B");
                if (newHouseDEtailsBean != null) {
                    Log.e("A","A");
                    Intent intent = new Intent(getActivity(), MapActivity.class);
                    intent.putExtra("lat", latlng.latitude);
                    intent.putExtra("lng", latlng.longitude);
                    intent.putExtra("tittle", newHouseDEtailsBean.getFb_zone());
                    startActivity(intent);
                }
                return false;
            }
        });
        aMap.setOnMarkerDragListener(this);// 设置marker可拖拽事件监听器
        aMap.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
        aMap.setOnMarkerClickListener(this);// 设置点击marker事件监听器
        aMap.setOnInfoWindowClickListener(this);// 设置点击infoWindow事件监听器
        aMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
        // The marker is added before the camera move, so it is already in place when the view
        // centres on latlng.
        addMarkersToMap();// 往地图上添加marker
        mUiSettings.setZoomControlsEnabled(false);//缩放控件
        // With scrolling turned off the map stays centred on the house, and a tap reaches
        // onMapClick instead.
        mUiSettings.setScrollGesturesEnabled(false);
        // Centres on the house at zoom level 17; onMapLoaded moves the camera again once the map
        // has finished loading.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 17));
    }

    /*
    * 往地图上添加marker
    */
    private void addMarkersToMap() {
        drawMarkers();
    }

    /*
     * 绘制系统默认的1种marker背景图片
     */
    public void drawMarkers() {
            // Adds one non-draggable marker at latlng, titled with the house's zone; 210.0F is the
            // hue in degrees of the default pin icon.
            final Marker marker = aMap.addMarker(new MarkerOptions()
              .position(latlng)
                .title(newHouseDEtailsBean.getFb_zone())
                .icon(BitmapDescriptorFactory
                        .defaultMarker(210.0F))
                .draggable(false));
          marker.showInfoWindow();// 设置默认显示一个infowinfow
    }



    @Override
    public void onDestroy() {
        // Tells the MapView to release its resources before the fragment's own teardown runs.
        mapView.onDestroy();
        super.onDestroy();
    }



    /**
     * Starting, moving or ending a drag each opens MapActivity with the same extras as the click
     * handlers.
     */
    @Override
    public void onMarkerDragStart(Marker arg0) {
        Log.e("A","B");
        if (newHouseDEtailsBean != null) {
            Log.e("A","A");
            // MapActivity receives the house position as the doubles "lat" and "lng" and the zone
            // under the key "tittle"; every handler here uses these same key spellings.
            Intent intent = new Intent(getActivity(), MapActivity.class);
            intent.putExtra("lat", latlng.latitude);
            intent.putExtra("lng", latlng.longitude);
            intent.putExtra("tittle", newHouseDEtailsBean.getFb_zone());
            startActivity(intent);
        }
    }

    @Override
    public void onMarkerDrag(Marker arg0) {
        Log.e("A","B");
        if (newHouseDEtailsBean != null) {
            Log.e("A","A");
            Intent intent = new Intent(getActivity(), MapActivity.class);
            intent.putExtra("lat", latlng.latitude);
            intent.putExtra("lng", latlng.longitude);
            intent.putExtra("tittle", newHouseDEtailsBean.getFb_zone());
            startActivity(intent);
        }
    }

    @Override
    public void onMarkerDragEnd(Marker arg0) {
        Log.e("A","B");
        if (newHouseDEtailsBean != null) {
            Log.e("A","A");
            Intent intent = new Intent(getActivity(), MapActivity.class);
            intent.putExtra("lat", latlng.latitude);
            intent.putExtra("lng", latlng.longitude);
            intent.putExtra("tittle", newHouseDEtailsBean.getFb_zone());
            startActivity(intent);
        }
    }

    @Override
    public void onMapLoaded() {
        // The bounds hold only the house point, and the camera frames it with 10 pixels of padding
        // once the map has loaded.
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(latlng).build();
       aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10));
    }

    /**
     * Returning null from both adapter methods lets the map draw its default info window, which
     * shows the marker title.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        Log.e("A","B");
        if (newHouseDEtailsBean != null) {
            Log.e("A","A");
            Intent intent = new Intent(getActivity(), MapActivity.class);
            intent.putExtra("lat", latlng.latitude);
            intent.putExtra("lng", latlng.longitude);
            intent.putExtra("tittle", newHouseDEtailsBean.getFb_zone());
            startActivity(intent);
        }
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {

    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (newHouseDEtailsBean != null) {
            Log.e("A","A");
            Intent intent = new Intent(getActivity(), MapActivity.class);
            // Uses the field latlng rather than the tapped point latLng, so a tap anywhere on the
            // map opens the house position.
            intent.putExtra("lat", latlng.latitude);
            intent.putExtra("lng", latlng.longitude);
            intent.putExtra("tittle", newHouseDEtailsBean.getFb_zone());
            startActivity(intent);
        }
    }
    @Override
    public boolean onMarkerClick(Marker marker) {
        Log.e("A","B");
        if (newHouseDEtailsBean != null) {
            Log.e("A","A");
            Intent intent = new Intent(getActivity(), MapActivity.class);
            intent.putExtra("lat", latlng.latitude);
            intent.putExtra("lng", latlng.longitude);
            intent.putExtra("tittle", newHouseDEtailsBean.getFb_zone());
            startActivity(intent);
        }
        // Returning false keeps the map's default marker-click handling in addition to opening
        // MapActivity.
        return false;
    }
}
