/*
 * Shows one rental project's details to a landlord. It fetches the project from the server and
 * fills in the name, location, services and description text. When house details are present, it
 * also adds an AMap 2D map with a single marker and a swipeable banner holding an optional video
 * and up to nine pictures. Marker taps, marker drags and info-window taps all open MapActivity
 * with the same coordinates and title, and touches on the map keep the surrounding scroll view
 * from taking the gesture. On resume, a screen opened from a push may ask the landlord to answer a
 * tenant; answering posts a response and opens ChatActivity with a house summary. MapView
 * lifecycle calls are forwarded from the activity's own lifecycle methods, and the map is only
 * built once the project request has returned and housedetail is set.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.FMCusRespBean;
import com.pelmetro.library.bean.HouseDetailBean;
import com.pelmetro.library.bean.PubFinish;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.HouseListBean;
import com.pelmetro.library.bean.fdbean.ProjectDetailBean;
import com.pelmetro.library.net.FdUris;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.MapActivity;
import com.pelmetro.library.views.view.BGABanner;
import com.pelmetro.library.views.view.CommonAdapter;
import com.pelmetro.library.views.view.FullScreenVideoView;
import com.pelmetro.library.views.view.ListenerScrollView;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * The activity itself is the map's listener for marker clicks, info-window clicks, drags, map load
 * and map touches, and its own info-window adapter. It also overrides onClick, so it can be passed
 * as a view click listener, as it is for map_frame.
 */
