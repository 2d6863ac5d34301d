/*
 * Shows the detail page of one listing. It reads the listing id from the launching intent, loads
 * the detail with a Retrofit call, and then fills text fields, two adapters, a reviews block, an
 * AMap 2D map with one marker, and a banner pager made of an optional video plus pictures. The
 * loaded result is kept in housedetail, and most click handlers, the share action and the map
 * callbacks read it, so they only work once it has arrived. A bottom bar of four buttons (edit,
 * reprice, list/unlist, delete) appears only when the stored user id matches the listing's owner.
 * Each of those actions clears all four selections when its dialog is cancelled or its request
 * answers. A launch that carries a request can also show a one-time prompt in onResume that
 * answers the request and opens a chat.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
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
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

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
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.FdUris;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.MapActivity;
import com.pelmetro.library.views.view.BGABanner;
import com.pelmetro.library.views.view.CommonAdapter;
import com.pelmetro.library.views.view.FullScreenVideoView;
import com.pelmetro.library.views.view.ListenerScrollView;
import com.pelmetro.library.views.view.ScrollListenerHorizontalScrollView;
import com.pelmetro.library.views.view.ViewHolder;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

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

/**
 * Implements the AMap marker, info-window, drag, load and touch interfaces itself. Click, drag and
 * info-window callbacks all start the same MapActivity with the listing's coordinates and zone.
 * getInfoWindow and getInfoContents both return null.
 */
