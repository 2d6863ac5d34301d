/*
 * Runs the screen where a landlord fills in an apartment listing: house-type number, rooms, halls
 * and baths, decoration style, area, rent, payment type, number of units and photos. The form is
 * filled one of three ways: left blank for a new listing, fetched from the server when the intent
 * carries a nonzero "id" (updateHouseInfo then restText), or restored from a Buddle cached in
 * HousingUpdateMapBean under the "position" extra (houseEdit). Wheel dialogs store picks in
 * temporary fields, and their confirm button copies the pick into the matching text view. Photos
 * come from the camera or a chooser and pass through MultiPhotosActivity, whose broadcasts rebuild
 * the ViewPager gallery. The next button validates with initCheck and packs the form into a Buddle
 * for FMSupplementInfoActivity under request 7788; that screen may hand back an FMAddSupportBean,
 * which is sent again on the next trip.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.app.FangLDApplication;
import com.pelmetro.fangmasterlandlord.bean.Buddle;
import com.pelmetro.fangmasterlandlord.bean.FMAddSupportBean;
import com.pelmetro.fangmasterlandlord.bean.HousingUpdateMapBean;
import com.pelmetro.fangmasterlandlord.utils.CollectionUtil;
import com.pelmetro.fangmasterlandlord.utils.FMHouseStyleUtil;
import com.pelmetro.fangmasterlandlord.utils.FMPMIdToTextUtil;
import com.pelmetro.fangmasterlandlord.utils.FMPayMethodView;
import com.pelmetro.fangmasterlandlord.utils.FMPaymethosUtil;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ShareBean;
import com.pelmetro.library.bean.fdbean.FMHouse;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.ImageUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RegularUtil;
import com.pelmetro.library.views.view.IosDialog;
import com.pelmetro.library.views.view.MySelectView;
import com.pelmetro.library.views.view.OnIOSDialogItemClickListner;
import com.pelmetro.library.views.view.SheetItem;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;
import com.zalbenex.imagechooselib.ImageBean;
import com.zalbenex.imagechooselib.ImageListBean;
import com.zalbenex.imagechooselib.MediaChooserConstants;
import com.zalbenex.imagechooselib.activity.ChooseMainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 公寓发房界面
 */
