/*
 * Runs the online verification form, which covers a house-count range picked from a wheel dialog
 * and a business-licence image picked from the camera or gallery. onClick opens either the wheel
 * dialog or an IosDialog sheet, and the sheet calls back onClickItem, which starts the camera or
 * gallery. onActivityResult then passes the chosen image to ImageUtil.resizeImage, writing into
 * cropedfile, and the RESIZE_REQUEST_CODE result hands that file to uploadAvader. cropedfile is
 * saved and restored with the instance state, so the file path survives if the activity is
 * recreated while another activity is in front.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.edu.zafu.coreprogress.listener.impl.UIProgressListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.SimpleString;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.FileUtils;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.ImageUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.IosDialog;
import com.pelmetro.library.views.view.MySelectView;
import com.pelmetro.library.views.view.OnIOSDialogItemClickListner;
import com.pelmetro.library.views.view.SheetItem;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FMOnlineACActivity extends BaseActivity implements OnIOSDialogItemClickListner
{
    /**
     * Kept in a field so the confirm listener can dismiss the same dialog it belongs to.
     */
    private SweetAlertDialog sweetdialog;

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.et_com_name)
    EditText etComName;
    @Bind(R.id.et_tel)
    EditText etTel;
    @Bind(R.id.et_com_loc)
    EditText etComLoc;
    @Bind(R.id.et_turnover)
    EditText etTurnover;
    @Bind(R.id.et_legal_person)
    EditText etLegalPerson;
    @Bind(R.id.et_house_num)
    TextView tv_money_online;
    @Bind(R.id.sd_pic_business)
    SimpleDraweeView sdPicBusiness;
    @Bind(R.id.btn_apply)
    Button btnApply;
    /**
     * These codes tell onActivityResult which step finished: pick (0), camera (1) or resize (2).
     */
    public static final int CAMERA_REQUEST_CODE = 1;
    public static final int RESIZE_REQUEST_CODE = 2;
    public static final int IMAGE_REQUEST_CODE = 0;
    /**
     * Target file of the resize step, which the RESIZE_REQUEST_CODE branch reads back. It is
     * reassigned with a fresh timestamped name on every pick.
     */
    private File cropedfile;
    /**
     * Server-relative path of the last accepted upload, set only when the response URL starts with
     * /upload/img/.
     */
    private String sd_pic_business;
    /**
     * Last value reported by the wheel. It is copied into the label on confirm, so confirming
     * without the wheel firing onSelect keeps the earlier value, which is null before any
     * selection.
     */
    private String houseNum;

    protected void setContent()
    {
        setContentView(R.layout.online_ac_layout);
        // Keeps the soft keyboard hidden when the form opens, even though its first fields are
        // EditTexts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    protected void initView()
    {
        FontUtil.markAsIconContainer(back, this);
        tittle.setText("在线认证");
        tv_money_online.setOnClickListener(this);
        sdPicBusiness.setOnClickListener(this);
        btnApply.setOnClickListener(this);
    }

    protected void initAct()
    {

    }

    protected void initNet()
    {

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // A fresh wheel view is built for every dialog, so the list always starts unscrolled.
            case R.id.et_house_num:
                showWheelDialog(getDecorationView());
                break;
            case R.id.sd_pic_business:

                //设置一对话框
                IosDialog iosDialog = new IosDialog(this);
                ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                // The numbers 1 and 2 given to each SheetItem are the values onClickItem switches
                // on to start the camera or the gallery.
                listSheetItems.add(new SheetItem("拍照", 1));
                listSheetItems.add(new SheetItem("从手机相册选择", 2));
                iosDialog.setSheetItems(listSheetItems, this);
                iosDialog.show();
                break;

            }
    }

    /*单选对话框*/
    private void showWheelDialog(View view)
    {
        sweetdialog = new SweetAlertDialog(this, 5).setCancelText("取消")
                .setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(view);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener()
        {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog)
            {
                // Only the confirm button writes the selection to the label. Cancelling leaves the
                // label unchanged even if the wheel moved.
                tv_money_online.setText(houseNum);
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }

    private View getDecorationView()
    {
        // The view is inflated without a parent because SweetAlertDialog.setCustomView attaches
        // it.
        View v = LayoutInflater.from(this).inflate(R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) v.findViewById(R.id.wheellist);
        List<String> chx_items = new ArrayList<>();
        new ArrayList<String>();
        chx_items.add("0 ~ 10 套");
        chx_items.add("10 ~ 20 套");
        chx_items.add("20 ~ 50 套");
        chx_items.add("50+  套");
        wheel.setData(chx_items);
        wheel.setOnSelectListener(new MySelectView.onSelectListener()
        {
            @Override
            public void onSelect(String text, int index)
            {
                // The selection is held in the activity field rather than applied at once, so it
                // takes effect only on confirm.
                houseNum = text;
            }
        });
        return v;
    }

    @Override
    public void onClickItem(int which)
    {
        switch (which)
        {
            case 1:
                // The camera is sent EXTRA_OUTPUT from ImageUtil.setImageUri(), so it writes the
                // photo there. The CAMERA_REQUEST_CODE branch later reads the photo through
                // ImageUtil.getImageUri(). External storage must exist for that location;
                // otherwise only a toast is shown.
                if (CommonUtils.isSDCardExist())
                {
                    // 激活相机
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, ImageUtil.setImageUri());
                    cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
                    Log.e("Acme:", "拍照");
                    startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);

                }
                else
                {
                    Toast.makeText(this, "请插入sd卡", Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                // ACTION_PICK on the external images URI returns the chosen image's content URI in
                // data.getData().
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // 激活系统图库，选择一张图片
                Log.e("Acme:", "從相冊獲取");
                startActivityForResult(intent, IMAGE_REQUEST_CODE);


                break;
            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as the user backing out, is ignored for all three
        // request codes.
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                case RESIZE_REQUEST_CODE:
                    // The intent is only tested for null. The image itself is read from the
                    // cropedfile path set before the resize was started.
                    if (data != null)
                    {
                        Log.e("上传的图片：", cropedfile.getPath());
                        uploadAvader(cropedfile.getPath());

                    }
                    break;
                case IMAGE_REQUEST_CODE:
                    Log.e("Acme:", "IMAGE_REQUEST_CODE");
                    if (data != null)
                    {
                        // Each pick gets a new name built from the current milliseconds, so an
                        // earlier cropped file is never overwritten.
                        cropedfile = new File(FileUtils.getTempDir(), "Acme" + System.currentTimeMillis() + ".jpg");
                        ImageUtil.resizeImage(this, cropedfile, data.getData(), RESIZE_REQUEST_CODE);
                    }
                    break;
                case CAMERA_REQUEST_CODE:
                    Log.e("Acme:", "CAMERA_REQUEST_CODE");
                    // This branch does not look at data, because the photo was written to the
                    // EXTRA_OUTPUT location rather than returned in the intent.
                    cropedfile = new File(FileUtils.getTempDir(), "Acme" + System.currentTimeMillis() + ".jpg");

                    ImageUtil.resizeImage(this, cropedfile, ImageUtil.getImageUri(), RESIZE_REQUEST_CODE);
                    break;

                default:
                    break;
            }
        }


    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // The path is saved so that the RESIZE_REQUEST_CODE result can still find the file after
        // recreation; onRestoreInstanceState rebuilds cropedfile from it.
        if (cropedfile != null)
            outState.putString("cropedfile", cropedfile.getPath());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("cropedfile");
        if (path != null)
            cropedfile = new File(path);
    }

    /**
     * Uploads the file as the multipart part "file", with form fields for the file type, the file
     * name and the "TAG" value stored in PrefUtils. The result arrives asynchronously on the
     * enqueue callback.
     */
    public void uploadAvader(String url)
    {
        Log.i("Info", "---上传图片uploadAvader(String uri)--" + url);
        loadingDialog.show();
        UIProgressListener uiProgressRequestListener = new UIProgressListener()
        {
            @Override
            public void onUIProgress(long bytesWrite, long contentLength, boolean done)
            {
                Log.e("Info", "bytesWrite:" + bytesWrite);
                Log.e("Info", "contentLength" + contentLength);
                // Multiplying before dividing keeps integer precision. For example, 51200 of
                // 204800 bytes gives 5120000 / 204800 = 25, whereas 51200 / 204800 * 100 would
                // give 0 until done.
                Log.e("Info", (100 * bytesWrite) / contentLength + " % done ");
                Log.e("Info", "done:" + done);
                Log.e("Info", "================================");
            }

            @Override
            public void onUIStart(long bytesWrite, long contentLength, boolean done)
            {
                super.onUIStart(bytesWrite, contentLength, done);
            }

            @Override
            public void onUIFinish(long bytesWrite, long contentLength, boolean done)
            {
                super.onUIFinish(bytesWrite, contentLength, done);
            }
        };
        File file = new File(url);
        Map<String, String> parameters = new HashMap<>();
        parameters.put("type", FileUtils.getFileType(file));
        Log.i("Info", "---上传图片--file.getName()--->" + file.getName());
        parameters.put("fileName", file.getName());
        parameters.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<SimpleString>> call = RestClient.uploadImg(parameters, "file", file, uiProgressRequestListener);
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<SimpleString>>()
        {
            @Override
            public void onResponse(Response<ResultBean<SimpleString>> response, Retrofit retrofitClient)
            {
                // The loading dialog is closed for every HTTP response before the body is
                // inspected. A non-2xx response does nothing beyond that.
                loadingDialog.dismiss();
                if (response.isSuccess())
                {
                    if (response.body().getApiResult().isSuccess())
                    {
                        // The image is shown and the path stored only when the returned URL starts
                        // with /upload/img/. The relative path is joined to a fixed host prefix
                        // for display in the SimpleDraweeView.
                        if (response.body().getData() != null && response.body().getData().getUrl() != null && response.body().getData().getUrl().startsWith("/upload/img/"))
                        {
                            //网络上传成功再更新
                            sd_pic_business = response.body().getData().getUrl();
                            Log.i("Info", "----上传图图片avader_uri-->" + sd_pic_business + "--- response.body().getData().getUrl()--->" + response.body().getData().getUrl());
                            Uri uri = Uri.parse("http://cdn.example" + sd_pic_business);
                            sdPicBusiness.setImageURI(uri);
                            if (sd_pic_business != null)
                                PrefUtils.putString("userPictureUrl", sd_pic_business);
                        }
                        // The URL toast appears whenever data is present, including when the
                        // prefix check above rejected it.
                        if (response.body().getData() != null)
                            Toast.makeText(getApplicationContext(), response.body().getData().getUrl(), Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        // When the API reports failure, the server's URL field is shown if data
                        // exists, and a generic failure message otherwise.
                        Toast.makeText(getApplicationContext(), response.body().getData() != null ? response.body().getData().getUrl() : "上传失败", Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Throwable t)
            {
                Log.e("Info:", "--上传失败" + t.getMessage());
                // Transport errors are only logged and passed to showNetErr(false).
                showNetErr(false);
            }

        });

    }
}
