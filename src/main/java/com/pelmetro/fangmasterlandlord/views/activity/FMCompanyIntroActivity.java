/*
 * Shows a form for a company's name, phone, description and pictures, fills it from the server and
 * submits it when the user taps next. initNet calls companayInit; when the server answers with
 * code 1 and data, the picture URLs go into fb_pic_list and restData copies the fields into the
 * form and builds the picture pager through addImagePhonto. Picture taps open a dialog whose
 * choices lead, through onClickItem, to the camera, a gallery chooser or MultiPhotosActivity, and
 * the results come back as broadcasts that refresh fb_pic_list, imageBeanList, projectPicList and
 * the pager. nextCheck reads co and data to decide whether uploadCompany runs; uploadCompany
 * validates the form, posts it and moves on to FMProjectDescActivity.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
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
import com.pelmetro.library.bean.PubFinish;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.CompanayInitBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.ImageUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RegularUtil;
import com.pelmetro.library.views.view.IosDialog;
import com.pelmetro.library.views.view.OnIOSDialogItemClickListner;
import com.pelmetro.library.views.view.SheetItem;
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
 * 公司介绍
 */
public class FMCompanyIntroActivity extends BaseActivity implements View.OnClickListener, OnIOSDialogItemClickListner, View.OnTouchListener {
    /**
     * Action that imageBroadcastReceiver is registered for each time MultiPhotosActivity is
     * opened, so the edited picture list comes back to this activity.
     */
    public static final String GET_UPLOADED_IMGES = "vakmdnvfadmasdfcsdvpokwclasdfm";
    private TextView btn_left;//返回按钮
    private TextView tittle;
    private SimpleDraweeView pb_top_img;//封面上传
    private Button btn_next;//下一步按钮
    private TextView take_photo;//拍照
    private EditText edit_gs_zone;//公司名称
    private EditText edit_gs_phone;//公司电话
    private EditText et_company_jieshao;//公司简介
    private TextView label_text;
    private ViewPager viewPager;

    private IosDialog iosDialog;
    /**
     * Set by both receivers from the "imageListBean" extra and forwarded to MultiPhotosActivity in
     * the multi-picture flow.
     */
    private ImageListBean imageListBean; //上传的图片的实体类
    /**
     * Picture paths as last reported. companayInit first fills it with server URLs and the
     * receivers later replace it. A non-empty list changes the dialog choices, routes picture taps
     * to MultiPhotosActivity and lets uploadCompany pass its first check.
     */
    private ArrayList<String> fb_pic_list;//图片列表
    /**
     * uploadCompany builds its pics parameters only from this list, so until a picture broadcast
     * sets it, it is null and no pics parameters are sent.
     */
    private ArrayList<ImageBean> imageBeanList;
    /**
     * One pager page per projectPicList entry, rebuilt on each addImagePhonto call and read by
     * MyPagerAdapter.
     */
    private SimpleDraweeView[] mImageViews;


