/*
 * Collects a community description and a set of photos for a project, then posts them in one
 * request. Photos come from the camera (request code 1) or an album chooser, pass through
 * MultiPhotosActivity, and come back by broadcast into projectPicList, which feeds both the
 * ViewPager and the request. fb_pic_list decides what the picture dialog offers: once it holds
 * paths, taps reopen the photo editor instead of camera and album. The edit extra switches between
 * an edit flow that finishes with a toast and a create flow that blocks the back key and continues
 * to FMPublishToValueActivity. Broadcast receivers unregister themselves when they fire, and
 * onDestroy removes any left over.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.views.adapter.MyPagerAdapter;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.PubProjectInfoBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.ImageUtil;
import com.pelmetro.library.utils.PrefUtils;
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
 * describe: 完善图片和文字信息
 */
public class FMPerfectInfoActivity extends BaseActivity implements OnIOSDialogItemClickListner {


    /**
     * Filled by the generated binder when ButterKnife.bind runs in onCreate; these fields are not
     * private because the binder assigns them directly.
     */
    @Bind(R.id.back)
    TextView mBack;
    @Bind(R.id.tittle)
    TextView mTittle;
    @Bind(R.id.add_order)
    TextView mAddOrder;
    @Bind(R.id.et_shequ_info)
    EditText mEtShequInfo;
    @Bind(R.id.pb_top_img)
    SimpleDraweeView mPbTopImg;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.take_photo)
    ImageButton mTakePhoto;
    @Bind(R.id.label_text)
    TextView mLabelText;
    @Bind(R.id.banner)
    RelativeLayout mBanner;
    @Bind(R.id.btn_pub)
    Button mBtnPub;
    /**
     * Project id from the intent, 0 when the extra is absent; sent with the request and passed on
     * when nothing is published.
     */
    private int projectId;
    /**
     * Edit mode from the intent: it shows the back arrow, lets the back key work, and makes
     * publishing end with a toast instead of the next publish screen.
     */
    private boolean mEdit;
    private IosDialog iosDialog;
    /**
     * Paths handed to MultiPhotosActivity; null or empty means no photos yet, so the dialog offers
     * camera and album.
     */
    private ArrayList<String> fb_pic_list;
    /**
     * Latest chooser result; only the uri paths of its image beans are used, to refill
     * projectPicList.
     */
    private ImageListBean imageListBean;
    private ArrayList<ImageBean> imageBeanList;
    private String mCulture;
    /**
     * Existing picture URLs passed in for editing, copied into both projectPicList and
     * fb_pic_list.
     */
    private ArrayList<String> mPicUrlList;
    //只提示一次
    private boolean showtip = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must already hold every bound id, or the binder's required lookups
        // fail.
        ButterKnife.bind(this);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_perfect_info);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(mBack, this);
        mTittle.setText("完善信息");
        // Missing extras fall back to 0, false and null; a null culture or picture list simply
        // skips prefilling.
        projectId = getIntent().getIntExtra("projectId", 0);
        mEdit = getIntent().getBooleanExtra("edit", false);
        mCulture = getIntent().getStringExtra("community_culture");
        mPicUrlList = getIntent().getStringArrayListExtra("comminityPicUrlList");
        // In create mode the back arrow is hidden and onKeyDown swallows the back key, so the
        // screen is left only through publishing.
        if (!mEdit) {
            mBack.setVisibility(View.GONE);
        }
        if (mEdit) {
            if (!TextUtils.isEmpty(mCulture)){
                mEtShequInfo.setText(mCulture);
            }
            // With two URLs passed in, both go to projectPicList, the pager shows two pages
            // labelled 1/2, and fb_pic_list gets both so later taps open editing instead of
            // capture.
            if (mPicUrlList != null && mPicUrlList.size() > 0){
                for (int i=0;i<mPicUrlList.size();i++){
                    projectPicList.add(mPicUrlList.get(i));
                }
                addImagePhonto(projectPicList);
                for (int i=0;i<mPicUrlList.size();i++){
                    // Created lazily because fb_pic_list stays null until something fills it.
                    if (fb_pic_list == null){
                        fb_pic_list = new ArrayList<>();
                    }
                    fb_pic_list.add(mPicUrlList.get(i));
                }
            }
        }
    }


    @Override
    protected void initAct() {
        mPbTopImg.setOnClickListener(this);
        mBtnPub.setOnClickListener(this);
        mTakePhoto.setOnClickListener(this);
    }

    @Override
    protected void initNet() {

    }


    @Override
    public void onClick(View v) {
        // Both picture buttons build the same dialog; its item ids 2 and 3 come back through
        // onClickItem.
        switch (v.getId()) {
            case R.id.pb_top_img:
                // With photos present only id 2 is offered, which onClickItem routes to the
                // editor; otherwise id 2 is camera and id 3 is album.
                if (null != fb_pic_list && fb_pic_list.size() > 0) {
                    iosDialog = new IosDialog(this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();
                    listSheetItems.add(new SheetItem("图片", 2));
                    iosDialog.setSheetItems(listSheetItems, FMPerfectInfoActivity.this);
                    iosDialog.show();
                } else {
                    iosDialog = new IosDialog(this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();
                    listSheetItems.add(new SheetItem("拍照", 2));
                    listSheetItems.add(new SheetItem("从手机相册选择", 3));
                    iosDialog.setSheetItems(listSheetItems, FMPerfectInfoActivity.this);
                    iosDialog.show();
                }
                // The tips screen opens over the dialog on the first tap of either button only.
                if (showtip) {
                    startActivity(new Intent(this, PhotoTipsActivity.class));
                    showtip = false;
                }
                break;

            case R.id.take_photo:
                if (null != fb_pic_list && fb_pic_list.size() > 0) {
                    iosDialog = new IosDialog(this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();
                    listSheetItems.add(new SheetItem("图片", 2));
                    iosDialog.setSheetItems(listSheetItems, FMPerfectInfoActivity.this);
                    iosDialog.show();
                } else {
                    iosDialog = new IosDialog(this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();
                    listSheetItems.add(new SheetItem("拍照", 2));
                    listSheetItems.add(new SheetItem("从手机相册选择", 3));
                    iosDialog.setSheetItems(listSheetItems, FMPerfectInfoActivity.this);
                    iosDialog.show();
                }
                if (showtip) {
                    startActivity(new Intent(this, PhotoTipsActivity.class));
                    showtip = false;
                }
                break;
            case R.id.btn_pub://发布
                // With no text and no photos nothing is sent: edit mode reports success, create
                // mode moves on with the intent's projectId, and both finish. With just one filled
                // in, pubPerfectInfo rejects it with a toast.
                if (TextUtils.isEmpty(mEtShequInfo.getText()) && projectPicList.size() == 0){
                    if (mEdit){
                        Toastutils.showToast(FMPerfectInfoActivity.this, "社区文化添加成功");
                    }else {
                        Intent intentPub = new Intent(this, FMPublishToValueActivity.class);
                        intentPub.putExtra("fm_projectId", projectId);
                        startActivity(intentPub);
                    }
                    finish();
                }else{
                    pubPerfectInfo();
                }
                break;
        }
    }

    /**
     * describe:完善信息，提交社区文化描述和图片
     **/
    private void pubPerfectInfo() {
        // Text and photos must be supplied together; this method is reached only when at least one
        // of them is present.
        if (!TextUtils.isEmpty(mEtShequInfo.getText()) && projectPicList.size() == 0) {
            Toastutils.showToast(FMPerfectInfoActivity.this, "请完善照片信息");
        } else if (projectPicList.size() > 0 && TextUtils.isEmpty(mEtShequInfo.getText())) {
            Toastutils.showToast(FMPerfectInfoActivity.this, "请完善社区文化描述信息");
        } else {
            // Shown before the request; the response callback dismisses it on both success and
            // HTTP error.
            loadingDialog.show();
            Map<String, Object> params = new HashMap<>();
            // The tag comes from preferences under the TAG key, with the literal used only when
            // nothing is stored.
            params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            params.put("projectId", projectId);
            params.put("communityInformation", mEtShequInfo.getText().toString());
            // Photos are sent as flat indexed keys such as pics[0].resUrl, pics[0].sortWeight and
            // pics[0].resType, one set per list entry.
            String setting_sty = "pics[";
            String setting_s = "].resUrl";
            String setting_stss = "].sortWeight";
            String setting_tss = "].resType";
            String s_url = null;
            String s_url_one = null;
            String s_url_two = null;
            // sortWeight counts down from the list size: three photos get weights 3, 2 and 1 for
            // indices 0, 1 and 2, so the first photo ranks highest; resType is always 1.
            int size = projectPicList.size();
            for (int i = 0; i < projectPicList.size(); i++) {
                s_url = setting_sty + i + setting_s;
                s_url_one = setting_sty + i + setting_stss;
                s_url_two = setting_sty + i + setting_tss;
                params.put(s_url, projectPicList.get(i));
                params.put(s_url_one, size);
                params.put(s_url_two, 1);
                size--;
            }
            Call<ResultBean<PubProjectInfoBean>> call = RestClient.getClient().perfict_information(params);
            call.enqueue(new Callback<ResultBean<PubProjectInfoBean>>() {
                @Override
                public void onResponse(Response<ResultBean<PubProjectInfoBean>> response, Retrofit retrofitInstance) {
                    // Response<T>类中的信息和OkHttp中的很像，isSuccess()返回http是否请求成功，成功的情况下body()中就是转换的实体数据,
                    if (response.isSuccess()) {
                        loadingDialog.dismiss();
                        // A successful response with null data dismisses the dialog but leaves the
                        // screen open with no message.
                        if (response.body().getData() != null) {
                            // Create mode forwards the id returned by the server, not the one from
                            // the intent.
                            int id = response.body().getData().getProject().getId();
                            if (mEdit){
                                Toastutils.showToast(FMPerfectInfoActivity.this, "社区文化添加成功");
                            }else{
                                Intent intentPub = new Intent(FMPerfectInfoActivity.this, FMPublishToValueActivity.class);
                                intentPub.putExtra("fm_projectId", id);
                                startActivity(intentPub);
                            }
                            finish();
                        }
                    } else {
                        loadingDialog.dismiss();
                        // An HTTP error shows the response's status message and keeps the screen
                        // open for another attempt.
                        Toast.makeText(FMPerfectInfoActivity.this, response.message(), Toast.LENGTH_SHORT).show();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the camera capture started in onClickItem; other codes and cancelled
        // captures fall through to the superclass.
        switch (requestCode) {
            case 1://拍照
                if (resultCode == Activity.RESULT_OK) {
                    // The camera wrote to the uri that ImageUtil.setImageUri produced before
                    // capture, so its path is read back here.
                    String imguri = ImageUtil.getImageUri().getPath();
                    Log.i("Info", "---发布房源界面---得到图片上传路径----" + imguri);
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.add(imguri);
                    // Registered before MultiPhotosActivity opens so its result reaches
                    // imageBroadcastReceiver; it uses the same action as onClickItem and the album
                    // receiver.
                    IntentFilter imageIntentFilter = new IntentFilter("vakmdnvfadmasdfcsdvpokwclasdfm");
                    this.registerReceiver(imageBroadcastReceiver, imageIntentFilter);
                    Intent inte = new Intent(this, MultiPhotosActivity.class);
                    inte.putStringArrayListExtra("getedImages", imgs);
                    startActivity(inte);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 从相册选择完成后广播
     */
    BroadcastReceiver imageMultiBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregisters first, so each registration handles exactly one album result.
            FMPerfectInfoActivity.this.unregisterReceiver(FMPerfectInfoActivity.this.imageMultiBroadcastReceiver);
            Bundle bundle = intent.getExtras();
            // The chosen paths and the chooser's bean are both forwarded so the editor starts from
            // the album selection.
            fb_pic_list = bundle.getStringArrayList("list");
            imageListBean = (ImageListBean) bundle.getSerializable("imageListBean");
            imageBeanList = imageListBean.getImageBeanList();
            // Arms the second receiver before opening the editor, chaining album choice, then
            // editing, then the result.
            IntentFilter imageIntentFilter = new IntentFilter("vakmdnvfadmasdfcsdvpokwclasdfm");
            FMPerfectInfoActivity.this.registerReceiver(imageBroadcastReceiver, imageIntentFilter);
            Log.i("Info", "--广播 imageMultiBroadcastReceiver------fb_pic_list--" + fb_pic_list);
            Intent inss = new Intent(FMPerfectInfoActivity.this, MultiPhotosActivity.class);
            inss.putStringArrayListExtra("getedImages", FMPerfectInfoActivity.this.fb_pic_list);
            inss.putExtra("imageListBean", imageListBean);
            FMPerfectInfoActivity.this.startActivity(inss);
        }
    };

    /**
     * describe:存储要发布图片
     **/
    private List<String> projectPicList = new ArrayList<>();

    /**
     * 图片选取完成后编辑或返回广播
     */
    BroadcastReceiver imageBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // One-shot like the album receiver; each opening of the editor registers it again.
            FMPerfectInfoActivity.this.unregisterReceiver(FMPerfectInfoActivity.this.imageBroadcastReceiver);
            Bundle bundle = intent.getExtras();
            imageListBean = (ImageListBean) bundle.getSerializable("imageListBean");
            imageBeanList = imageListBean.getImageBeanList();
            // Clearing before refilling makes the new selection replace, not extend, the earlier
            // one.
            if (projectPicList != null && projectPicList.size() != 0) {
                projectPicList.clear();
            }
            for (int i = 0; i < imageBeanList.size(); i++) {
                projectPicList.add(imageBeanList.get(i).getUriPath());
            }
            // Rebuilds the pager from the refreshed list before fb_pic_list is updated.
            addImagePhonto(projectPicList);
            // Storing the editor's returned paths makes later taps reopen editing; if it returns
            // none, the dialog offers camera and album again.
            fb_pic_list = intent.getStringArrayListExtra("getedImages");
        }
    };


    @Override
    public void onClickItem(int which) {
        // Both ids open the editor while photos exist, though only id 2 is offered then; otherwise
        // id 2 captures and id 3 opens the album.
        switch (which) {
            case 2:
                if (null != fb_pic_list && fb_pic_list.size() > 0) {
                    IntentFilter imageIntentFilter = new IntentFilter("vakmdnvfadmasdfcsdvpokwclasdfm");
                    FMPerfectInfoActivity.this.registerReceiver(FMPerfectInfoActivity.this.imageBroadcastReceiver, imageIntentFilter);
                    Intent picsIntent = new Intent(this, MultiPhotosActivity.class);
                    picsIntent.putStringArrayListExtra("getedImages", fb_pic_list);
                    startActivity(picsIntent);
                } else {
                    // Capture needs external storage because the output uri comes from
                    // ImageUtil.setImageUri; request code 1 matches onActivityResult.
                    if (CommonUtils.isSDCardExist()) {
                        Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, ImageUtil.setImageUri());
                        cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
                        startActivityForResult(cameraIntent, 1);
                    } else {
                        Toast.makeText(FMPerfectInfoActivity.this, "请插入sd卡", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 3:
                if (null != fb_pic_list && fb_pic_list.size() > 0) {
                    IntentFilter imageIntentFilter = new IntentFilter("vakmdnvfadmasdfcsdvpokwclasdfm");
                    FMPerfectInfoActivity.this.registerReceiver(FMPerfectInfoActivity.this.imageBroadcastReceiver, imageIntentFilter);
                    Intent picsIntent = new Intent(this, MultiPhotosActivity.class);
                    picsIntent.putStringArrayListExtra("getedImages", fb_pic_list);
                    startActivity(picsIntent);
                } else {
                    // Resets the chooser's shared selection counter so a count from an earlier
                    // session does not carry over.
                    MediaChooserConstants.SELECTED_MEDIA_COUNT = 0;
                    Intent intentPhoto = new Intent(FMPerfectInfoActivity.this, ChooseMainActivity.class);
                    // The album receiver listens on its own action, separate from the editor's.
                    IntentFilter imageIntentFilter = new IntentFilter("lNc_imageSelectedAction");
                    FMPerfectInfoActivity.this.registerReceiver(FMPerfectInfoActivity.this.imageMultiBroadcastReceiver, imageIntentFilter);
                    startActivity(intentPhoto);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only create mode consumes the back key; all other keys and edit mode go to the default
        // handling.
        if (!mEdit && keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        // Either receiver may still be registered if the user left mid-flow; the helper tolerates
        // ones already removed.
        unregisterIfRegistered(imageBroadcastReceiver);
        unregisterIfRegistered(imageMultiBroadcastReceiver);
        super.onDestroy();
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
     * catching it lets onDestroy run in any state.
     */
    private void unregisterIfRegistered(BroadcastReceiver receiver) {
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // 未注册或已注销
        }
    }

    /**
     * describe:添加图片
     **/
    private void addImagePhonto(List<String> projectPicList) {
        // Each call builds a fresh view array and adapter, so the pager always matches the list
        // passed in.
        mImageViews = new SimpleDraweeView[projectPicList.size()];
        for (int i = 0; i < mImageViews.length; i++) {
            SimpleDraweeView imageView = new SimpleDraweeView(this);
            mImageViews[i] = imageView;
            // Paths starting with /upload/img/ are server-relative and get the image host
            // prepended, /storage/ paths load as local files, and any other path leaves its page
            // blank.
            if (projectPicList.get(i).startsWith("/upload/img/")) {
                imageView.setImageURI(Uri.parse("https://oss.rental-images.example" + projectPicList.get(i)));
            } else if (projectPicList.get(i).startsWith("/storage/")) {
                imageView.setImageURI(Uri.parse("file://" + projectPicList.get(i)));
            }
        }
        MyPagerAdapter adapter = new MyPagerAdapter(mImageViews);
        mViewPager.setAdapter(adapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The label is 1-based: selecting index 2 of 5 shows 3/5.
                mLabelText.setText((i + 1) + "/" + mImageViews.length);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Sets the label for the page already shown, since the listener is attached after the
        // adapter and has not reported it.
        int currentItem = mViewPager.getCurrentItem();
        mLabelText.setText((currentItem + 1) + "/" + mImageViews.length);
    }

    /**
     * describe:图片轮播中的图片视图
     **/
    private SimpleDraweeView[] mImageViews;
}
