/*
 * Shows a map in one of two modes, chosen from the launching intent. When address, latitude and
 * longitude are all supplied, it displays that point. Otherwise it acts as a picker: it marks the
 * current location held in Constants.location and returns it to the caller through the send
 * button. The MapView follows the activity's lifecycle, and marker placement waits for
 * onMapLoaded.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.app.Constants;

public class LoactionMapActivity extends BaseActivity implements View.OnClickListener, AMap.OnMapLoadedListener {

    private ImageButton btn_left;
    private TextView tittle;
    private TextView text_right;
    private MapView mapView;
    private AMap aMap;
    private String address;
    private double latLonPoint_La;
    private double latLonPoint_Lo;
    /**
     * True in display mode; set by initView and read by onMapLoaded to choose which point to mark.
     */
    private boolean isShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout set in initView must already be in place, or this lookup finds no map.
        mapView = (MapView) findViewById(R.id.map);
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mapView.onCreate(savedInstanceState);
        // The map object is fetched once, and this activity is registered so that markers are
        // placed only after the map finishes loading.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnMapLoadedListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle callback is forwarded so the MapView resumes, pauses and releases along
        // with the activity.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * Left empty because initView sets the layout itself.
     */
    @Override
    protected void setContent() {

    }

    @Override
    public void onMapLoaded() {
        if (isShow) {
            // An anchor of 0.5, 0.5 centres the icon on the point, and the camera moves there at
            // zoom level 18.
            aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.dw))
                    .position(new LatLng(latLonPoint_La, latLonPoint_Lo)).title(address)
                    .draggable(false).period(10));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLonPoint_La, latLonPoint_Lo), 18));
        } else {
            // Picking mode needs a located fix. Without one, a toast says positioning failed and
            // the screen closes.
            if (Constants.location != null && Constants.location.isLocated()) {
                aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.dw))
                        .position(new LatLng(Constants.location.getLat(), Constants.location.getLng())).title(address)
                        .draggable(false).period(10));
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Constants.location.getLat(), Constants.location.getLng()), 18));
            } else {
                Toast.makeText(this, "抱歉，定位失败！", Toast.LENGTH_SHORT).show();
                onBackPressed();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_right:
                // The returned Intent is the one that started this screen, with the current
                // location added as latitude, longitude and address extras.
                Intent intent = getIntent();
                intent.putExtra("latitude", Constants.location.getLat());
                intent.putExtra("longitude", Constants.location.getLng());
                intent.putExtra("address", Constants.location.getAddress());
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                break;
            case R.id.btn_left:
                onBackPressed();
                break;

            default:
                break;
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.locationmap);
        btn_left = (ImageButton) findViewById(R.id.btn_left);
        tittle = (TextView) findViewById(R.id.tittle);
        text_right = (TextView) findViewById(R.id.text_right);
        text_right.setText("发送位置");
        address = getIntent().getStringExtra("address");
        // -0.1 marks a missing coordinate. If address is null or either coordinate equals -0.1,
        // the screen picks; for example, latitude 31.2 with no address still picks. Otherwise it
        // displays.
        latLonPoint_La = getIntent().getDoubleExtra("latitude", -0.1d);
        latLonPoint_Lo = getIntent().getDoubleExtra("longitude", -0.1d);
        if (address == null || latLonPoint_La == -0.1d || latLonPoint_Lo == -0.1d) {
            // Picking mode shows the send button and the title "location selection", while display
            // mode uses the title "location display".
            text_right.setVisibility(View.VISIBLE);
            tittle.setText("位置选择");
        } else {
            isShow = true;
            tittle.setText("位置展示");
        }
    }

    @Override
    protected void initAct() {
        btn_left.setOnClickListener(this);
        text_right.setOnClickListener(this);
    }

    @Override
    protected void initNet() {
    }
}
