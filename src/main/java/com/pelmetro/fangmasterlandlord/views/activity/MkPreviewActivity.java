/*
 * Lets the user fill in a marketing activity (title, description, apartment name, start and end
 * date, picture) and either pass it on or save an edit. initView reads the intent: a non-empty
 * "upDateActivity" extra selects edit mode and fills the form from the "resultListBean" extra. In
 * that mode the next button calls UpdateActivity, which posts the fields through RestClient;
 * otherwise subNext packs them into a SerializableMap for MkPublishActivity. Picture selection
 * goes through an IosDialog sheet whose items return to onClickItem, and then through other
 * screens that report back by broadcasts. The two receivers fill imageBeanList and fb_pic_list,
 * which the submit methods read, and the two date pickers share one Calendar and keep the start
 * strictly before the end.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.app.FangLDApplication;
import com.pelmetro.fangmasterlandlord.utils.CurrentYearMonthDayUtil;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.library.bean.DeteHouseBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.bean.fdbean.CompanayInitBean;
import com.pelmetro.library.bean.fdbean.MKActiviListBean;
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

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 市场营销-发布活动-预览
 */

public class MkPreviewActivity extends BaseActivity implements OnIOSDialogItemClickListner {

    /**
     * 返回
     */
    @Bind(R.id.back)
    TextView mBackcacle;
    /**
     * 标题
     */
    @Bind(R.id.tittle)
    TextView mTittle;
    /**
     * 活动开始时间
     */
    @Bind(R.id.mk_preview_startime)
    TextView mk_preview_startime;
    /**
     * 活动结束时间
     */
    @Bind(R.id.mk_preview_finishtime)
    TextView mk_preview_finishtime;
    /**
     * 活动图片-拍照
     */
    @Bind(R.id.mk_previewtop_take_photo)
    TextView mk_previewtop_take_photo;
    /**
     * 图片
     */
    @Bind(R.id.mk_previewtop_img)
    SimpleDraweeView mk_previewtop_img;
    /**
     * 活动标题
     */
    @Bind(R.id.mk_previewtop_edittitle)
    EditText mk_previewtop_edittitle;
    /**
     * 活动描述
     */
    @Bind(R.id.mk_preview_editinstruct)
    EditText mk_preview_editinstruct;
    /**
     * 公寓名称
     */
    @Bind(R.id.mk_previewtop_editname)
    EditText mk_previewtop_editname;
    /**
     * 下一步
     */
    @Bind(R.id.btn_next)
    Button btn_next;
    /**
     * 弹框
     */
    private IosDialog iosDialog;
    /**
     * 已经选中的图片
     */
    private ArrayList<ImageBean> imageBeanList;
    /**
     * 标记变量
     */
    private int co;
    /**
     * 第三方
     */
    private ImageListBean imageListBean;
    /**
     * 是否显示提示
     */
    private boolean showtip = true;
    private String pis_Url_line;
    /**
     * 是否修改
     */
    private String upDateActivity;
    /**
     * 传递过来的是否修改bean对象
     */
    private MKActiviListBean.ResultListBean resultListBean;
    /**
     * 多次点击选择图片的回调集合
     */
    private ArrayList<String> fb_pic_list = new ArrayList<>();
    /**
     * 选择日期
     */
    private Calendar calendar;
    /**
     * 选择日期dialog
     */
    private DatePickerDialog datePicker;
    /**
     * 活动开始时间选择时间毫秒数
     */
    private long startdatendatime;
    /**
     * 活动结束时间选择时间毫秒数
     */
    private long enddatendatime;
    private String code;

    @Override
    protected void setContent() {
        setContentView(R.layout.mk_previewactivity);
    }

    @Override
    protected void initAct() {

    }

