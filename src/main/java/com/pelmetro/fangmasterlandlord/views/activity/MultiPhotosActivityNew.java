/*
 * Lets the user build a list of photo paths from the camera, a multi-select picker and a preview
 * screen, shows them in a grid with the first one enlarged at the top, then uploads the local ones
 * and hands the results back to the caller. The shared list img_items is changed by
 * onActivityResult and the grid's delete buttons, and each change is followed by notifyImage,
 * which refreshes the adapter and the top image. Paths starting with "/upload/img/" count as
 * already on the server, and any other path is treated as a local file. The upload button builds
 * imageBeanList from img_items, upload() sends each local file while counting down numberOfupload,
 * and add() returns the results with code 1234 once that count reaches zero.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.CammerProviderUtil;
import com.pelmetro.fangmasterlandlord.utils.TagFlowLayout;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.SimpleString;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.FileUtils;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.imagechooselib.ImageBean;

import example.com.myselectimage.ImageCaptureManager;
import example.com.myselectimage.SelectModel;
import example.com.myselectimage.intentav.PhotoPickerIntent;
import example.com.myselectimage.intentav.PhotoPreviewIntent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Also acts as a TagFlowLayout item listener; that callback only moves the grid's head label and
 * refreshes the views.
 */
public class MultiPhotosActivityNew extends BaseActivity implements TagFlowLayout.OnItemClickListener {

    private TextView btn_left;

    private Button mul_takePhoto;
    private Button mul_choosePhoto;
    private TextView tittle;
    private GridView multi_grid;
    /**
     * Ordered paths, either server paths under "/upload/img/" or local file paths; the adapter
     * reads this list directly, so any change here needs notifyImage to show.
     */
    private ArrayList<String> img_items = new ArrayList<String>();//已选择的图片

    /**
     * Images still waiting for an outcome; upload() sets it to the bean count, and each
     * server-side bean or each onResponse lowers it by one; add() finishes only when it is zero or
     * less.
     */
    private volatile int numberOfupload = 0;
    /**
     * Rebuilt from img_items on every upload tap and returned to the caller, so each bean's upload
     * flag and server path must be final before add() finishes.
     */
    private ArrayList<ImageBean> imageBeanList = new ArrayList<>();

    private CammerProviderUtil cammerProvider;
    private ImageCaptureManager captureManager;
    /**
     * When non-empty, the picker opens at once, and cancelling it while no image is chosen closes
     * this screen.
     */
    private String isfirst;

    /**
     * Camera captures through cammerProvider use request code 1, which is kept apart from these
     * two codes.
     */
    private static final int REQUEST_CAMERA_CODE = 11;
    private static final int REQUEST_PREVIEW_CODE = 22;

    private TextView text_right;
    private int screenWidth;

    private PhotoAdapter adapter;
    private SimpleDraweeView pb_top_img;

    @Override
    protected void setContent() {
        setContentView(R.layout.multiphoto);

        isfirst = getIntent().getStringExtra("isfirst");

        // -1 means the caller set no cap; the picker then falls back to 9.
        imageNum = getIntent().getIntExtra("imageNum", -1);
        // Opens the picker straight away instead of waiting for a button tap, passing the current
        // list as pre-selected paths.
        if (!TextUtils.isEmpty(isfirst)) {
            PhotoPickerIntent intent = new PhotoPickerIntent(MultiPhotosActivityNew.this);
            intent.setSelectModel(SelectModel.MULTI);
            intent.setShowCarema(true);
            if (imageNum != -1) {
                intent.setMaxTotal(imageNum);
            } else {
                intent.setMaxTotal(9);
            }
            intent.setSelectedPaths(img_items);
            startActivityForResult(intent, REQUEST_CAMERA_CODE);
        }

    }