public class FMHouseType4Activity extends BaseActivity implements AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap
        .OnMarkerDragListener, AMap.OnMapLoadedListener, AMap.InfoWindowAdapter, AMap.OnMapTouchListener {
    /**
     * Holds the request-answer dialog built in onResume, whose listeners dismiss it through this
     * field. showChangePriceDialog declares a local with the same name, so that dialog never lands
     * here.
     */
    private SweetAlertDialog sweetdialog;
    private TextView back;//返回键
    private TextView desc;//房源描述
    private TextView area;//区域地址
    private TextView label_text;
    private Button btn_share;//分享按钮
    private ListView label_list;//标签列表
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    private ImageView img4;
    private ImageView call_phone;//拨打电话
    private ImageView img_share;//分享图标
    private TextView tittle;//title
    private BGABanner banner;//轮播图
    private VideoView videoView;
    private TextView hd_name;//房管家名字
    private SimpleDraweeView pj_icon;
    private TextView pj_name;//评价者名字
    private TextView pj_time;//评价时间
    private TextView pj_content;//评价内容
    private TextView hd_number;//房源浏览次数
    private MapView mapView;//高德地图MapView
    private View hd_tittle;//顶部title
    private View hd_pay;
    private View hd_sign;
    private View hd_chat;//聊天
    private TextView hd_price;//房子的价格
    private CheckBox hd_save;//房源的收藏
    private TextView hd_location;//地址
    /**
     * Set in initMap from the detail's coordinates. The marker, the camera moves and every map
     * callback read it, so none of them may run before initMap.
     */
    private LatLng latlng;//高德地图的经纬度
    private TextView ms_list_0_key;//模块1的key
    private TextView ms_list_0_value;//模块1的value
    private TextView ms_list_1_key;//模块2的key
    private TextView ms_list_1_value;//模块2的value
    private TextView ms_list_2_key;//模块3的key
    private TextView ms_list_2_value;//模块3的value
    private TextView ms_list_3_key;//模块4的key
    private TextView ms_list_3_value;//模块4的value
    Button btn_xiugai;
    Button btn_tiaojai;
    /**
     * Status code string taken from the detail's status_cd. The list/unlist handler branches on
     * "1" and "4". After a successful upHouse it is overwritten with the code that was sent.
     */
    String status;
    Button btn_up_down;
    private FrameLayout banner_layout;//图片容器
    private AMap aMap;
    private Marker marker2;
    private MarkerOptions markerOption;
    private View title_line;
    /**
     * These three codes are sent as status_cd. MODIFY_UP equals the "1" status and MODIFY_DOWN the
     * "4" status tested in the list/unlist handler, so storing the sent code makes the next click
     * offer the opposite action.
     */
    final private int MODIFY_UP = 1;
    final private int MODIFY_DOWN = 4;
    final private int MODIFY_DELETE = 5;
    Button btn_delete;
    private SimpleDraweeView fre_icon;//房源管家头像
    private FrameLayout map_frame;//地图容器
    private ViewPager xqpager;
    private Button pj_see_more;//查看更多按钮
    private ScrollListenerHorizontalScrollView horizontalScrollView1;//横向ScrollView
    private CommonAdapter<HouseDetailBean.Similer> siAdapter;
    private CommonAdapter<HouseDetailBean.Item> aboutAdapter;
    private ListenerScrollView scrow_layout;//滚动监听
    private List<HouseDetailBean.PT> ptss_items = new ArrayList<>();
    private CommonAdapter<HouseDetailBean.PT> ptssAdapter;
    private List<HouseDetailBean.Item> about_items = new ArrayList<>();
    /**
     * Not read anywhere in this class.
     */
    private boolean totalcheck = false;
    private LinearLayout hd_bo_banner2;
    /**
     * Null until the first detail response with an HTTP success; each such response replaces it as
     * a whole.
     */
    ResultBean<HouseDetailBean> housedetail;
    /**
     * Read from the "housingId" extra. It is sent as-is in requests and parsed with
     * Integer.parseInt for the review screen.
     */
    private String housinngId;//房间的Id
    private LinearLayout simi_layout;//相似房源布局
    private CommonAdapter<HouseDetailBean.Similer> newsiAdapter;
    private RelativeLayout rel_call;
    private String to_easemobUserName;//环信用户名
    private float density;
    /**
     * Index-paired with BannerViewList: entry i is the image view id inside layout i, so the two
     * lists must stay the same length and in the same order.
     */
    private List<Integer> BannerImageViewList;
    private List<Integer> BannerViewList;
    /**
     * The most recently decoded share picture, written on the background download thread.
     */
    private Bitmap mBitmap = null;
    /**
     * Path of the downloaded share picture. The download thread writes it and the share callback
     * reads it; it stays null until a download succeeds.
     */
    private String filePath;
    private BGABanner.PageSelecListener pageSlectListener;
    /**
     * Pages for the banner pager. Once it is non-null the banner block is not built again for this
     * activity instance.
     */
    private List<View> banners;
    /**
     * Built once when the class loads, with a trailing slash so that file names can be appended
     * directly.
     */
    private final static String SHARE_IMG_PATH = Environment
            .getExternalStorageDirectory() + "/download_share_img/";

    /**
     * Fills both lists in step, so position i pairs layout banner(i+1) with image view bmg(i+1).
     * This caps the banner at nine pictures.
     */
    public FMHouseType4Activity() {
        BannerImageViewList = new ArrayList<>();//轮播ImageView的Id
        BannerImageViewList.add(R.id.bmg1);
        BannerImageViewList.add(R.id.bmg2);
        BannerImageViewList.add(R.id.bmg3);
        BannerImageViewList.add(R.id.bmg4);
        BannerImageViewList.add(R.id.bmg5);
        BannerImageViewList.add(R.id.bmg6);
        BannerImageViewList.add(R.id.bmg7);
        BannerImageViewList.add(R.id.bmg8);
        BannerImageViewList.add(R.id.bmg9);
        BannerViewList = new ArrayList<>();//BannerView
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
        mapView.onCreate(savedInstanceState);// 此方法必须重写
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_type_detail_4);
    }

    @Override
    protected void initView() {
        // A null id makes initNet skip the detail request, and the page stays empty.
        housinngId = getIntent().getStringExtra("housingId");
        hd_bo_banner2 = (LinearLayout) findViewById(R.id.hd_bottom_banner2);
        pj_content = (TextView) findViewById(R.id.pj_content);
        pj_icon = (SimpleDraweeView) findViewById(R.id.pj_icon);
        pj_name = (TextView) findViewById(R.id.pj_name);
        pj_time = (TextView) findViewById(R.id.pj_time);
        pj_see_more = (Button) findViewById(R.id.pj_see_more);
        img_share = (ImageView) findViewById(R.id.img_share);
        pj_see_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the review list only when the loaded detail reports at least one review.
                // The id goes through Integer.parseInt, which throws on a non-numeric id.
                if (housedetail.getData().getAppraiseCount() > 0) {//评论详情
                    Intent iten = new Intent(FMHouseType4Activity.this, PjDetailActivity.class);
                    iten.putExtra("housinngId", Integer.parseInt(housinngId));
                    startActivity(iten);
                }
            }
        });
        back = (TextView) findViewById(R.id.back);
        FontUtil.markAsIconContainer(back, FMHouseType4Activity.this);
        title_line = findViewById(R.id.title_line);
        tittle = (TextView) findViewById(R.id.tittle);
        tittle.setText(getResources().getText(R.string.detail));
        label_text = (TextView) findViewById(R.id.label_text);
        btn_share = (Button) findViewById(R.id.btn_share);
        label_list = (ListView) findViewById(R.id.label_list);
        rel_call = (RelativeLayout) findViewById(R.id.rel_call);
        call_phone = (ImageView) findViewById(R.id.call_phone);
        banner_layout = (FrameLayout) findViewById(R.id.banner_layout);
        mapView = (MapView) findViewById(R.id.map);
        scrow_layout = (ListenerScrollView) findViewById(R.id.scrow_layout);//监听滚动的ScrollView布局
        hd_tittle = findViewById(R.id.hd_tittle);
        // Both bars start fully transparent; the scroll listener raises their alpha as the page
        // moves down.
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
        map_frame = (FrameLayout) findViewById(R.id.map_frame);//地图容器
        fre_icon = (SimpleDraweeView) findViewById(R.id.fres_icon);
        hd_name = (TextView) findViewById(R.id.hd_name);
        hd_number = (TextView) findViewById(R.id.hd_number);
        btn_xiugai = (Button) findViewById(R.id.btn_xiugai);
        btn_tiaojai = (Button) findViewById(R.id.btn_tiaojai);
        btn_up_down = (Button) findViewById(R.id.btn_up_down);
        btn_delete = (Button) findViewById(R.id.btn_delete);
        // All four action buttons start unselected. The selected state marks which action is in
        // progress and is cleared again when that action ends.
        btn_xiugai.setSelected(false);
        btn_tiaojai.setSelected(false);
        btn_up_down.setSelected(false);
        btn_delete.setSelected(false);
    }

    @Override
    protected void initAct() {
        call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//打电话
                // Dials the phone number from the loaded detail, so it needs housedetail to be
                // present.
                CommonUtils.CallPhone(FMHouseType4Activity.this, housedetail.getData().getFb_phone());
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        scrow_layout.setScrollListener(new ListenerScrollView.ScrollViewListener() {//监听ScrollView 滚动距离顶部的位置
            @Override
            public void onScrollChanged(ListenerScrollView scrollView, int x, int y, int oldx, int oldy) {
                // This runs on every scroll event. The title is set from housedetail only once the
                // detail request has answered.
                if (housedetail != null && housedetail.getData() != null) {
                    tittle.setText(housedetail.getData().getFb_zone());//地点
                }
                img_share.setVisibility(View.VISIBLE);
                // Fraction of the 1020 px fade distance, capped at 1. For example y = 510 gives
                // 0.5 for the title and share icon, and y = 2040 gives 2.0, which is clamped to 1.
                float alpha = y / (1020 * 1.0f) > 1 ? 1 : y / (1020 * 1.0f);
                Log.e("Y:", "" + y);
                tittle.setAlpha(alpha);
                img_share.setAlpha(alpha);
                if (y < 1020 && y >= 0) {//向下滑动距离顶部
                    // Background alpha is an int from 0 to 255, so integer division applies: y =
                    // 510 gives 127 and y = 1019 gives 254. Past 1020 the bars jump to fully
                    // opaque.
                    hd_tittle.getBackground().setAlpha(y / 4);//不断改变透明度
                    title_line.getBackground().setAlpha(y / 4);
                } else if (y > (1020)) {
                    hd_tittle.getBackground().setAlpha(255);//不透明
                    title_line.getBackground().setAlpha(255);
                }
            }
        });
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
        // Routes map-area clicks to onClick, which is empty in this class.
        map_frame.setOnClickListener(this);
        // Rows for the "about this listing" pairs. An empty key or value leaves that TextView as
        // it is.
        aboutAdapter = new CommonAdapter<HouseDetailBean.Item>(FMHouseType4Activity.this, about_items, R.layout.about_house_item) {
            @Override
            public void convert(ViewHolder helper, HouseDetailBean.Item item) {
                if (!TextUtils.isEmpty(item.key)) {
                    helper.setText(R.id.ab_key, item.key);
                }
                if (!TextUtils.isEmpty(item.value)) {
                    helper.setText(R.id.ab_value, item.value);
                }
            }
        };//关于这套房源
        ptssAdapter = new CommonAdapter<HouseDetailBean.PT>(FMHouseType4Activity.this, ptss_items, R.layout.show_ptss_item) {
            @Override
            public void convert(ViewHolder helper, HouseDetailBean.PT item) {
                helper.setText(R.id.pt_ite, item.name);
            }
        };//配套设施
        btn_xiugai.setOnClickListener(new View.OnClickListener() {//修改房源信息
            @Override
            public void onClick(View v) {
                // Marks edit as the active action and opens the edit screen with the id as a
                // string extra. onResume clears the mark when the user returns.
                btn_xiugai.setSelected(true);
                btn_tiaojai.setSelected(false);
                btn_up_down.setSelected(false);
                btn_delete.setSelected(false);
                Intent inmodify = new Intent(FMHouseType4Activity.this, HouseTypeActivity.class);
                inmodify.putExtra("housingId", "" + housinngId);//房源id
                startActivity(inmodify);
            }
        });
        btn_tiaojai.setOnClickListener(new View.OnClickListener() {//调价
            @Override
            public void onClick(View v) {
                btn_xiugai.setSelected(false);
                btn_tiaojai.setSelected(true);
                btn_up_down.setSelected(false);
                btn_delete.setSelected(false);
                // Pre-fills the price dialog with the price from the loaded detail.
                showChangePriceDialog(housedetail.getData().getFb_price());
            }
        });
        btn_up_down.setOnClickListener(new View.OnClickListener() {//上架下架修改状态码status
            @Override
            public void onClick(View v) {
                btn_xiugai.setSelected(false);
                btn_tiaojai.setSelected(false);
                btn_up_down.setSelected(true);
                btn_delete.setSelected(false);
                // Status "1" offers unlisting, whose confirm sends MODIFY_DOWN. Status "4" offers
                // listing, whose confirm sends MODIFY_UP. Any other status only shows a notice
                // with a confirm button.
                if (status.trim().equals("1")) {//在租中
                    SweetAlertDialog dialog = new SweetAlertDialog(FMHouseType4Activity.this).setTitleText("是否确认下架？");
                    dialog.setCancelClickListener(sweetAlertDialog -> {// 取消
                        sweetAlertDialog.dismiss();
                        btn_xiugai.setSelected(false);
                        btn_tiaojai.setSelected(false);
                        btn_up_down.setSelected(false);
                        btn_delete.setSelected(false);
                    }).setConfirmClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        upHouse(MODIFY_DOWN);//修改房源状态
                    }).setConfirmText(getString(R.string.confirm)).showCancelButton(true).setCancelText(getString(R.string.cancel));
                    dialog.show();
                } else if (status.trim().equals("4")) {//已下架
                    SweetAlertDialog dialog = new SweetAlertDialog(FMHouseType4Activity.this).setTitleText("是否确认上架？");
                    dialog.setCancelClickListener(sweetAlertDialog -> {// 取消
                                sweetAlertDialog.dismiss();
                                btn_xiugai.setSelected(false);
                                btn_tiaojai.setSelected(false);
                                btn_up_down.setSelected(false);
                                btn_delete.setSelected(false);
                            })
                            .setConfirmClickListener(sweetAlertDialog -> {// 确认
                                sweetAlertDialog.dismiss();
                                upHouse(MODIFY_UP);//修改房源状态
                            })
                            .setConfirmText(getString(R.string.confirm))
                            .showCancelButton(true)
                            .setCancelText(getString(R.string.cancel));
                    dialog.show();
                } else {//其他状态不能上架
                    // The notice title joins the detail's readable status text with a fixed
                    // suffix. Its confirm only clears the selections and sends nothing.
                    SweetAlertDialog dialog = new SweetAlertDialog(FMHouseType4Activity.this)
                            .setTitleText(housedetail.getData().getStatus() + "，不能上架")
                            .setConfirmClickListener(sweetAlertDialog -> {// 确认
                                sweetAlertDialog.dismiss();
                                btn_xiugai.setSelected(false);
                                btn_tiaojai.setSelected(false);
                                btn_up_down.setSelected(false);
                                btn_delete.setSelected(false);
                            })
                            .setConfirmText(getString(R.string.confirm));
                    dialog.show();
                }
            }
        });
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//删除
                btn_xiugai.setSelected(false);
                btn_tiaojai.setSelected(false);
                btn_up_down.setSelected(false);
                btn_delete.setSelected(true);
                // Asks for confirmation first. Confirming sends MODIFY_DELETE, and upHouse closes
                // the page when the server accepts.
                SweetAlertDialog dialog = new SweetAlertDialog(FMHouseType4Activity.this).setTitleText("是否确认删除？");
                dialog.setCancelClickListener(sweetAlertDialog -> {//取消
                            sweetAlertDialog.dismiss();
                            btn_xiugai.setSelected(false);
                            btn_tiaojai.setSelected(false);
                            btn_up_down.setSelected(false);
                            btn_delete.setSelected(false);
                        })
                        .setConfirmClickListener(sweetAlertDialog -> {// 确认
                            sweetAlertDialog.dismiss();
                            upHouse(MODIFY_DELETE);
                        })
                        .setConfirmText(getString(R.string.confirm))
                        .setCancelText(getString(R.string.cancel))
                        .showCancelButton(true);
                dialog.show();
            }
        });
    }

    /**
     * 更改房源状态：上架，下架，删除
     */
    final void upHouse(int flag) {
        // Sends the pref "TAG", the listing id and the code as a string; for example flag 4 is
        // sent as status_cd "4".
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("tag", PrefUtils.getString("TAG"));
        parameter.put("housingId", housinngId);
        parameter.put("status_cd", flag + "");
        Call<ResultBean<Object>> call = RestClient.getClient().mangeHouseUpDown(parameter);
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<Object>>() {
            @Override
            public void onResponse(Response<ResultBean<Object>> response, Retrofit retrofit) {
                // Every HTTP response clears the four selections and hides the loader. A rejection
                // by the API only shows the server's message and leaves status unchanged.
                loadingDialog.dismiss();
                btn_xiugai.setSelected(false);
                btn_tiaojai.setSelected(false);
                btn_up_down.setSelected(false);
                btn_delete.setSelected(false);
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(FMHouseType4Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        // Keeps the local status in step with the server. For example, unlisting
                        // from "1" sends 4 and sets status to "4", so the next click offers
                        // listing again.
                        status = flag + "";
                        // A deleted listing has nothing left to show, so the page closes after the
                        // toast.
                        if (flag == MODIFY_DELETE) {//删除之后关闭房源详情
                            finish();
                        }
                    } else {
                        Toast.makeText(FMHouseType4Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * 调价
     */
    private void showChangePriceDialog(String oldprice) {
        // Inflates the price layout without a parent. content shows the old price and message
        // takes the new one.
        View priceView = LayoutInflater.from(FMHouseType4Activity.this).inflate(R.layout.change_price, null);
        TextView view = (TextView) priceView.findViewById(R.id.tittle);
        TextView content = (TextView) priceView.findViewById(R.id.content);
        EditText message = (EditText) priceView.findViewById(R.id.message);
        content.setText(oldprice);
        SweetAlertDialog sweetdialog = new SweetAlertDialog(FMHouseType4Activity.this, 5).setCancelText("取消").setConfirmText("完成").showCancelButton(true)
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
            public void onClick(SweetAlertDialog sweetAlertDialog) {//修改价格
                Log.e("Info", "--message.getText().toString()-->" + message.getText().toString());
                // A blank or whitespace-only entry is ignored and the dialog stays open. Otherwise
                // the trimmed text is sent as the new price.
                if (!(message.getText().toString() == null || "".equals(message.getText().toString().trim()))) {
                    sweetAlertDialog.dismiss();
                    upDatePrice(message.getText().toString().trim());
                }
            }
        });
        sweetdialog.show();
    }

    /**
     * 修改房源价格
     */
    private void upDatePrice(final String price) {
        // Same request shape as upHouse, with "price" in place of "status_cd".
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
                        // Only the on-screen price changes, with the monthly suffix added; for
                        // example "2500" becomes "2500元/月".
                        hd_price.setText(price + "元/月");
                    } else {
                        Toast.makeText(FMHouseType4Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr(false);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure also clears the selections before the network error is
                // shown.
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
        // Without an id no request is made and the fields keep their layout defaults.
        if (housinngId != null) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("tag", PrefUtils.getString("TAG"));
            params.put("housingId", housinngId);
            Call<ResultBean<HouseDetailBean>> call = RestClient.getClient().manageSee(params);//管家端 房间供修改的信息
            loadingDialog.show();
            call.enqueue(new Callback<ResultBean<HouseDetailBean>>() {
                @Override
                public void onResponse(Response<ResultBean<HouseDetailBean>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        // The body is stored on any HTTP success, but the page is filled only when
                        // the API result also reports success.
                        housedetail = response.body();
                        Log.e("Info", "----获取房源详情信息---housedetail--->" + housedetail);
                        if (response.body().getApiResult().isSuccess()) {
                            // afterInitNet runs first, filling the text fields and the map;
                            // afternetinitBanner then builds the labels and the pager.
                            afterInitNet();
                            afternetinitBanner();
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

    public void afterInitNet() {
        if (housedetail.getData() != null) {
            // Joining with "" means userId is never null, so only the stored user id decides the
            // branch. The match is by string: a stored "12" matches the number 12.
            String userId = housedetail.getData().getUser_id() + "";
            String saveUser_id = PrefUtils.getString("user_id");

            if (userId != null && saveUser_id != null) {
                if (saveUser_id.equals(userId)) {
                    // The owner gets the management bar and the call row is hidden; anyone else
                    // gets the call row instead.
                    hd_bo_banner2.setVisibility(View.VISIBLE);
                    rel_call.setVisibility(View.GONE);
                } else {
                    hd_bo_banner2.setVisibility(View.GONE);
                    rel_call.setVisibility(View.VISIBLE);
                }
            } else {
                hd_bo_banner2.setVisibility(View.GONE);
                rel_call.setVisibility(View.VISIBLE);
            }
            status = housedetail.getData().getStatus_cd();
            hd_price.setText(housedetail.getData().getFb_price() + "元/月");
            hd_location.setText(housedetail.getData().getFb_zone());
            tittle.setText(housedetail.getData().getFb_Snippet());
            // Assumes ms_list holds at least four entries; with fewer, get throws inside the
            // response callback. Entries 0 and 1 are also read by showShare and sendResponse.
            ms_list_0_key.setText(housedetail.getData().getMs_list().get(0).key);
            ms_list_0_value.setText(housedetail.getData().getMs_list().get(0).value);
            ms_list_1_key.setText(housedetail.getData().getMs_list().get(1).key);
            ms_list_1_value.setText(housedetail.getData().getMs_list().get(1).value);
            ms_list_2_key.setText(housedetail.getData().getMs_list().get(2).key);
            ms_list_2_value.setText(housedetail.getData().getMs_list().get(2).value);
            ms_list_3_key.setText(housedetail.getData().getMs_list().get(3).key);
            ms_list_3_value.setText(housedetail.getData().getMs_list().get(3).value);
            HouseDetailBean.Appraise paraise = housedetail.getData().getAppraise();
            // The count is shown as is; for example 3 becomes "查看3条评论".
            pj_see_more.setText("查看" + housedetail.getData().getAppraiseCount() + "条评论");

            // The review block is shown only when both a review object and a non-zero count exist.
            // Otherwise the review widgets are hidden.
            if (paraise != null && housedetail.getData().getAppraiseCount() != 0) {//评价和条评论不为空
                findViewById(R.id.pj_layout).setVisibility(View.VISIBLE);
                // The avatar value is appended to a fixed CDN base, so it is expected to be a
                // path.
                Uri uri = Uri.parse("http://cdn.listing.example" + paraise.avatar);
                pj_icon.setImageURI(uri);
                pj_name.setText(paraise.nickName);
                pj_content.setText(paraise.content);
                pj_time.setText(paraise.createDate);
            } else {//评论为空
                pj_content.setText("暂时无评价...");
                pj_icon.setVisibility(View.GONE);
                pj_name.setVisibility(View.GONE);
                pj_content.setVisibility(View.GONE);
                pj_time.setVisibility(View.GONE);
            }
            //关于这套房源
            about_items.clear();
            // The lists are cleared and refilled in place because the adapters hold these same
            // list objects; assigning new lists would leave the adapters showing the old rows.
            about_items.addAll(housedetail.getData().getAbout_list());
            //关于这套房源适配器
            aboutAdapter.notifyDataSetChanged();
            //配套设施
            ptss_items.clear();
            ptss_items.addAll(housedetail.getData().getFacilities_list());
            ptssAdapter.notifyDataSetChanged();
            // An empty address or description keeps whatever the layout already shows.
            if (!TextUtils.isEmpty(housedetail.getData().getAddress())) {//地址------------
                area.setText(housedetail.getData().getAddress());
            }
            if (!TextUtils.isEmpty(housedetail.getData().getFb_desc())) {//房源描述------
                desc.setText(housedetail.getData().getFb_desc());
            }
            hd_number.setText(housedetail.getData().getBrowse_num() + "人浏览过");
            hd_name.setText(housedetail.getData().getFb_name());
            if (housedetail.getData().getLandlord_avatar() != null) {
                Uri uri = Uri.parse("http://cdn.listing.example" + housedetail.getData().getLandlord_avatar());
                fre_icon.setImageURI(uri);
            }
            // The map must come after the data because initMap reads the coordinates. The 20 px
            // scroll afterwards can fire the scroll listener, which sets the title and alpha for y
            // = 20.
            initMap();//初始化地图
            scrow_layout.smoothScrollTo(0, 20);
        }
    }

    @Override
    public void onClick(View v) {
    }

    private void toastToRemindLogin() {
    }

    private void initMap() {//初始化高德数据
        // latlng is refreshed on every call, but the map object, its listeners and the marker are
        // set up only on the first call, while aMap is still null.
        latlng = new LatLng(housedetail.getData().getFb_LatLonPoint_la(), housedetail.getData().getFb_LatLonPoint_lo());
        if (aMap == null) {//初始化
            aMap = mapView.getMap();//从MapView获取高德地图对象
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(final Marker marker) {
                    if (housedetail != null) {
                        Intent intent = new Intent(FMHouseType4Activity.this, com.pelmetro.library.views.activity.MapActivity.class);
                        intent.putExtra("lat", latlng.latitude);
                        intent.putExtra("lng", latlng.longitude);
                        intent.putExtra("tittle", housedetail.getData().getFb_zone());
                        startActivity(intent);
                    }
                    return false;
                }
            });
            aMap.setOnMapTouchListener(this);
            setUpMap();
        }
    }

    private void setUpMap() {//地图的设置
        // Registers the map callbacks, adds the single marker, then centres the camera on the
        // listing at zoom level 17.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                Log.e("A", "B");
                if (housedetail != null) {
                    Log.e("A", "A");
                    Intent intent = new Intent(FMHouseType4Activity.this, com.pelmetro.library.views.activity.MapActivity.class);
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
        aMap.setOnMarkerClickListener(this);// 设置marker点击事件监听器
        aMap.setOnInfoWindowClickListener(this);// 设置infoWindow点击事件监听器
        aMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
        addMarkersToMap();// 往地图上添加marker
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 17f));// 设置地图的缩放级别
    }

    private void addMarkersToMap() {
        drawMarkers();// 添加带有系统默认icon的marker
    }

    public void drawMarkers() {
        // One marker at the listing with the zone as its title, a default icon with hue 210 and
        // dragging disabled. Its info window is opened at once.
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(latlng)
                .title(housedetail.getData().getFb_zone())
                .icon(BitmapDescriptorFactory.defaultMarker(210.0F))
                .draggable(false));
        marker.showInfoWindow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the lifecycle call so the MapView can resume rendering.
        mapView.onResume();// 在activity执行onResume时执行mMapView.onResume (),实现地图生命周期管理
        getIntent().getBooleanExtra("noFlodingWindow", false);
        // Takes focus on the title bar, then scrolls to 0 and back to 20 so the scroll listener
        // runs again and restores the title and bar alpha.
        hd_tittle.setFocusable(true);
        hd_tittle.setFocusableInTouchMode(true);
        hd_tittle.requestFocus();
        scrow_layout.smoothScrollTo(0, 0);//模拟滚动
        scrow_layout.smoothScrollTo(0, 20);
        // Returning from the edit screen or a dialog leaves no action marked as selected.
        btn_xiugai.setSelected(false);
        btn_tiaojai.setSelected(false);
        btn_up_down.setSelected(false);
        btn_delete.setSelected(false);
        // Runs only when the intent carries "getuiEasemob" and the pref flag is set. The flag is
        // reset before the dialog is built, so later resumes do not show it again.
        if (getIntent().hasExtra("getuiEasemob") && PrefUtils.getBoolean("IS_GETUI", false)) {
            PrefUtils.putBoolean("IS_GETUI", false);
            SweetAlertDialog.OnSweetClickListener cancle = new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    // Both listeners dismiss through the field, which refers to the dialog built
                    // just below.
                    sweetdialog.dismiss();
                }
            };
            SweetAlertDialog.OnSweetClickListener confirm = new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {//应答
                    sweetdialog.dismiss();
                    sendResponse();
                }
            };
            sweetdialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).setTitleText("有人想租这套房！").setCancelText("不应答").setConfirmText("应答").showCancelButton(true)
                    .setCancelClickListener(cancle).setConfirmClickListener(confirm);
            sweetdialog.show();
        }
    }

    /**
     * Answers a rental request. request_id and housing_id come from the launching intent, not from
     * housinngId.
     */
    private void sendResponse() {//应答的接口
        Map<String, Object> params = new HashMap<>();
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
                        // Builds the chat card from the loaded detail, so housedetail must be
                        // present. houseId goes through Long.parseLong, entry 0 gives the room
                        // value and entry 1 the area; for example "90" becomes "90㎡".
                        FMCusRespBean save = new FMCusRespBean();
                        save.setHousingId(Long.parseLong(housedetail.getData().getHouseId()));
                        save.setCommunity(housedetail.getData().getAddress());
                        save.setAvatar("http://cdn.listing.example" + housedetail.getData().getLandlord_avatar());
                        save.setShi(housedetail.getData().getMs_list().get(0).value);
                        save.setArea(housedetail.getData().getMs_list().get(1).value + "㎡");
                        save.setBillAmount(housedetail.getData().getFb_price() + "元/月");
                        Intent intent = new Intent(FMHouseType4Activity.this, ChatActivity.class);
                        // The chat partner's id is taken from the "getuiEasemob" extra.
                        intent.putExtra("userId", getIntent().getStringExtra("getuiEasemob"));//环信id
                        intent.putExtra("ChatTypeHouse", true);
                        intent.putExtra("HouseSource", true);
                        intent.putExtra("SaveBean", save);
                        startActivity(intent);
                        Toast.makeText(FMHouseType4Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(FMHouseType4Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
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

    @Override
    public void onPause() {
        super.onPause();
        // Any exception from pausing the map is ignored, so onPause always completes.
        try {
            mapView.onPause();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView save its own state in the same bundle.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // banner is assigned only when the banner has been built. The try absorbs the null case;
        // mapView.onDestroy runs before it.
        try {
            mapView.onDestroy();
            banner.destroyDrawingCache();
        } catch (Exception e) {
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public void onMapLoaded() {//设置中心和缩放级别
        // Bounds around the single listing point with 10 px padding, so the camera moves to the
        // listing once the map finishes loading.
        LatLngBounds bounds = new LatLngBounds.Builder().include(latlng).build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10));
    }

    @Override
    public void onMarkerDrag(Marker marker) {
        // Drag start, drag, drag end, info-window click and marker click all open MapActivity with
        // "lat", "lng" and "tittle", and only after the detail has loaded.
        Log.e("A", "B");
        if (housedetail != null) {
            Log.e("A", "A");
            Intent intent = new Intent(FMHouseType4Activity.this, MapActivity.class);
            intent.putExtra("lat", latlng.latitude);
            intent.putExtra("lng", latlng.longitude);
            intent.putExtra("tittle", housedetail.getData().getFb_zone());
            startActivity(intent);
        }
    }

    @Override
    public void onMarkerDragEnd(final Marker marker) {
        Log.e("A", "B");
        if (housedetail != null) {
            Log.e("A", "A");
            Intent intent = new Intent(FMHouseType4Activity.this, MapActivity.class);
            intent.putExtra("lat", latlng.latitude);
            intent.putExtra("lng", latlng.longitude);
            intent.putExtra("tittle", housedetail.getData().getFb_zone());
            startActivity(intent);
        }
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        Log.e("A", "B");
        if (housedetail != null) {
            Log.e("A", "A");
            Intent intent = new Intent(FMHouseType4Activity.this, MapActivity.class);
            intent.putExtra("lat", latlng.latitude);
            intent.putExtra("lng", latlng.longitude);
            intent.putExtra("tittle", housedetail.getData().getFb_zone());
            startActivity(intent);
        }
    }

    @Override
    public void onInfoWindowClick(final Marker marker) {
        Log.e("A", "B");
        if (housedetail != null) {
            Log.e("A", "A");
            Intent intent = new Intent(FMHouseType4Activity.this, MapActivity.class);
            intent.putExtra("lat", latlng.latitude);
            intent.putExtra("lng", latlng.longitude);
            intent.putExtra("tittle", housedetail.getData().getFb_zone());
            startActivity(intent);
        }

    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        Log.e("A", "B");
        if (housedetail != null) {
            Log.e("A", "A");
            Intent intent = new Intent(FMHouseType4Activity.this, MapActivity.class);
            intent.putExtra("lat", latlng.latitude);
            intent.putExtra("lng", latlng.longitude);
            intent.putExtra("tittle", housedetail.getData().getFb_zone());
            startActivity(intent);
        }
        // Returns false from the marker click handler.
        return false;
    }

    /**
     * Animates the given marker with a bounce from 100 px above Constants.BEIJING down onto that
     * point over 1500 ms. The start point is derived from Constants.BEIJING, not from the marker's
     * own position.
     */
    public void jumpPoint(final Marker marker) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = aMap.getProjection();
        // Projects the target point to the screen, moves it 100 px up and converts it back, which
        // gives a start point just above the target at the current zoom.
        Point startPoint = proj.toScreenLocation(Constants.BEIJING);
        startPoint.offset(0, -100);
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final long duration = 1500;

        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // t comes from the bounce curve over elapsed/1500. Position is a linear blend: t =
                // 0 is the start point, t = 1 is the target, and t = 0.5 is halfway in both
                // latitude and longitude.
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed
                        / duration);
                double lng = t * Constants.BEIJING.longitude + (1 - t)
                        * startLatLng.longitude;
                double lat = t * Constants.BEIJING.latitude + (1 - t)
                        * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                aMap.invalidate();// 刷新地图
                // Reposts itself every 16 ms until t reaches 1.0, so the last frame puts the
                // marker on the target.
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    private void afternetinitBanner() {
        //配置
        if (housedetail.getData().getLabelList() != null && housedetail.getData().getLabelList().size() > 0) {
            for (int i = 0; i < housedetail.getData().getLabelList().size(); i++) {
                HouseDetailBean.Label item = housedetail.getData().getLabelList().get(i);
                if (item.key.trim().equals("1")) {
                    label_text.setText(item.content);
                    label_text.setBackgroundResource(R.drawable.label_orange_bg);
                }
            }
        }
        // The container is inflated on every call, but it is wired up and added to the layout only
        // on the first build.
        View banner_contain = getLayoutInflater().inflate(R.layout.singlebanner, null);
        banner = (BGABanner) banner_contain.findViewById(R.id.banner);
        final TextView flag = (TextView) banner_contain.findViewById(R.id.flag);
        if (banners == null) {
            banners = new ArrayList<>();
            //视频
            if (housedetail.getData().getFb_video() != null) {
                try {
                    View videoViewlay = getLayoutInflater().inflate(R.layout.banner_video, null);
                    final FullScreenVideoView videoview = (FullScreenVideoView) videoViewlay.findViewById(R.id.videoView);
                    final ImageView img_start = (ImageView) videoViewlay.findViewById(R.id.img_start);
                    final ProgressBar loading = (ProgressBar) videoViewlay.findViewById(R.id.loading);
                    final SimpleDraweeView videobmg = (SimpleDraweeView) videoViewlay.findViewById(R.id.videobmg);
                    final RelativeLayout relative = (RelativeLayout) videoViewlay.findViewById(R.id.video_layout);
                    try {
                        // The first picture serves as the video's cover. If there are no pictures
                        // the exception is ignored and no cover is shown.
                        Uri uri = Uri.parse("http://cdn.listing.example" + housedetail.getData().getPics().get(0) + "");
                        videobmg.setImageURI(uri);
                    } catch (Exception e) {

                    }
                    Log.e("视频地址", FdUris.BASE_HOST + housedetail.getData().getFb_video());
                    // The video address is built on FdUris.BASE_HOST, unlike the images, which use
                    // the CDN base.
                    Uri uri = Uri.parse(FdUris.BASE_HOST + housedetail.getData().getFb_video());
                    videoview.setVideoURI(uri);
                    videoview.requestFocus();
                    // When playback ends the play icon is shown again so the user can restart.
                    videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer arg0) {
                            img_start.setVisibility(View.VISIBLE);
                        }
                    });
                    MediaPlayer.OnInfoListener onInfoToPlayStateListener = new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            if (what == 701) {
                                loading.setVisibility(View.VISIBLE);
                            } else if (what == 702) {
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
                            // Hides the spinner once the video is prepared.
                            loading.setVisibility(View.GONE);
                        }
                    };
                    videoview.setOnPreparedListener(pre);
                    // A tap toggles play and pause. The first start also hides the cover image,
                    // and nothing in this method shows it again.
                    relative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
            //图片
            if (housedetail.getData().getPics() != null && housedetail.getData().getPics().size() > 0) {
                // Loops while both conditions hold, so 12 pictures give 9 picture pages; with a
                // video that makes 10 pages in total.
                for (int i = 0; i < housedetail.getData().getPics().size() && i < BannerViewList.size(); i++) {
                    View imgbanner = getLayoutInflater().inflate(BannerViewList.get(i), null);
                    SimpleDraweeView img = (SimpleDraweeView) imgbanner.findViewById(BannerImageViewList.get(i));
                    Uri uri = Uri.parse("http://cdn.listing.example" + housedetail.getData().getPics().get(i) + "");
                    img.setImageURI(uri);
                    banners.add(imgbanner);
                }
            }
            // Pager positions are zero-based, so the third page of 10 shows "3/10"; the counter
            // starts at "1/N" before any page change.
            if (banners != null && banners.size() > 0) {
                flag.setVisibility(View.VISIBLE);
                pageSlectListener = new BGABanner.PageSelecListener() {
                    @Override
                    public void onPageSelected(int position) {
                        flag.setText((position + 1) + "/" + banners.size());
                    }
                };
                flag.setText("1/" + banners.size());
                banner.setPageSelectListener(pageSlectListener);
                banner.setViewPagerViews(banners);
            } else {
                flag.setVisibility(View.GONE);
            }
            // Adds the pager once, inside the banners == null block.
            banner_layout.addView(banner_contain);
        }
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // While a finger is down or moving on the map, the ScrollView is told not to intercept the
        // touch, so map panning is not taken over by page scrolling. Lifting the finger gives
        // scrolling back.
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
        }
    }

    /**
     * 分享功能
     */
    private void showShare() {//弹出分享框
        // Downloads the first picture on a background thread while the share sheet is built and
        // shown at once. The share callback uses filePath as it is at share time, or a bundled
        // image when it is still null.
        new Thread(new Runnable() {
            public void run() {
                if (housedetail != null && housedetail.getData() != null && housedetail.getData().getPics() != null
                        && housedetail.getData().getPics().size() > 0) {
                    filePath = downLoadBitmap("http://cdn.listing.example" + housedetail.getData().getPics().get(0));
                }
            }
        }).start();
        // Sets up the sharing SDK before each share and disables SSO authorization for this sheet.
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle("房总管房东版");
        oks.setTitleUrl("http://share.listing.example/webPages/share?housingId=" + housinngId);
        String share_text = "";
        // Each part has its own try, so an exception skips only that part. With every part present
        // the text reads "zone   rooms  areaUnit  price  firstAbout  ".
        try {
            share_text += hd_location.getText().toString() + "" + "   ";
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            share_text += ms_list_0_value.getText().toString() + "" + "  ";
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            share_text += ms_list_1_value.getText().toString() + getString(R.string.pf).toString() + "  ";
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            share_text += hd_price.getText().toString() + "  ";
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Uses the value of the first "about" entry; an empty list throws here and this part
            // is left out.
            share_text += housedetail.getData().getAbout_list().get(0).value + "" + "  ";
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("Info", "--------share分享的Text-------》" + share_text);
        oks.setText(share_text);
        if (housedetail != null && housedetail.getData() != null) {
            Log.e("Info", "-------- housedetail.getData().getFb_Snippet();-------》" + housedetail.getData().getFb_Snippet());
            // Sets an image URL only when the listing has at least one picture.
            if (housedetail.getData().getPics() != null && housedetail.getData().getPics().size() > 0) {
                oks.setImageUrl("http://cdn.listing.example" + housedetail.getData().getPics().get(0));
                Log.i("Info", "----housedetail.getData().getPics().get(0)---->http://cdn.listing.example" + housedetail.getData().getPics().get(0));
            }
        }
        oks.setUrl("http://share.listing.example/webPages/share?housingId=" + housinngId);
        Log.i("Info", "" + "http://share.listing.example/webPages/share?housingId=" + housinngId);
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl("http://share.listing.example/webPages/share?housingId=" + housinngId);
        //微信分享
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // For the two platform names matched, the downloaded file is used when it is
                // ready; otherwise a bundled drawable is decoded and sent as image data. The
                // second branch also sets the share type to image in that case.
                if ("Wechat".equals(platform.getName())) {//判断是否是微信好友
                    if (filePath != null) {
                        paramsToShare.setImagePath(filePath);
                    } else {
                        Bitmap imageData = BitmapFactory.decodeResource(getResources(), R.drawable.take_background);
                        paramsToShare.setImageData(imageData);
                    }
                }
                if ("WechatMoments".equals(platform.getName())) {//判断是否是微信朋友圈
                    if (filePath != null) {
                        paramsToShare.setImagePath(filePath);
                    } else {
                        paramsToShare.setShareType(Platform.SHARE_IMAGE);//分享图片
                        Bitmap imageData = BitmapFactory.decodeResource(getResources(), R.drawable.take_background);
                        paramsToShare.setImageData(imageData);
                    }
                }
            }
        });
        oks.show(this);
    }

    /**
     * 下载图片并保存到本地，返回保存的文件路径
     */
    private String downLoadBitmap(String url) {
        // The file name is the current time in milliseconds with no extension. mkdir creates only
        // the last directory level.
        String path = SHARE_IMG_PATH + String.valueOf(System.currentTimeMillis());
        BufferedOutputStream bos = null;
        try {
            InputStream is = getImageStream(url);
            // The decoded picture goes into mBitmap, and the network stream is closed before the
            // file is written.
            mBitmap = BitmapFactory.decodeStream(is);
            if (is != null) {
                is.close();
            }
            File dirFile = new File(SHARE_IMG_PATH);
            if (!dirFile.exists()) {
                dirFile.mkdir();
            }
            File myCaptureFile = new File(path);
            bos = new BufferedOutputStream(
                    new FileOutputStream(myCaptureFile));
            // Re-encodes the picture as JPEG at quality 80.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during download, decode or write returns null, which makes sharing
            // fall back to the bundled image.
            return null;
        } finally {
            // Closes the file stream when an exception skipped the close above; errors from
            // closing are ignored.
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {
                }
            }
        }
        return path;
    }

    /**
     * 获取图片的输入流
     */
    public InputStream getImageStream(String path) throws Exception {
        // Plain GET with a 5-second connect timeout. Any status other than 200 returns null
        // instead of a stream.
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5 * 1000);
        conn.setRequestMethod("GET");
        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
            return conn.getInputStream();
        }
        return null;
    }
}