    /**
     * Static handle to the instance that last ran initView, so other classes can reach this
     * screen.
     */
    public static MkPreviewActivity mkPreviewActivity;
    private List<CompanayInitBean.TenantPicsBean> tenantPics = new ArrayList<>();

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(mBackcacle, this);//加入图标库
        FangLDApplication.getInstance().addYXActivity(this);
        mTittle.setText("发布活动");
        mkPreviewActivity = this;
        //特定长度
        mk_previewtop_edittitle.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(15)});
        // The title above is capped at 15 characters and the apartment name here at 10. setFilters
        // replaces any filters set in the layout.
        mk_previewtop_editname.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(10)});
        mk_previewtop_editname.setHint("请输入公寓名称");
        mk_previewtop_edittitle.setHint("请输入活动标题");
        //对象
        resultListBean = (MKActiviListBean.ResultListBean) getIntent().getSerializableExtra("resultListBean");
        //是否修改
        upDateActivity = getIntent().getStringExtra("upDateActivity");
        // Edit mode is chosen when the "upDateActivity" extra is non-empty. isUpDate reads
        // resultListBean directly, so a caller that asks for edit mode must also pass the
        // "resultListBean" extra.
        if (!TextUtils.isEmpty(upDateActivity) && "upDateActivity".equals("upDateActivity")) {
            isUpDate();
            btn_next.setText("保存修改，下一步");
        }
        //日期
        calendar = Calendar.getInstance();
        // All four views send their clicks to onClick, which tells them apart by view id.
        btn_next.setOnClickListener(this);
        mk_previewtop_take_photo.setOnClickListener(this);
        mk_preview_startime.setOnClickListener(this);
        mk_preview_finishtime.setOnClickListener(this);
        // The default range is today to tomorrow. The text is written only outside edit mode, so
        // the dates from isUpDate stay visible. The millisecond fields, however, are set from
        // today and tomorrow in both modes. They are only compared with 0 before submitting, and
        // the displayed text is what gets sent.
        try {
            String ymd = CurrentYearMonthDayUtil.ymd();
            String ymd_next_day = CurrentYearMonthDayUtil.getNextDay();
            if (TextUtils.isEmpty(upDateActivity)) {
                mk_preview_startime.setText(ymd);
                mk_preview_finishtime.setText(ymd_next_day);
            }
            startdatendatime = TimeDateUtils.stringToLong(ymd, "yyyy-MM-dd");
            enddatendatime = TimeDateUtils.stringToLong(ymd_next_day, "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initNet() {

    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. That happens here when the picture flow never ran, or when the receiver
        // already unregistered itself in onReceive.
        try {
            unregisterReceiver(imageBroadcastReceiver);
        } catch (IllegalArgumentException e) {
            //未注册
        }
        try {
            unregisterReceiver(imageMultiBroadcastReceiver);
        } catch (IllegalArgumentException e) {
            //未注册
        }
        super.onDestroy();
    }

    /**
     * 是否更新活动数据
     */

    private void isUpDate() {
        //获取图片
        Uri uri = Uri.parse("https://images.example" + resultListBean.getImg());
        // The image is loaded from the stored path appended to a fixed image host. The begin and
        // end dates arrive as strings of milliseconds; Long.valueOf throws NumberFormatException
        // if either is not numeric.
        mk_previewtop_img.setImageURI(uri);
        //活动标题描述
        mk_previewtop_edittitle.setText(resultListBean.getTitle());
        //公寓名称
        mk_previewtop_editname.setText(resultListBean.getProjectName());
        //开始时间
        mk_preview_startime.setText(TimeDateUtils.fromatTimeFormMs(Long.valueOf(resultListBean.getBeginDate())));
        //结束时间
        mk_preview_finishtime.setText(TimeDateUtils.fromatTimeFormMs(Long.valueOf(resultListBean.getEndDate())));
        //活动描述
        mk_preview_editinstruct.setText(resultListBean.getContent());
    }

    /**
     * The next button saves or forwards depending on edit mode. The photo field opens the picture
     * sheet, and each date field opens its own picker.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                if (!TextUtils.isEmpty(upDateActivity) && "upDateActivity".equals("upDateActivity")) {
                    UpdateActivity();
                } else {
                    subNext();
                }
                break;
            case R.id.mk_previewtop_take_photo://拍照
                // With no picture chosen, the sheet offers camera (id 2) and album (id 3). Once
                // fb_pic_list has entries it offers a single item with id 2, which onClickItem
                // sends to MultiPhotosActivity to manage the chosen set.
                if (fb_pic_list == null || fb_pic_list.size() <= 0) {
                    iosDialog = new IosDialog(this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                    listSheetItems.add(new SheetItem("拍照", 2));
                    listSheetItems.add(new SheetItem("从手机相册选择", 3));
                    iosDialog.setSheetItems(listSheetItems, this);
                    iosDialog.show();
                } else {
                    iosDialog = new IosDialog(this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                    listSheetItems.add(new SheetItem("图片", 2));
                    iosDialog.setSheetItems(listSheetItems, this);
                    iosDialog.show();
                }
                // The tips screen opens over the sheet only on the first photo tap of this
                // activity instance.
                if (showtip) {
                    startActivity(new Intent(this, PhotoTipsActivity.class));
                    showtip = false;
                }
                break;
            case R.id.mk_preview_startime:
                getstartday();
                break;
            case R.id.mk_preview_finishtime:
                getfinishdaynum();
                break;

        }
    }

    /**
     * 编辑活动
     */
    private void UpdateActivity() {
        //活动标题
        if (TextUtils.isEmpty(mk_previewtop_edittitle.getText().toString())) {
            // Checks run in order: title, description, apartment name, start, end. The first
            // failure shows a toast and returns before any request is built. A date fails only
            // when its millisecond field is 0, which getfinishdaynum sets when it rejects an end
            // date.
            Toast.makeText(this, "活动标题不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        //活动描述
        if (TextUtils.isEmpty(mk_preview_editinstruct.getText().toString())) {
            Toast.makeText(this, "活动描述不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        //公寓名称
        if (TextUtils.isEmpty(mk_previewtop_editname.getText().toString())) {
            Toast.makeText(this, "公寓名称不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        if (startdatendatime == 0) {
            Toast.makeText(this, "开始时间不可为空", Toast.LENGTH_LONG).show();
            return;
        }
        if (enddatendatime == 0) {
            Toast.makeText(this, "结束时间不可为空", Toast.LENGTH_LONG).show();
            return;
        }
        //将参数拼装在一起
        Map<String, Object> params = new HashMap<>();
        // Keys here have no prefix, unlike subNext's "promotion." keys. Dates are sent as the
        // displayed yyyy-MM-dd text.
        params.put("beginDate", mk_preview_startime.getText().toString());//开始时间
        params.put("endDate", mk_preview_finishtime.getText().toString());//结束时间
        params.put("content", mk_preview_editinstruct.getText().toString());//活动描述
        params.put("title", mk_previewtop_edittitle.getText().toString());//活动标题
        params.put("projectName", mk_previewtop_editname.getText().toString());//公寓名称
        // Only the picture receivers set imageBeanList, so null means no new picture was picked.
        // In that case the original image path from resultListBean is sent again.
        if (imageBeanList != null) {
            params.put("img", imageBeanList.get(0).getUriPath());//图片
        } else {
            params.put("img", resultListBean.getImg());//图片
        }
        params.put("id", resultListBean.getId());//活动id
        // The value stored in preferences under "TAG" is sent, with the long string as the
        // fallback when nothing is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));//tag
        //全部拼好的集合
        Call<ResultBean<DeteHouseBean>> rcall = RestClient.getClient().mk_updateActivity(params);
        rcall.enqueue(new Callback<ResultBean<DeteHouseBean>>() {
            @Override
            public void onResponse(Response<ResultBean<DeteHouseBean>> response, Retrofit retrofitClient) {
                // Success is checked at two levels: response.isSuccess() for the HTTP status, then
                // the ApiResult flag in the body. A failed ApiResult shows the server's message.
                if (response.isSuccess()) {
                    //修改成功
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(MkPreviewActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                        //返回到更新发布界面
                        Intent intent = new Intent(MkPreviewActivity.this, MkUpDatePublishActivity.class);
                        // The next screen receives the bean's rules under the "resultListBean"
                        // key, not the bean itself.
                        intent.putExtra("resultListBean", (Serializable) resultListBean.getRules());
                        startActivity(intent);
                    } else {
                        Toast.makeText(MkPreviewActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // For a non-success HTTP status the body may be absent. The message is shown
                    // only when both the body and its ApiResult exist; otherwise nothing is shown.
                    if (response.body() != null && response.body().getApiResult() != null) {
                        Toast.makeText(MkPreviewActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Reached when no response was obtained at all, for example with no connection.
                Toast.makeText(MkPreviewActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 点击进行下一步
     */
    private void subNext() {
        //活动标题
        if (TextUtils.isEmpty(mk_previewtop_edittitle.getText().toString())) {
            // subNext runs the same checks as UpdateActivity, then requires at least one entry in
            // fb_pic_list, since a new activity has no stored image to fall back on.
            Toast.makeText(this, "活动标题不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        //活动描述
        if (TextUtils.isEmpty(mk_preview_editinstruct.getText().toString())) {
            Toast.makeText(this, "活动描述不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        //公寓名称
        if (TextUtils.isEmpty(mk_previewtop_editname.getText().toString())) {
            Toast.makeText(this, "公寓名称不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        if (startdatendatime == 0) {
            Toast.makeText(this, "开始时间不可为空", Toast.LENGTH_LONG).show();
            return;
        }
        if (enddatendatime == 0) {
            Toast.makeText(this, "结束时间不可为空", Toast.LENGTH_LONG).show();
            return;
        }
        //判断是否有图片
        if (fb_pic_list == null || fb_pic_list.size() == 0) {
            Toast.makeText(this, "请至少上传一张图片", Toast.LENGTH_LONG).show();
            return;
        }
        if (fb_pic_list != null && fb_pic_list.size() > 0) {
            for (int i = 0; i < fb_pic_list.size(); i++) {
                if (i != fb_pic_list.size() - 1) {
                    pis_Url_line = fb_pic_list.get(i) + ",";
                } else {
                    pis_Url_line = fb_pic_list.get(i);
                }
            }
        }
        //将参数拼装在一起
        Map<String, Object> pub_params = new HashMap<>();
        // Nothing is sent from here. The prefixed fields are handed on to MkPublishActivity.
        pub_params.put("promotion.beginDate", mk_preview_startime.getText().toString());//开始时间
        pub_params.put("promotion.endDate", mk_preview_finishtime.getText().toString());//结束时间
        pub_params.put("promotion.content", mk_preview_editinstruct.getText().toString());//活动描述
        pub_params.put("promotion.title", mk_previewtop_edittitle.getText().toString());//活动标题
        pub_params.put("promotion.projectName", mk_previewtop_editname.getText().toString());//公寓名称
        // The image path is the first entry of imageBeanList, the list a picture receiver last
        // delivered.
        pub_params.put("promotion.img", imageBeanList.get(0).getUriPath());//图片
        //利用开发者自己的map序列化 然后传输
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(pub_params);
        Intent intent = new Intent(this, MkPublishActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pubmap", myMap);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * 动态拍照+图片选择
     */
    @Override
    public void onClickItem(int which) {
        // which is the id given to the SheetItem: 2 for the camera or the single picture item, 3
        // for the album.
        switch (which) {
            case 2://拍照
                // With pictures already chosen, both items lead to MultiPhotosActivity with the
                // current list. imageBroadcastReceiver is registered before the start so the
                // updated selection broadcast back is caught.
                if (fb_pic_list != null && fb_pic_list.size() > 0) {
                    //设置registerReceiver各式
                    IntentFilter imageIntentFilter = new IntentFilter("vakmdnvfadmasdfcsdvpokwclasdfm");
                    //注册广播
                    registerReceiver(imageBroadcastReceiver, imageIntentFilter);
                    //执行跳转
                    Intent picsIntent = new Intent(MkPreviewActivity.this, MultiPhotosActivity.class);
                    picsIntent.putStringArrayListExtra("getedImages", fb_pic_list);
                    startActivity(picsIntent);
                } else {
                    //判断sd卡
                    if (CommonUtils.isSDCardExist()) {
                        // Without pictures, the system camera is started with request code 1 and
                        // told to write the photo to the Uri from ImageUtil.setImageUri. The
                        // result is delivered to this activity under that request code.
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        Uri uri = ImageUtil.setImageUri();
                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                uri);
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
                        startActivityForResult(intent, 1);
                    } else {
                        Toast.makeText(MkPreviewActivity.this, "请插入sd卡", Toast.LENGTH_LONG).show();
                    }
                }
                break;

            case 3:
                if (fb_pic_list != null && fb_pic_list.size() > 0) {
                    //设置registerReceiver各式
                    IntentFilter imageIntentFilter = new IntentFilter("vakmdnvfadmasdfcsdvpokwclasdfm");
                    //注册广播
                    registerReceiver(imageBroadcastReceiver, imageIntentFilter);
                    //执行跳转
                    Intent picsIntent = new Intent(MkPreviewActivity.this, MultiPhotosActivity.class);
                    picsIntent.putStringArrayListExtra("getedImages", fb_pic_list);
                    startActivity(picsIntent);
                } else {//跳转第三方
                    // SELECTED_MEDIA_COUNT is static state shared with the chooser library, and it
                    // is zeroed before every new selection.
                    MediaChooserConstants.SELECTED_MEDIA_COUNT = 0;//标记清零
                    Intent intentPhoto = new Intent(this, ChooseMainActivity.class);
                    IntentFilter imageIntentFilter = new IntentFilter("lNc_imageSelectedAction");
                    // The receiver is registered before the chooser starts, so its broadcast
                    // cannot arrive unheard.
                    registerReceiver(imageMultiBroadcastReceiver, imageIntentFilter);
                    startActivity(intentPhoto);
                }
                break;
        }
    }

    /**
     * imageBroadcastReceiver
     */
    BroadcastReceiver imageBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver unregisters itself first, so each registration handles a single
            // broadcast. The extras must hold an ImageListBean under "imageListBean". The preview
            // shows its first entry, and fb_pic_list is replaced by the "getedImages" list, which
            // is null if that extra is missing.
            unregisterReceiver(imageBroadcastReceiver);//解绑
            Bundle bundle = intent.getExtras();
            imageListBean = (ImageListBean) bundle.getSerializable("imageListBean");
            imageBeanList = imageListBean.getImageBeanList();
            //清空
            co = 0;
            if (imageBeanList != null && imageBeanList.size() > 0) {
                //每次点击都重置地址
                Uri uri = Uri.parse("https://images.example" + imageBeanList.get(0).getUriPath());
                mk_previewtop_img.setImageURI(uri);
            }
            fb_pic_list = intent.getStringArrayListExtra("getedImages");
        }
    };

    /**
     * Multi启用多次选择图片
     */
    BroadcastReceiver imageMultiBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This is the last step of the album flow. It takes the chooser's "list" as
            // fb_pic_list together with its ImageListBean, registers imageBroadcastReceiver, and
            // opens MultiPhotosActivity with both. The edited selection then comes back through
            // imageBroadcastReceiver.
            unregisterReceiver(imageMultiBroadcastReceiver);//解绑
            Bundle bundle = intent.getExtras();
            //集合
            fb_pic_list = bundle.getStringArrayList("list");
            imageListBean = (ImageListBean) bundle.getSerializable("imageListBean");
            imageBeanList = imageListBean.getImageBeanList();
            //设置registerReceiver各式
            IntentFilter imageIntentFilter = new IntentFilter("vakmdnvfadmasdfcsdvpokwclasdfm");
            //注册广播
            registerReceiver(imageBroadcastReceiver, imageIntentFilter);
            Log.i("Info", "--广播 imageMultiBroadcastReceiver------fb_pic_list--" + String.valueOf(fb_pic_list));
            //执行跳转
            Intent inss = new Intent(MkPreviewActivity.this, MultiPhotosActivity.class);
            inss.putStringArrayListExtra("getedImages", fb_pic_list);
            inss.putExtra("imageListBean", imageListBean);
            startActivity(inss);
        }
    };

    /**
     * 选开始日期
     */
    private void getstartday() {
        // Dismissing an open picker first keeps only one dialog in datePicker. The new picker
        // opens on the shared calendar, which holds the last date picked in either picker, or now.
        if (datePicker != null) {
            datePicker.dismiss();
        }
        datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The calendar moves before validation, so a rejected date still becomes the next
                // picker's starting point.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String mon;
                // monthOfYear is zero-based, so 1 is added. Month and day are zero-padded to fit
                // yyyy-MM-dd; for example, monthOfYear 2 and dayOfMonth 5 give "03" and "05".
                if ((monthOfYear + 1) <= 9) {
                    mon = "0" + (monthOfYear + 1);
                } else {
                    mon = "" + (monthOfYear + 1);
                }
                String day;
                if (dayOfMonth <= 9) {
                    day = "0" + dayOfMonth;
                } else {
                    day = "" + dayOfMonth;
                }
                final String format = year + "-" + mon + "-" + day;
                //选择之前判断是否有结束的日期
                if (!TextUtils.isEmpty(mk_preview_finishtime.getText().toString())) {
                    //结束时间
                    long newcurentmill = getCurentMill(mk_preview_finishtime.getText().toString());
                    //开始时间
                    long newcurentmill1 = getCurentMill(format);
                    // The start must be strictly earlier than the end. Equal dates give 0 and are
                    // rejected, leaving the old start in place. An empty end field skips this
                    // check, so after a rejected end any start is accepted.
                    if (newcurentmill - newcurentmill1 > 0) {
                        try {
                            mk_preview_startime.setText(format);
                            startdatendatime = TimeDateUtils.stringToLong(format, "yyyy-MM-dd");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(MkPreviewActivity.this, "开始日期应小于结束日期", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        mk_preview_startime.setText(format);
                        startdatendatime = TimeDateUtils.stringToLong(format, "yyyy-MM-dd");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, calendar.get(Calendar.YEAR), calendar
                .get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    /**
     * 选择结束日期
     */
    private void getfinishdaynum() {
        if (datePicker != null) {
            datePicker.dismiss();
        }
        datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String mon;
                if ((monthOfYear + 1) <= 9) {
                    mon = "0" + (monthOfYear + 1);
                } else {
                    mon = "" + (monthOfYear + 1);
                }
                String day;
                if (dayOfMonth <= 9) {
                    day = "0" + dayOfMonth;
                } else {
                    day = "" + dayOfMonth;
                }
                final String format = year + "-" + mon + "-" + day;
                long newcurentmill1 = getCurentMill(format);//结束时间
                long newcurentmill = getCurentMill(mk_preview_startime.getText().toString());// 开始时间
                // The end must be strictly after the start. If the start text does not parse,
                // getCurentMill returns 0 and any end passes. A rejected end clears the field and
                // zeroes enddatendatime, which blocks submitting until a valid end is picked.
                if (newcurentmill1 - newcurentmill > 0) {// 结束时间大于开始时间可以选择
                    try {
                        mk_preview_finishtime.setText(format);
                        enddatendatime = TimeDateUtils.stringToLong(format, "yyyy-MM-dd");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    mk_preview_finishtime.setText("");
                    enddatendatime = 0;
                    Toast.makeText(MkPreviewActivity.this, "结束日期应大于开始日期", Toast.LENGTH_SHORT).show();
                }
            }
        }, calendar.get(Calendar.YEAR), calendar
                .get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    /**
     * The string is parsed as yyyy-MM-dd in the default time zone, and the method returns the
     * epoch milliseconds of that midnight. An empty or malformed string is logged and yields 0.
     * For example, an empty end field turns into 0.
     */
    public long getCurentMill(String string) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        long endList = 0;
        try {
            endList = simpleDateFormat.parse(string).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return endList;
    }
}