    @Override
    protected void initView() {
        // Paths the caller already had are shown first and take part in the upload like any other
        // entry.
        ArrayList<String> newpic_list = getIntent().getStringArrayListExtra("newpic_list");//上个界面传过来的添加进列表里的数据
        if (newpic_list != null && newpic_list.size() != 0) {
            img_items.addAll(newpic_list);
        }
        Display display = getWindowManager().getDefaultDisplay();
        // Kept for sizing grid cells in PhotoAdapter.getView.
        screenWidth = display.getWidth();

        pb_top_img = (SimpleDraweeView) findViewById(R.id.pb_top_img);
        mul_takePhoto = (Button) findViewById(R.id.mul_takePhoto);
        mul_choosePhoto = (Button) findViewById(R.id.mul_choosePhoto);
        multi_grid = (GridView) findViewById(R.id.multi_grid);

        btn_left = (TextView) findViewById(R.id.back);
        FontUtil.markAsIconContainer(btn_left, this);
        tittle = (TextView) findViewById(R.id.tittle);
        text_right = (TextView) findViewById(R.id.text_right);

        tittle.setText("上传图片");
        text_right.setText("上传");
        text_right.setVisibility(View.VISIBLE);
        mul_takePhoto.setOnClickListener(this);
        mul_choosePhoto.setOnClickListener(this);
        btn_left.setOnClickListener(this);
        text_right.setOnClickListener(this);

        adapter = new PhotoAdapter();
        multi_grid.setAdapter(adapter);
        // A tap opens the preview at that index; its result replaces the whole list in
        // onActivityResult.
        multi_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhotoPreviewIntent intent = new PhotoPreviewIntent(MultiPhotosActivityNew.this);
                intent.setCurrentItem(position);
                intent.setPhotoPaths(img_items);
                startActivityForResult(intent, REQUEST_PREVIEW_CODE);
            }
        });

    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        // One listener serves the back, camera, picker and upload buttons, told apart by view id.
        if (v.getId() == R.id.back) {
            onBackPressed();
        } else if (v.getId() == R.id.mul_takePhoto) {
            try {
                if (cammerProvider == null) {
                    cammerProvider = new CammerProviderUtil(this);
                }
                // On Android 6.0 and later both camera and read-storage permission must be granted
                // before capture; a missing one is requested (1108 for camera, 1105 for storage)
                // and capture is not started in that call, so the user taps again once it is
                // granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int CameraPermission_result = ContextCompat.checkSelfPermission(this,
                            android.Manifest.permission.CAMERA);//android6.0拍照权限申请
                    if (CameraPermission_result == PackageManager.PERMISSION_GRANTED) {
                        int WritePermission_result = ContextCompat.checkSelfPermission(this,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE);
                        if (WritePermission_result == PackageManager.PERMISSION_GRANTED) {
                            if (CommonUtils.isSDCardExist()) {
                                // Request code 1 routes the result to the cammerProvider branch of
                                // onActivityResult, which reads the saved photo path back from the
                                // same provider.
                                cammerProvider.dispatchCaptureIntent(this, 1);
                            } else {
                                Toast.makeText(this, "请插入sd卡", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            ActivityCompat.requestPermissions(this,
                                    new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                                    1105);
                        }
                    } else {
                        // 申请授权。
                        ActivityCompat.requestPermissions(this,
                                new String[]{android.Manifest.permission.CAMERA},
                                1108);
                    }
                } else {
                    if (CommonUtils.isSDCardExist()) {
                        cammerProvider.dispatchCaptureIntent(this, 1);
                    } else {
                        Toast.makeText(this, "请插入sd卡", Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {
                // Any exception while checking or starting the capture is shown as a no-camera
                // message.
                Toast.makeText(this, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.mul_choosePhoto) {
            PhotoPickerIntent intent = new PhotoPickerIntent(MultiPhotosActivityNew.this);
            intent.setSelectModel(SelectModel.MULTI);
            intent.setShowCarema(true);
            if (imageNum != -1) {
                intent.setMaxTotal(imageNum);
            } else {
                intent.setMaxTotal(9);
            }
            // Passing the current list pre-selects earlier choices, so the picker returns the full
            // wanted selection rather than only new picks.
            intent.setSelectedPaths(img_items);
            startActivityForResult(intent, REQUEST_CAMERA_CODE);
        } else if (v.getId() == R.id.text_right) {
            // An empty list stops here; otherwise every path becomes a fresh bean and upload()
            // starts.
            if (img_items.size() == 0) {
                Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
            } else {
                if (imageBeanList != null && imageBeanList.size() != 0) {
                    imageBeanList.clear();
                }
                for (int i = 0; i < img_items.size(); i++) {
                    ImageBean bean = new ImageBean();
                    // Server paths are flagged as uploaded and reuse the path as their server
                    // address; local paths stay unflagged until upload() sends them.
                    if (img_items.get(i).startsWith("/upload/img/")) {//原来就有的照片
                        bean.setUpload(true);
                        bean.setLocalPath(img_items.get(i));
                        bean.setUriPath(img_items.get(i));
                    } else {
                        bean.setUpload(false);
                        bean.setLocalPath(img_items.get(i));
                    }
                    imageBeanList.add(bean);
                }
                upload();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera shot from cammerProvider is appended and shown; this runs before the switch
        // below and on its own condition.
        if (requestCode == 1 && resultCode == RESULT_OK && cammerProvider != null) {
            String imguri = cammerProvider.getCurrentPhotoPath();
            img_items.add(imguri);
            notifyImage();
        }

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                        captureManager.galleryAddPic();
                        String camerapath = captureManager.getCurrentPhotoPath();
                        img_items.add(camerapath);
                        notifyImage();
                    }
                    break;
                case REQUEST_CAMERA_CODE:
                    // Merges the picker result: a local path is dropped when it differs from the
                    // result entry at the same index, server paths are kept, then every returned
                    // path is appended. Example: list ["/upload/img/a","x"] and result ["x","y"]:
                    // index 1 holds "x" but the result has "y", so "x" goes, and appending gives
                    // ["/upload/img/a","x","y"].
                    ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
                    if (stringArrayListExtra != null && stringArrayListExtra.size() != 0) {
                        for (int i = 0; i < stringArrayListExtra.size(); i++) {
                            if (img_items != null && img_items.size() != 0) {
                                for (int j = 0; j < img_items.size(); j++) {
                                    if (!img_items.get(j).startsWith("/upload/img/")) {
                                        if (j >= stringArrayListExtra.size() || !img_items.get(j).equals(stringArrayListExtra.get(j))) {
                                            img_items.remove(j);
                                        }
                                    }
                                }
                            }
                        }
                        for (int j = 0; j < stringArrayListExtra.size(); j++) {//由于删除掉了所有本地图片,所以现在的进行添加
                            img_items.add(stringArrayListExtra.get(j));
                        }
                    }
                    // Removes repeats by scanning from the end, so the earliest copy of each path
                    // survives; ["a","b","a"] becomes ["a","b"].
                    for (int i = 0; i < img_items.size() - 1; i++) {
                        for (int j = img_items.size() - 1; j > i; j--) {
                            if (img_items.get(j).equals(img_items.get(i))) {
                                img_items.remove(j);
                            }
                        }
                    }
                    notifyImage();
                    break;
                case REQUEST_PREVIEW_CODE:
                    // The preview may have removed photos, so its list replaces img_items
                    // entirely.
                    ArrayList<String> stringArrayLis = data.getStringArrayListExtra("preview_result");
                    if (img_items != null && img_items.size() != 0) {
                        img_items.clear();
                    }
                    img_items.addAll(stringArrayLis);
                    notifyImage();
                    break;
            }
        } else {
            // Any non-OK result from the auto-opened picker leaves the screen when nothing was
            // chosen, so the user is not left on an empty page.
            if (!TextUtils.isEmpty(isfirst)) {
                if (img_items == null || img_items.size() == 0) {
                    finish();
                }
            }
        }

    }

    /**
     * Cap passed to the picker; read from the intent in setContent.
     */
    private int imageNum;

    /**
     * Shows the loading dialog, then walks imageBeanList: beans already on the server lower the
     * counter at once and call add(), and local files are posted one request each. Example: two
     * server images and one local file give a count of 3, which drops to 1 in the loop, and the
     * upload's onResponse takes it to 0 so add() finishes.
     */
    public void upload() {
        loadingDialog.show();
        numberOfupload = imageBeanList.size();
        for (int kk = 0; kk < imageBeanList.size(); kk++) {
            final ImageBean imageBean = imageBeanList.get(kk);
            if (imageBean.isUpload()) {
                numberOfupload--;
                add();
            } else {
                String uri = imageBean.getLocalPath();
                // A bean not flagged as uploaded can still hold a server path; it is treated as
                // done and given that path as its server address.
                if (uri.startsWith("/upload/img/")) {
                    numberOfupload--;
                    imageBean.setUriPath(uri);
                    add();
                } else {
                    File file = new File(uri);
                    Log.d("Info", "--URi:-->" + uri);
                    Log.d("Info", "----getFileType-->" + FileUtils.getFileType(file));
                    Log.d("Info", "---FileName--->" + file.getName());

                    Log.i("Info", "---上传图片--file.getName()--->" + file.getName());
                    // Multipart fields for the upload call: file type and name from the file
                    // itself, plus the "TAG" value from preferences.
                    Map<String, String> parameters = new HashMap<>();
                    parameters.put("type", FileUtils.getFileType(file));
                    parameters.put("fileName", file.getName());
                    parameters.put("tag", PrefUtils.getString("TAG"));

                    Call<ResultBean<SimpleString>> call = RestClient.uploadImg(parameters, "file", file, null);

                    loadingDialog.show();
                    call.enqueue(new Callback<ResultBean<SimpleString>>() {
                        @Override
                        public void onResponse(Response<ResultBean<SimpleString>> response, Retrofit retrofit) {
                            // Counted as finished whatever the outcome, so add() can still
                            // complete; a rejected image keeps isUpload false and no server path.
                            numberOfupload--;
                            if (response.isSuccess()) {
                                if (response.body().getApiResult().isSuccess()) {
                                    if (response.body().getData() != null) {
                                        // Only a returned URL under "/upload/img/" is stored,
                                        // which keeps server paths in the same form the rest of
                                        // this class recognises.
                                        if (response.body().getData().getUrl() != null && response.body().getData().getUrl().startsWith("/upload/img/")) {
                                            imageBean.setUriPath(response.body().getData().getUrl());
                                            imageBean.setUpload(true);
                                        }
                                    }
                                } else {
                                    // When the API reports failure, the data's url field is shown
                                    // as the message, or a generic failure text if there is no
                                    // data.
                                    Toast.makeText(getApplicationContext(), response.body().getData() != null ? response.body().getData().getUrl() : "图片上传失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                            add();
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            loadingDialog.dismiss();
                            Log.e("Info:", "--上传失败" + t.getMessage());
                            int failedNum = 0;
                            for (int i = 0; i < imageBeanList.size(); i++) {
                                if (!imageBeanList.get(i).isUpload()) {
                                    failedNum++;
                                }
                            }
                            Toast.makeText(MultiPhotosActivityNew.this, "您有" + failedNum + "张图片上传失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

        }

    }

    /**
     * Synchronized so the countdown check and finish run one at a time. Returns both the beans
     * (with server paths) and the raw path list under "imageBeanList" and "getedImages", with
     * result code 1234.
     */
    private synchronized void add() {
        if (numberOfupload <= 0) {
            loadingDialog.dismiss();
            Toast.makeText(MultiPhotosActivityNew.this, "上传完成", Toast.LENGTH_LONG).show();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("imageBeanList", imageBeanList);
            bundle.putStringArrayList("getedImages", img_items);
            intent.putExtras(bundle);
            setResult(1234, intent);
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // picNum picks the grid cell that shows the head label; the redraw moves the label there.
        picNum = position;
        adapter.notifyDataSetChanged();
        notifyImage();
    }

    private int picNum = 0;

    private void notifyImage() {
        adapter.notifyDataSetChanged();
        if (img_items != null && img_items.size() > 0) {
            if (img_items.get(0).startsWith("/upload/img/")) {//原来就有的
                Uri uri = Uri.parse("https://img-cdn.example" + img_items.get(0));
                pb_top_img.setImageURI(uri);
            } else {
                Uri uri = Uri.parse("file://" + img_items.get(0));
                pb_top_img.setImageURI(uri);
            }
        } else {
            pb_top_img.setImageDrawable(getResources().getDrawable(R.drawable.take_background));
        }
    }

    /**
     * Backed directly by img_items, so its count and items always follow the live list.
     */
    private class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return img_items.size();
        }

        @Override
        public Object getItem(int position) {
            return img_items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            PhotoHolder holder;
            if (convertView == null) {
                holder = new PhotoHolder();
                convertView = LayoutInflater.from(MultiPhotosActivityNew.this).inflate(R.layout.photo_item, null);
                holder.ivPhoto = (SimpleDraweeView) convertView.findViewById(R.id.ivPhoto);
                holder.btnDel = (Button) convertView.findViewById(R.id.btnDel);
                holder.tvSetHead = (TextView) convertView.findViewById(R.id.tv_set_head);
                holder.btnDel.setOnClickListener(clickListener);
                // Each photo is a square a third of the screen wide minus 26dp; on a
                // 1080-pixel-wide screen that is 360 pixels minus 26dp in pixels, centred in its
                // cell.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth / 3 - CommonUtils.dip2px(MultiPhotosActivityNew.this, 26), screenWidth / 3 - CommonUtils.dip2px(MultiPhotosActivityNew.this, 26));
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                holder.ivPhoto.setLayoutParams(params);
                convertView.setTag(holder);
            } else {
                holder = (PhotoHolder) convertView.getTag();
            }

            // Only the cell at picNum shows the head label; others hide it, so recycled views
            // never keep a stale label.
            if (position == picNum) {
                holder.tvSetHead.setVisibility(View.VISIBLE);
            } else {
                holder.tvSetHead.setVisibility(View.GONE);
            }

            if (position == picNum) {
                holder.tvSetHead.setVisibility(View.VISIBLE);
            } else {
                holder.tvSetHead.setVisibility(View.GONE);
            }

            // Reattached on every bind because a recycled view may now stand for a different
            // position.
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(MultiPhotosActivityNew.this);
                    intent.setCurrentItem(position);
                    intent.setPhotoPaths(img_items);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
            });

            String url = img_items.get(position);
            // The delete button carries its path, so clickListener removes by value rather than by
            // a position that may have shifted.
            holder.btnDel.setTag(url);
            pushIcon(url, holder.ivPhoto);

            return convertView;
        }

        /**
         * Same server-or-local rule as notifyImage, applied to one grid cell.
         */
        public void pushIcon(String url, SimpleDraweeView imageView) {
            if (url.startsWith("/upload/img/")) {//原来就有的
                Uri uri = Uri.parse("https://img-cdn.example" + url);
                imageView.setImageURI(uri);
            } else {
                Uri uri = Uri.parse("file://" + url);
                imageView.setImageURI(uri);
            }
        }

        /**
         * Caches the cell's views in the convertView tag so recycled cells skip findViewById.
         */
        class PhotoHolder {
            SimpleDraweeView ivPhoto;
            Button btnDel;
            TextView tvSetHead;
        }
    }

    /**
     * Removes the first list entry equal to the tapped path and redraws; picNum is left as it is,
     * so the head label stays on the same index.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            String url = (String) v.getTag();
            if (!TextUtils.isEmpty(url)) {
                img_items.remove(url);
                notifyImage();
            }
        }
    };

}