public class FMApartManaActivity extends BaseActivity implements AMap.OnMarkerClickListener
        , AMap.OnInfoWindowClickListener, AMap.OnMarkerDragListener
        , AMap.OnMapLoadedListener, AMap.InfoWindowAdapter, AMap.OnMapTouchListener {
    private BGABanner banner;
    private MapView mapView;
    private ListView houseList;
    private ListenerScrollView scrow_layout;
    /**
     * Every map, banner and chat path either checks this for null or runs only after such a check.
     * Its getData() supplies the marker position and title, the media paths and the chat summary.
     */
    private ResultBean<HouseDetailBean> housedetail;
    private String housinngId;//房源ID
    private String status;//房源状态
    private FrameLayout map_frame;
    private AMap aMap;
    private TextView back, tittle;
    /**
     * Assigned only in initMap. The marker, both camera moves and every MapActivity launch read
     * it, so they all depend on initMap having run first.
     */
    private LatLng latlng;
    private TextView tv_pro_name, tv_pro_location, pbn_lenttime, pb_describ;
    private FrameLayout banner_layout;

    private CommonAdapter<HouseDetailBean.PT> ptssAdapter;
    private CommonAdapter<HouseDetailBean.Item> aboutAdapter;


    private final int MODIFY_UP = 1;
    private final int MODIFY_DOWN = 4;
    private final int MODIFY_DELETE = 5;
    private List<HouseDetailBean.PT> ptss_items = new ArrayList<>();
    private List<HouseDetailBean.Item> about_items = new ArrayList<>();
    /**
     * Kept as a field so that its own cancel and confirm listeners can dismiss it.
     */
    private SweetAlertDialog sweetdialog;
    /**
     * Reused by each row's edit button to hold the intent that opens the house detail screen.
     */
    private Intent intent;
    private int projectId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs the activity's saved state forwarded to its own onCreate. mapView must
        // already be non-null at this point, and initView is the only place it is assigned, so
        // that lookup has to run during super.onCreate.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.apart_mana_layout);
    }

    @Override
    protected void initView() {
        housinngId = getIntent().getStringExtra("housingId");
        housinngId = "228029";
        back = (TextView) findViewById(R.id.back);
        FontUtil.markAsIconContainer(back, this);
        tittle = (TextView) findViewById(R.id.tittle);
        banner_layout = (FrameLayout) findViewById(R.id.banner_layout);
        mapView = (MapView) findViewById(R.id.map);
        scrow_layout = (com.pelmetro.library.views.view.ListenerScrollView) findViewById(R.id.scrow_layout);
        map_frame = (FrameLayout) findViewById(R.id.map_frame);
        houseList = (ListView) findViewById(R.id.house_List);
        tv_pro_name = (TextView) findViewById(R.id.tv_pro_name);
        tv_pro_location = (TextView) findViewById(R.id.tv_pro_location);
        pbn_lenttime = (TextView) findViewById(R.id.pbn_lenttime);
        pb_describ = (TextView) findViewById(R.id.pb_describ);
    }


    @Override
    protected void initAct() {
        // The back text view closes this screen, returning to whatever screen started it.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        map_frame.setOnClickListener(this);
    }

    @Override
    protected void initNet() {
        Map<String,Object> params = new HashMap<>();
        // The tag comes from preferences, and the long built-in value is used only when no TAG has
        // been saved.
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // Falls back to projectId 0 when the caller passed no extra.
        params.put("projectId",getIntent().getIntExtra("projectId",0));
        Call<ResultBean<ProjectDetailBean>> call = RestClient.getClient().projectDetail(params);
        // The loading dialog is dismissed once an HTTP-success response arrives.
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<ProjectDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ProjectDetailBean>> response, Retrofit retrofit) {
                // Two checks guard the data: response.isSuccess is the HTTP status, and
                // getApiResult().isSuccess is the server's own result flag inside the body. Both
                // must pass before the data is read.
                if (response.isSuccess()) {
                    loadingDialog.dismiss();
                    if (response.body().getApiResult().isSuccess()) {
                        // Must be stored before afterInitNet runs, because afterInitNet does
                        // nothing while this field is null.
                        projectDetailBean = response.body().getData().getProjectInfo();
                        afterInitNet();
                        // The banner is built only when house details exist, because
                        // afternetinitBanner dereferences housedetail without a check of its own.
                        if (housedetail != null) {
                            afternetinitBanner();
                        }
                    }
                } else {
                    // A non-success HTTP status reports a network error; a failed API result
                    // inside a successful response shows nothing.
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
     * Fills the header fields when the project's info came back, and sets up the map only when
     * housedetail holds data.
     */
    public void afterInitNet() {
        if(projectDetailBean!=null){
            String projectName = projectDetailBean.getProjectName();
            String proviceName = projectDetailBean.getProviceName();
            String cityName= projectDetailBean.getCityName();
            String districtName= projectDetailBean.getDistrictName();
            String community = projectDetailBean.getCommunity();
            String supportServices = projectDetailBean.getSupportServices();
            String projectDesc = projectDetailBean.getProjectDesc();
            tv_pro_name.setText(projectName);
            // The four parts are joined with no separator, so province A, city B, district C and
            // community D give "ABCD". By Java string concatenation, any null part appears as the
            // text "null".
            tv_pro_location.setText(proviceName+cityName+districtName+community);
            pbn_lenttime.setText(supportServices);
            pb_describ.setText(projectDesc);
            if (housedetail != null) {
                String user_id = "" + housedetail.getData().getUser_id();
                String loginuser_id = PrefUtils.getString("user_id");
                // initMap reads housedetail.getData() directly, so this guard is what keeps it
                // from running without house details.
                initMap();
            }
            scrow_layout.smoothScrollTo(0, 20);
        }
    }


    @Override
    public void onClick(View v) {

    }

    private void initMap() {
        // The coordinate is rebuilt from the house's latitude and longitude on every call. The
        // map, its listeners and the marker are set up only the first time, because aMap stays
        // non-null afterwards.
        latlng = new LatLng(housedetail.getData().getFb_LatLonPoint_la(), housedetail.getData().getFb_LatLonPoint_lo());
        //初始化地图
        if (aMap == null) {
            aMap = mapView.getMap();
            // Opens MapActivity with the house coordinates and zone name. Returning false means
            // the click is not reported as consumed.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {

                    if (housedetail != null) {

                        Intent intent = new Intent(FMApartManaActivity.this, MapActivity.class);
                        intent.putExtra("lat", latlng.latitude);
                        intent.putExtra("lng", latlng.longitude);
                        intent.putExtra("tittle", housedetail.getData().getFb_zone());
                        startActivity(intent);
                    }

                    return false;
                }
            });
            // Map touches go to onTouch, which stops the scroll view from intercepting drags while
            // the map is being panned.
            aMap.setOnMapTouchListener(this);
            setUpMap();
        }
    }


    //初始化AMap对象
    private void setUpMap() {

        // Its log calls write fixed tags. The jump to MapActivity matches the other click
        // handlers.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                Log.e("A", "B");
                if (housedetail != null) {
                    Log.e("A", "A");
                    Intent intent = new Intent(FMApartManaActivity.this, MapActivity.class);
                    intent.putExtra("lat", latlng.latitude);
                    intent.putExtra("lng", latlng.longitude);
                    intent.putExtra("tittle", housedetail.getData().getFb_zone());
                    startActivity(intent);
                }

                return false;
            }
        });
        aMap.setOnMarkerDragListener(this);// 设置marker可拖拽事件监听器
        aMap.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
        // The anonymous click listeners registered earlier and the activity's own onMarkerClick
        // all do the same thing. Whichever one the map keeps, a tap opens MapActivity the same
        // way.
        aMap.setOnMarkerClickListener(this);// 设置点击marker事件监听器
        aMap.setOnInfoWindowClickListener(this);// 设置点击infoWindow事件监听器

        // Both adapter methods return null, which leaves the info window's look to the map's
        // default.
        aMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
        addMarkersToMap();
        // Centres on the house at zoom 17 at once. onMapLoaded later moves the camera again, to
        // fit the same point.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 17));
    }

    //在地图上添加marker
    private void addMarkersToMap() {
        drawMarkers();
    }

    public void drawMarkers() {


        // The only marker on the map. 210.0F is a hue in degrees on the 0 to 360 scale that
        // defaultMarker takes, and draggable(false) keeps the marker fixed at latlng.
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(latlng)
                .title(housedetail.getData().getFb_zone())
                .icon(BitmapDescriptorFactory.defaultMarker(210.0F))
                .draggable(false));
        marker.showInfoWindow();// 设置默认显示一个infowinfow
    }


    @Override
    public void onResume() {
        super.onResume();
        // MapView must receive onResume from its hosting activity.
        mapView.onResume();
        boolean noFlodingWindow = getIntent().getBooleanExtra("noFlodingWindow", false);
        scrow_layout.smoothScrollTo(0, 0);
        scrow_layout.smoothScrollTo(0, 20);

        // The dialog appears only when the screen was opened with a getuiEasemob extra and the
        // IS_GETUI flag is true. The flag is cleared before the dialog is shown, so a later
        // onResume shows it again only if something sets the flag back to true.
        if (getIntent().hasExtra("getuiEasemob") && PrefUtils.getBoolean("IS_GETUI", false)) {
            PrefUtils.putBoolean("IS_GETUI", false);
            SweetAlertDialog.OnSweetClickListener cancle = new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetdialog.dismiss();
                }
            };
            SweetAlertDialog.OnSweetClickListener confirm = new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    // Dismisses first, then sends the answer, so the loading dialog started by
                    // sendResponse is not shown underneath this one.
                    sweetdialog.dismiss();
                    sendResponse();
                }
            };
            sweetdialog = new SweetAlertDialog(FMApartManaActivity.this, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("有人想租这套房！")
                    .setCancelText("不应答")
                    .setConfirmText("应答")
                    .showCancelButton(true)
                    .setCancelClickListener(cancle)
                    .setConfirmClickListener(confirm);
            sweetdialog.show();
        }
    }

    /**
     * Posts the landlord's answer using the saved tag and the request_id and housingId intent
     * extras. It reads housingId from the intent, not from the housinngId field.
     */
    private void sendResponse() {
        Map<String,Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("request_id", getIntent().getStringExtra("request_id"));
        params.put("housing_id",getIntent().getStringExtra("housingId"));
        Call<ResultBean> call = RestClient.getClient().houseingResponse(params);
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean>() {

            @Override
            public void onResponse(Response<ResultBean> response, Retrofit retrofit) {
                // Dismissed first, so every response path, success or failure, leaves the loading
                // dialog closed.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Builds the summary handed to the chat screen. housedetail must be
                        // non-null, getHouseId must parse as a long or parseLong throws, and
                        // getMs_list needs at least two entries, with index 0 for the room count
                        // and index 1 for the area.
                        FMCusRespBean save = new FMCusRespBean();
                        save.setHousingId(Long.parseLong(housedetail.getData().getHouseId()));
                        //详细的房源位置
                        save.setCommunity(housedetail.getData().getAddress());
                        // The avatar URL is the fixed image host followed by the path the server
                        // returned.
                        save.setAvatar("https://oss.rentals.example" + housedetail.getData().getLandlord_avatar());
                        //室数
                        save.setShi(housedetail.getData().getMs_list().get(0).value);
                        //面积
                        save.setArea(housedetail.getData().getMs_list().get(1).value + "㎡");
                        //价格
                        save.setBillAmount(housedetail.getData().getFb_price() + "元/月");
                        Intent intent = new Intent(FMApartManaActivity.this, ChatActivity.class);
                        // The getuiEasemob extra that triggered the dialog also names the chat
                        // partner.
                        intent.putExtra("userId", getIntent().getStringExtra("getuiEasemob"));
                        intent.putExtra("ChatTypeHouse", true);
                        intent.putExtra("HouseSource", true);
                        intent.putExtra("SaveBean", save);//房源的关键信息
                        startActivity(intent);
                        // The server's message is shown as a toast whether or not the API call
                        // succeeded.
                        Toast.makeText(FMApartManaActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    } else {

                        Toast.makeText(FMApartManaActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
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
     * Read only by deleteHouse, which refreshes it after a successful delete if it is non-null.
     */
    private HouseTypeList4Adapter typeList4Adapter;

    /**
     * Row adapter for house list entries, using the row position as the item id. It keeps the list
     * reference it was given, so notifyDataSetChanged shows any later changes made to that same
     * list. Each row has an edit button and a delete button.
     */
    public class HouseTypeList4Adapter extends BaseAdapter {

        private List<HouseListBean.ResultListBean> list;

        private Context context;

        public HouseTypeList4Adapter(List<HouseListBean.ResultListBean> list, Context context) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            // The list passed to the constructor must be non-null, or this throws when the
            // ListView asks for the count.
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Viewholder holder = null;
            // Inflates the row and looks up its views only for a new row. A recycled row gets its
            // cached holder back from the tag.
            if (convertView == null) {
                holder = new HouseTypeList4Adapter.Viewholder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.house_list, null);
                holder.house_name = (TextView) convertView.findViewById(R.id.house_name);
                holder.ib_xm_bj = (ImageButton) convertView.findViewById(R.id.ib_xm_bj);
                holder.ib_xm_dl = (ImageButton) convertView.findViewById(R.id.ib_xm_dl);

                convertView.setTag(holder);
            } else {
                holder = (HouseTypeList4Adapter.Viewholder) convertView.getTag();
            }

            // Listeners are set again on every call, so a recycled row takes this call's handlers
            // and keeps none from its earlier position.
            holder.ib_xm_bj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the house detail screen through the activity's shared intent field.
                    intent = new Intent(FMApartManaActivity.this, FMHouseDetailCentrActivity.class);
                    intent.putExtra("houseId", "id");
                    startActivity(intent);
                }
            });
            holder.ib_xm_dl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting goes through a confirmation dialog; only its positive button calls
                    // deleteHouse.
                    dialog();
                }
            });

            return convertView;
        }

        /**
         * Caches a row's child views so that scrolling does not repeat the findViewById lookups.
         */
        public class Viewholder {
            TextView house_name;
            ImageButton ib_xm_bj, ib_xm_dl;
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Any exception from the map's pause is swallowed, so onPause always completes.
            mapView.onPause();
        } catch (Exception e) {
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView must receive the save-state callback to keep its own state in the bundle it
        // later gets in onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // banner is assigned only in afternetinitBanner. Both calls share one try block, so
            // mapView.onDestroy runs first and an exception from the banner call cannot skip it.
            mapView.onDestroy();
            banner.destroyDrawingCache();
        } catch (Exception e) {
        }

    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null here and in getInfoContents leaves the info window to the map's default.
        return null;
    }


    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onMapLoaded() {
        // 设置所有maker显示在View中
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(latlng).build();
        // A bounds built from one point has no extent, so a padding of 10 pixels centres the
        // camera on latlng. This listener is registered only in setUpMap, which runs after latlng
        // is set, so latlng is non-null here.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10));

    }

    /**
     * This and the four callbacks that follow open MapActivity with the house latitude, longitude
     * and zone name as "tittle", but only when housedetail is set.
     */
    @Override
    public void onMarkerDrag(Marker arg0) {
        //拖动标记响应方法
        Log.e("A", "B");
        if (housedetail != null) {
            Log.e("A", "A");
            Intent intent = new Intent(FMApartManaActivity.this, MapActivity.class);
            intent.putExtra("lat", latlng.latitude);
            intent.putExtra("lng", latlng.longitude);
            intent.putExtra("tittle", housedetail.getData().getFb_zone());
            startActivity(intent);
        }
    }

    /**
     * Like the drag callback above, opens MapActivity when house details exist.
     */
    @Override
    public void onMarkerDragEnd(Marker arg0) {
        //拖动标记结束响应方法
        Log.e("A", "B");
        if (housedetail != null) {
            Log.e("A", "A");
            Intent intent = new Intent(FMApartManaActivity.this, MapActivity.class);
            intent.putExtra("lat", latlng.latitude);
            intent.putExtra("lng", latlng.longitude);
            intent.putExtra("tittle", housedetail.getData().getFb_zone());
            startActivity(intent);
        }
    }

    /**
     * Runs at the start of a drag, with the same jump to MapActivity.
     */
    @Override
    public void onMarkerDragStart(Marker arg0) {
        //开始拖动响应方法
        Log.e("A", "B");
        if (housedetail != null) {
            Log.e("A", "A");
            Intent intent = new Intent(FMApartManaActivity.this, MapActivity.class);
            intent.putExtra("lat", latlng.latitude);
            intent.putExtra("lng", latlng.longitude);
            intent.putExtra("tittle", housedetail.getData().getFb_zone());
            startActivity(intent);
        }
    }

    /**
     * Tapping the shown info window opens the same MapActivity view as tapping the marker.
     */
    @Override
    public void onInfoWindowClick(Marker arg0) {
        //单击标记信息按钮响应方法
        Log.e("A", "B");
        if (housedetail != null) {
            Log.e("A", "A");
            Intent intent = new Intent(FMApartManaActivity.this, MapActivity.class);
            intent.putExtra("lat", latlng.latitude);
            intent.putExtra("lng", latlng.longitude);
            intent.putExtra("tittle", housedetail.getData().getFb_zone());
            startActivity(intent);
        }

    }

    /**
     * Returns false, so the click is not reported as consumed.
     */
    @Override
    public boolean onMarkerClick(Marker arg0) {
        //点击标记响应方法
        Log.e("A", "B");
        if (housedetail != null) {
            Log.e("A", "A");
            Intent intent = new Intent(FMApartManaActivity.this, MapActivity.class);
            intent.putExtra("lat", latlng.latitude);
            intent.putExtra("lng", latlng.longitude);
            intent.putExtra("tittle", housedetail.getData().getFb_zone());
            startActivity(intent);
        }
        return false;
    }

    /**
     * Drops the given marker toward Constants.BEIJING with a bounce over 1500 ms; the target is
     * always that constant, never the marker's own position. aMap must be non-null, and new
     * Handler() binds to the calling thread's looper.
     */
    public void jumpPoint(final Marker marker) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = aMap.getProjection();
        // Offsetting by -100 moves the start point 100 pixels up the screen, because screen y
        // grows downward. The offset point is then turned back into a map coordinate.
        Point startPoint = proj.toScreenLocation(Constants.BEIJING);
        startPoint.offset(0, -100);
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final long duration = 1500;
        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed / duration);
                // Blends linearly between the two coordinates: at t = 0 the marker is at the
                // start, at t = 1 it is at BEIJING, and at t = 0.5 it is halfway. The bounce comes
                // only from how t moves over time.
                double lng = t * Constants.BEIJING.longitude + (1 - t) * startLatLng.longitude;
                double lat = t * Constants.BEIJING.latitude + (1 - t)
                        * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                aMap.invalidate();// 刷新地图
                // Posts another frame every 16 ms while the interpolated t is below 1.0.
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                }
            }
        });

    }






    /**
     * Null until the first afternetinitBanner call builds the pages. The null check there makes
     * page building and adding the container happen only once.
     */
    private List<View> banners;

    private BGABanner.PageSelecListener pageSlectListener;

    private void afternetinitBanner() {
        if (housedetail.getData().getLabelList() != null && housedetail.getData().getLabelList().size() > 0) {

            for (int i = 0; i < housedetail.getData().getLabelList().size(); i++) {
                HouseDetailBean.Label item = housedetail.getData().getLabelList().get(i);
                if (item.key.trim().equals("1")) {
                }
            }
        }

        // A new container is inflated and the banner field is reassigned on every call, but only
        // the first call adds the container to banner_layout.
        View banner_contain = getLayoutInflater().inflate(R.layout.singlebanner, null);
        banner = (BGABanner) banner_contain.findViewById(R.id.banner);
        TextView flag = (TextView) banner_contain.findViewById(R.id.flag);
        if (banners == null) {
            banners = new ArrayList<>();

            //视频
            if (housedetail.getData().getFb_video() != null) {
                // Any failure while building the video page is swallowed. The page is then left
                // out, and the picture pages are still added.
                try {
                    View videoViewlay = getLayoutInflater().inflate(R.layout.banner_video, null);

                    final FullScreenVideoView videoview = (FullScreenVideoView) videoViewlay.findViewById(R.id.videoView);
                    final ImageView img_start = (ImageView) videoViewlay.findViewById(R.id.img_start);
                    final ProgressBar loading = (ProgressBar) videoViewlay.findViewById(R.id.loading);
                    final SimpleDraweeView videobmg = (SimpleDraweeView) videoViewlay.findViewById(R.id.videobmg);
                    RelativeLayout relative = (RelativeLayout) videoViewlay.findViewById(R.id.video_layout);
                    // The first picture is used as the video poster. If there are no pictures or
                    // the load throws, the poster step is skipped.
                    try {
                        Uri uri = Uri.parse("https://oss.rentals.example" + housedetail.getData().getPics().get(0) + "");
                        videobmg.setImageURI(uri);
                    } catch (Exception e) {
                    }

                    Log.e("视频地址", FdUris.BASE_HOST + housedetail.getData().getFb_video());
                    // The video URL is built on FdUris.BASE_HOST, while the pictures use the fixed
                    // image host.
                    Uri uri = Uri.parse(FdUris.BASE_HOST + housedetail.getData().getFb_video());
                    videoview.setVideoURI(uri);
                    videoview.requestFocus();
                    videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // When playback ends, the play icon comes back so that a tap can start
                            // the video again.
                            img_start.setVisibility(View.VISIBLE);
                        }
                    });

                    MediaPlayer.OnInfoListener info = new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {

                            // The spinner shows while buffering and hides at buffering end only if
                            // playback has resumed. Returning true marks the event as handled.
                            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) { //开始缓存，暂停播放
                                loading.setVisibility(View.VISIBLE);
                            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) { //缓存完成，继续播放
                                if (mp.isPlaying()) {
                                    loading.setVisibility(View.GONE);
                                }
                            }
                            return true;
                        }
                    };
                    MediaPlayer.OnPreparedListener pre = new MediaPlayer.OnPreparedListener() {

                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // Hides the spinner once the player is ready.
                            loading.setVisibility(View.GONE);
                        }
                    };
                    // If setting the info listener fails, the error is ignored so the rest of the
                    // video page is still built.
                    try {
                        videoview.setOnInfoListener(info);
                    } catch (Exception e) {

                    }
                    videoview.setOnPreparedListener(pre);
                    // A tap toggles playback. Pausing shows the play icon again; starting hides
                    // both the icon and the poster, and the poster is never shown again.
                    relative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (videoview.isPlaying()) {
                                videoview.pause();
                                img_start.setVisibility(View.VISIBLE);
                            } else {
                                videoview.start();
                                img_start.setVisibility(View.GONE);
                                videobmg.setVisibility(View.GONE);
                            }
                        }
                    });
                    banners.add(videoViewlay);
                } catch (Exception e) {
                }
            }
            if (housedetail.getData().getPics() != null && housedetail.getData().getPics().size() > 0) {
                // The loop stops at the number of pictures or the number of layouts, whichever is
                // smaller. With 12 pictures it adds 9 pages, and with a video as well there are 10
                // pages in total.
                for (int i = 0; i < housedetail.getData().getPics().size() && i < BannerViewList.size(); i++) {
                    View imgbanner = getLayoutInflater().inflate(BannerViewList.get(i), null);
                    // Index i pairs the i-th layout with the i-th image id, so both lists must
                    // keep the same length and order.
                    SimpleDraweeView img = (SimpleDraweeView) imgbanner.findViewById(BannerImageViewList.get(i));
                    // Appending the empty string turns the picture path into a String before it is
                    // parsed.
                    Uri uri = Uri.parse("https://oss.rentals.example" + housedetail.getData().getPics().get(i) + "");
                    img.setImageURI(uri);
                    banners.add(imgbanner);
                }

            }
            if (banners != null && banners.size() > 0) {

                flag.setVisibility(View.VISIBLE);
                pageSlectListener = new BGABanner.PageSelecListener() {
                    @Override
                    public void onPageSelected(int page) {
                        // Pages are counted from zero but displayed from one, so page 2 of 5 shows
                        // "3/5".
                        flag.setText((page + 1) + "/" + banners.size());
                    }
                };

                // Set before any page change, because the listener fires only on a selection.
                flag.setText("1/" + banners.size());
                banner.setPageSelectListener(pageSlectListener);
                banner.setViewPagerViews(banners);
            } else {
                flag.setVisibility(View.GONE);
            }
            // Added inside the once-only branch, so repeated calls never stack a second banner
            // container.
            banner_layout.addView(banner_contain);

        }
    }

    /**
     * Holds the image view ids for the banner layouts. It is filled by the instance initializer
     * below, which runs before the constructor body.
     */
    private List<Integer> BannerImageViewList = new ArrayList<Integer>();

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
    }

    {
        // Assigned and filled in an instance initializer, in the same order as the image ids, so
        // index 0 pairs banner1 with bmg1.
        BannerViewList = new ArrayList<Integer>();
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

    private List<HouseListBean.ResultListBean> resultLists;
    private List<HouseListBean.ResultListBean> resultList = new ArrayList<>();

    private List<ProjectDetailBean.ProjectInfoBean> projectInfoBeen = new ArrayList<>();
    /**
     * Written by initNet's success callback and read by afterInitNet.
     */
    private ProjectDetailBean.ProjectInfoBean projectDetailBean;

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Down and move events stop the scroll view from intercepting, so it does not take over
        // while the map is being panned. Up hands interception back; any other action changes
        // nothing.
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                scrow_layout.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                scrow_layout.requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
    }


    /**
     * Confirms a delete. The positive button starts the request and then closes the dialog; the
     * negative button only closes it.
     */
    protected void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您确定删除该房型吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                deleteHouse();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    //    删除房型
    private void deleteHouse() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        // The projectId extra is sent as the id to delete, defaulting to 0 when absent.
        params.put("id", getIntent().getIntExtra("projectId",0));
        Call<ResultBean<PubFinish>> call = RestClient.getClient().deletehouse(params);
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<PubFinish>>() {
            @Override
            public void onResponse(Response<ResultBean<PubFinish>> response, Retrofit retrofit) {
                // Dismissed before the result is checked, so every response path closes the
                // loading dialog.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (typeList4Adapter != null) {
                            // On success, refreshes the adapter, if one exists, with whatever list
                            // it already holds.
                            typeList4Adapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(FMApartManaActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();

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
}
