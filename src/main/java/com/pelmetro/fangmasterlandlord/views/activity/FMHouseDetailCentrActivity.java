/*
 * Shows one rentable room type to its landlord and lets them change its stock count, its rent and
 * payment method, and whether it is listed. After the base activity's setup hooks find the views
 * and read the house and project ids from the intent, initNet fetches the house detail. Its
 * success handler stores housingInfo and the facility arrays, then fills the text fields, builds
 * the map with a single marker and fills the photo pager, in that order. The stock, price and
 * listing buttons each open a dialog whose confirm sends an updatehouse request carrying the ids,
 * a tag from preferences and the changed field. The fourth button opens another screen with the
 * two ids. Map lifecycle calls are forwarded from the activity, and touches on the map stop the
 * surrounding scroll view from taking over the gesture.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.pelmetro.fangmasterlandlord.utils.FMPayMethodView;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.HouseDetailBean;
import com.pelmetro.library.bean.PubFinish;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.FMHouse;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.BaseActivity;
import com.pelmetro.library.views.activity.MapActivity;
import com.pelmetro.library.views.view.BGABanner;
import com.pelmetro.library.views.view.ListenerScrollView;
import com.pelmetro.library.views.view.MySelectView;
import com.pelmetro.library.views.view.ScrollListenerHorizontalScrollView;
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
 * Implements the map listener interfaces itself so setUpMap can register this activity for marker,
 * drag, load, info window and touch events. It implements ViewPager.OnPageChangeListener so the
 * photo counter can follow the pager.
 */
public class FMHouseDetailCentrActivity extends BaseActivity implements AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener,AMap.OnMarkerDragListener, AMap.OnMapLoadedListener, AMap.InfoWindowAdapter, AMap.OnMapTouchListener,ViewPager.OnPageChangeListener{
    private BGABanner.PageSelecListener pageSlectListener;
    private TextView tittle;
    /**
     * Static reference to the live screen, set in setContent and cleared in onDestroy only while
     * it still points at this object.
     */
    public static FMHouseDetailCentrActivity instance=null;
    private TextView back;
    private BGABanner banner;
    private LinearLayout hd_bo_banner2;
    private ListenerScrollView hd_pt_grid;
    private AMap aMap;
    private MapView mapView;
    private TextView hd_name;
    private List<View> banners;
    private ScrollListenerHorizontalScrollView horizontalScrollView1;
    private FrameLayout map_frame;
    private TextView hd_number;
    private TextView hd_price;
    private TextView hd_location;
    private TextView ms_list_0_value;
    private TextView ms_list_1_value;
    private TextView ms_list_2_value;
    private TextView ms_list_3_value;
    private TextView desc;
    private TextView area;
    private SimpleDraweeView fre_icon;
    private TextView feature;
    private TextView service;
    private LatLng latlng;
    private Marker marker2;
    private MarkerOptions markerOption;
    private String[]furniture;
    private String[]appliances;
    private String[]other;
    private String[]excellent;
    /**
     * House id from the intent extra houseId, 0 when the extra is absent; initNet requests the
     * detail for it.
     */
    private int hou_id;
    /**
     * Project id from the intent extra id; together with hou_id it is passed to the screen opened
     * by btn_delete.
     */
    private int project_id;
    /**
     * Null until initNet succeeds; the click handlers and map callbacks test it before use.
     */
    private FMHouse.HousingInfoBean housingInfo;
    /**
     * Photo resources of the room, turned into pager pages by afternetinitBanner.
     */
    private List<FMHouse.HousingResBean> housingRes;
    private int flag1;
    private float density;
    private String status_cd;
    /**
     * Listing status codes sent as statusCd by upHouseFlag: 1 when putting the room on the market,
     * 3 when taking it off. The same values in status_cd decide the listing button label in
     * restText.
     */
    private final int MODIFY_UP = 1;
    private final int MODIFY_DOWN = 3;
    private final int MODIFY_DELETE = 5;
    /**
     * Dialog type passed to showWheelDialog; its confirm switch copies the wheel choice into pay
     * only for this type.
     */
    private final int DIALOG_TYPE_PT = 2;
    private TextView hdFangxing;
    TextView labelText;
    ViewPager viewPager;
    private ListenerScrollView scrow_layout;
    TextView hdPay;
    Button btn_kucun;
    Button btn_delete;
    Button btn_tiaojai;
    Button btn_up_down;
    /**
     * Pending wheel choice, updated on every wheel selection and copied into pay only when the
     * wheel dialog is confirmed.
     */
    private String weel_tmp_payType;
    /**
     * Payment label inside the current price dialog; it is reassigned each time showTiaoJia
     * inflates a new dialog, and the wheel dialog writes into whichever one was inflated last.
     */
    TextView pay;

    private String status="3";
    private List<HouseDetailBean.PT> ptss_items = new ArrayList<>();

    /**
     * Most recent stock or price dialog, kept so the confirm handler built with it can dismiss it.
     */
    private android.support.v7.app.AlertDialog dialog;
    /**
     * Payment method code set by upHousePrice; when the label matches none of the known texts it
     * keeps its previous value, which is null before any match.
     */
    String s;