    /**
     * Of these codes, onActivityResult only handles VIDEO_REQUEST; ZONE_REQUEST is the code passed
     * when LocationSearchActivity is opened, and camera captures use the literal request code 1.
     */
    public final static int ZONE_REQUEST = 2222;
    public final static int ZONE_RESPONSE = 2223;
    public final static int VIDEO_REQUEST = 2212;
    public final static int VIDEO_RESPONSE = 2213;
    public final static int TAKE_PO_REQUEST = 2232;
    public final static int TAKE_PO_RESPONSE = 2233;
    /**
     * Makes PhotoTipsActivity open only on the first picture tap for each instance of this
     * activity.
     */
    private boolean showtip = true;
    /**
     * Static reference to the activity, set in initView.
     */
    public static FMCompanyIntroActivity instance = null;
    //图片广播接收者
    BroadcastReceiver imageBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver removes itself first, so each registration delivers one result; every
            // path that opens MultiPhotosActivity registers it again beforehand.
            unregisterReceiver(imageBroadcastReceiver);
            Bundle bundle = intent.getExtras();
            imageListBean = (ImageListBean) bundle.getSerializable("imageListBean");
            imageBeanList = imageListBean.getImageBeanList();
            // Setting co back to 0 makes nextCheck take its always-submit branch once the pictures
            // have changed, even if no text field was edited.
            co = 0;
            // The list is cleared before it is refilled, so the pager shows only the new set: 3
            // old pictures followed by 2 returned ones give 2 pages, not 5.
            if (projectPicList != null && projectPicList.size() != 0) {
                projectPicList.clear();
            }
            for (int i = 0; i < imageBeanList.size(); i++) {
                projectPicList.add(imageBeanList.get(i).getUriPath());
            }
            addImagePhonto();
            // fb_pic_list is replaced by the "getedImages" extra, which becomes the list
            // MultiPhotosActivity receives the next time it opens.
            fb_pic_list = intent.getStringArrayListExtra("getedImages");
        }
    };
    //多张图片广播接收者
    BroadcastReceiver imageMultiBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Receives the gallery chooser's result. The chain runs chooser, then this receiver,
            // then MultiPhotosActivity, then imageBroadcastReceiver.
            unregisterReceiver(imageMultiBroadcastReceiver); //注销广播
            Bundle bundle = intent.getExtras();
            fb_pic_list = bundle.getStringArrayList("list");
            imageListBean = (ImageListBean) bundle.getSerializable("imageListBean");
            imageBeanList = imageListBean.getImageBeanList();
            IntentFilter imageIntentFilter = new IntentFilter(
                    GET_UPLOADED_IMGES);
            // imageBroadcastReceiver has to be registered before MultiPhotosActivity starts so
            // that the broadcast it sends back is caught.
            registerAppReceiver(imageBroadcastReceiver, imageIntentFilter); //注册广播接收者
            Log.i("Info", "--" + "广播 imageMultiBroadcastReceiver" + "------" + "fb_pic_list" + "--" + fb_pic_list);
            Intent inss = new Intent(FMCompanyIntroActivity.this, MultiPhotosActivity.class);
            inss.putStringArrayListExtra("getedImages", fb_pic_list);
            inss.putExtra("imageListBean", imageListBean);
            startActivity(inss);

        }
    };
    /**
     * Both values are read from the launching intent in initView.
     */
    private boolean edit = false;
    private String rent_type;//获取上个界面的整租合租

    @Override
    protected void setContent() {
        setContentView(R.layout.company_jianjie);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FangLDApplication.getInstance().addHouseActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // At destroy time either receiver may be registered or not, depending on how far a picture
        // flow got, so both are removed through unregisterQuietly.
        unregisterQuietly(imageBroadcastReceiver);
        unregisterQuietly(imageMultiBroadcastReceiver);
    }

    /**
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered; the exception is ignored here, which makes the call harmless in either state.
     */
    private void unregisterQuietly(BroadcastReceiver receiver) {
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    protected void initView() {
        instance = this;
        btn_left = (TextView) findViewById(R.id.back);
        FontUtil.markAsIconContainer(btn_left, this);
        tittle = (TextView) findViewById(R.id.tittle);
        tittle.setText(getResources().getText(R.string.company_js));
        pb_top_img = (SimpleDraweeView) findViewById(R.id.pb_top_img);
        btn_next = (Button) findViewById(R.id.btn_next);
        take_photo = (TextView) findViewById(R.id.take_photo);
        edit_gs_zone = (EditText) findViewById(R.id.edit_gs_zone);
        edit_gs_phone = (EditText) findViewById(R.id.edit_gs_phone);
        et_company_jieshao = (EditText) findViewById(R.id.et_company_jieshao);
        // Lets the description box scroll inside a scrolling parent; see onTouch.
        et_company_jieshao.setOnTouchListener(this);
        label_text = (TextView) findViewById(R.id.label_text);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        rent_type = getIntent().getStringExtra("rent_type");
        edit = getIntent().getBooleanExtra("edit", false);

    }

    /**
     * Builds one image view per projectPicList entry, in list order, and hands them to a new pager
     * adapter.
     */
    private void addImagePhonto() {
        mImageViews = new SimpleDraweeView[projectPicList.size()];

        for (int i = 0; i < mImageViews.length; i++) {
            SimpleDraweeView imageView = new SimpleDraweeView(this);
            mImageViews[i] = imageView;
            if (projectPicList.get(i).startsWith("/upload/img/")) {
                imageView.setImageURI(Uri.parse("https://oss.example" + projectPicList.get(i)));
            } else if (projectPicList.get(i).startsWith("/storage/")) {
                imageView.setImageURI(Uri.parse("file://" + projectPicList.get(i)));
            }
        }

        // A new adapter on every call replaces the pages from the previous picture set.
        viewPager.setAdapter(new MyPagerAdapter());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position counts from zero and the label counts from one, so selecting position 2
                // of 5 shows "3/5".
                label_text.setText(position + 1 + "/" + mImageViews.length);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The label is set here as well, because onPageSelected does not run for the page that is
        // current when the adapter is attached.
        int currentItem = viewPager.getCurrentItem();
        label_text.setText(currentItem + 1 + "/" + mImageViews.length);
    }

    @Override
    protected void initAct() {
        btn_left.setOnClickListener(this);
        pb_top_img.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        take_photo.setOnClickListener(this);
    }

    @Override
    protected void initNet() {
        // Loads any company data already saved so the form opens filled in.
        companayInit();
    }

    /**
     * The server's result code as text; co holds it as a number.
     */
    private String code;
    /**
     * 0 until companayInit stores the server code, and set back to 0 by imageBroadcastReceiver;
     * nextCheck branches on it.
     */
    private int co;
    /**
     * Company record from the server. Besides filling the form, it is the baseline nextCheck
     * compares the edited fields against.
     */
    private CompanayInitBean data;
    private List<CompanayInitBean.TenantPicsBean> tenantPics = new ArrayList<>();
    /**
     * Paths shown in the pager. Server URLs are added by restData and local or returned paths by
     * imageBroadcastReceiver.
     */
    private List<String> projectPicList = new ArrayList<>();


    private void companayInit() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The request is identified by a tag read from preferences under "TAG", with a built-in
        // default when none is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<CompanayInitBean>> call = RestClient.getClient().initCompany(params);
        call.enqueue(new Callback<ResultBean<CompanayInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<CompanayInitBean>> response, Retrofit retrofit) {
                // isSuccess reports the HTTP outcome only; the API's own code is checked
                // separately below.
                if (response.isSuccess()) {
                    loadingDialog.dismiss();
                    code = "" + response.body().getApiResult().getCode();
                    // The code goes through a string to an int; only 1 is treated as "company data
                    // available".
                    co = Integer.parseInt(code);
                    if (co == 1) {
                        data = response.body().getData();
                        if (data != null) {
                            tenantPics = response.body().getData().getTenantPics();
                            // Each picture's resUrl is added to fb_pic_list, which is created on
                            // first use. After a load that has pictures, picture taps open
                            // MultiPhotosActivity rather than the camera or chooser.
                            for (int i = 0; i < tenantPics.size(); i++) {
                                if (fb_pic_list == null) {
                                    fb_pic_list = new ArrayList<>();
                                }
                                fb_pic_list.add(tenantPics.get(i).getResUrl());
                            }
                            // Runs only when the body carries data, so restData can read data
                            // without checking it for null.
                            restData();
                        }

                    }

                } else {
                    showNetErr();
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                Log.e("info", "请求错了====");
            }
        });
    }

    /**
     * 加载数据
     */
    private void restData() {
        // Copies the server's phone, name and description into the form; nextCheck compares
        // against these same values later.
        edit_gs_phone.setText(data.getTenantPhone());
        edit_gs_zone.setText(data.getTenantName());
        et_company_jieshao.setText(data.getTenantDesc());
        if (tenantPics != null) {
            for (int i = 0; i < tenantPics.size(); i++) {
                // Server URLs are appended to projectPicList, which is still empty on the first
                // load, and then the pager is built from them.
                projectPicList.add(tenantPics.get(i).getResUrl());
            }
            addImagePhonto();

        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            // Back returns result code 123 with the housingId extra to the caller before leaving.
            Log.e("Info", "--" + "发布房源" + "--" + "回传" + "--" + "housingId-->" + housingId);
            Intent intent = new Intent();
            intent.putExtra("housingId", housingId);
            int GET_HOUSE_ID_CODE = 123;
            setResult(GET_HOUSE_ID_CODE, intent);
            onBackPressed();
        } else if (v.getId() == R.id.take_photo) {
            // With pictures already present the dialog offers only item 2, and onClickItem then
            // sends it to MultiPhotosActivity. Without pictures it offers camera (2) and album
            // (3).
            if (fb_pic_list != null && fb_pic_list.size() > 0) {
                iosDialog = new IosDialog(this);
                ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();
                listSheetItems.add(new SheetItem("图片", 2));
                iosDialog.setSheetItems(listSheetItems, this);
                iosDialog.show();
            } else {
                iosDialog = new IosDialog(this);
                ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();
                listSheetItems.add(new SheetItem("拍照", 2));
                listSheetItems.add(new SheetItem("从手机相册选择", 3));
                iosDialog.setSheetItems(listSheetItems, this);
                iosDialog.show();
            }
            // The tips screen opens on top of the dialog, once only, as showtip is cleared.
            if (showtip) {
                startActivity(new Intent(this, PhotoTipsActivity.class));
                showtip = false;
            }

        } else if (v.getId() == R.id.pb_top_img) {
            // The cover image answers taps exactly as take_photo does.
            if (fb_pic_list != null && fb_pic_list.size() > 0) {
                iosDialog = new IosDialog(this);
                ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();
                listSheetItems.add(new SheetItem("图片", 2));
                iosDialog.setSheetItems(listSheetItems, this);
                iosDialog.show();
            } else {
                iosDialog = new IosDialog(this);
                ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();
                listSheetItems.add(new SheetItem("拍照", 2));
                listSheetItems.add(new SheetItem("从手机相册选择", 3));
                iosDialog.setSheetItems(listSheetItems, this);
                iosDialog.show();
            }
            if (showtip) {
                startActivity(new Intent(this, PhotoTipsActivity.class));
                showtip = false;
            }

        } else if (v.getId() == R.id.btn_next) {
            //点击下一步时判断
            nextCheck();

        } else if (v.getId() == R.id.pb_zone) {
            // The location picker's answer comes back to onActivityResult under ZONE_REQUEST.
            startActivityForResult(new Intent(this, LocationSearchActivity.class), ZONE_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 is the camera capture started in onClickItem. The file path is read back from
        // ImageUtil, where setImageUri stored the output location before the capture.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    String imguri = ImageUtil.getImageUri().getPath();
                    Log.i("Info", "---" + "发布房源界面" + "---" + "得到图片上传路径" + "----" + imguri);
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.add(imguri);
                    IntentFilter imageIntentFilter = new IntentFilter(
                            GET_UPLOADED_IMGES);
                    // The receiver is registered before MultiPhotosActivity opens with the one
                    // captured path, so its result broadcast is received.
                    registerAppReceiver(imageBroadcastReceiver, imageIntentFilter); //注册广播接收者
                    Intent inte = new Intent(this, MultiPhotosActivity.class);
                    inte.putStringArrayListExtra("getedImages", imgs);
                    startActivity(inte);
                }
                break;
            case VIDEO_REQUEST:
                // Keeps the "response_uri" extra returned for VIDEO_REQUEST.
                fb_video = data.getStringExtra("response_uri");
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sent back to the caller when back is pressed.
     */
    private String housingId = null;
    private String fb_video;


    /**
     * 判断是否可以下一步
     */
    public void nextCheck() {
        //新建编辑
        if (co == 0 || (co == 1 && data == null)) {
            // co 0 (or code 1 without data) means no existing company data was loaded (or pictures
            // were just replaced), so the form is always submitted. Other values do nothing.
            uploadCompany();
        } else if (co == 1) {
            //编辑时判断是否修改过信息
            if (edit_gs_phone.getText().toString().equals(data.getTenantPhone()) &&
                    edit_gs_zone.getText().toString().equals(data.getTenantName()) &&
                    et_company_jieshao.getText().toString().equals(data.getTenantDesc())) {
                if (edit_gs_phone.getText().toString().equals(data.getTenantPhone()) &&
                        edit_gs_zone.getText().toString().equals(data.getTenantName()) &&
                        et_company_jieshao.getText().toString().equals(data.getTenantDesc())) {
                }
            } else {
                // Reached when co is 1, data was loaded and at least one of phone, name or
                // description differs from the loaded value. When all three match, no request is
                // made.
                uploadCompany();
            }
        }
    }


    /**
     * 上传公司信息
     */
    private boolean uploadCompany() {
        // Returns true only when every check passes and the request has been queued; it does not
        // reflect how the server answers.
        boolean b = false;
        // Checks run in this order: at least one picture, name present, name free of emoji, phone
        // present, description present, description free of emoji. The first failure shows a toast
        // and nothing is sent. A false result from filterEmojiboolean counts as containing emoji.
        if (fb_pic_list == null || fb_pic_list.size() == 0) {
            Toast.makeText(this, "请至少上传一张图片", Toast.LENGTH_LONG).show();
        } else {
            if (TextUtils.isEmpty(edit_gs_zone.getText())) {
                Toast.makeText(this, "公司名称不能为空", Toast.LENGTH_LONG).show();
            } else if (!RegularUtil.filterEmojiboolean(edit_gs_zone.getText().toString())) {
                Toast.makeText(this, "公司名称不能包含表情", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(edit_gs_phone.getText())) {
                Toast.makeText(this, "公司电话不能为空", Toast.LENGTH_LONG).show();
            } else if (TextUtils.isEmpty(et_company_jieshao.getText())) {
                Toast.makeText(this, "公司简介不能为空", Toast.LENGTH_LONG).show();
            } else if (!RegularUtil.filterEmojiboolean(et_company_jieshao.getText().toString())) {
                Toast.makeText(this, "公司简介不能包含表情", Toast.LENGTH_SHORT).show();
            } else {
                b = true;
                loadingDialog.show();
                //开始上传信息
                Map<String, Object> params = new HashMap<>();
                // The same preference tag as companayInit identifies the request.
                params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
                params.put("fmTenant.tenantName", edit_gs_zone.getText().toString());
                params.put("fmTenant.concatNumber", edit_gs_phone.getText().toString());
                params.put("fmTenant.tenantDesc", et_company_jieshao.getText().toString());
                String preString = "pics[";
                String postString = "].resUrl";
                String postStringToSort = "].sortWeight";
                // Pictures are sent as indexed pairs with falling sort weights. For 3 images this
                // gives pics[0].resUrl with pics[0].sortWeight 3, pics[1] with 2 and pics[2] with
                // 1, so the first image has the highest weight.
                if (imageBeanList != null) {
                    int size = imageBeanList.size();
                    for (int i = 0; i < imageBeanList.size(); i++) {
                        String urlResult = preString + i + postString;
                        String sortResult = preString + i + postStringToSort;
                        params.put(urlResult, imageBeanList.get(i).getUriPath());
                        params.put(sortResult, size);
                        size--;
                    }
                }

                Call<ResultBean<PubFinish>> call = RestClient.getClient().uploadCompanyIntro(params);
                call.enqueue(new Callback<ResultBean<PubFinish>>() {
                    @Override
                    public void onResponse(Response<ResultBean<PubFinish>> response, Retrofit retrofit) {
                        if (response.isSuccess()) {
                            loadingDialog.dismiss();
                            // Success at the API level opens the project description screen and
                            // closes this one; otherwise the server's message is shown and the
                            // form stays open.
                            if (response.body().getApiResult().isSuccess()) {
                                Toast.makeText(FMCompanyIntroActivity.this, "公司信息上传成功", Toast.LENGTH_LONG).show();
                                startActivity(new Intent(FMCompanyIntroActivity.this, FMProjectDescActivity.class));
                                finish();
                            } else {
                                Toast.makeText(FMCompanyIntroActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            showNetErr();
                            Log.e("info", "解析错了====");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        showNetErr();
                        Log.e("info", "请求错了====");
                    }
                });

            }
        }
        return b;
    }

    @Override
    public void onClickItem(int which) {
        // which is the id given to the chosen SheetItem in onClick: 2 for the first entry and 3
        // for the album.
        switch (which) {
            case 2:
                //跳转到相机
                if (fb_pic_list != null && fb_pic_list.size() > 0) {
                    IntentFilter imageIntentFilter = new IntentFilter(GET_UPLOADED_IMGES);
                    registerAppReceiver(imageBroadcastReceiver, imageIntentFilter);
                    Intent picsIntent = new Intent(FMCompanyIntroActivity.this, MultiPhotosActivity.class);
                    picsIntent.putStringArrayListExtra("getedImages", fb_pic_list);
                    startActivity(picsIntent);
                } else {
                    // The camera writes to the URI from ImageUtil.setImageUri, and
                    // onActivityResult case 1 reads that path back. Without external storage only
                    // a toast is shown.
                    if (CommonUtils.isSDCardExist()) {
                        Intent intent = new Intent(
                                MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                ImageUtil.setImageUri());
                        intent.putExtra("android.intent.extra.videoQuality", 0);// 设置拍摄视频的质量
                        startActivityForResult(intent, 1);
                    } else {
                        Toast.makeText(this, "请插入sd卡", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 3:
                //跳转到图片
                if (fb_pic_list != null && fb_pic_list.size() > 0) {
                    IntentFilter imageIntentFilter = new IntentFilter(GET_UPLOADED_IMGES);
                    registerAppReceiver(imageBroadcastReceiver, imageIntentFilter);
                    Intent picsIntent = new Intent(FMCompanyIntroActivity.this, MultiPhotosActivity.class);
                    picsIntent.putStringArrayListExtra("getedImages", fb_pic_list);
                    startActivity(picsIntent);
                } else {
                    // The chooser's shared selected count is reset before it opens, so each
                    // gallery session starts with nothing selected.
                    MediaChooserConstants.SELECTED_MEDIA_COUNT = 0;
                    Intent intentPhoto = new Intent(this, ChooseMainActivity.class);
                    IntentFilter imageIntentFilter = new IntentFilter(
                            "lNc_imageSelectedAction");
                    // imageMultiBroadcastReceiver listens for the chooser's selection broadcast,
                    // which leads on to MultiPhotosActivity.
                    registerAppReceiver(imageMultiBroadcastReceiver, imageIntentFilter);
                    startActivity(intentPhoto);
                }
                break;
        }
    }

    //轮播适配
    class MyPagerAdapter extends PagerAdapter {

        /**
         * Pages are the image views prebuilt by addImagePhonto, so the page count always equals
         * mImageViews.length.
         */
        @Override
        public int getCount() {
            return mImageViews.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so comparing by identity is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The stored view is added again on each call and removed in destroyItem, so each
            // position reuses the same view instance.
            ImageView iv = mImageViews[position];
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the description can scroll, the parent is told not to intercept the gesture so a
        // drag moves the text; the lock is released on ACTION_UP.
        if (v.getId() == R.id.et_company_jieshao) {
            // 解决scrollview中嵌套edittext导致不能上下滑动的问题
            if (canVerticalScroll(et_company_jieshao)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false lets the EditText go on handling the event, so focus, cursor placement
        // and its own scrolling still work.
        return false;
    }

    /**
     * EditText竖直方向是否可以滚动
     *
     * @param editText 需要判断的EditText
     * @return true：可以滚动   false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // A difference of 0 means the content fits the box exactly and there is nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        }

        // Scrollable when already scrolled down or not yet at the bottom. With content 500 and
        // visible 300 the difference is 200, and scrollY 0 gives true because 0 < 199. With
        // content shorter than the box, say a difference of -100, scrollY 0 gives false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // On API 33 and later, RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this
        // app; earlier versions use the two-argument form, which has no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }
}
