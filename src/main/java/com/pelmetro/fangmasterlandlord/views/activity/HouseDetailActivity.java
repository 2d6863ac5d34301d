/*
 * Shows one rental listing, looked up by the "housingId" extra, and lets its owner manage it.
 * initView binds the views and reads the extras. initAct then wires the listeners and list
 * adapters, so initView must run first. initNet requests the details; on success afterInitNet
 * fills the text, lists, map and owner-only controls, and afternetinitBanner builds a video or
 * photo carousel. Until that response arrives housedetail is null, yet most click handlers read
 * it. Listing, delisting, deleting and repricing each post to the server, then reset the four
 * action buttons and update the status shown. The MapView lifecycle is forwarded from the
 * activity's own callbacks.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.Projection;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.adapter.HouseRecyleAdapter;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.FMCusRespBean;
import com.pelmetro.library.bean.HouseDetailBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.BGABanner;
import com.pelmetro.library.views.view.CommonAdapter;
import com.pelmetro.library.views.view.ListenerScrollView;
import com.pelmetro.library.views.view.NoScrollGridView;
import com.pelmetro.library.views.view.NoScrollListView;
import com.pelmetro.library.views.view.ScrollListenerHorizontalScrollView;
import com.pelmetro.library.views.view.ViewHolder;
import com.pelmetro.library.views.widget.FullyLinearLayoutManager;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;
import com.mob.MobSDK;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

//房源详情页面
public class HouseDetailActivity extends com.pelmetro.library.views.activity.BaseActivity implements AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.OnMarkerDragListener, AMap.OnMapLoadedListener, AMap.InfoWindowAdapter, AMap.OnMapTouchListener, AMap.OnMapClickListener {
    private TextView back;
    private ListView label_list;
    private BGABanner banner;
    /**
     * Null until the first detail response is stored in initNet. It is also assigned when the API
     * result reports failure, in which case the screen is not filled from it.
     */
    private ResultBean<HouseDetailBean> housedetail; // 房源详情
    private AMap aMap;
    private MapView mapView;
    private UiSettings mUiSettings;
    private TextView hd_location; // 详情小区
    /**
     * Read from the "housingId" extra and sent as a string in every request; the reviews button
     * parses it with Integer.parseInt, which throws on a non-numeric value.
     */
    private String housinngId; // 房源id
    private View hd_chat;
    private View hd_sign;
    private View hd_pay;
    /**
     * Bound to about_items, which afterInitNet clears and refills from getAbout_list on each
     * successful load.
     */
    private CommonAdapter<HouseDetailBean.Item> aboutAdapter; // 房源相关信息的adapter
    private CommonAdapter<HouseDetailBean.PT> ptssAdapter; // 配套设施适配器
    private ListenerScrollView scrow_layout; // 滑动布局控件
    private View hd_tittle; // 顶部标题栏
    private TextView hd_price;
    private TextView area; // 地址
    /**
     * Key/value text pairs for the summary panel; this class only binds them and never writes to
     * them.
     */
    private TextView ms_list_0_key, ms_list_0_value, ms_list_1_key, ms_list_1_value, ms_list_2_key, ms_list_2_value, ms_list_3_key, ms_list_3_value; // 面板信息的key，value
    private TextView tittle;
    private FrameLayout map_frame, banner_layout; // 地图frame
    private SimpleDraweeView fre_icon, pj_icon; // 对方的头像
    private NoScrollListView otherhouse_list; //合租房list
    private NoScrollListView hd_about_list; // 房源相关信息的控件
    private NoScrollGridView hd_pt_grid;
    private TextView hd_number;
    private TextView hd_name;
    private TextView desc; // 描述
    private View title_line; // 标题下面的线
    /**
     * These three codes are sent as "status_cd" by upHouse. After a successful up or down call,
     * status becomes "1" or "4" to match, so the toggle button offers the opposite action next
     * time.
     */
    private final int MODIFY_UP = 1;        //上架
    private final int MODIFY_DOWN = 4;      //下架
    private final int MODIFY_DELETE = 5;    //删除
    private TextView pj_time;
    private TextView pj_content;
    private TextView pj_name;
    private Button pj_see_more;
    private LinearLayout hd_type;
    private Button btn_xiugai, btn_tiaojai, btn_up_down, btn_delete;
    private LinearLayout hd_bo_banner2, ll_other;
    /**
     * status holds the server's status_cd string: "1" means listed and "4" means delisted, while
     * any other value blocks the toggle. When twofang equals "twofang", the back button and back
     * key reopen ManageHouseActivity before finishing.
     */
    private String status, twofang;
    private TextView label_text;
    private String to_easemobUserName;
    /**
     * Backing list for ptssAdapter; emptying it also hides hd_pt_grid in afterInitNet.
     */
    private List<HouseDetailBean.PT> ptss_items = new ArrayList<HouseDetailBean.PT>();
    private List<HouseDetailBean.Item> about_items = new ArrayList<HouseDetailBean.Item>();
    private RecyclerView mRecylerView;
    /**
     * Filled from getMs_list and shown by mRecylerAdapter. showShare scans the same entries for
     * the "户型", "房间" and "面积" keys to build the share text.
     */
    private List<HouseDetailBean.Item> lists;
    private HouseRecyleAdapter mRecylerAdapter;
    /**
     * Only assigned here; no method in this class reads or changes it.
     */
    private boolean totalcheck = false;
    private LinearLayout simi_layout;
    private ScrollListenerHorizontalScrollView horizontalScrollView1;
    private BGABanner.PageSelecListener pageSlectListener;
    private CommonAdapter<HouseDetailBean.Similer> siAdapter;
    private CommonAdapter<HouseDetailBean.Similer> newsiAdapter;
    /**
     * Carousel pages. It stays null until afternetinitBanner first runs, and that null check is
     * what keeps the carousel from being built twice.
     */
    private List<View> banners;
    /**
     * BannerImageViewList and BannerViewList are parallel: photo i is inflated from layout i and
     * loaded into the view with id i. Their nine entries cap the carousel at nine photos.
     */
    private List<Integer> BannerImageViewList = new ArrayList<>();
    private List<Integer> BannerViewList = new ArrayList<>();
    private ImageView img_share;
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    private ImageView img4;
    private CheckBox hd_save;
    private ViewPager xqpager;
    private float density;

    private VideoView videoView;
    private RelativeLayout rel_call;
    private ImageView call_phone;

    private CommonAdapter<HouseDetailBean.OtherRoomInfoBean> otherAdapter;

    /**
     * Fills the two parallel banner tables in matching order; changing one list without the other
     * breaks the index pairing.
     */
    public HouseDetailActivity() {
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

    /**
     * Holds the last bitmap decoded by downLoadBitmap; that method overwrites it on every call.
     */
    private Bitmap mBitmap = null;
    /**
     * Rebuilt from empty on each showShare call and read again later in the share callback for the
     * Weibo text.
     */
    String share_text;

    /**
     * Only declared; this class never assigns these fields.
     */
    private MarkerOptions markerOption;
    private Marker marker2;
    /**
     * Listing coordinates, set by initMap and used by every handler that opens MapActivity and by
     * onMapLoaded.
     */
    private LatLng latlng;

    /**
     * Backing list for otherAdapter; cleared and refilled on each detail load.
     */
    private List<HouseDetailBean.OtherRoomInfoBean> other_list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView must already be bound by the time super.onCreate returns, because this call
        // dereferences it.
        mapView.onCreate(savedInstanceState);// 此方法必须重写

    }


    @Override
    protected void setContent() {
    }

    @Override
    protected void initView() {
        setContentView(R.layout.hdetail);
        // Static handle to the most recently created instance. It is cleared when this instance
        // is destroyed.
        houseDetailActivity = this;
        // This extra is also read directly again in sendResponse as "housing_id".
        housinngId = getIntent().getStringExtra("housingId");
        twofang = getIntent().getStringExtra("twofang");

        hd_bo_banner2 = (LinearLayout) findViewById(R.id.hd_bottom_banner2);
        hd_pt_grid = (NoScrollGridView) findViewById(R.id.hd_pt_grid);
        pj_content = (TextView) findViewById(R.id.pj_content);
        pj_icon = (SimpleDraweeView) findViewById(R.id.pj_icon);
        pj_name = (TextView) findViewById(R.id.pj_name);
        pj_time = (TextView) findViewById(R.id.pj_time);
        pj_see_more = (Button) findViewById(R.id.pj_see_more);
        img_share = (ImageView) findViewById(R.id.img_share);
        /**
         * 评价
         */
        pj_see_more.setOnClickListener(new View.OnClickListener() {
            //来查看 评价
            @Override
            public void onClick(View v) {

                if (housedetail.getData().getAppraiseCount() > 0) {
                    Intent iten = new Intent(HouseDetailActivity.this, PjDetailActivity.class);
                    iten.putExtra("housinngId", Integer.parseInt(housinngId));
                    startActivity(iten);
                }
            }
        });

        back = (TextView) findViewById(R.id.back);
        // Lets the back label render icon-font glyphs.
        FontUtil.markAsIconContainer(back, this);
        title_line = findViewById(R.id.title_line);
        tittle = (TextView) findViewById(R.id.tittle);
        tittle.setText(getResources().getText(R.string.detail));
        label_text = (TextView) findViewById(R.id.label_text);
        btn_share = ((Button) findViewById(R.id.btn_share));
        label_list = ((ListView) findViewById(R.id.label_list));
        rel_call = (RelativeLayout) findViewById(R.id.rel_call);
        call_phone = (ImageView) findViewById(R.id.call_phone);
        banner_layout = ((FrameLayout) findViewById(R.id.banner_layout));
        //高德地图控件
        mapView = (MapView) findViewById(R.id.map);
        scrow_layout = (ListenerScrollView) findViewById(R.id.scrow_layout);
        hd_tittle = findViewById(R.id.hd_tittle);
        // The title bar background and its underline start fully transparent; the scroll listener
        // in initAct fades them in.
        hd_tittle.getBackground().setAlpha(0);
        title_line.getBackground().setAlpha(0);
        hd_price = (TextView) findViewById(R.id.hd_price);
        hd_location = (TextView) findViewById(R.id.hd_location);
        ms_list_0_key = (TextView) findViewById(R.id.ms_list_0_key);
        ms_list_0_value = (TextView) findViewById(R.id.ms_list_0_value);
        ms_list_1_key = (TextView) findViewById(R.id.ms_list_1_key);
        ms_list_1_value = (TextView) findViewById(R.id.ms_list_1_value);
        ms_list_2_key = (TextView) findViewById(R.id.ms_list_2_key);
        ms_list_2_value = (TextView) findViewById(R.id.ms_list_2_value);
        ms_list_3_key = (TextView) findViewById(R.id.ms_list_3_key);
        ms_list_3_value = (TextView) findViewById(R.id.ms_list_3_value);

        desc = (TextView) findViewById(R.id.desc);
        area = (TextView) findViewById(R.id.area);
        map_frame = (FrameLayout) findViewById(R.id.map_frame);
        fre_icon = (SimpleDraweeView) findViewById(R.id.fres_icon);
        hd_name = (TextView) findViewById(R.id.hd_name);
        hd_number = (TextView) findViewById(R.id.hd_number);
        hd_about_list = (NoScrollListView) findViewById(R.id.hd_about_list);

        otherhouse_list = (NoScrollListView) findViewById(R.id.otherhouse_list);
        ll_other = (LinearLayout) findViewById(R.id.ll_other);
        hd_type = (LinearLayout) findViewById(R.id.hd_type);
        mRecylerView = (RecyclerView) findViewById(R.id.mRecylerView);
        // Horizontal layout manager for the floor-plan strip. The adapter also receives hd_type,
        // which it may use as a container.
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(this);
        fullyLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecylerView.setLayoutManager(fullyLinearLayoutManager);
        lists = new ArrayList<>();
        mRecylerAdapter = new HouseRecyleAdapter(this, lists, hd_type);
        mRecylerView.setAdapter(mRecylerAdapter);

        //房源操作
        btn_xiugai = (Button) findViewById(R.id.btn_xiugai);
        btn_tiaojai = (Button) findViewById(R.id.btn_tiaojai);
        btn_up_down = (Button) findViewById(R.id.btn_up_down);
        btn_delete = (Button) findViewById(R.id.btn_delete);
        // Selected marks the button currently being acted on. Every dialog path and every server
        // reply clears all four again.
        btn_xiugai.setSelected(false);
        btn_tiaojai.setSelected(false);
        btn_up_down.setSelected(false);
        btn_delete.setSelected(false);
    }

    private Button btn_share;

    @Override
    protected void initAct() {

        call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the listing's phone number; this button is visible only to non-owners, as
                // set in afterInitNet.
                CommonUtils.CallPhone(HouseDetailActivity.this, housedetail.getData().getFb_phone());
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping back reopens ManageHouseActivity when the screen was opened with the
                // "twofang" marker; otherwise it just finishes. onKeyDown repeats this same rule
                // for the hardware back key.
                if (!TextUtils.isEmpty(twofang) && twofang.equals("twofang")) {
                    Intent intent = new Intent(HouseDetailActivity.this, ManageHouseActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });

        /**
         * 滑动监听
         */

        scrow_layout.setScrollListener(new ListenerScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ListenerScrollView scrollView, int x, int y, int oldx, int oldy) {
                float alpha = 1.0f;
                if (housedetail != null && housedetail.getData() != null) {
                    tittle.setText(housedetail.getData().getFb_zone());
                }
                img_share.setVisibility(View.VISIBLE);
                //你可以根据爱好，决定淡出距离，决定透明度变化系数
                if (y / 1020f > 1.0f) {
                    alpha = 1.0f;
                } else {
                    alpha = y / 1020f;
                }
                Log.e("Y:", y + "");

                tittle.setAlpha(alpha);
                img_share.setAlpha(alpha);

                // Background alpha is y / 4 on the 0–255 scale: y = 400 gives 100, and y = 1019
                // gives 254. Above 1020 it is pinned at 255; at exactly 1020 neither branch runs,
                // so the previous value stays.
                if (y < 1020 && y >= 0) {
                    hd_tittle.getBackground().setAlpha(y / 4);
                    title_line.getBackground().setAlpha(y / 4);
                } else if (y > 1020) {
                    hd_tittle.getBackground().setAlpha(255);
                    title_line.getBackground().setAlpha(255);
                }
            }
        });

        /**
         * 分享
         */
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
        // Routes to this activity's onClick, whose body is empty.
        map_frame.setOnClickListener(this);
        // 房源相关信息的adapter
        aboutAdapter = new CommonAdapter<HouseDetailBean.Item>(this, about_items, R.layout.about_house_item) {

            @Override
            public void convert(ViewHolder helper, HouseDetailBean.Item item) {
                if (!TextUtils.isEmpty(item.key)) {
                    helper.setText(R.id.ab_key, item.key);
                }

                if (!TextUtils.isEmpty(item.value)) {
                    helper.setText(R.id.ab_value, item.value);
                }
            }
        };
        // 房源相关信息的adapter,设置给相应控件
        hd_about_list.setAdapter(aboutAdapter);
        //配套设施的适配器
        ptssAdapter = new CommonAdapter<HouseDetailBean.PT>(this, ptss_items, R.layout.show_ptss_item) {
            @Override
            public void convert(ViewHolder helper, HouseDetailBean.PT item) {
                helper.setText(R.id.pt_ite, item.name);
            }
        };
        hd_pt_grid.setAdapter(ptssAdapter);


        //根据对应的点击进行选中和处理
        //修改信息跳去修改过的Activity中、
        //条件价格弹出dialog
        //上架下架设置Selected后变成灰色，无法点击
        //删除点击后弹出confirm弹窗，提示是否确认删除
        btn_xiugai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btn_xiugai.setSelected(true);
                btn_tiaojai.setSelected(false);
                btn_up_down.setSelected(false);
                btn_delete.setSelected(false);

                if (!"1".equals(PrefUtils.getString("")) && !"2".equals(PrefUtils.getString(""))
                        && !"3".equals(PrefUtils.getString("")) && !"4".equals(PrefUtils.getString(""))) {
                    //进入点击对应的房源，跳转到HouseTypeCommenActivity
                    Intent inmodify = new Intent(HouseDetailActivity.this, HouseTypeCommenActivity.class);
                    inmodify.putExtra("housingId", housinngId + "");
                    startActivity(inmodify);
                } else {
                    //进入点击对应的房源，跳转到HouseTypeActivity
                    Intent inmodify = new Intent(HouseDetailActivity.this, HouseTypeActivity.class);
                    inmodify.putExtra("housingId", housinngId + "");
                    startActivity(inmodify);
                }

            }
        });

        btn_tiaojai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btn_xiugai.setSelected(false);
                btn_tiaojai.setSelected(true);
                btn_up_down.setSelected(false);
                btn_delete.setSelected(false);

                //弹框
                showChangePriceDialog(housedetail.getData().getFb_price());
            }
        });
        btn_up_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_xiugai.setSelected(false);
                btn_tiaojai.setSelected(false);
                btn_up_down.setSelected(true);
                btn_delete.setSelected(false);

                // Branches on the current status. "1" asks to delist and sends MODIFY_DOWN, and
                // "4" asks to list and sends MODIFY_UP. Any other value shows the server's status
                // text with "cannot list" and sends nothing. status is null before the details
                // load.
                if (status.trim().equals("1")) {//状态为 上架
                    SweetAlertDialog dialog1 = new SweetAlertDialog(HouseDetailActivity.this)
                            .setTitleText("是否确认下架？")
                            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    // Cancelling clears the selection highlight, so the screen
                                    // returns to its idle state.
                                    sweetAlertDialog.dismiss();
                                    btn_xiugai.setSelected(false);
                                    btn_tiaojai.setSelected(false);
                                    btn_up_down.setSelected(false);
                                    btn_delete.setSelected(false);
                                }
                            })
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    //确认下架
                                    upHouse(MODIFY_DOWN);
                                }
                            })
                            .setConfirmText(getString(R.string.confirm))
                            .showCancelButton(true)
                            .setCancelText(getString(R.string.cancel));
                    dialog1.show();
                } else if (status.trim().equals("4")) {//状态为 下架
                    SweetAlertDialog dialog2 = new SweetAlertDialog(HouseDetailActivity.this)
                            .setTitleText("是否确认上架？")
                            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    btn_xiugai.setSelected(false);
                                    btn_tiaojai.setSelected(false);
                                    btn_up_down.setSelected(false);
                                    btn_delete.setSelected(false);
                                }
                            })
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    //确认上架
                                    upHouse(MODIFY_UP);
                                }
                            })
                            .setConfirmText(getString(R.string.confirm))
                            .showCancelButton(true)
                            .setCancelText(getString(R.string.cancel));
                    dialog2.show();
                } else {
                    SweetAlertDialog dialog2 = new SweetAlertDialog(HouseDetailActivity.this)
                            .setTitleText(housedetail.getData().getStatus() + "，不能上架")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    btn_xiugai.setSelected(false);
                                    btn_tiaojai.setSelected(false);
                                    btn_up_down.setSelected(false);
                                    btn_delete.setSelected(false);
                                }
                            })
                            .setConfirmText(getString(R.string.confirm));
                    dialog2.show();
                }
            }
        });
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_xiugai.setSelected(false);
                btn_tiaojai.setSelected(false);
                btn_up_down.setSelected(false);
                btn_delete.setSelected(true);
                // Deletion needs a second tap on the confirm button; a confirmed delete sends
                // MODIFY_DELETE through upHouse.
                SweetAlertDialog dialog3 = new SweetAlertDialog(HouseDetailActivity.this)
                        .setTitleText("是否确认删除？")
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                btn_xiugai.setSelected(false);
                                btn_tiaojai.setSelected(false);
                                btn_up_down.setSelected(false);
                                btn_delete.setSelected(false);
                            }
                        })
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                //确认删除
                                upHouse(MODIFY_DELETE);
                            }
                        })
                        .setConfirmText(getString(R.string.confirm))
                        .setCancelText(getString(R.string.cancel))
                        .showCancelButton(true);
                dialog3.show();

            }
        });

    }

    /**
     * 删除房源,下架房源，上架房源
     */


    private void upHouse(int flag) {
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("tag", PrefUtils.getString("TAG"));
        parameter.put("housingId", housinngId);
        parameter.put("status_cd", flag + "");

        Call<ResultBean<Object>> call = RestClient.getClient().mangeHouseUpDown(parameter);
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<Object>>() {
            @Override
            public void onResponse(Response<ResultBean<Object>> response, Retrofit retrofit) {
                //上传下架都去服务器验证
                loadingDialog.dismiss();
                btn_xiugai.setSelected(false);
                btn_tiaojai.setSelected(false);
                btn_up_down.setSelected(false);
                btn_delete.setSelected(false);
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(HouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        // A successful delete closes the screen. A successful delist or relist
                        // flips both the button label and status, so the next tap offers the
                        // reverse action without reloading.
                        if (flag == MODIFY_DELETE) {
                            finish();
                        } else if (flag == MODIFY_DOWN) {
                            btn_up_down.setText("上架");
                            status = "4";
                        } else if (flag == MODIFY_UP) {
                            btn_up_down.setText("下架");
                            status = "1";
                        }
                    } else {
                        //提醒服务器错误
                        Toast.makeText(HouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //提醒网络错误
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
     * Inflates the price form and shows oldprice as the current value. Only a non-empty entry is
     * passed on to upDatePrice.
     */
    private void showChangePriceDialog(String oldprice) {

        View priceView = LayoutInflater.from(this).inflate(R.layout.change_price, null);
        TextView view = (TextView) priceView.findViewById(R.id.tittle);
        TextView content = (TextView) priceView.findViewById(R.id.content);
        EditText message = (EditText) priceView.findViewById(R.id.message);

        content.setText(oldprice);

        // The second argument selects the dialog's type in SweetAlertDialog.
        SweetAlertDialog sweetdialog = new SweetAlertDialog(this, 5)
                .setCancelText("取消")
                .setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(priceView);
        sweetdialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                btn_xiugai.setSelected(false);
                btn_tiaojai.setSelected(false);
                btn_up_down.setSelected(false);
                btn_delete.setSelected(false);
            }
        });

        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                Log.e("Info", "--message.getText().toString()-->" + message.getText().toString());
                // Empty input returns without dismissing, so the dialog stays open. Input of only
                // spaces passes this check and is sent as an empty string after trim.
                if (message.getText().toString() == null || "".equals(message.getText().toString())) {
                    return;
                } else {
                    sweetAlertDialog.dismiss();
                    upDatePrice(message.getText().toString().trim());
                }
            }
        });
        sweetdialog.show();
    }

    /**
     * Posts the new price for this listing. On API success it writes the raw entered text into
     * hd_price, without the "元/月" suffix that afterInitNet adds.
     */
    private void upDatePrice(String price) {
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("tag", PrefUtils.getString("TAG"));
        parameter.put("housingId", housinngId);
        parameter.put("price", price);
        Call<ResultBean<Object>> call = RestClient.getClient().mangeHouseUpdatePrice(parameter);
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<Object>>() {
            @Override
            public void onResponse(Response<ResultBean<Object>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                btn_xiugai.setSelected(false);
                btn_tiaojai.setSelected(false);
                btn_up_down.setSelected(false);
                btn_delete.setSelected(false);
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        showSuccess(response.body().getApiResult().getMessage(), false);
                        // For example, entering 2500 shows "2500", whereas a fresh load shows
                        // "2500元/月".
                        hd_price.setText(price + "");
                    } else {
                        //提醒服务器错误
                        Toast.makeText(HouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //提醒网络错误
                    showNetErr(false);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                btn_xiugai.setSelected(false);
                btn_tiaojai.setSelected(false);
                btn_up_down.setSelected(false);
                btn_delete.setSelected(false);
                showNetErr(false);
            }
        });
    }

    @Override
    protected void initNet() {
        if (housinngId != null) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("tag", PrefUtils.getString("TAG"));
            params.put("housingId", housinngId);
            Call<ResultBean<HouseDetailBean>> call = RestClient.getClient().manageSee(params);
            loadingDialog.show();
            call.enqueue(new Callback<ResultBean<HouseDetailBean>>() {
                @Override
                public void onResponse(Response<ResultBean<HouseDetailBean>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        // Stored before the API result is checked, so handlers see a non-null
                        // housedetail even when the server refused the request.
                        housedetail = response.body();
                        Log.e("Info", "----获取房源详情信息---housedetail--->" + housedetail + "");

                        // The page text is filled before the carousel is built; both steps read
                        // housedetail.getData().
                        if (response.body().getApiResult().isSuccess()) {
                            afterInitNet(); // 更新界面的方法
                            afternetinitBanner();
                        }
                    } else {
                        loadingDialog.dismiss();
                        // 网络错误
                        showNetErr();
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    // 网络错误
                    showNetErr();
                }
            });
        }
    }

    // 网络请求成功，数据回来了，更新界面
    public void afterInitNet() {

        if (housedetail.getData() != null) {
            String rentalWay = housedetail.getData().getRentalWay();

            // The other-rooms section is shown only for shared rentals that have at least one
            // other room; it is never hidden again here.
            if (TextUtils.equals("合租", rentalWay) && housedetail.getData().getOtherRooms().size() != 0) { //如果当前租住方式 是 合租，列出其他房间信息
                ll_other.setVisibility(View.VISIBLE);
            }
            //获取房源联系方式
            String userId = housedetail.getData().getUser_id() + "";
            String saveUser_id = PrefUtils.getString("user_id");

            // The owner gets the edit, price, status and delete bar; everyone else gets the call
            // button instead.
            if (userId != null && saveUser_id != null && saveUser_id.equals(userId)) {
                //获取房源id与本地存储的id一样，显示编辑等。
                hd_bo_banner2.setVisibility(View.VISIBLE);
                rel_call.setVisibility(View.GONE);
            } else {
                hd_bo_banner2.setVisibility(View.GONE);
                rel_call.setVisibility(View.VISIBLE);
            }

            // This becomes the status the toggle button acts on. A value other than "1" or "4"
            // leaves the button's text unchanged.
            status = housedetail.getData().getStatus_cd();
            if ("1".equals(status)) {//在线，显示下架
                btn_up_down.setText("下架");
            } else if ("4".equals(status)) {//服务器返回  4   房源下架了
                btn_up_down.setText("上架");
            }

            hd_price.setText(housedetail.getData().getFb_price() + "元/月");//***更新轮播图上的租金
            hd_location.setText(housedetail.getData().getFb_zone()); // 更新横幅
            tittle.setText(housedetail.getData().getFb_Snippet());
            // Cleared before refilling, so a second load does not duplicate entries.
            lists.clear();
            //户型信息
            if (housedetail.getData().getMs_list().size() != 0) {
                lists.addAll(housedetail.getData().getMs_list());
            }
            mRecylerAdapter.notifyDataSetChanged();
            // 评价
            HouseDetailBean.Appraise paraise = housedetail.getData().getAppraise();
            // The label shows the total count, e.g. "查看3条评论", even when no preview review is
            // included.
            pj_see_more.setText("查看" + housedetail.getData().getAppraiseCount() + "条评论");
            // The preview is shown only when a review object exists and the count is non-zero.
            // Otherwise the preview's icon, name, content and time views are hidden.
            if (paraise != null && housedetail.getData().getAppraiseCount() != 0) {
                findViewById(R.id.pj_layout).setVisibility(View.VISIBLE);
                // The review's avatar path is appended to the image host prefix; a null path is
                // concatenated as the text "null".
                Uri uri = Uri.parse("https://oss.rental-app.example" + paraise.avatar);
                pj_icon.setImageURI(uri);
                pj_name.setText(paraise.nickName);
                pj_content.setText(paraise.content);
                pj_time.setText(paraise.createDate);
            } else {
                pj_content.setText("暂时无评价...");
                pj_icon.setVisibility(View.GONE);
                pj_name.setVisibility(View.GONE);
                pj_content.setVisibility(View.GONE);
                pj_time.setVisibility(View.GONE);
            }
            // 更新房源相关信息
            about_items.clear();
            // Expects getAbout_list and getFacilities_list to be non-null, since addAll is called
            // on them directly.
            about_items.addAll(housedetail.getData().getAbout_list());
            aboutAdapter.notifyDataSetChanged();
            //更新配套设施
            ptss_items.clear();
            ptss_items.addAll(housedetail.getData().getFacilities_list());
            ptssAdapter.notifyDataSetChanged();
            //配套设施列表为空时隐藏

            if (ptss_items.size() == 0) {
                hd_pt_grid.setVisibility(View.GONE);
            } else {
                hd_pt_grid.setVisibility(View.VISIBLE);
            }
            //设置地理位置

            if (!TextUtils.isEmpty(housedetail.getData().getAddress())) {
                area.setText(housedetail.getData().getAddress());
            }
            //设置描述字符串
            if (!TextUtils.isEmpty(housedetail.getData().getFb_desc())) {
                desc.setText(housedetail.getData().getFb_desc());
            }
            //设置浏览量
            hd_number.setText(housedetail.getData().getBrowse_num() + "人浏览过");
            //设置房东昵称
            hd_name.setText(housedetail.getData().getFb_name());

            //设置头像
            if (housedetail.getData().getLandlord_avatar() != null) {
                Uri uri = Uri.parse("https://oss.rental-app.example" + housedetail.getData().getLandlord_avatar());
                fre_icon.setImageURI(uri);
            }

            // initMap runs only after data arrives, because it reads the listing's latitude and
            // longitude.
            initMap();
            scrow_layout.smoothScrollTo(0, 20);

            /**
             * 合租信息 给其他的房间赋值
             */
            other_list.clear();
            if (housedetail.getData().getOtherRooms() != null) {
                other_list.addAll(housedetail.getData().getOtherRooms());
            }
            // A new adapter is created on every load and replaces the list's previous one.
            otherAdapter = new CommonAdapter<HouseDetailBean.OtherRoomInfoBean>(HouseDetailActivity.this, other_list, R.layout.houese_add_moreroom) {
                @Override
                public void convert(ViewHolder helper, HouseDetailBean.OtherRoomInfoBean item) {
                    helper.setText(R.id.roomh_type, item.getRent_type());
                    helper.setText(R.id.roomh_status, item.getIs_rent());
                    helper.setText(R.id.roomh_sex, item.getGender());
                    helper.setText(R.id.roomh_area, item.getArea());

                    TextView type = (TextView) helper.getConvertView().findViewById(R.id.roomh_type);
                    TextView status = (TextView) helper.getConvertView().findViewById(R.id.roomh_status);
                    TextView sex = (TextView) helper.getConvertView().findViewById(R.id.roomh_sex);
                    TextView area = (TextView) helper.getConvertView().findViewById(R.id.roomh_area);

                    // Rooms whose is_rent value is "0" use color black1, and all other values use
                    // black2.
                    if (TextUtils.equals("0", item.getIs_rent())) {
                        type.setTextColor(HouseDetailActivity.this.getResources().getColor(R.color.black1));
                        status.setTextColor(HouseDetailActivity.this.getResources().getColor(R.color.black1));
                        sex.setTextColor(HouseDetailActivity.this.getResources().getColor(R.color.black1));
                        area.setTextColor(HouseDetailActivity.this.getResources().getColor(R.color.black1));
                    } else {
                        type.setTextColor(HouseDetailActivity.this.getResources().getColor(R.color.black2));
                        status.setTextColor(HouseDetailActivity.this.getResources().getColor(R.color.black2));
                        sex.setTextColor(HouseDetailActivity.this.getResources().getColor(R.color.black2));
                        area.setTextColor(HouseDetailActivity.this.getResources().getColor(R.color.black2));
                    }
                }
            };

            otherhouse_list.setAdapter(otherAdapter);
        }
    }

    private void toastToRemindLogin() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * latlng is refreshed on every call, but the map listeners, settings and marker are set up
     * only on the first call, while aMap is still null.
     */
    private void initMap() {
        latlng = new LatLng(housedetail.getData().getFb_LatLonPoint_la(), housedetail.getData().getFb_LatLonPoint_lo());

        if (aMap == null) {
            aMap = mapView.getMap();
            // setUpMap installs further marker-click listeners on the same map right after this
            // one.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker arg0) {
                    if (housedetail != null) {
                        Intent intent = new Intent(HouseDetailActivity.this, MapActivity.class);
                        intent.putExtra("lat", latlng.latitude);
                        intent.putExtra("lng", latlng.longitude);
                        intent.putExtra("tittle", housedetail.getData().getFb_zone());
                        startActivity(intent);
                    }
                    return false;
                }
            });
            aMap.setOnMapTouchListener(this);
            aMap.setOnMapClickListener(this);
            mUiSettings = aMap.getUiSettings();
            setUpMap();
        }
    }


    /**
     * Registers the activity as the map's drag, load, click and info-window handler, then adds the
     * single marker. It also turns off zoom buttons and panning and centres the camera on the
     * listing at zoom level 17.
     */
    private void setUpMap() {
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker arg0) {
                Log.e("A", "B");
                if (housedetail != null) {
                    Log.e("A", "A");
                    Intent intent = new Intent(HouseDetailActivity.this, MapActivity.class);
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
        aMap.setOnMarkerClickListener(this);// 设置点击marker事件监听器
        aMap.setOnInfoWindowClickListener(this);// 设置点击infoWindow事件监听器
        aMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
        addMarkersToMap();// 往地图上添加marker

        //设置缩放，扫描页面，移动，隐藏缩放和移动
        mUiSettings.setZoomControlsEnabled(false);//缩放不能使用

        // Panning is off, so drags on the map are not used to move it; onTouch still keeps the
        // outer scroll view from taking those gestures.
        mUiSettings.setScrollGesturesEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 17));
    }

    private void addMarkersToMap() {
        drawMarkers();
    }

    public void drawMarkers() {
        // A non-draggable default pin whose hue is 210, titled with the listing's zone. Its info
        // window opens immediately.
        Marker marker = aMap.addMarker(new MarkerOptions().position(latlng)
                .title(housedetail.getData().getFb_zone())
                .icon(BitmapDescriptorFactory.defaultMarker(210))
                .draggable(false));
        marker.showInfoWindow();
    }

    @Override
    protected void showConfirmDialog(String title, String msg, String btnText, boolean needFinish) {
        super.showConfirmDialog(title, msg, btnText, needFinish);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();  //刷新布局
        getIntent().getBooleanExtra("noFlodingWindow", false);

        hd_tittle.setFocusable(true);
        hd_tittle.setFocusableInTouchMode(true);
        hd_tittle.requestFocus();
        // Scrolls to the top, then 20 px down; afterInitNet also ends with a scroll to 20 px.
        scrow_layout.smoothScrollTo(0, 0);
        scrow_layout.smoothScrollTo(0, 20);
        btn_xiugai.setSelected(false);
        btn_tiaojai.setSelected(false);
        btn_up_down.setSelected(false);
        btn_delete.setSelected(false);

        // Shown only when the screen was opened with a "getuiEasemob" extra and the IS_GETUI flag
        // is set. The flag is cleared immediately, so later onResume calls on the same intent do
        // not show the prompt again.
        if (getIntent().hasExtra("getuiEasemob")) {
            if (PrefUtils.getBoolean("IS_GETUI", false)) {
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
                        sweetdialog.dismiss();
                        sendResponse();
                    }
                };
                sweetdialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("有人想租这套房！")
                        .setCancelText("不应答")
                        .setConfirmText("应答")
                        .showCancelButton(true)
                        .setCancelClickListener(cancle)
                        .setConfirmClickListener(confirm);

                sweetdialog.show();
            }
        }
    }


    /**
     * Sends the owner's reply to a rental request, using the request id and listing id from the
     * intent. On success it opens a chat carrying a summary of this listing.
     */
    private void sendResponse() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("request_id", getIntent().getStringExtra("request_id"));
        params.put("housing_id", getIntent().getStringExtra("housingId"));
        Call<ResultBean> call = RestClient.getClient().houseingResponse(params);
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean>() {
            @Override
            public void onResponse(Response<ResultBean> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        FMCusRespBean save = new FMCusRespBean();

                        // Needs loaded details: the house id must parse as a long, and ms_list
                        // must have at least two entries, read in order as room type then area.
                        save.setHousingId(Long.parseLong(housedetail.getData().getHouseId()));
                        save.setCommunity(housedetail.getData().getAddress());
                        save.setAvatar("https://oss.rental-app.example" + housedetail.getData().getLandlord_avatar());
                        save.setShi(housedetail.getData().getMs_list().get(0).value);
                        // For example, an area value of "80" becomes "80㎡", and price 2500 becomes
                        // "2500元/月".
                        save.setArea(housedetail.getData().getMs_list().get(1).value + "㎡");
                        save.setBillAmount(housedetail.getData().getFb_price() + "元/月");


                        Intent intent = new Intent(HouseDetailActivity.this,
                                ChatActivity.class);
                        // The chat partner is the user id carried in the push extra.
                        intent.putExtra("userId", getIntent().getStringExtra("getuiEasemob"));
                        intent.putExtra("ChatTypeHouse", true);  //是否是房源消息
                        intent.putExtra("HouseSource", true);   //***是否是开启保存click事件
                        intent.putExtra("SaveBean", save);     //***传递房源保存信息

                        startActivity(intent);
                        Toast.makeText(HouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(HouseDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    loadingDialog.dismiss();
                    // 网络错误
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }

    @Override
    protected void onPause() {
        // Any exception from the map's onPause is caught and ignored.
        super.onPause();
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
        // Only clears the static reference if it still points here, so an older instance being
        // destroyed does not clear a newer one.
        if (houseDetailActivity == this) {
            houseDetailActivity = null;
        }
        // Exceptions while releasing the banner cache or the map are caught and ignored.
        try {
            if (banner != null) {
                banner.destroyDrawingCache();
            }
            mapView.onDestroy();
        } catch (Exception e) {

        }
    }

    @Override
    public View getInfoContents(Marker arg0) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker arg0) {
        return null;
    }

    @Override
    public void onMapLoaded() {
        final LatLngBounds bounds = new LatLngBounds.Builder()
                .include(latlng).build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10));
    }

    @Override
    public void onMarkerDrag(Marker marker) {
        Log.e("A", "B");
        if (housedetail != null) {
            Log.e("A", "A");
            Intent intent = new Intent(this, MapActivity.class);
            intent.putExtra("lat", latlng.latitude);
            intent.putExtra("lng", latlng.longitude);
            intent.putExtra("tittle", housedetail.getData().getFb_zone());
            startActivity(intent);
        }
    }

    @Override
    public void onMarkerDragEnd(Marker arg0) {
        Log.e("A", "B");
        if (housedetail != null) {
            Log.e("A", "A");
            Intent intent = new Intent(this, MapActivity.class);
            intent.putExtra("lat", latlng.latitude);
            intent.putExtra("lng", latlng.longitude);
            intent.putExtra("tittle", housedetail.getData().getFb_zone());
            startActivity(intent);
        }
    }

    @Override
    public void onMarkerDragStart(Marker arg0) {
        Log.e("A", "B");
        if (housedetail != null) {
            Log.e("A", "A");
            Intent intent = new Intent(this, MapActivity.class);
            intent.putExtra("lat", latlng.latitude);
            intent.putExtra("lng", latlng.longitude);
            intent.putExtra("tittle", housedetail.getData().getFb_zone());
            startActivity(intent);
        }
    }

    @Override
    public void onInfoWindowClick(Marker arg0) {
        Log.e("A", "B");
        if (housedetail != null) {
            Log.e("A", "A");
            Intent intent = new Intent(this, MapActivity.class);
            intent.putExtra("lat", latlng.latitude);
            intent.putExtra("lng", latlng.longitude);
            intent.putExtra("tittle", housedetail.getData().getFb_zone());
            startActivity(intent);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Log.e("A", "B");
        if (housedetail != null) {
            Log.e("A", "A");
            Intent intent = new Intent(this, MapActivity.class);
            intent.putExtra("lat", latlng.latitude);
            intent.putExtra("lng", latlng.longitude);
            intent.putExtra("tittle", housedetail.getData().getFb_zone());
            startActivity(intent);
        }
        return false;
    }

    /**
     * Animates marker toward Constants.BEIJING over 1500 ms with a bounce. It starts 100 px above
     * that point on screen and interpolates position as t·target + (1 − t)·start.
     */
    public void jumpPoint(final Marker marker) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = aMap.getProjection();
        Point startPoint = proj.toScreenLocation(Constants.BEIJING);
        startPoint.offset(0, -100);
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final long duration = 1500;
        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // For example, 750 ms elapsed gives a raw fraction of 0.5 before the bounce curve
                // is applied.
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed
                        / duration);
                double lng = t * Constants.BEIJING.longitude + (1 - t)
                        * startLatLng.longitude;
                double lat = t * Constants.BEIJING.latitude + (1 - t)
                        * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                aMap.invalidate();// 刷新地图
                // Reposts itself about every 16 ms until the interpolated value reaches 1.0, which
                // is when the marker sits on the target.
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }


    /**
     * Sets the label badge, then builds the carousel once. A listing video becomes the only page;
     * otherwise up to nine photos are added, each as its own page.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void afternetinitBanner() {

        if (housedetail.getData().getLabelList() != null && housedetail.getData().getLabelList().size() > 0) {
            for (int i = 0; i < housedetail.getData().getLabelList().size(); i++) {

                HouseDetailBean.Label item = housedetail.getData().getLabelList().get(i);
                // Labels with key "1" set the badge text and orange background; when several
                // match, the last one wins.
                if (item.key.trim().equals("1")) {
                    label_text.setText(item.content);
                    label_text.setBackgroundResource(R.drawable.label_orange_bg);
                }
            }
        }

        View banner_contain = getLayoutInflater().inflate(R.layout.singlebanner, null);
        banner = (BGABanner) banner_contain.findViewById(R.id.banner);
        final TextView flag = (TextView) banner_contain.findViewById(R.id.flag);
        // The carousel is built and attached only while banners is still null, so a second load
        // does not add a second carousel.
        if (banners == null) {
            banners = new ArrayList<>();
            // A non-null video path takes priority: the photos are then used only as the video's
            // poster and are not added as pages.
            if (housedetail.getData().getFb_video() != null) { //视频滑动效果
                try {
                    View videoViewlay = getLayoutInflater().inflate(R.layout.banner_video, null);
                    final VideoView videoview = (VideoView) videoViewlay.findViewById(R.id.videoView);
                    final ImageView img_start = (ImageView) videoViewlay.findViewById(R.id.img_start);
                    final ProgressBar loading = (ProgressBar) videoViewlay.findViewById(R.id.loading);
                    final SimpleDraweeView videobmg = (SimpleDraweeView) videoViewlay.findViewById(R.id.videobmg);
                    RelativeLayout relative = (RelativeLayout) videoViewlay.findViewById(R.id.video_layout);

                    try {
                        // The first photo becomes the poster; an empty or missing photo list is
                        // caught here and leaves the poster blank.
                        Uri uriOncepic = Uri.parse("https://oss.rental-app.example" + housedetail.getData().getPics().get(0));
                        videobmg.setImageURI(uriOncepic);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    MediaPlayer.OnErrorListener videoErrorListener = new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            // Returning true marks the error as handled by this listener.
                            return true;
                        }
                    };
                    Log.e("视频地址", "https://oss.rental-app.example" + housedetail.getData().getFb_video());
                    // The "fangmaster/" segment is removed from the stored path before the host
                    // prefix is added.
                    final String replace_video_url = housedetail.getData().getFb_video().replace("fangmaster/", "");
                    final Uri Videouri = Uri.parse("https://oss.rental-app.example" + replace_video_url);
                    videoview.setOnErrorListener(videoErrorListener);
                    videoview.setVideoURI(Videouri);
                    videoview.requestFocus();
                    videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer arg0) {
                            img_start.setVisibility(View.VISIBLE);
                        }
                    });

                    MediaPlayer.OnInfoListener info = new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            // Buffering start shows the spinner. Buffering end hides it only if
                            // playback is running, because the two events arrive back to back and
                            // hiding unconditionally makes the spinner flicker.
                            if(what == MediaPlayer.MEDIA_INFO_BUFFERING_START)
                            {
                                // 此接口每次回调完START就回调END,若不加上判断就会出现缓冲图标一闪一闪的卡顿现象
                                loading.setVisibility(View.VISIBLE);
                            }else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END){
                                if (mp.isPlaying()){
                                    loading.setVisibility(View.GONE);
                                }
                            }
                            return true;
                        }
                    };


                    try {
                        videoview.setOnInfoListener(info);
                    } catch (Exception e1) {
                    }

                    MediaPlayer.OnPreparedListener pre = new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            loading.setVisibility(View.GONE);
                        }
                    };


                    videoview.setOnPreparedListener(pre);

                    relative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap pauses playback if it is playing. Otherwise it sets the same
                            // URI again and starts, which plays from the beginning rather than the
                            // paused position, and hides the poster.
                            if (videoview.isPlaying()) {
                                videoview.pause();
                                img_start.setVisibility(View.VISIBLE);
                            } else {
                                videoview.setVideoURI(Videouri);
                                videoview.start();
                                img_start.setVisibility(View.GONE);
                                videobmg.setVisibility(View.GONE);
                            }
                        }
                    });
                    banners.add(videoViewlay);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                //图片滑动轮播效果
                if (housedetail.getData().getPics() != null && housedetail.getData().getPics().size() > 0) {
                    for (int i = 0; i < housedetail.getData().getPics().size(); i++) {
                        // Photos past the ninth are skipped, and so is any photo whose layout
                        // lacks the expected image view, so the page count can be lower than the
                        // photo count.
                        if (i < BannerViewList.size()) {
                            View imgbanner = getLayoutInflater().inflate(BannerViewList.get(i), null);
                            SimpleDraweeView img = (SimpleDraweeView) imgbanner.findViewById(BannerImageViewList.get(i));
                            final Uri uri = Uri.parse("https://oss.rental-app.example" + housedetail.getData().getPics().get(i));
                            if (null != img) {
                                img.setImageURI(uri);
                                banners.add(imgbanner);
                            }
                        }
                    }
                }
            }
            // The counter shows "1/N" at first and is updated on each page change, e.g. selected
            // index 2 of 5 shows "3/5". It is hidden when there are no pages.
            if (banners != null && banners.size() > 0) {
                flag.setVisibility(View.VISIBLE);
                pageSlectListener = new BGABanner.PageSelecListener() {
                    @Override
                    public void onPageSelected(int onPageSelected) {
                        flag.setText((onPageSelected + 1) + "/" + banners.size());
                    }
                };
                flag.setText("1/" + banners.size());
                banner.setPageSelectListener(pageSlectListener);
                banner.setViewPagerViews(banners);
            } else {
                flag.setVisibility(View.GONE);
            }
            // The container is added only once, inside the banners == null guard.
            banner_layout.addView(banner_contain);
        }


    }


    @Override
    public void onTouch(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                scrow_layout.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                scrow_layout.requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                scrow_layout.requestDisallowInterceptTouchEvent(true);
                break;
            default:
                break;
        }
    }


    private String filePath;

    /**
     * Builds the share text from what is on screen, then opens the share sheet with a link built
     * from the listing id. Each text part is wrapped in its own try, so one failing part is
     * skipped while the rest are still added.
     */
    private void showShare() {
        this.share_text = "";
        // Reports privacy-policy consent as granted to the SDK before the share sheet is built.
        MobSDK.submitPolicyGrantResult(true, null);
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle("安居管家房东版");

        oks.setTitleUrl("https://share.rental-app.example/webPages/share?housingId=" + housinngId);
        try {
            // The text order is the zone, then the "户型" or "房间" values, the "面积" value with the
            // R.string.pf unit, the price text, and the first related-info value. For example:
            // zone, 3 spaces, "2室1厅", 2 spaces, "80" plus unit, 2 spaces, "2500元/月".
            share_text = share_text + hd_location.getText().toString() + "   ";
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (lists != null && lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {
                    if (TextUtils.equals("户型", lists.get(i).key)) {
                        share_text = share_text + lists.get(i).value + "  ";
                    } else if (TextUtils.equals("房间", lists.get(i).key)) {
                        share_text = share_text + lists.get(i).value + "  ";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (lists != null && lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {
                    if (TextUtils.equals("面积", lists.get(i).key)) {
                        share_text = share_text + lists.get(i).value + getString(R.string.pf).toString() + "  ";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            share_text = share_text + hd_price.getText().toString() + "  ";
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            share_text = share_text + housedetail.getData().getAbout_list().get(0).value + "  ";
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This line reads housedetail outside any try, so it needs the details to have loaded.
        Log.e("Info", "-------- housedetail.getData().getFb_Snippet();-------》" + housedetail.getData().getFb_Snippet());

        Log.e("Info", "--------share分享的Text-------》" + share_text);
        oks.setText(share_text);
        // The first photo is used as the share image when one exists.
        if (housedetail.getData() != null && housedetail.getData().getPics() != null && housedetail.getData().getPics().size() > 0) {
            oks.setImageUrl("https://oss.rental-app.example" + housedetail.getData().getPics().get(0));
            Log.i("Info", "----housedetail.getData().getPics().get(0)---->" + "https://oss.rental-app.example" + housedetail.getData().getPics().get(0));
        }
        oks.setUrl("https://share.rental-app.example/webPages/share?housingId=" + housinngId);

        Log.i("Info", "https://share.rental-app.example/webPages/share?housingId=" + housinngId);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(getString(R.string.app_name));

        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl("https://share.rental-app.example/webPages/share?housingId=" + housinngId);

        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // 判断回调的平台参数是哪一个（参数是常量来的），如果是新浪微博的分享则设置自己的图文信息
                if (SinaWeibo.NAME.equals(platform.getName())) {
                    paramsToShare.setText(share_text + "https://share.rental-app.example/webPages/share?housingId=" + housinngId);
                }
                if ("Wechat".equals(platform.getName())) {
                    if (filePath != null) {
                        //重要 给进去的是 地址filePath
                        paramsToShare.setImagePath(filePath);
                    } else {
                        Bitmap imageData = BitmapFactory.decodeResource(getResources(),
                                R.drawable.ic_launcher);

                        paramsToShare.setImageData(imageData);
                    }
                }
                if ("WechatMoments".equals(platform.getName())) {
                    if (filePath != null) {
                        //重要 给进去的是 地址filePath
                        paramsToShare.setImagePath(filePath);
                    } else {
                        paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                        Bitmap imageData = BitmapFactory.decodeResource(getResources(),
                                R.drawable.ic_launcher);

                        paramsToShare.setImageData(imageData);
                    }
                }
            }
        });
        // 启动分享GUI
        oks.show(HouseDetailActivity.this);

    }

    /**
     * The folder is resolved on external storage when the class is loaded.
     */
    private static final String SHARE_IMG_PATH = Environment.getExternalStorageDirectory() + "/download_share_img/";

    /**
     * Downloads photoUrl, saves it as an 80% quality JPEG and returns the file path. The file name
     * is the current time in milliseconds. The path is returned even when the download or write
     * throws, since the exception is only printed.
     */
    private String downLoadBitmap(String photoUrl) {
        String path = SHARE_IMG_PATH + String.valueOf(System.currentTimeMillis());
        try {
            mBitmap = BitmapFactory.decodeStream(getImageStream(photoUrl));

            //新建一个文件夹，将图片保存到本地，然后进行分享使用
            File dirFile = new File(SHARE_IMG_PATH);
            if (!dirFile.exists()) {
                // mkdir creates only this last folder level.
                dirFile.mkdir();
            }
            File myCaptureFile = new File(path);
            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(myCaptureFile));
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(twofang) && twofang.equals("twofang")) {
                Intent intent = new Intent(HouseDetailActivity.this, ManageHouseActivity.class);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Static handle to the most recent instance; onDestroy clears it.
     */
    public static HouseDetailActivity houseDetailActivity;


    /**
     * Opens a GET connection with a 5 s connect timeout and returns its stream only on HTTP 200;
     * any other status returns null.
     */
    public InputStream getImageStream(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5 * 1000);
        conn.setRequestMethod("GET");
        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
            return conn.getInputStream();
        }
        return null;
    }


    @Override
    public void onMapClick(LatLng latLng) {
        if (housedetail != null) {
            Log.e("A", "A");
            Intent intent = new Intent(this, MapActivity.class);
            intent.putExtra("lat", latlng.latitude);
            intent.putExtra("lng", latlng.longitude);
            intent.putExtra("tittle", housedetail.getData().getFb_zone());
            startActivity(intent);
        }

    }
}