    /**
     * One image view per photo, built in afternetinitBanner and handed to the pager by
     * MyPagerAdapter by position.
     */
    private SimpleDraweeView[] mImageViews;
    private List<Integer> BannerImageViewList = new ArrayList<>();
    private List<Integer> BannerViewList = new ArrayList<>();

    /**
     * Fills the two lists with the nine banner image view ids and the nine banner layouts, in
     * order 1 to 9.
     */
    public FMHouseDetailCentrActivity() {
        BannerImageViewList.add(R.id.bmg1);
        BannerImageViewList.add(R.id.bmg2);
        BannerImageViewList.add(R.id.bmg3);
        BannerImageViewList.add(R.id.bmg4);
        BannerImageViewList.add(R.id.bmg5);
        BannerImageViewList.add(R.id.bmg6);
        BannerImageViewList.add(R.id.bmg7);
        BannerImageViewList.add(R.id.bmg8);
        BannerImageViewList.add(R.id.bmg9);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is only found in initView, so it must already be assigned when this line runs;
        // the map view needs this call to take part in the activity lifecycle and restore its
        // saved state.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.hdetail_house1);
        // Publishes this screen through the static instance as soon as its layout is set.
        instance=this;
    }

    @Override
    protected void initView() {
        hd_bo_banner2 = (LinearLayout) findViewById(R.id.hd_bottom_banner2);
        hd_pt_grid = (ListenerScrollView) findViewById(R.id.scrow_layout);
        mapView = (MapView) findViewById(R.id.map);
        tittle = (TextView) findViewById(R.id.tittle);
        // Title text meaning room type management.
        tittle.setText("房型管理");
        back = (TextView) findViewById(R.id.back);
        hdFangxing = (TextView) findViewById(R.id.hd_fangxing);
        hdPay = (TextView) findViewById(R.id.hd_pay);
        btn_kucun = (Button) findViewById(R.id.btn_kucun);
        btn_delete = (Button) findViewById(R.id.btn_delete);
        btn_tiaojai = (Button) findViewById(R.id.btn_tiaojai);
        btn_up_down = (Button) findViewById(R.id.btn_up_down);
        scrow_layout = (ListenerScrollView) findViewById(R.id.scrow_layout);
        service = (TextView) findViewById(R.id.btn_sulinfo_pt_serv);
        feature = (TextView) findViewById(R.id.btn_sulinfo_ts_serv);
        labelText = (TextView) findViewById(R.id.label_text1);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        hd_price = (TextView) findViewById(R.id.hd_price);
        hd_location = (TextView) findViewById(R.id.hd_location);
        ms_list_0_value = (TextView) findViewById(R.id.ms_list_0_value);
        ms_list_1_value = (TextView) findViewById(R.id.ms_list_1_value);
        ms_list_2_value = (TextView) findViewById(R.id.ms_list_2_value);
        ms_list_3_value = (TextView) findViewById(R.id.ms_list_3_value);
        desc = (TextView) findViewById(R.id.desc);
        area = (TextView) findViewById(R.id.area);
        map_frame = (FrameLayout) findViewById(R.id.map_frame);
        hd_number = (TextView) findViewById(R.id.hd_number);

        // All four action buttons start unselected; the button handlers below select one at a
        // time.
        btn_kucun.setSelected(false);
        btn_tiaojai.setSelected(false);
        btn_up_down.setSelected(false);
        btn_delete.setSelected(false);

        // These three clicks are handled by this activity's onClick.
        service.setOnClickListener(this);
        feature.setOnClickListener(this);
        back.setOnClickListener(this);

        // A missing extra reads as 0. The update requests read the same extras from the intent
        // again rather than these fields.
        project_id=getIntent().getIntExtra("id", 0);
        hou_id=getIntent().getIntExtra("houseId", 0);

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; any view without a case here is ignored.
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.btn_sulinfo_pt_serv:
                // Before initNet has succeeded there is no detail to show, so the click does
                // nothing.
                if (housingInfo == null) break;
                Intent intent=new Intent(this,FMServicesExamle2Activity.class);
                // The three facility arrays go to the services screen under the extra names jiaju,
                // jiadian and qita.
                intent.putExtra("jiaju", housingInfo.getFurniture());
                intent.putExtra("jiadian", housingInfo.getAppliances());
                intent.putExtra("qita",housingInfo.getOther());
                startActivity(intent);
                break;

            case R.id.btn_sulinfo_ts_serv:
                if (housingInfo == null) break;
                // The excellent array is passed as the features list under the extra name service.
                String[] peripheryFacilities =housingInfo.getExcellent();
                Intent intent1=new Intent(this,FMServicesExamleActivity.class);
                intent1.putExtra("service",peripheryFacilities);
                startActivity(intent1);

                break;
        }
    }

    @Override
    protected void initAct() {
        FontUtil.markAsIconContainer(back,this);
        // Logs every vertical scroll offset of the page.
        scrow_layout.setScrollListener(new ListenerScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ListenerScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (y / 1020f > 1.0f) {
                } else {
                    float cur = y / 1020f;
                }
                Log.e("Y:", y + "");
            }
        });

        map_frame.setOnClickListener(this);
        // The four buttons behave as a group: each handler selects itself and clears the other
        // three before doing its own work.
        btn_kucun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                 btn_kucun.setSelected(true);
                 btn_tiaojai.setSelected(false);
                 btn_up_down.setSelected(false);
                 btn_delete.setSelected(false);
               // Opens the stock count dialog; the count is only sent after that dialog is
               // confirmed.
               showDiag();
            }

        });

        btn_tiaojai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                 btn_kucun.setSelected(false);
                 btn_tiaojai.setSelected(true);
                 btn_up_down.setSelected(false);
                 btn_delete.setSelected(false);
                // Opens the rent and payment method dialog.
                showTiaoJia();
            }
        });

        btn_up_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_kucun.setSelected(false);
                btn_tiaojai.setSelected(false);
                btn_up_down.setSelected(true);
                btn_delete.setSelected(false);

                // The current button text chooses the action. 下架 (take off the market) confirms
                // and sends status 3. 上架 (put on the market) confirms and sends status 1. Any
                // other text does nothing.
                if ("下架".equals(btn_up_down.getText().toString())){

                    SweetAlertDialog dialog = new SweetAlertDialog(FMHouseDetailCentrActivity.this)
                            .setTitleText("是否确认下架？")
                            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    // Cancelling closes the dialog but leaves the listing button
                                    // highlighted.
                                    sweetAlertDialog.dismiss();
                                    btn_kucun.setSelected(false);
                                    btn_tiaojai.setSelected(false);
                                    btn_up_down.setSelected(true);
                                    btn_delete.setSelected(false);
                                }
                            })
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    // flag1 and status record the chosen state on this screen
                                    // before the request is sent.
                                    flag1=3;
                                    status ="3";
                                    upHouseFlag(MODIFY_DOWN);
                                }
                            })
                            .setConfirmText(getString(R.string.confirm))
                            .showCancelButton(true)
                            .setCancelText(getString(R.string.cancel));
                    dialog.show();
                }else if ("上架".equals(btn_up_down.getText().toString())){

                    SweetAlertDialog dialog = new SweetAlertDialog(FMHouseDetailCentrActivity.this)
                            .setTitleText("是否确认上架？")
                            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    btn_kucun.setSelected(false);
                                    btn_tiaojai.setSelected(false);
                                    btn_up_down.setSelected(true);
                                    btn_delete.setSelected(false);
                                }
                            })
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    flag1=1;
                                    status ="1";
                                    // The label is switched before the request returns;
                                    // upHouseFlag sets it again only if the server reports
                                    // success.
                                    btn_up_down.setText("下架");
                                    upHouseFlag(MODIFY_UP);
                                }
                            })
                            .setConfirmText(getString(R.string.confirm))
                            .showCancelButton(true)
                            .setCancelText(getString(R.string.cancel));
                    dialog.show();
                }

            }
        });


        // Opens the apartment edit screen, passing project_id and hou_id under the extra names
        // project_id and id.
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btn_kucun.setSelected(false);
                btn_tiaojai.setSelected(false);
                btn_up_down.setSelected(false);
                btn_delete.setSelected(true);
                Intent intent = new Intent(FMHouseDetailCentrActivity.this, FMApartmentFBActivity.class);
                intent.putExtra("project_id", project_id);
                intent.putExtra("id",  hou_id);
                startActivity(intent);
            }
        });


    }

    /**
     * Builds the price dialog with a rent field and a payment label. Tapping the label opens the
     * payment wheel, and confirming checks both values and then sends them with upHousePrice.
     */
    private void showTiaoJia(){

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.alert_tiaojia, null);
        builder.setView(view);
        final EditText money = (EditText) view.findViewById(R.id.etname);
        pay = (TextView) view.findViewById(R.id.pb_paytype);
        TextView confim = (TextView) view.findViewById(R.id.tv_confim);

        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a fresh wheel view, so the pending choice is reset to the middle
                // item every time.
                showWheelDialog(getPayTypeView(),DIALOG_TYPE_PT);

            }
        });
        confim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = money.getText().toString().trim();
                // Both the payment label and the trimmed rent are required; if either is empty a
                // toast is shown and the dialog stays open.
                if (TextUtils.isEmpty(pay.getText().toString()) || TextUtils.isEmpty(num)) {
                    Toast.makeText(FMHouseDetailCentrActivity.this, "付款方式或租金不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The page labels are written first because upHousePrice reads the rent and
                // payment text back from hd_price and hdPay. These labels keep the new values even
                // if the request later fails.
                hd_price.setText(num);
                hdPay.setText(pay.getText().toString());
                dialog.dismiss();
                upHousePrice();
            }
        });
        // builder.show both displays the dialog and returns it, so dialog is set before any
        // confirm tap can reach it.
        dialog = builder.show();

}
    /**
     * Inflates a single-choice wheel filled with the payment method names from FMPayMethodView and
     * tracks the current pick in weel_tmp_payType.
     */
    private View getPayTypeView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);
        List<String> paytype_items = FMPayMethodView.payMethodView();
        wheel.setData(paytype_items);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                weel_tmp_payType = text;

            }
        });
        // Seeds the pending choice with the middle item, for example index 6 of 12, so confirming
        // without moving the wheel still gives a value. With an empty list get throws, the
        // exception is caught, and the previous value is kept.
        try {
            weel_tmp_payType = paytype_items.get(paytype_items.size() / 2);
        } catch (Exception e) {}
        return contentView;
    }
    /**
     * Shows the given view inside a SweetAlertDialog with cancel and done buttons. The sweetdialog
     * field holds it so the confirm handler can close it.
     */
    private void showWheelDialog(View view, final int dialog_type) {
        sweetdialog = new SweetAlertDialog(this, 5)
                .setCancelText("取消")
                .setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(view);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Only DIALOG_TYPE_PT is handled; for any other type, confirming just closes the
                // dialog.
                switch (dialog_type) {
                    case DIALOG_TYPE_PT: {
                        pay.setText(weel_tmp_payType);
                        break;
                    }

                }
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }
    /**
     * Builds the stock count dialog; a nonempty count is shown on the page and then sent with
     * upHouseAcount.
     */
    private void showDiag() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.alert_kucun, null);

        builder.setView(view);
        final EditText number = (EditText) view.findViewById(R.id.et_number);
        TextView confim = (TextView) view.findViewById(R.id.tv_confim);

        confim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = number.getText().toString().trim();
                // An empty count is ignored and the dialog stays open; any nonempty text is
                // accepted as typed, with no numeric check here.
                if (!TextUtils.isEmpty(num)) {

                    // The count is written to the page first because upHouseAcount reads it back
                    // from this label.
                    ms_list_3_value.setText(""+num);
                    dialog.dismiss();
                    upHouseAcount();
                }
            }
        });
        dialog = builder.show();
    }
    /**
     * Sends the new stock count for this house and project, then reports the result with a toast
     * or the network error view.
     */
    private void upHouseAcount() {
        Map params = new HashMap();
        // Both ids are read from the intent again and sent as Long values, 0 when the extra is
        // missing.
        params.put("houseId",Long.valueOf(getIntent().getIntExtra("houseId",0)));
        params.put("projectId",Long.valueOf(getIntent().getIntExtra("id",0)));
        // The tag comes from preferences under TAG; the long literal is only used when nothing is
        // stored.
        params.put("tag",PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        // The amount is the text the stock dialog just wrote into ms_list_3_value.
        params.put("amount",ms_list_3_value.getText().toString());
        Call call = RestClient.getClient().updatehouse(params);
        // The loading dialog covers the request and is dismissed first in both callbacks.
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<PubFinish>>() {
            @Override
            public void onResponse(Response<ResultBean<PubFinish>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // The stock button is selected again whatever the outcome of the request.
                btn_kucun.setSelected(true);
                // response.isSuccess reflects the HTTP result. The body's api result then chooses
                // between the saved toast and the server's own message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(FMHouseDetailCentrActivity.this,"保存成功",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(FMHouseDetailCentrActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr(false);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr(false);
            }
        });
    }
    /**
     * Turns the payment label into the code the server expects, for example 押二付三 becomes 32 and 面议
     * becomes 35. It then sends that code with the current rent.
     */
    private void upHousePrice() {
        // Exact text match only; the space-separated label that restText builds from the detail
        // does not match any branch.
        if ("押一付一".equals(hdPay.getText().toString())){
            s="27";

        } else if ("押一付二".equals(hdPay.getText().toString())){
            s="28";

        } else if ("押一付三".equals(hdPay.getText().toString())){
            s="29";

        } else if ("押零付一".equals(hdPay.getText().toString())){
            s="143";

        } else if ("押零付二".equals(hdPay.getText().toString())){
            s="144";

        } else if ("押零付三".equals(hdPay.getText().toString())){
            s="145";

        } else if ("押二付一".equals(hdPay.getText().toString())){
            s="30";

        } else if ("押二付二".equals(hdPay.getText().toString())){
            s="31";

        } else if ("押二付三".equals(hdPay.getText().toString())){
            s="32";

        }else if ("半年付".equals(hdPay.getText().toString())){
            s="33";

        } else if ("年付".equals(hdPay.getText().toString())){
            s="34";

        } else if ("面议".equals(hdPay.getText().toString())){
            s="35";

        }
        // Same ids and tag as the other update requests, with roomPrice and payMethod added.
        Map params = new HashMap();
        params.put("houseId", Long.valueOf(getIntent().getIntExtra("houseId",0)));
        params.put("projectId",Long.valueOf(getIntent().getIntExtra("id",0)));
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        // The rent is the text showTiaoJia just wrote into hd_price.
        params.put("roomPrice",hd_price.getText().toString());
        params.put("payMethod",s);
        Call call = RestClient.getClient().updatehouse(params);
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<PubFinish>>() {
            @Override
            public void onResponse(Response<ResultBean<PubFinish>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // The price button is selected again whatever the outcome.
                btn_tiaojai.setSelected(true);
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(FMHouseDetailCentrActivity.this,"保存成功",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(FMHouseDetailCentrActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr(false);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr(false);
            }
        });
    }
    /**
     * Sends a new listing status for the house. On success it shows a toast and turns the listing
     * button into the opposite action.
     */
    private void upHouseFlag(final int flag) {
        Map params = new HashMap();
        params.put("houseId",Long.valueOf(getIntent().getIntExtra("houseId",0)));
        params.put("projectId",Long.valueOf(getIntent().getIntExtra("id",0)));
        params.put("tag",PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        // The flag is sent as text, so MODIFY_DOWN becomes statusCd 3 and MODIFY_UP becomes 1.
        params.put("statusCd",flag+"");
        Call call = RestClient.getClient().updatehouse(params);
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<PubFinish>>() {
            @Override
            public void onResponse(Response<ResultBean<PubFinish>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                btn_up_down.setSelected(true);
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(FMHouseDetailCentrActivity.this,"保存成功",Toast.LENGTH_SHORT).show();
                        // After a successful listing (flag 1) the button offers 下架. After any
                        // other flag it offers 上架.
                        if (flag==1){
                            btn_up_down.setText("下架");
                        }else {
                            btn_up_down.setText("上架");
                        }
                    } else {
                        Toast.makeText(FMHouseDetailCentrActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr(false);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr(false);
            }
        });
    }

    /**
     * Shows the old price with an input for a new one. Cancel clears all four button highlights,
     * and a nonempty confirm sends the trimmed price through upDatePrice.
     */
    private void showChangePriceDialog(String oldprice) {
        View priceView = LayoutInflater.from(this).inflate(R.layout.change_price, null);
        TextView view1 = (TextView) priceView.findViewById(R.id.tittle);
        final TextView content = (TextView) priceView.findViewById(R.id.content);
        final EditText message = (EditText) priceView.findViewById(R.id.message);
        // The current price is shown for reference above the input field.
        content.setText(oldprice);

        SweetAlertDialog sweetdialog = new SweetAlertDialog(this, 5)
                .setCancelText("取消")
                .setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(priceView);
        // Cancelling clears every action button highlight.
        sweetdialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                btn_kucun.setSelected(false);
                btn_tiaojai.setSelected(false);
                btn_up_down.setSelected(false);
                btn_delete.setSelected(false);
            }
        });
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                Log.e("Info","--message.getText().toString()-->"+message.getText().toString());
                // An empty input keeps the dialog open; otherwise the dialog closes and the
                // trimmed text is sent.
                if (message.getText().toString()==null||"".equals(message.getText().toString())){

                }else {
                    sweetAlertDialog.dismiss();
                    upDatePrice(message.getText().toString().trim());
                }
            }
        });
        sweetdialog.show();
    }
    /**
     * Sends a price change through mangeHouseUpdatePrice. On success it shows the server message
     * and puts the new price on the page.
     */
    private void upDatePrice( final String price) {
        Map<String,Object> params = new HashMap<>();
        // Only the stored tag and the new price are sent, and the tag is read without a fallback
        // value.
        params.put("tag",PrefUtils.getString("TAG"));
        params.put("price",price);
        Call<ResultBean<Object>> call = RestClient.getClient().mangeHouseUpdatePrice(params);
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<Object>>() {
            @Override
            public void onResponse(Response<ResultBean<Object>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // All action button highlights are cleared as soon as the response arrives.
                btn_kucun.setSelected(false);
                btn_tiaojai.setSelected(false);
                btn_up_down.setSelected(false);
                btn_delete.setSelected(false);
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        // The page price is updated only after the server confirms the change.
                        showSuccess(response.body().getApiResult().getMessage(), false);
                        hd_price.setText(""+price);
                    } else {
                        Toast.makeText(FMHouseDetailCentrActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr(false);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr(false);

            }
        });
    }

    /**
     * Loads the house detail for hou_id, stores its parts in fields, and then fills the page, the
     * map and the photo pager.
     */
    @Override
    protected void initNet() {

        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // The detail is looked up by hou_id, sent under the key id.
        params.put("id", hou_id);
        Call<ResultBean<FMHouse>> call = RestClient.getClient().houseDetail1(params);
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<FMHouse>>() {
            @Override
            public void onResponse(Response<ResultBean<FMHouse>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Every response field is stored before the three display steps, because
                        // restText, initMap and afternetinitBanner read them from these fields
                        // rather than from the response.
                        housingInfo = response.body().getData().getHousingInfo();
                        housingRes = response.body().getData().getHousingRes();
                        furniture = response.body().getData().getHousingInfo().getFurniture();
                        appliances = response.body().getData().getHousingInfo().getAppliances();
                        other = response.body().getData().getHousingInfo().getOther();
                        excellent = response.body().getData().getHousingInfo().getExcellent();
                        status_cd = response.body().getData().getHousingInfo().getStatusCd();
                        // The order matters: restText fills the labels first, then afterInitNet
                        // builds the map and scrolls, then the photo pager is built.
                        restText();
                        afterInitNet();
                        afternetinitBanner();
                    } else {
                        // When the api reports failure only a toast is shown; housingInfo stays
                        // null, so the detail-dependent clicks keep doing nothing.
                        Toast.makeText(FMHouseDetailCentrActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Dismissing again is harmless here; the network error view follows.
                    loadingDialog.dismiss();
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr();
            }
        });

    }
    /**
     * Decoration style name chosen in restText; it keeps its last value when a code matches no
     * branch.
     */
    private String type;
    /**
     * Copies the stored detail into the page labels, joins the facility arrays into single lines
     * and sets the listing button from status_cd.
     */
    private void restText() {
        StringBuilder b=new StringBuilder();
        // Payment methods are joined with a trailing space each, so the array 押一付三 and 年付 gives
        // "押一付三 年付 ". A null array gives an empty label.
        if (housingInfo.getPayMethod()!=null) {
            for (int i = 0; i < housingInfo.getPayMethod().length; i++) {
                b.append(housingInfo.getPayMethod()[i] + " ");
            }
        }
        // The empty-string prefix turns any value, including null, into text; a null field shows
        // as the word null.
        hd_location.setText(""+housingInfo.getProjectName());
        hdFangxing.setText(""+housingInfo.getHousingAliases());
        hd_price.setText(""+housingInfo.getRentAmount());
        hdPay.setText(""+b.toString());
        // The browse count is followed by text meaning people have viewed it.
        hd_number.setText(housingInfo.getBrowseCount()+"人浏览过");
        // Room layout built from three counts, for example 2, 1 and 1 gives 2室1厅1卫 (two bedrooms,
        // one living room, one bathroom).
        ms_list_0_value.setText(housingInfo.getApartShi()+"室"+housingInfo.getApartTing()+"厅"+housingInfo.getApartWei()+"卫");
        ms_list_1_value.setText(""+housingInfo.getArea());
        // Decoration codes 104 to 114 map in order to eleven style names, from modern simple style
        // to classical style. Any other code leaves type unchanged, and before any match that
        // means the label shows null.
        if ("104".equals(housingInfo.getHousingDecoType())){
            type="现代简约风格";
        }else if ("105".equals(housingInfo.getHousingDecoType())){
            type="田园风格";
        }else if ("106".equals(housingInfo.getHousingDecoType())){
            type="后现代风格";
        }else if ("107".equals(housingInfo.getHousingDecoType())){
            type="中式风格";
        }else if ("108".equals(housingInfo.getHousingDecoType())){
            type="新中式风格";
        }else if ("109".equals(housingInfo.getHousingDecoType())){
            type="新地中海风格";
        }else if ("110".equals(housingInfo.getHousingDecoType())){
            type="东南亚风格";
        }else if ("111".equals(housingInfo.getHousingDecoType())){
            type="美式风格";
        }else if ("112".equals(housingInfo.getHousingDecoType())){
            type="新古典风格";
        }else if ("113".equals(housingInfo.getHousingDecoType())){
            type="日式风格";
        }else if ("114".equals(housingInfo.getHousingDecoType())){
            type="古典风格";
        }
        ms_list_2_value.setText(""+type);
        // Stock count shown on the page; the stock dialog later overwrites this same label.
        ms_list_3_value.setText(""+housingInfo.getHousingAmount());
        // An empty or null description clears the field instead of showing null.
        if (TextUtils.isEmpty(housingInfo.getDescription())||"".equals(housingInfo.getDescription())){
            desc.setText("");
        }else {
            desc.setText(""+housingInfo.getDescription());
        }

        // Furniture, appliances and other items are joined into one space-separated line for the
        // basic services label; null or empty arrays add nothing.
        StringBuilder butter = new StringBuilder();
        if(furniture!=null&&furniture.length>0){
            for (int i=0;i<furniture.length;i++){
                butter.append(furniture[i]+" ");
            }
        }
        if(appliances!=null&&appliances.length>0){
            for (int i=0;i<appliances.length;i++){
                butter.append(appliances[i]+" ");
            }
        }
        if(other!=null&&other.length>0){
            for (int i=0;i<other.length;i++){
                butter.append(other[i]+" ");
            }
        }
        // An empty builder leaves the label blank.
        if (TextUtils.isEmpty(butter)){
            service.setText("");
        }else {
            service.setText(butter.toString());
        }
        // Features come only from the excellent array and use the same joining rule.
        StringBuilder butt = new StringBuilder();

        if(excellent!=null&&excellent.length>0){
            for (int i=0;i<excellent.length;i++){
                butt.append(excellent[i]+" ");
            }
        }
        if (TextUtils.isEmpty(butt)){
            feature.setText("");
        }else {
            feature.setText(butt.toString());
        }
        // Status 1 means listed, so the button offers 下架. Status 3 means not listed, so it offers
        // 上架. Any other value, including null, also offers 下架.
        if (TextUtils.equals("1",status_cd)){
            btn_up_down.setText("下架");
        }else if (TextUtils.equals("3",status_cd)){
            btn_up_down.setText("上架");
        }else{
            btn_up_down.setText("下架");
        }
    }
    /**
     * Runs after the labels are filled: it builds the map and then nudges the page to y 20.
     */
    public void afterInitNet() {
        initMap();
        // Same offset that onResume scrolls back to.
        scrow_layout.smoothScrollTo(0, 20);

    }
    /**
     * Parses the house location, then on the first call only sets up the map with its listeners,
     * marker and camera.
     */
    private void initMap() {
        // The location must be two comma-separated numbers, latitude first. For example
        // "31.2,121.4" gives LatLng(31.2, 121.4). Any other form throws here.
        String[]split=housingInfo.getLocation().split(",");
        latlng = new LatLng(Double.valueOf(split[0]),Double.valueOf(split[1]));
        // Only the first call configures the map; a later reload updates latlng but adds no second
        // marker.
        if (aMap == null) {
            aMap = mapView.getMap();
            // Tapping the marker opens MapActivity with the house coordinates and area name, once
            // the detail is loaded.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker arg0) {
                    if(housingInfo!=null){
                        Intent intent = new Intent(FMHouseDetailCentrActivity.this, MapActivity.class);
                        intent.putExtra("lat", latlng.latitude);
                        intent.putExtra("lng", latlng.longitude);
                        intent.putExtra("tittle", housingInfo.getAreaName());
                        startActivity(intent);
                    }
                    return false;
                }
            });
            // Map touches are routed to onTouch so the page scroll view does not take over the
            // gesture.
            aMap.setOnMapTouchListener(this);
            setUpMap();
        }
    }
    /**
     * Registers the marker, drag, load, info window and adapter callbacks, adds the house marker
     * and moves the camera to it at zoom 17.
     */
    private void setUpMap() {
        // Marker clicks get the same MapActivity launch as in initMap.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker arg0) {
                Log.e("A", "B");
                if(housingInfo!=null){
                    Log.e("A", "A");
                    Intent intent=new Intent(FMHouseDetailCentrActivity.this,MapActivity.class);
                    intent.putExtra("lat",latlng.latitude);
                    intent.putExtra("lng",latlng.longitude);
                    intent.putExtra("tittle",housingInfo.getAreaName());
                    startActivity(intent);}
                return false;
            }
        });
        aMap.setOnMarkerDragListener(this);// 设置marker可拖拽事件监听器
        aMap.setOnMapLoadedListener(this);// 设置aMap加载成功事件监听器
        // Registered last, after the two anonymous listeners set above.
        aMap.setOnMarkerClickListener(this);// 设置点击marker事件监听器
        aMap.setOnInfoWindowClickListener(this);// 设置点击infoWindow事件监听器
        aMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
        // 添加marker
        addMarkersToMap();
        // 显示maker
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 17.0f));
    }
    /**
     * 在地图上添加marker
     */
    private void addMarkersToMap() {
        // Delegates to drawMarkers, which adds the single house marker.
        drawMarkers();
    }
    /**
     * 在房源位置添加一个Marker
     */
    public void drawMarkers() {
        // Hue 210 tints the default pin. draggable(false) means this marker does not start the
        // drag callbacks below.
        Marker marker =  aMap.addMarker(new MarkerOptions()
                .position(latlng)
                .title(housingInfo.getAreaName())
                .icon(BitmapDescriptorFactory.defaultMarker(210.0f))
                .draggable(false));
        // Opens the marker's info window, showing the area name as its title, without waiting for
        // a tap.
        marker.showInfoWindow();// 设置默认显示一个infowinfow
    }
    /**
     * Forwards resume to the map, returns the page to the same small offset used after loading,
     * and clears every action button highlight.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The map view has to receive resume along with the activity.
        mapView.onResume();
        getIntent().getBooleanExtra("noFlodingWindow", false);

            // Scrolls to the top and then to y 20, the offset afterInitNet uses.
            scrow_layout.smoothScrollTo(0, 0);
            scrow_layout.smoothScrollTo(0, 20);


            // Returning from a dialog flow or another screen leaves no action button selected.
            btn_kucun.setSelected(false);
            btn_tiaojai.setSelected(false);
            btn_up_down.setSelected(false);
            btn_delete.setSelected(false);
    }
    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        // Forwards pause to the map view.
        super.onPause();
        // Any exception from the map pause is caught and ignored.
        try {
            mapView.onPause();

        } catch (Exception e) {
        }

    }
    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view add its own state to the bundle that onCreate passes back.
        mapView.onSaveInstanceState(outState);
    }
    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points at this object, so a newer instance
        // stays published.
        if (instance == this) {
            instance = null;
        }
        // Exceptions from the map or banner teardown are caught and ignored.
        try {
            mapView.onDestroy();
            banner.destroyDrawingCache();
        } catch (Exception e) {
        }
    }
    /**
     * Returning null leaves the info window content to the map's default.
     */
    @Override
    public View getInfoContents(Marker arg0) {
        return null;
    }
    /**
     * Returning null lets the map draw its default info window frame.
     */
    @Override
    public View getInfoWindow(Marker arg0) {
        return null;
    }

    /**
     * The bounds hold only the house point, so the camera is centred on it with 10 px padding once
     * the map has loaded.
     */
    @Override
    public void onMapLoaded() {
        // 设置所有maker显示在View中
        LatLngBounds bounds = new LatLngBounds.Builder().include(latlng).build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10));
    }

    /**
     * While the detail is loaded, each drag callback opens MapActivity with the house coordinates
     * and area name, like a marker tap.
     */
    @Override
    public void onMarkerDrag(Marker marker) {
        Log.e("A", "B");
        if(housingInfo!=null){
            Log.e("A", "A");
            Intent intent=new Intent(this,MapActivity.class);
            intent.putExtra("lat",latlng.latitude);
            intent.putExtra("lng",latlng.longitude);
            intent.putExtra("tittle",housingInfo.getAreaName());
            startActivity(intent);}
    }

    /**
     * Same MapActivity launch as onMarkerDrag.
     */
    @Override
    public void onMarkerDragEnd(Marker arg0) {
        Log.e("A", "B");
        if(housingInfo!=null){
            Log.e("A", "A");
            Intent intent=new Intent(this,MapActivity.class);
            intent.putExtra("lat",latlng.latitude);
            intent.putExtra("lng",latlng.longitude);
            intent.putExtra("tittle",housingInfo.getAreaName());
            startActivity(intent);}
    }

    /**
     * Same MapActivity launch as onMarkerDrag.
     */
    @Override
    public void onMarkerDragStart(Marker arg0) {
        Log.e("A", "B");
        if(housingInfo!=null){
            Log.e("A", "A");
            Intent intent=new Intent(this,MapActivity.class);
            intent.putExtra("lat",latlng.latitude);
            intent.putExtra("lng",latlng.longitude);
            intent.putExtra("tittle",housingInfo.getAreaName());
            startActivity(intent);}
    }

    /**
     * Tapping the info window opens the same map screen as tapping the marker.
     */
    @Override
    public void onInfoWindowClick(Marker arg0) {
        Log.e("A", "B");
        if(housingInfo!=null){
            Log.e("A", "A");
            Intent intent=new Intent(this,MapActivity.class);
            intent.putExtra("lat",latlng.latitude);
            intent.putExtra("lng",latlng.longitude);
            intent.putExtra("tittle",housingInfo.getAreaName());
            startActivity(intent);}
    }
    /**
     * The activity's own marker tap handler, with the same launch and the same guard on
     * housingInfo.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Log.e("A","B");
        if(housingInfo!=null){
            Log.e("A","A");
            Intent intent=new Intent(this,MapActivity.class);
            intent.putExtra("lat",latlng.latitude);
            intent.putExtra("lng",latlng.longitude);
            intent.putExtra("tittle",housingInfo.getAreaName());
            startActivity(intent);}
        // Returns false so the tap is not reported as consumed.
        return false;
    }

    /**
     * 让marker跳动一下
     */
    public void jumpPoint(final Marker marker) {
        // Animates the marker from 100 px above Constants.BEIJING down to that point with a bounce
        // over 1500 ms, using a Handler on the calling thread.
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = aMap.getProjection();
        // The start point is the screen position of Constants.BEIJING moved 100 px up, then
        // converted back to a coordinate.
        Point startPoint = proj.toScreenLocation(Constants.BEIJING);
        startPoint.offset(0, -100);
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final long duration = 1500;
        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Elapsed share of the 1500 ms, for example 750 ms gives 0.5, passed through the
                // bounce curve.
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed
                        / duration);
                // Linear blend from the start coordinate (t = 0) to Constants.BEIJING (t = 1).
                double lng = t * Constants.BEIJING.longitude + (1 - t)
                        * startLatLng.longitude;
                double lat = t * Constants.BEIJING.latitude + (1 - t)
                        * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                aMap.invalidate();
                // Reposts every 16 ms until the curve reaches 1.0, which leaves the marker on the
                // target point.
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    /**
     * Builds one image view per photo resource and sets up the pager with a 1/N counter; a null or
     * empty list leaves the pager without an adapter.
     */
    private void afternetinitBanner() {
        if (housingRes!=null&&housingRes.size()!=0){
            mImageViews = new SimpleDraweeView[housingRes.size()];
            for (int i=0;i<housingRes.size();i++){
                SimpleDraweeView imageView = new SimpleDraweeView(this);
                mImageViews[i]=imageView;
                // Each image address is a fixed prefix followed by the resource's own path.
                mImageViews[i].setImageURI(Uri.parse("https://img.example" + housingRes.get(i).getResUrl()));
            }

            // The adapter reads mImageViews, so the array has to be filled before this call.
            viewPager.setAdapter(new MyPagerAdapter());


            viewPager.setOnPageChangeListener(this);
            int currentItem = viewPager.getCurrentItem();
            // The counter starts from the pager's current item, for example 1/5 for the first of
            // five photos.
            labelText.setText((currentItem + 1) + "/"+ mImageViews.length);

        }
    }

    /**
     * Stops the page scroll view from intercepting while a finger is down or moving on the map and
     * hands control back when it lifts, so panning the map does not scroll the page.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                scrow_layout.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                scrow_layout.requestDisallowInterceptTouchEvent(false);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions count from 0, so selecting position 2 of 5 shows 3/5.
        labelText.setText((position + 1) + "/" + mImageViews.length);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves the prebuilt photo views by position instead of creating pages.
     */
    class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {

            // One page per prebuilt view.
            return mImageViews.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the views themselves, so the key returned by instantiateItem is compared
            // by identity.
            return view== object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the prebuilt view for the position rather than making a new one; destroyItem
            // removes it from the pager so it can be added again later.
            SimpleDraweeView  iv = mImageViews[position];
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaching the view is what lets the same instance be added again when its page comes
            // back.
            container.removeView((View) object);
        }
    }

}