public class FMApartmentFBActivity extends BaseActivity implements
        OnIOSDialogItemClickListner {

    /**
     * Static handle set in setContent. onDestroy clears it only while it still points at this
     * instance, so a newer instance is not wiped.
     */
    public static FMApartmentFBActivity fmApartmentFBActivity;
    /**
     * Set in initView and cleared in onDestroy under the same still-this-instance rule as
     * fmApartmentFBActivity.
     */
    public static FMApartmentFBActivity instance = null;

    /**
     * These values match the literal extra names that onActivityResult reads back from the
     * location search result.
     */
    public static final String LatLonPoint_LA = "LatLonPoint_LA";
    public static final String LatLonPoint_LO = "LatLonPoint_LO";
    public static final String PoiId = "PoiId";

    private TextView text_right;
    private TextView btn_left;
    private TextView tittle;
    private TextView back;
    private TextView pb_hx;
    private TextView pb_paytype;
    private TextView take_photo;
    private TextView jj_show, label_text;
    private Button btn_next;
    private EditText pb_area,
            pb_price, pb_floor, pb_floor2, pb_houseNumber;
    private EditText ed_pb_ts;
    private SimpleDraweeView pb_top_img;
    private ViewPager viewPager;
    private IosDialog iosDialog;
    private String fb_video;
    /**
     * shi, ting and wei stay -1 until they are filled from the cached Buddle, the server data or
     * the room wheel. nextCheck writes them as strings exactly as they stand.
     */
    private int shi = -1;
    private int ting = -1;
    private int wei = -1;
    private String apartShi, apartTing, apartWei, area;
    private String str_area, str_price, str_show, str_paytype, str_direction,
            str_counts;
    private String resUrl, type;
    private ShareBean share_text;

    /**
     * The weel_tmp_* fields hold a wheel's current pick between onSelect and the dialog's confirm.
     * Each view builder seeds the middle entry, so confirming without scrolling still gives a
     * value.
     */
    private String weel_tmp_chx;
    private String weel_tmp_time;
    private String weel_tmp_ht;
    private String weel_tmp_payType;
    private String weel_tmp_sex = "不限男女";
    private String weel_tmp_chxId;
    private String weel_tmp_ht_id;
    private String weel_tmp_payTypeId;
    private String weel_tmp_sexId = "0";

    /**
     * The photo tips screen opens only on the first tap of pb_top_img or take_photo for this
     * activity instance.
     */
    private boolean showtip = true;// 显示照片提示

    /**
     * Both broadcast receivers replace this list wholesale. edit_House and nextCheck copy it into
     * picList when no cached Buddle exists.
     */
    private ArrayList<ImageBean> imageBeanList = new ArrayList<ImageBean>();

    private boolean edit = false;

    private String provinceName;
    private String cityCode;
    private String cityName;
    private String adName;
    private String zoneName;
    private String snippet;
    private String get_projectName;
    private Double latLonPoint_La;
    private Double latLonPoint_Lo;
    private String poiId;
    private String street;
    private String no_pub_before_edit;

    private int pro_id;// 项目id
    private String projectName;
    private int houSingAcount;
    private int rentAmount;
    /**
     * Zero means a new listing. Any other value triggers the detail fetch and routes the next
     * button to edit_House.
     */
    private int edit_id;
    /**
     * This id can be replaced by the TAKE_PO result and is returned to the caller on back.
     */
    private String housingId = null;// 获取新建房源houseID
    /**
     * This is the "position" key into HousingUpdateMapBean's cache. nextCheck forwards it
     * unchanged.
     */
    private String stringExtra;
    private int count;
    private String houSingAliases;
    private String description;
    private FMHouse.HousingInfoBean housingInfo;
    private List<FMHouse.HousingResBean> housingRes;
    /**
     * This is the cached form. When it is non-null, its picture list is reused, and initCheck
     * skips the at-least-one-photo check.
     */
    private Buddle buddled;
    private int project_id;
    private String[] furniture;
    private String[] appliances;
    private String[] other;
    private String[] excellent;
    /**
     * Holds the server's pay methods joined with a trailing space each, e.g. ["A","B"] becomes "A
     * B ".
     */
    private StringBuilder payMethodBuilder;
    private ImageListBean imageListBean;
    private ArrayList picList;
    private String pis_Url_line;
    private ResultBean<PubInitBean> pubinit;

    @Override
    protected void setContent() {
        // Registers the activity in the application's three house-flow lists before publishing the
        // static handle.
        setContentView(R.layout.activity_gy_fb);
        FangLDApplication.getInstance().addHouseActivity(this);
        FangLDApplication.getInstance().addHouseTwoActivity(this);
        FangLDApplication.getInstance().addHouseThreeActivity(this);
        fmApartmentFBActivity = this;
    }

    @Override
    protected void initView() {
        // The request is only enqueued here. restText touches views in the callback, which needs
        // the findViewById lookups below to have run first.
        edit_id = this.getIntent().getIntExtra("id", 0);
        project_id = this.getIntent().getIntExtra("project_id", 0);
        if (this.edit_id != 0) {
            updateHouseInfo();
        }
        FontUtil.markAsIconContainer(this.back, this);
        instance = this;

        this.pb_houseNumber = (EditText) findViewById(R.id.pb_houseNumber);

        // Falls back to an empty ShareBean when the caller passed none.
        this.share_text = (ShareBean) this.getIntent().getSerializableExtra(
                "share_text");
        if (this.share_text == null) this.share_text = new ShareBean();

        this.btn_left = (TextView) this.findViewById(R.id.back);
        FontUtil.markAsIconContainer(this.btn_left, this);
        this.tittle = (TextView) this.findViewById(R.id.tittle);
        this.text_right = (TextView) this.findViewById(R.id.text_right);

        this.tittle.setText(getResources().getText(R.string.pub_house3));
        this.pb_top_img = (SimpleDraweeView) this.findViewById(R.id.pb_top_img);
        this.btn_next = (Button) this.findViewById(R.id.btn_next);

        this.pb_paytype = (TextView) findViewById(R.id.pb_paytype);
        this.take_photo = (TextView) findViewById(R.id.take_photo);
        this.pb_area = (EditText) findViewById(R.id.pb_area);

        this.pb_price = (EditText) findViewById(R.id.pb_price);
        this.pb_hx = (TextView) findViewById(R.id.pb_hx);
        this.back = (TextView) findViewById(R.id.back);
        this.jj_show = (TextView) findViewById(R.id.jj_show);// 装修
        this.ed_pb_ts = (EditText) findViewById(R.id.ed_pb_ts);
        this.label_text = (TextView) findViewById(R.id.label_text);
        this.viewPager = (ViewPager) findViewById(R.id.viewPager);

        // The presence of a housingId extra alone marks the screen as editing.
        this.housingId = getIntent().getStringExtra("housingId");
        this.pro_id = getIntent().getIntExtra("pro_Id", 0);
        this.projectName = getIntent().getStringExtra("projectName");
        if (housingId != null) {
            this.edit = true;
        }

        // cityCode defaults to "010" when unset. If reading the global location throws, the
        // exception is swallowed and adName stays null.
        try {
            if (cityCode == null)
                this.cityCode = "010";
            this.adName = Constants.location.getAdCode();
        } catch (Exception e) {
        }
        houseEdit();
    }

    /**
     * Restores the form from the cached Buddle when a "position" extra exists; otherwise it does
     * nothing.
     */
    private void houseEdit() {
        stringExtra = this.getIntent().getStringExtra("position");
        no_pub_before_edit = this.getIntent().getStringExtra("no_pub_before_edit");
        if (stringExtra != null) {
            buddled = HousingUpdateMapBean.getInstence().getHousings().get(stringExtra);

            // projectPicList feeds the gallery on later reloads. fb_pic_list, built below, decides
            // whether the photo sheet offers viewing and whether initCheck passes.
            if (!CollectionUtil.isEmpty(buddled.getPicList())) {
                for (int i = 0; i < buddled.getPicList().size(); i++) {
                    projectPicList.add(buddled.getPicList().get(i).getUriPath());
                }
            }
            for (int i = 0; i < buddled.getPicList().size(); i++) {
                if (fb_pic_list == null) {
                    fb_pic_list = new ArrayList<>();
                }
                fb_pic_list.add(buddled.getPicList().get(i).getUriPath());
            }
            addImagePhonto(fb_pic_list);
            this.pb_houseNumber.setText("" + buddled.getHousingNumber());
            // The house number is locked when the form comes from the cache, so the key it was
            // stored under cannot drift.
            this.pb_houseNumber.setFocusable(false);
            this.pb_houseNumber.setEnabled(false);
            // Prefixing with "" lets parseInt accept the getter's value whatever its type, e.g.
            // "3" becomes 3. A non-numeric value throws NumberFormatException.
            shi = Integer.parseInt("" + buddled.getFb_shi());
            ting = Integer.parseInt("" + buddled.getFb_ting());
            wei = Integer.parseInt("" + buddled.getFb_wei());
            // Rebuilds the same label the room wheel produces, e.g. 2, 1, 1 becomes "2室1厅1卫".
            this.pb_hx.setText(shi + "室" + ting + "厅" + wei + "卫");
            this.pb_area.setText("" + buddled.getFb_area());
            this.pb_price.setText("" + buddled.getFb_price());
            // The stored style and pay values pass through FMHouseStyleUtil.returnTextStyle and
            // FMPMIdToTextUtil.payMethod before being shown.
            this.jj_show.setText("" + FMHouseStyleUtil.returnTextStyle(buddled.getFb_fg()));
            this.pb_paytype.setText("" + FMPMIdToTextUtil.payMethod(buddled.getFb_payType()));
            ed_pb_ts.setText("" + buddled.getFb_counts());
        }

    }

    /**
     * 获取房源详情用于修改
     */
    private void updateHouseInfo() {
        Map<String, Object> params = new HashMap<>();
        // The tag comes from preferences under "TAG", with the built-in string used only when
        // nothing is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("id", this.edit_id);
        Call<ResultBean<FMHouse>> call = RestClient
                .getClient().houseDetail1(params);

        // The dialog is shown before enqueue and dismissed on both response branches that handle a
        // body.
        loadingDialog.show();

        call.enqueue(new Callback<ResultBean<FMHouse>>() {

            @Override
            public void onResponse(Response<ResultBean<FMHouse>> response,
                                   Retrofit retrofit) {
                loadingDialog.dismiss();
                // Requires both HTTP success and the API's own success flag before reading data.
                if (response.isSuccess() && response.body().getApiResult().isSuccess()) {
                    // These fields are kept so edit_House can forward description, the four
                    // facility arrays and the project name to the next screen.
                    housingInfo = response.body().getData().getHousingInfo();
                    description = housingInfo.getDescription();
                    housingRes = response.body().getData().getHousingRes();
                    furniture = response.body().getData().getHousingInfo().getFurniture();
                    appliances = response.body().getData().getHousingInfo().getAppliances();
                    other = response.body().getData().getHousingInfo().getOther();
                    excellent = response.body().getData().getHousingInfo().getExcellent();
                    get_projectName = housingInfo.getProjectName();
                    restText();
                } else if (response.isSuccess()) {
                    Toast.makeText(FMApartmentFBActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Copies the fetched housing info into fields and views, then loads its pictures into the
     * gallery and into fb_pic_list.
     */
    private void restText() {
        houSingAliases = housingInfo.getHousingAliases();
        houSingAcount = housingInfo.getHousingAmount();
        count = housingInfo.getHousingAmount();
        rentAmount = housingInfo.getRentAmount();
        apartShi = housingInfo.getApartShi();
        apartTing = housingInfo.getApartTing();
        apartWei = housingInfo.getApartWei();
        area = housingInfo.getArea();
        pb_houseNumber.setText(houSingAliases);
        // A new builder each call, so a second fetch does not append to the first.
        payMethodBuilder = new StringBuilder();
        if (housingInfo.getPayMethod() != null) {
            for (int i = 0; i < housingInfo.getPayMethod().length; i++) {
                payMethodBuilder.append(housingInfo.getPayMethod()[i] + " ");
            }
        }

        ed_pb_ts.setText("" + houSingAcount);
        pb_paytype.setText("" + payMethodBuilder.toString());

        // parseInt throws on a null or non-numeric room count from the server.
        shi = Integer.parseInt(apartShi);
        ting = Integer.parseInt(apartTing);
        wei = Integer.parseInt(apartWei);
        pb_hx.setText(shi + "室" + ting + "厅" + wei + "卫");
        pb_area.setText("" + area);

        // Maps decoration codes 104 to 114 to style names. Any other code leaves type unchanged.
        if ("104".equals(housingInfo.getHousingDecoType())) {
            type = "现代简约风格";
        } else if ("105".equals(housingInfo.getHousingDecoType())) {
            type = "田园风格";
        } else if ("106".equals(housingInfo.getHousingDecoType())) {
            type = "后现代风格";
        } else if ("107".equals(housingInfo.getHousingDecoType())) {
            type = "中式风格";
        } else if ("108".equals(housingInfo.getHousingDecoType())) {
            type = "新中式风格";
        } else if ("109".equals(housingInfo.getHousingDecoType())) {
            type = "新地中海风格";
        } else if ("110".equals(housingInfo.getHousingDecoType())) {
            type = "东南亚风格";
        } else if ("111".equals(housingInfo.getHousingDecoType())) {
            type = "美式风格";
        } else if ("112".equals(housingInfo.getHousingDecoType())) {
            type = "新古典风格";
        } else if ("113".equals(housingInfo.getHousingDecoType())) {
            type = "日式风格";
        } else if ("114".equals(housingInfo.getHousingDecoType())) {
            type = "古典风格";
        }
        jj_show.setText("" + type);

        ed_pb_ts.setText("" + count);
        pb_price.setText("" + rentAmount);

        // Appends to projectPicList without clearing it, so entries restored by houseEdit stay
        // ahead of server URLs.
        if (housingRes != null) {
            for (int i = 0; i < housingRes.size(); i++) {
                projectPicList.add(housingRes.get(i).getResUrl());
            }
            addImagePhonto(projectPicList);
        }

        // resUrl ends up holding the last picture's URL.
        for (int i = 0; housingRes != null && i < housingRes.size(); i++) {
            resUrl = housingRes.get(i).getResUrl();
            if (fb_pic_list == null) {
                fb_pic_list = new ArrayList<>();
            }
            fb_pic_list.add(housingRes.get(i).getResUrl());
        }
    }

    /**
     * This array backs MyPagerAdapter and is replaced on every addImagePhonto call.
     */
    private SimpleDraweeView[] mImageViews;

    /**
     * Builds one view per path. Paths starting "/upload/img/" are loaded from the image host, and
     * paths starting "/storage/" load as local files. A view whose path matches neither prefix
     * gets no image.
     */
    private void addImagePhonto(List<String> projectPicList) {
        mImageViews = new SimpleDraweeView[projectPicList.size()];
        for (int i = 0; i < mImageViews.length; i++) {
            SimpleDraweeView imageView = new SimpleDraweeView(this);
            mImageViews[i] = imageView;
            if (projectPicList.get(i).startsWith("/upload/img/")) {
                imageView.setImageURI(Uri.parse("https://oss.rental.example" + projectPicList.get(i)));
            } else if (projectPicList.get(i).startsWith("/storage/")) {
                imageView.setImageURI(Uri.parse("file://" +projectPicList.get(i)));
            }
        }
        // A fresh adapter each time lets the pager pick up the new array length.
        viewPager.setAdapter(new MyPagerAdapter());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Shows a 1-based position, e.g. page index 0 of 3 reads "1/3".
                label_text.setText((position + 1) + "/" + mImageViews.length);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Sets the label once for the current page, because the listener only reports later page
        // changes.
        int currentItem = viewPager.getCurrentItem();
        label_text.setText((currentItem + 1) + "/" + mImageViews.length);
    }

    /**
     * 适配器
     */
    class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The page count follows whatever array addImagePhonto last built.
            return mImageViews.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its view itself.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same view object is reused. destroyItem removes it before it can be added again,
            // because a view may have only one parent.
            ImageView iv = mImageViews[position];
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((View) object);
        }

    }

    @Override
    protected void initAct() {
        // Only these seven views are wired here. The text_right, pb_zone, pb_ht and pb_direction
        // cases in onClick get no listener from this method.
        this.btn_left.setOnClickListener(this);
        this.pb_top_img.setOnClickListener(this);
        this.btn_next.setOnClickListener(this);
        this.pb_hx.setOnClickListener(this);
        this.take_photo.setOnClickListener(this);
        this.jj_show.setOnClickListener(this);
        this.pb_paytype.setOnClickListener(this);

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both paths validate through initCheck and open FMSupplementInfoActivity with request
            // 7788. Edit mode forwards the server-side extras, while a new listing forwards the
            // cache key and project info.
            case R.id.btn_next:
                if (edit_id != 0) {
                    edit_House();
                } else {
                    nextCheck();
                }
                break;
            // Returns housingId under result code 123 so the caller can learn an id produced by
            // the photo flow. onBackPressed then also closes the supplement screen.
            case R.id.back:
                Log.e("Info", "--发布房源--回传--housingId-->" + housingId);
                Intent intent1 = new Intent();
                intent1.putExtra("housingId", housingId);
                int GET_HOUSE_ID_CODE = 123;
                setResult(GET_HOUSE_ID_CODE, intent1);
                onBackPressed();
                break;
            // With photos present, the sheet offers only viewing (item 2). Otherwise it offers
            // camera (2) and album (3). onClickItem repeats the same fb_pic_list test, so item 2
            // means "view" whenever photos exist.
            case R.id.pb_top_img:
                if (fb_pic_list != null && fb_pic_list.size() > 0) {
                    this.iosDialog = new IosDialog(FMApartmentFBActivity.this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                    listSheetItems.add(new SheetItem("图片", 2));
                    this.iosDialog.setSheetItems(listSheetItems,
                            FMApartmentFBActivity.this);
                    this.iosDialog.show();
                } else {
                    this.iosDialog = new IosDialog(FMApartmentFBActivity.this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                    listSheetItems.add(new SheetItem("拍照", 2));
                    listSheetItems.add(new SheetItem("从手机相册选择", 3));
                    this.iosDialog.setSheetItems(listSheetItems,
                            FMApartmentFBActivity.this);
                    this.iosDialog.show();
                }
                // Opens the tips screen above the sheet just once per instance.
                if (showtip) {
                    startActivity(new Intent(FMApartmentFBActivity.this,
                            PhotoTipsActivity.class));
                    showtip = false;
                }
                break;
            // Same sheet and tips logic as pb_top_img.
            case R.id.take_photo:
                if (fb_pic_list != null && fb_pic_list.size() > 0) {
                    this.iosDialog = new IosDialog(FMApartmentFBActivity.this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                    listSheetItems.add(new SheetItem("图片", 2));
                    this.iosDialog.setSheetItems(listSheetItems,
                            FMApartmentFBActivity.this);
                    this.iosDialog.show();
                } else {
                    this.iosDialog = new IosDialog(FMApartmentFBActivity.this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                    listSheetItems.add(new SheetItem("拍照", 2));
                    listSheetItems.add(new SheetItem("从手机相册选择", 3));
                    this.iosDialog.setSheetItems(listSheetItems,
                            FMApartmentFBActivity.this);
                    this.iosDialog.show();
                }
                if (showtip) {
                    startActivity(new Intent(FMApartmentFBActivity.this,
                            PhotoTipsActivity.class));
                    showtip = false;
                }
                break;
            // The type constant tells showWheelDialog's confirm which field to fill. Only types 0,
            // 2 and 5 copy a value.
            case R.id.pb_hx:
                showWheelDialog(getHxView(),
                        FMApartmentFBActivity.this.DIALOG_TYPE_HX);
                break;
            case R.id.jj_show:
                showWheelDialog(getHouseStyle(),
                        FMApartmentFBActivity.this.DIALOG_TYPE_FG);
                break;
            case R.id.pb_paytype:
                showWheelDialog(getPayTypeView(),
                        FMApartmentFBActivity.this.DIALOG_TYPE_PT);
                break;
            // The chosen place comes back through onActivityResult under ZONE_REQUEST with result
            // ZONE_RESPONSE.
            case R.id.pb_zone:
                startActivityForResult(new Intent(this,
                        LocationSearchActivity.class), ZONE_REQUEST);
                break;
            // getRentTypeView and getChXView read pubinit's lists.
            case R.id.pb_ht:
                showWheelDialog(getRentTypeView(),
                        FMApartmentFBActivity.this.DIALOG_TYPE_HT);
                break;
            case R.id.pb_direction:
                showWheelDialog(getChXView(),
                        FMApartmentFBActivity.this.DIALOG_TYPE_CHX);
                break;
            // Passes the known housingId along. TAKE_PO_RESPONSE can return a new one.
            case R.id.text_right:
                Intent intent_take = new Intent(FMApartmentFBActivity.this, AskTakePhotoActivity.class);
                if (!TextUtils.isEmpty(housingId)) {
                    intent_take.putExtra("housingId", housingId);
                }
                startActivityForResult(intent_take, TAKE_PO_REQUEST);
                break;
        }
    }

    /**
     * initCheck returns true on a failed check, so the body runs only when every check passes.
     */
    private void edit_House() {
        if (!initCheck()) {

            // The house number is saved under preference key "fxbianhao" before leaving.
            PrefUtils.putString("fxbianhao", this.pb_houseNumber.getText().toString());

            Intent intent = new Intent(FMApartmentFBActivity.this,
                    FMSupplementInfoActivity.class);
            Buddle buddle_edithoused = new Buddle();
            // Copies the current image beans. The cached Buddle's picture list takes priority when
            // present.
            int size = imageBeanList.size();
            picList = new ArrayList<ImageBean>(size);
            picList.addAll(imageBeanList);
            if (buddled != null) {
                buddle_edithoused.setPicList(buddled.getPicList());
            } else {
                buddle_edithoused.setPicList(picList);
            }
            // Both branches of each comparison below store the text as currently entered in the
            // view.
            if (this.pb_houseNumber.getText().toString().equals(houSingAliases)) {
                buddle_edithoused.setHousingNumber(this.pb_houseNumber.getText()
                        .toString());
            } else {
                buddle_edithoused.setHousingNumber(this.pb_houseNumber.getText()
                        .toString());
            }
            // If the label still equals the server's rooms, e.g. "2","1","1" against "2室1厅1卫", the
            // server strings are kept. After a wheel change, the int fields are used instead.
            if ((apartShi + "室" + apartTing + "厅" + apartWei + "卫").equals(pb_hx.getText()
                    .toString())) {
                buddle_edithoused.setFb_shi(apartShi);
                buddle_edithoused.setFb_ting(apartTing);
                buddle_edithoused.setFb_wei(apartWei);
            } else {
                buddle_edithoused.setFb_shi("" + shi);
                buddle_edithoused.setFb_ting("" + ting);
                buddle_edithoused.setFb_wei("" + wei);
            }

            // Unlike nextCheck, the style is stored as displayed text, without conversion through
            // FMHouseStyleUtil.houseStyle.
            if (this.jj_show.getText().toString().equals(type)) {
                buddle_edithoused.setFb_fg(this.jj_show.getText().toString());
            } else {
                buddle_edithoused.setFb_fg(jj_show.getText().toString());
            }
            if (pb_area.getText().toString().equals(area)) {
                buddle_edithoused.setFb_area(this.pb_area.getText().toString());
            } else {
                buddle_edithoused.setFb_area(this.pb_area.getText().toString());
            }
            if (pb_price.getText().toString().equals(rentAmount)) {
                buddle_edithoused.setFb_price(this.pb_price.getText().toString());
            } else {
                buddle_edithoused.setFb_price(this.pb_price.getText().toString());
            }
            // Unlike nextCheck, the pay type is stored as displayed text, without conversion
            // through FMPaymethosUtil.
            if (pb_paytype.getText().toString().equals(String.valueOf(payMethodBuilder))) {
                buddle_edithoused
                        .setFb_payType(this.pb_paytype.getText().toString());
            } else {
                buddle_edithoused
                        .setFb_payType(this.pb_paytype.getText().toString());
            }
            if (ed_pb_ts.getText().toString().equals(count)) {
                buddle_edithoused.setFb_counts(this.ed_pb_ts.getText().toString());
            } else {
                buddle_edithoused.setFb_counts(this.ed_pb_ts.getText().toString());
            }
            // Besides the form, the edit extras carry the four facility arrays, description, ids
            // and project name taken from the detail response.
            intent.putExtra("buddle", buddle_edithoused);
            intent.putExtra("furniture", furniture);
            intent.putExtra("appliances", appliances);
            intent.putExtra("other", other);
            intent.putExtra("excellent", excellent);
            intent.putExtra("edit_id", edit_id);
            intent.putExtra("description", description);
            intent.putExtra("project_id", project_id);
            intent.putExtra("get_Project_Name", get_projectName);
            // flag is forwarded unchanged, and mBean only when a previous supplement round trip
            // returned one.
            intent.putExtra("flag", flag);
            if (mBean != null) {
                intent.putExtra("mBean", mBean);
            }
            this.startActivityForResult(intent, 7788);
        }
    }

    /**
     * These request codes pair with the result codes the started screens reply with. ZONE and
     * TAKE_PO results are matched by these exact values rather than RESULT_OK.
     */
    public static final int VIDEO_REQUEST = 2212;
    public static final int VIDEO_RESPONSE = 2213;
    public static final int ZONE_REQUEST = 2222;
    public static final int TAKE_PO_REQUEST = 2232;

    public static final int ZONE_RESPONSE = 2223;
    public static final int TAKE_PO_RESPONSE = 2233;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Camera result. The path is the file URI that onClickItem set through
            // ImageUtil.setImageUri before launch. The receiver is registered before
            // MultiPhotosActivity starts so its broadcast of the edited list is caught.
            case 1:
                if (resultCode == RESULT_OK) {
                    String imguri = ImageUtil.getImageUri().getPath();
                    Log.i("Info", "---发布房源界面---得到图片上传路径----" + imguri);
                    ArrayList<String> imgs = new ArrayList<String>();
                    imgs.add(imguri);
                    IntentFilter imageIntentFilter = new IntentFilter("vakmdnvfadmasdfcsdvpokwclasdfm");
                    registerReceiver(imageBroadcastReceiver, imageIntentFilter);
                    Intent inte = new Intent(FMApartmentFBActivity.this, MultiPhotosActivity.class);
                    inte.putStringArrayListExtra("getedImages", imgs);
                    startActivity(inte);
                }
                break;
            // Stores the returned video uri string.
            case VIDEO_REQUEST:
                fb_video = data.getStringExtra("response_uri");
                break;
            case ZONE_REQUEST:
                if (resultCode == ZONE_RESPONSE) {
                    this.zoneName = data.getStringExtra("ZONE_NAME");
                    this.provinceName = data.getStringExtra("ProvinceName");
                    this.cityName = data.getStringExtra("CityName");
                    this.adName = data.getStringExtra("ADNAME");
                    this.snippet = data.getStringExtra("Snippet");
                    // Double.valueOf throws when a coordinate extra is missing or not numeric.
                    this.latLonPoint_La = Double.valueOf(data
                            .getStringExtra("LatLonPoint_LA"));
                    this.latLonPoint_Lo = Double.valueOf(data
                            .getStringExtra("LatLonPoint_LO"));
                    this.poiId = data.getStringExtra("PoiId");

                    // Prefixes the province unless it equals the city, e.g. "A省" and "B市" become
                    // "A省B市", while equal names stay as one.
                    if (!this.provinceName.equals(this.cityName))
                        this.cityName = this.provinceName + this.cityName;
                }
                break;
            case TAKE_PO_REQUEST:
                if (resultCode == TAKE_PO_RESPONSE) {
                    // Adopts the id created on the photo-request screen.
                    housingId = data.getStringExtra("housingId");
                }
                break;
            // Only result 8877 with isBack true keeps the supplement bean for the next trip.
            // onBackPressed clears it.
            case 7788:
                if (resultCode == 8877) {
                    boolean isBack = data.getBooleanExtra("isBack", false);
                    if (isBack) {
                        mBean = (FMAddSupportBean) data.getSerializableExtra("mSupportBean");
                    }
                }
                break;
        }
        // super runs after every case, including unmatched request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Broadcast 获取图片
     */
    public static final String GET_UPLOADED_IMGES = "vakmdnvfadmasdfcsdvpokwclasdfm";
    /**
     * Null until the first photo set arrives. A non-empty list switches the photo sheet to
     * view-only and satisfies initCheck's photo rule.
     */
    private ArrayList<String> fb_pic_list;
    /**
     * A one-shot receiver: it unregisters itself first, so each registration handles one
     * broadcast. Every launch of MultiPhotosActivity registers it again.
     */
    BroadcastReceiver imageBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            unregisterReceiver(imageBroadcastReceiver);
            Bundle bundle = intent.getExtras();
            imageListBean = (ImageListBean) bundle.getSerializable("imageListBean");
            imageBeanList = imageListBean.getImageBeanList();

            // Replaces the gallery contents with the edited image set instead of appending.
            if (projectPicList != null && projectPicList.size() != 0) {
                projectPicList.clear();
            }
            for (int i = 0; i < imageBeanList.size(); i++) {
                projectPicList.add(imageBeanList.get(i).getUriPath());
            }
            addImagePhonto(projectPicList);

            // fb_pic_list becomes whatever list the broadcast carries, including null when the
            // extra is absent.
            fb_pic_list = intent.getStringArrayListExtra("getedImages");
        }
    };

    /**
     * Wraps a wheel view in a cancel/confirm dialog. On confirm, type 5 copies the style pick, 2
     * the pay type, and 0 rebuilds the room label from shi, ting and wei, which the wheel
     * listeners update live. Types 1 and 4 only dismiss.
     */
    private void showWheelDialog(View view, final int dialog_type) {
        final SweetAlertDialog sweetdialog = new SweetAlertDialog(
                FMApartmentFBActivity.this, 5);
        sweetdialog.setCancelText("取消").setConfirmText("完成")
                .showCancelButton(true).setCustomView(view);
        sweetdialog
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        switch (dialog_type) {
                            case 5:
                                FMApartmentFBActivity.this.jj_show.setText(weel_tmp_time);
                                break;
                            case 2:
                                FMApartmentFBActivity.this.pb_paytype.setText(weel_tmp_payType);
                                break;
                            case 0:
                                FMApartmentFBActivity.this.pb_hx.setText(shi + "室"
                                        + ting + "厅" + wei + "卫");
                                break;
                        }
                        sweetdialog.dismiss();
                    }
                });
        sweetdialog.show();
    }

    /**
     * Orientation labels and ids are built as parallel lists from pubinit, so a wheel index picks
     * the matching id.
     */
    private View getChXView() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView
                .findViewById(R.id.wheellist);
        final List<String> chx_items = new ArrayList<>();
        final List<String> chx_ids = new ArrayList<>();
        for (int i = 0; i < pubinit.getData().getCx_list().size(); i++) {
            chx_items.add(pubinit.getData().getCx_list().get(i).contendt);
            chx_ids.add(pubinit.getData().getCx_list().get(i).id);
        }

        wheel.setData(chx_items);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                weel_tmp_chx = text;
                weel_tmp_chxId = chx_ids.get(index);
            }
        });
        // The default is the middle entry, e.g. 5 items gives index 2. The catch covers an empty
        // list, where get(0) throws IndexOutOfBoundsException.
        try {
            weel_tmp_chx = chx_items.get(chx_items.size() / 2);
            weel_tmp_chxId = chx_ids.get(chx_ids.size() / 2);
        } catch (Exception e) {
        }

        return contentView;
    }

    /**
     * Collects only the rent-type ids. A selection stores the wheel text and the id at the same
     * index.
     */
    private View getRentTypeView() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView
                .findViewById(R.id.wheellist);
        final List<String> fk_ids = new ArrayList<>();
        for (int i = 0; i < pubinit.getData().getChz_list().size(); i++) {
            fk_ids.add(pubinit.getData().getChz_list().get(i).id);
        }
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                weel_tmp_ht = text;
                weel_tmp_ht_id = fk_ids.get(index);
            }
        });
        // Seeds the middle id, and an empty list is ignored by the catch.
        try {
            weel_tmp_ht_id = fk_ids.get(fk_ids.size() / 2);
        } catch (Exception e) {
        }

        return contentView;
    }

    /**
     * Offers a fixed list of 11 decoration styles. The pick goes to weel_tmp_time, which confirm
     * type 5 copies into jj_show.
     */
    private View getHouseStyle() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView
                .findViewById(R.id.wheellist);
        final List<String> chx_items = new ArrayList<>();
        final List<String> chx_ids = new ArrayList<>();
        chx_items.add("现代简约风格");
        chx_items.add("田园风格");
        chx_items.add("后现代风格");
        chx_items.add("中式风格");
        chx_items.add("新中式风格");
        chx_items.add("地中海风格");
        chx_items.add("东南亚风格");
        chx_items.add("美式风格");
        chx_items.add("新古典风格");
        chx_items.add("日式风格");
        chx_items.add("古典风格");

        wheel.setData(chx_items);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                weel_tmp_time = text;
            }
        });
        try {
            // 11 / 2 = 5, so an unscrolled confirm picks index 5, "地中海风格".
            weel_tmp_time = chx_items.get(chx_items.size() / 2);
        } catch (Exception e) {
        }
        return contentView;
    }

    /**
     * The pay options come from FMPayMethodView.payMethodView(). The local copy is used only to
     * seed the middle default.
     */
    private View getPayTypeView() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView
                .findViewById(R.id.wheellist);
        final List<String> paytype_items = FMPayMethodView.payMethodView();
        wheel.setData(FMPayMethodView.payMethodView());

        wheel.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                weel_tmp_payType = text;
            }
        });
        try {
            weel_tmp_payType = paytype_items.get(paytype_items.size() / 2);
        } catch (Exception e) {
        }

        return contentView;
    }

    /**
     * These values must match the cases in showWheelDialog's confirm switch.
     */
    private final int DIALOG_TYPE_HX = 0;
    private final int DIALOG_TYPE_CHX = 1;
    private final int DIALOG_TYPE_PT = 2;
    private final int DIALOG_TYPE_SEX = 3;
    private final int DIALOG_TYPE_HT = 4;
    private final int DIALOG_TYPE_FG = 5;

    /**
     * The room wheel runs 1 to 8, while hall and bath run 0 to 8. Halls and baths use the index
     * directly because it equals the count. The room wheel starts at 1, so it parses the count
     * from the text instead.
     */
    private View getHxView() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.wheelcity_cities_layout, null);
        MySelectView wheel_shi = (MySelectView) contentView
                .findViewById(R.id.wheel_shi);
        MySelectView wheel_ting = (MySelectView) contentView
                .findViewById(R.id.wheel_ting);
        MySelectView wheel_wei = (MySelectView) contentView
                .findViewById(R.id.wheel_wei);
        final List<String> shi_items = new ArrayList<>();
        final List<String> ting_items = new ArrayList<>();
        final List<String> wei_items = new ArrayList<>();
        for (int i = 1; i < 9; i++) {
            shi_items.add(i + " 室");
        }
        for (int i = 0; i < 9; i++) {
            ting_items.add(i + " 厅");
            wei_items.add(i + " 卫");
        }

        wheel_shi.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                // Reads the first character, e.g. "3 室" gives 3. This works because every room
                // count here is a single digit.
                shi = Integer.valueOf(text.substring(0, 1));
            }
        });
        wheel_ting.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                ting = index;
            }
        });
        wheel_wei.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                wei = index;
            }
        });
        wheel_shi.setData(shi_items);
        wheel_ting.setData(ting_items);
        wheel_wei.setData(wei_items);

        return contentView;
    }

    /**
     * Builds a new-listing Buddle from the views and opens the supplement screen with request 7788
     * once initCheck passes.
     */
    public void nextCheck() {
        if (!initCheck()) {
            PrefUtils.putString("fxbianhao", this.pb_houseNumber.getText().toString());

            this.str_area = this.pb_area.getText().toString();
            this.str_price = this.pb_price.getText().toString();
            this.str_counts = this.ed_pb_ts.getText().toString();
            this.str_paytype = this.pb_paytype.getText().toString();
            this.str_show = this.jj_show.getText().toString();

            Intent intent = new Intent(FMApartmentFBActivity.this,
                    FMSupplementInfoActivity.class);
            Buddle buddle = new Buddle();
            buddle.setHousingNumber(this.pb_houseNumber.getText().toString());
            buddle.setFb_hx(this.pb_hx.getText().toString());
            // Style and pay text are converted through FMHouseStyleUtil and FMPaymethosUtil before
            // storing, while area, price and counts stay raw text.
            buddle.setFb_fg(FMHouseStyleUtil.houseStyle(this.str_show));
            buddle.setFb_area(this.str_area);
            buddle.setFb_price(this.str_price);
            buddle.setFb_payType(FMPaymethosUtil.payMethod(this.str_paytype));
            buddle.setFb_counts(this.str_counts);
            buddle.setFb_pic_list(this.pis_Url_line);
            buddle.setFb_shi(shi + "");
            buddle.setFb_ting(ting + "");
            buddle.setFb_wei(wei + "");

            StringBuilder pis_Url_line = new StringBuilder();
            StringBuilder pic_area_ids_line = new StringBuilder();
            int size = imageBeanList.size();

            picList = new ArrayList<ImageBean>(size);
            picList.addAll(imageBeanList);
            // The cached Buddle's pictures win over newly chosen beans, matching edit_House.
            if (buddled != null) {
                buddle.setPicList(buddled.getPicList());
            } else {
                buddle.setPicList(picList);
            }
            intent.putExtra("buddle", buddle);
            // Forwards the cache key so the next screen gets the same position it was opened with.
            intent.putExtra("position", stringExtra);
            intent.putExtra("pro_id", pro_id);
            // Project name and the no_pub_before_edit marker are forwarded only when non-empty.
            if (!TextUtils.isEmpty(projectName)) {
                intent.putExtra("projectName", projectName);
            }
            if (!TextUtils.isEmpty(no_pub_before_edit)) {
                intent.putExtra("no_pub_before_edit", no_pub_before_edit);
            }

            intent.putExtra("flag", flag);
            if (mBean != null) {
                intent.putExtra("mBean", mBean);
            }
            this.startActivityForResult(intent, 7788);
        }
    }

    /**
     * Checks fields in screen order and stops at the first failure after a toast. It returns true
     * when a check fails and false when all pass.
     */
    private boolean initCheck() {
        if (TextUtils.isEmpty(this.pb_houseNumber.getText())) {
            Toast.makeText(this, "户型编号不可为空", Toast.LENGTH_LONG).show();
            return true;
        }
        // filterEmojiboolean returning false means the number contains an emoji.
        if (!RegularUtil.filterEmojiboolean(this.pb_houseNumber.getText()
                .toString())) {
            Toast.makeText(this, "户型编号不能包含表情", Toast.LENGTH_SHORT).show();
            return true;
        }
        // The length must be 2 to 32 inclusive, e.g. "A" fails and "A1" passes.
        if (this.pb_houseNumber.getText().toString().length() < 2 || this.pb_houseNumber.getText().toString().length() > 32) {
            Toast.makeText(this, "房型编号必须在2-32个字符之间", Toast.LENGTH_LONG).show();
            return true;
        }
        if (TextUtils.isEmpty(this.pb_hx.getText())) {
            Toast.makeText(this, "户型不可为空", Toast.LENGTH_LONG).show();
            return true;
        }
        if (TextUtils.isEmpty(this.jj_show.getText())) {
            Toast.makeText(this, "家居风格不可为空", Toast.LENGTH_LONG).show();
            return true;
        }
        if (TextUtils.isEmpty(this.pb_area.getText())) {
            Toast.makeText(this, "面积不可为空", Toast.LENGTH_LONG).show();
            return true;
        }
        // Area must lie between 10 and 999 inclusive, e.g. 9.5 fails and 10 passes. Text that is
        // not a number, such as a lone ".", makes parseDouble throw.
        double i = Double.parseDouble("" + this.pb_area.getText());
        if (i < 10.0 || i > 999.0) {
            Toast.makeText(this, "输入面积有误", Toast.LENGTH_LONG).show();
            return true;
        }
        if (TextUtils.isEmpty(this.pb_price.getText())) {
            Toast.makeText(this, "租金不可为空", Toast.LENGTH_LONG).show();
            return true;
        }
        // Only a value equal to zero is rejected, e.g. "0.00" parses to 0.0 and fails.
        if (Double.parseDouble("" + this.pb_price.getText()) == 0.0D) {
            Toast.makeText(this, "租金不能为0", Toast.LENGTH_LONG).show();
            return true;
        }
        if (TextUtils.isEmpty(this.pb_paytype.getText())) {
            Toast.makeText(this, "请至少选择一种付款方式", Toast.LENGTH_LONG).show();
            return true;
        }
        if (TextUtils.isEmpty(this.ed_pb_ts.getText())) {
            Toast.makeText(this, "发布套数不可为空", Toast.LENGTH_LONG).show();
            return true;
        }
        // Unit count must parse as an int and not be 0. Text too long for an int throws
        // NumberFormatException.
        int pbcount = Integer.parseInt("" + this.ed_pb_ts.getText());
        if (pbcount == 0) {
            Toast.makeText(this, "发布套数不可为0", Toast.LENGTH_LONG).show();
            return true;
        }
        // Photos are required only when no cached Buddle supplies pictures.
        if (buddled == null) {
            if (fb_pic_list == null || fb_pic_list.size() == 0) {
                Toast.makeText(this, "请至少上传一张图片", Toast.LENGTH_LONG).show();
                return true;
            }
        }
        return false;
    }

    /**
     * Handles the photo sheet. Both items open MultiPhotosActivity when photos already exist;
     * otherwise 2 opens the camera and 3 the multi-image chooser.
     */
    @Override
    public void onClickItem(int which) {
        switch (which) {
            case 2:
                if (fb_pic_list != null && fb_pic_list.size() > 0) {
                    IntentFilter imageIntentFilter = new IntentFilter("vakmdnvfadmasdfcsdvpokwclasdfm");
                    registerReceiver(imageBroadcastReceiver, imageIntentFilter);
                    Intent picsIntent = new Intent(FMApartmentFBActivity.this, MultiPhotosActivity.class);
                    picsIntent.putStringArrayListExtra("getedImages", fb_pic_list);
                    startActivity(picsIntent);
                } else {
                    if (CommonUtils.isSDCardExist()) {
                        // The capture writes to the URI from ImageUtil.setImageUri, which request
                        // 1 reads back through getImageUri.
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, ImageUtil.setImageUri());
                        cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
                        startActivityForResult(cameraIntent, 1);
                    } else {
                        Toast.makeText(FMApartmentFBActivity.this, "请插入sd卡", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 3:
                if (fb_pic_list != null && fb_pic_list.size() > 0) {
                    IntentFilter imageIntentFilter = new IntentFilter("vakmdnvfadmasdfcsdvpokwclasdfm");
                    registerReceiver(imageBroadcastReceiver, imageIntentFilter);
                    Intent picsIntent = new Intent(FMApartmentFBActivity.this, MultiPhotosActivity.class);
                    picsIntent.putStringArrayListExtra("getedImages", fb_pic_list);
                    startActivity(picsIntent);
                } else {
                    // Resets the chooser's shared selection counter so a new selection starts from
                    // zero.
                    MediaChooserConstants.SELECTED_MEDIA_COUNT = 0;
                    Intent intentPhoto = new Intent(FMApartmentFBActivity.this, ChooseMainActivity.class);
                    // The chooser's result arrives through imageMultiBroadcastReceiver, which then
                    // starts the edit step.
                    IntentFilter imageIntentFilter = new IntentFilter("lNc_imageSelectedAction");
                    registerReceiver(imageMultiBroadcastReceiver, imageIntentFilter);
                    this.startActivity(intentPhoto);
                }
                break;
        }
    }

    /**
     * super finishes this screen first, then any open supplement screen is closed and the carried
     * bean is dropped.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (FMSupplementInfoActivity.instance != null)
            FMSupplementInfoActivity.instance.finish();
        if (mBean != null) {
            mBean = null;
        }
    }

    /**
     * Supplement data carried between this screen and FMSupplementInfoActivity across 7788 round
     * trips.
     */
    FMAddSupportBean mBean;

    /**
     * Broadcast 第二种方式 获取图片
     */
    BroadcastReceiver imageMultiBroadcastReceiver = new BroadcastReceiver() {
        // Second step of the album flow: chooser broadcast here, then MultiPhotosActivity, then
        // imageBroadcastReceiver. It unregisters itself so it fires once per registration.
        @Override
        public void onReceive(Context context, Intent intent) {
            unregisterReceiver(imageMultiBroadcastReceiver);
            Bundle bundle = intent.getExtras();
            fb_pic_list = bundle.getStringArrayList("list");
            imageListBean = (ImageListBean) bundle.getSerializable("imageListBean");
            imageBeanList = imageListBean.getImageBeanList();

            // Registered before starting MultiPhotosActivity so the edited list it broadcasts is
            // received.
            IntentFilter imageIntentFilter = new IntentFilter("vakmdnvfadmasdfcsdvpokwclasdfm");
            registerReceiver(imageBroadcastReceiver, imageIntentFilter);
            Log.i("Info", "--广播 imageMultiBroadcastReceiver------fb_pic_list--" + fb_pic_list);
            Intent inss = new Intent(FMApartmentFBActivity.this, MultiPhotosActivity.class);
            inss.putStringArrayListExtra("getedImages", fb_pic_list);
            inss.putExtra("imageListBean", imageListBean);
            startActivity(inss);
        }
    };

    /**
     * Passed to the supplement screen as the "flag" extra, true unless changed elsewhere.
     */
    public boolean flag = true;

    /**
     * The gallery's source list. Field initializers run at construction, before setContent and
     * initView, so houseEdit can append to it.
     */
    private List<String> projectPicList = new ArrayList<>();

    /**
     * Each receiver is unregistered in its own try, because unregistering one that is not
     * registered throws IllegalArgumentException, which is the usual state for these one-shot
     * receivers.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(imageBroadcastReceiver);
        } catch (IllegalArgumentException e) {
        }
        try {
            unregisterReceiver(imageMultiBroadcastReceiver);
        } catch (IllegalArgumentException e) {
        }
        if (fmApartmentFBActivity == this) fmApartmentFBActivity = null;
        if (instance == this) instance = null;
        // Removes the "pb_houseNumber" preference when the screen goes away.
        PrefUtils.remove("pb_houseNumber");
        finish();
    }
}
