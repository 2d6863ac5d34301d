/*
 * Collects up to nine photos from the camera or from the image-chooser library, shows them in a
 * grid with a large preview of the first one, and uploads them. Two lists are kept together:
 * img_items holds display paths, either local file paths or server paths starting with
 * "/upload/img/", and imageBeanList holds an ImageBean per photo with its upload state. The camera
 * result, the chooser broadcast and the delete button each edit both lists and then refresh the
 * views. upload() sends only beans that are neither uploaded nor already server paths, counting
 * down numberOfupload through add(), which broadcasts the result and closes the screen once the
 * count reaches zero. initAct uses views and the adapter set up in initView, so initView has to
 * run first.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.edu.zafu.coreprogress.listener.impl.UIProgressListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.TagFlowLayout;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.SimpleString;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.FileUtils;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.ImageUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.imagechooselib.ImageBean;
import com.zalbenex.imagechooselib.ImageListBean;
import com.zalbenex.imagechooselib.MediaChooserConstants;
import com.zalbenex.imagechooselib.activity.ChooseMainActivity;
import com.zalbenex.imagechooselib.service.ImageLoadAsync;
import com.zalbenex.imagechooselib.service.MediaAsync;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MultiPhotosActivity extends BaseActivity implements View.OnClickListener, TagFlowLayout.OnItemClickListener {

    //选图、照相
    public static final int IMAGE_REQUEST_CODE = 0;
    /**
     * Request codes matched in onActivityResult; the camera uses 1 and the crop intent uses 2,
     * while chooser results arrive by broadcast instead of a request code.
     */
    public static final int CAMERA_REQUEST_CODE = 1;
    public static final int RESIZE_REQUEST_CODE = 2;
    private Button mul_takePhoto;
    private Button mul_choosePhoto;
    private GridView multi_grid;
    private TextView btn_left;
    private TextView tittle;
    private TextView text_right;
    /**
     * Output file for the crop intent, named with the time in milliseconds when initView ran so
     * each activity instance gets its own name; showResizeImage reads it back.
     */
    private File cropedfile;
    private PhotoAdapter adapter;
    /**
     * Paths shown in the grid and in the top preview (element 0); the adapter reads this list
     * directly, so every change must be followed by a data-set notification.
     */
    private ArrayList<String> img_items = new ArrayList<>();
    /**
     * Server paths returned by successful uploads, appended in response order.
     */
    private ArrayList<String> uploadeduri = new ArrayList<>();
    /**
     * One record per photo carrying local path, server path and upload flag; upload() iterates
     * this list, not img_items.
     */
    private ArrayList<ImageBean> imageBeanList = new ArrayList<>();
    /**
     * Pending-item count for the current upload run; upload() sets it to the bean count and add()
     * finishes the screen once it is zero or below.
     */
    private volatile int numberOfupload = 0;
    /**
     * Grid position that shows the head label; starts at 0, the first photo.
     */
    private int picNum = 0;
    private int screenWidth;
    private SimpleDraweeView pb_top_img;
    /**
     * Wrapper around imageBeanList passed to the chooser and returned in the final broadcast;
     * created on demand when absent.
     */
    private ImageListBean imageListBean;

    /**
     * Registered by getNewPhoto just before the chooser starts and removed on its first delivery,
     * so each chooser launch pairs one registration with one unregistration.
     */
    BroadcastReceiver imageBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistering first keeps a later broadcast from being handled twice and lets the
            // next getNewPhoto call register the same receiver again.
            unregisterReceiver(imageBroadcastReceiver);
            Bundle bundle = intent.getExtras();

            List<String> nowlist = bundle.getStringArrayList("list");
            imageListBean = (ImageListBean) bundle.getSerializable("imageListBean");
            // The chooser was given the current bean list at launch, so its returned list replaces
            // imageBeanList outright, while the returned paths are appended to img_items.
            imageBeanList = imageListBean.getImageBeanList();
            if (nowlist != null && nowlist.size() > 0) {
                img_items.addAll(nowlist);

                Log.i("Info", "--收到图片广播img_items---->" + String.valueOf(img_items));

                if (img_items.get(0).startsWith("/upload/img/")) {
                    Uri uri = Uri.parse("https://oss.landlord-images.example" + img_items.get(0));
                    pb_top_img.setImageURI(uri);
                } else {
                    Uri uri = Uri.parse("file://" + img_items.get(0));
                    pb_top_img.setImageURI(uri);
                }
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void setContent() {

    }

    @Override
    protected void initView() {
        // Layout is set here because setContent is empty.
        setContentView(R.layout.multiphoto);
        numberOfupload = 0;
        Display display = this.getWindowManager().getDefaultDisplay();
        // Kept for the adapter, which sizes each cell to about a third of this width.
        screenWidth = display.getWidth();
        pb_top_img = (SimpleDraweeView) findViewById(R.id.pb_top_img);
        // getStringArrayListExtra returns null when the extra is absent and addAll(null) throws a
        // NullPointerException, which the catch swallows, leaving both lists empty.
        try {
            ArrayList<String> getedImages = getIntent().getStringArrayListExtra("getedImages");
            img_items.addAll(getedImages);

            imageListBean = (ImageListBean) getIntent().getSerializableExtra("imageListBean");
            if (imageListBean != null) {
                imageBeanList = imageListBean.getImageBeanList();
            }

            // When only paths were passed in, a not-uploaded bean is built per path so upload()
            // has records to send; a path already under "/upload/img/" is later skipped by
            // upload() as a server path.
            if (imageBeanList.size() == 0 && img_items.size() > 0) {
                for (int i = 0; i < img_items.size(); i++) {
                    ImageBean bean = new ImageBean();
                    bean.setUpload(false);
                    bean.setLocalPath(img_items.get(i));
                    imageBeanList.add(bean);
                }
            }
        } catch (Exception e) {

        }
        // Shows the first image in the preview using the same server-or-local rule as the grid.
        if (img_items != null && img_items.size() > 0 && !TextUtils.isEmpty(img_items.get(0))) {
            if (img_items.get(0).startsWith("/upload/img/")) {
                Uri uri = Uri.parse("https://oss.landlord-images.example" + img_items.get(0));
                pb_top_img.setImageURI(uri);
            } else {
                Uri uri = Uri.parse("file://" + img_items.get(0));
                pb_top_img.setImageURI(uri);
            }
        }
        mul_takePhoto = (Button) findViewById(R.id.mul_takePhoto);
        mul_choosePhoto = (Button) findViewById(R.id.mul_choosePhoto);
        multi_grid = (GridView) findViewById(R.id.multi_grid);

        btn_left = (TextView) findViewById(R.id.back);
        FontUtil.markAsIconContainer(btn_left, this);
        tittle = (TextView) findViewById(R.id.tittle);
        String k = System.currentTimeMillis() + "";
        // The crop output goes into a temp folder under external storage.
        cropedfile = new File(FileUtils.getExternalStoragePath() + "/temp/", ("Zalbenex" + k));
        text_right = (TextView) findViewById(R.id.text_right);
        tittle.setText("上传图片");
        text_right.setText("上传");
        text_right.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initAct() {
        mul_takePhoto.setOnClickListener(this);
        mul_choosePhoto.setOnClickListener(this);
        btn_left.setOnClickListener(this);
        adapter = new PhotoAdapter();
        multi_grid.setAdapter(adapter);
        multi_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MultiPhotosActivity.this.onItemClick(parent, view, position, id);
            }
        });
        text_right.setOnClickListener(this);
    }

    @Override
    protected void initNet() {

    }

    public void getNewPhoto() {

        // Resets the chooser library's static selection counter before each launch.
        MediaChooserConstants.SELECTED_MEDIA_COUNT = 0;
        Intent intentPhoto = new Intent(this,
                ChooseMainActivity.class);
        IntentFilter imageIntentFilter = new IntentFilter(
                "lNc_imageSelectedAction");
        // The chooser receives the wrapper, so photos already picked are passed along with their
        // upload state.
        if (imageListBean == null) {
            imageListBean = new ImageListBean();
            imageListBean.setImageBeanList(imageBeanList);
        }

        intentPhoto.putExtra("imageListBean", imageListBean);
        // From API 33 a receiver for non-system broadcasts must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED restricts delivery to this app's own broadcasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(imageBroadcastReceiver, imageIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(imageBroadcastReceiver, imageIntentFilter);
        }
        // The receiver is registered before this call so the chooser's broadcast cannot arrive
        // first.
        startActivity(intentPhoto);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            onBackPressed();
        } else if (v.getId() == R.id.mul_takePhoto) {
            if (CommonUtils.isSDCardExist()) {
                Intent cameraIntent = new Intent(
                        "android.media.action.IMAGE_CAPTURE");
                // ImageUtil stores this output URI; onActivityResult later reads it back with
                // getImageUri, so the two calls must refer to the same capture.
                Uri CameraUri = ImageUtil.setImageUri();
                Log.e("CameraUri", CameraUri.toString());
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, CameraUri);
                cameraIntent.putExtra("android.intent.extra.videoQuality", 0);
                Log.e("Zalbenex:", "拍照");
                startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
            } else {
                Toast.makeText(MultiPhotosActivity.this, "请插入sd卡",
                        Toast.LENGTH_LONG).show();
            }

        } else if (v.getId() == R.id.mul_choosePhoto) {
            getNewPhoto();

        } else if (v.getId() == R.id.text_right) {
            // Upload needs at least one image; otherwise a toast is shown and nothing is sent.
            if (img_items == null || img_items.size() == 0) {
                Toast.makeText(MultiPhotosActivity.this, "请至少选择一张图片！", Toast.LENGTH_LONG).show();
            } else {
                upload();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("Zalbenex:", "onActivityResult: " + "          " + requestCode + "     " + resultCode);

        // Cancelled or failed results are ignored, so a dismissed camera adds no entry.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    // Both lists are checked against the nine-image limit; with nine photos
                    // already present a toast is shown and the new capture is not added.
                    if (img_items.size() < 9 && imageBeanList.size() < 9) {
                        String imguri = ImageUtil.getImageUri().getPath();
                        img_items.add(imguri);

                        ImageBean bean = new ImageBean();
                        bean.setUpload(false);
                        bean.setLocalPath(imguri);
                        imageBeanList.add(bean);
                        notifyImage();
                    } else {
                        Toast.makeText(this, "最大上传9张图片", Toast.LENGTH_SHORT).show();
                    }

                    break;
                case RESIZE_REQUEST_CODE:
                    if (data != null) {
                        showResizeImage(data);
                    }
                    break;
            }
        }
    }


    /**
     * 裁剪图片方法实现
     */
    private void resizeImage(Uri uri) {
        // Standard crop intent asking for a square 150 by 150 result written to cropedfile;
        // return-data false keeps the bitmap out of the result intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropedfile));
        intent.putExtra("return-data", false);
        startActivityForResult(intent, RESIZE_REQUEST_CODE);
    }

    private void showResizeImage(Intent data) {
        // decodeFile returns null when the file is missing or not an image, so compression runs
        // only on a decoded bitmap.
        Bitmap map = BitmapFactory.decodeFile(cropedfile.getPath());
        if (map != null) {
            CommonUtils.bitmap2ByteArray(map,
                    Bitmap.CompressFormat.JPEG, 70);
        }
    }

    /**
     * Grid adapter backed directly by img_items; positions map one to one to list indices.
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

        /**
         * Same path rule as the preview: server paths get the host prefix, anything else is loaded
         * as a local file.
         */
        public void pushIcon(String url, SimpleDraweeView imageView) {
            if (url.startsWith("/upload/img/")) {
                Uri uri = Uri.parse("https://oss.landlord-images.example" + url);
                imageView.setImageURI(uri);
            }else{
                Uri uri = Uri.parse("file://" + url);
                imageView.setImageURI(uri);
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PhotoHolder holder;

            // Views are inflated only when none is recycled; the holder is stored in the tag and
            // the cell size is set once at creation.
            if (convertView == null) {
                holder = new PhotoHolder();
                convertView = LayoutInflater.from(MultiPhotosActivity.this).inflate(R.layout.photo_item, null);
                holder.ivPhoto = (SimpleDraweeView) convertView.findViewById(R.id.ivPhoto);
                holder.btnDel = (Button) convertView.findViewById(R.id.btnDel);
                holder.tvSetHead = (TextView) convertView.findViewById(R.id.tv_set_head);
                if (position == picNum) {
                    holder.tvSetHead.setVisibility(View.VISIBLE);
                } else {
                    holder.tvSetHead.setVisibility(View.GONE);
                }
                holder.btnDel.setOnClickListener(clickListener);
                convertView.setTag(holder);

                // Square cell of a third of the screen minus 26dp; e.g. 1080px width at density 3
                // gives 360 - 78 = 282px.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth / 3 - CommonUtils.dip2px(MultiPhotosActivity.this, 26), screenWidth / 3 - CommonUtils.dip2px(MultiPhotosActivity.this, 26));
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                holder.ivPhoto.setLayoutParams(params);
            } else {
                holder = (PhotoHolder) convertView.getTag();
            }
            // Set again for recycled views, whose label state belongs to the position they showed
            // before.
            if (position == picNum) {
                holder.tvSetHead.setVisibility(View.VISIBLE);
            } else {
                holder.tvSetHead.setVisibility(View.GONE);
            }
            String url = img_items.get(position);
            // The delete button carries the path so clickListener knows which image to drop.
            holder.btnDel.setTag(url);
            pushIcon(url, holder.ivPhoto);

            return convertView;
        }

    }

    /**
     * Delete handler: removes the first equal path from img_items, then drops at most one bean
     * matching it as a local path and at most one matching it as a server path, so a bean stored
     * under either field is found.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            String path = (String) v.getTag();
            // An empty tag is ignored and nothing is removed.
            if (!TextUtils.isEmpty(path)) {
                img_items.remove(path);

                for (int i = 0; i < imageBeanList.size(); i++) {
                    if (path.equals(imageBeanList.get(i).getLocalPath())) {
                        imageBeanList.remove(i);
                        break;
                    }
                }

                for (int i = 0; i < imageBeanList.size(); i++) {
                    if (path.equals(imageBeanList.get(i).getUriPath())) {
                        imageBeanList.remove(i);
                        break;
                    }
                }

                notifyImage();
            }
        }
    };

    private class PhotoHolder {
        SimpleDraweeView ivPhoto;
        Button btnDel;
        TextView tvSetHead;
    }

    /**
     * Outer-class overload that loads a thumbnail through the chooser library's async loader on
     * its thread pool; the view must already have layout params, since their width sizes the
     * decode.
     */
    public void pushIcon(String url, ImageView imageView) {
        ImageLoadAsync load = new ImageLoadAsync(this, imageView,
                imageView.getLayoutParams().width, R.drawable.img_default);
        load.executeOnExecutor(MediaAsync.THREAD_POOL_EXECUTOR, url);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only moves the head label; img_items is not reordered, so the top preview still shows
        // the first item.
        picNum = position;
        adapter.notifyDataSetChanged();
        notifyImage();
    }

    /**
     * Each bean lowers numberOfupload once, either in the loop or in its response callback, and
     * add() runs after each step; e.g. three beans (one uploaded, one server path, one local) go 3
     * to 2 to 1, and the single response brings it to 0 and finishes.
     */
    public void upload() {
        // The limit is checked on img_items, the list the user sees.
        if (img_items.size() > 9) {
            Toast.makeText(this, "最大上传9张图片", Toast.LENGTH_SHORT).show();
        } else {
            loadingDialog.show();
            numberOfupload = imageBeanList.size();
            // Failure count restarts with each upload run.
            failedNum = 0;
            for (int kk = 0; kk < imageBeanList.size(); kk++) {
                final ImageBean imageBean = imageBeanList.get(kk);
                if (imageBean.isUpload()) {
                    numberOfupload--;
                    add();
                } else {
                    String uri = imageBean.getLocalPath();
                    // A path that is already on the server is copied into uriPath and counted as
                    // done without a request.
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
                        Map<String, String> parameters = new HashMap<String, String>();
                        parameters.put("type", FileUtils.getFileType(file));
                        parameters.put("fileName", file.getName());
                        parameters.put("tag", PrefUtils.getString("TAG"));
                        // Sends the file as a multipart "file" part with its type, name and the
                        // stored TAG preference as parameters.
                        Call<ResultBean<SimpleString>> call = RestClient.uploadImg(parameters, "file", file, null);
                        loadingDialog.show();
                        call.enqueue(new Callback<ResultBean<SimpleString>>() {

                            @Override
                            public void onResponse(Response<ResultBean<SimpleString>> response, Retrofit retrofit) {
                                // Any HTTP response counts the item as done, so a rejected upload
                                // still lets add() finish the run; only a valid server path marks
                                // the bean uploaded.
                                numberOfupload--;
                                if (response.isSuccess()) {
                                    if (response.body().getApiResult().isSuccess()) {
                                        // The bean is marked uploaded only when the returned url
                                        // is present and starts with "/upload/img/".
                                        if (response.body().getData() != null && response.body().getData().getUrl() != null && response.body().getData().getUrl().startsWith("/upload/img/")) {
                                            uploadeduri.add(response.body().getData().getUrl());
                                            imageBean.setUriPath(response.body().getData().getUrl());
                                            imageBean.setUpload(true);
                                        }
                                    } else {
                                        if (response.body().getData() != null) {
                                            // When the API reports failure, the text shown to the
                                            // user comes from the url field of the returned data.
                                            Toast.makeText(getApplicationContext(), response.body().getData().getUrl(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                                add();
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                // A network failure closes the dialog and raises the failure count
                                // but does not count down numberOfupload or call add(), so the
                                // screen stays open.
                                loadingDialog.dismiss();
                                Log.e("Info:", "--上传失败" + t.getMessage());
                                failedNum++;
                                Toast.makeText(MultiPhotosActivity.this, "您有" + failedNum + "张图片上传失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        new UIProgressListener() {
                            @Override
                            public void onUIProgress(long bytesWrite, long contentLength, boolean done) {
                                Log.e("Info", "bytesWrite:" + bytesWrite);
                                Log.e("Info", "contentLength" + contentLength);
                                Log.e("Info", (100 * bytesWrite) / contentLength + " % done ");
                                Log.e("Info", "done:" + done);
                                Log.e("Info", "================================");
                            }


                            @Override
                            public void onUIStart(long bytesWrite, long contentLength, boolean done) {
                                super.onUIStart(bytesWrite, contentLength, done);
                            }

                            @Override
                            public void onUIFinish(long bytesWrite, long contentLength, boolean done) {
                                super.onUIFinish(bytesWrite, contentLength, done);
                                numberOfupload--;
                                Log.e("Info", "--onUIFinish----numberOfupload----》" + numberOfupload);
                            }
                        };

                    }
                }
            }
        }
    }

    /**
     * Number of network failures in the current upload run, shown in the failure toast.
     */
    private int failedNum = 0;

    /**
     * synchronized so the zero check and the finishing steps run for one caller at a time; the
     * test uses <= 0, so a count that drops below zero still finishes.
     */
    private synchronized void add() {
        if (numberOfupload <= 0) {
            loadingDialog.dismiss();
            Toast.makeText(MultiPhotosActivity.this, "上传完成", Toast.LENGTH_LONG).show();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();

            // Wraps the current bean list when no wrapper came from the intent or the chooser, so
            // the broadcast always carries one.
            if (imageListBean == null) {
                imageListBean = new ImageListBean();
                imageListBean.setImageBeanList(imageBeanList);
            }
            bundle.putSerializable("imageListBean", imageListBean);
            bundle.putStringArrayList("getedImages", img_items);
            intent.putExtras(bundle);
            // Results go out as a broadcast under this fixed action rather than through setResult,
            // so the receiving screen must be listening for that action.
            intent.setAction("vakmdnvfadmasdfcsdvpokwclasdfm");
            sendBroadcast(intent);
            finish();
        }
    }

    /**
     * Refreshes the grid and the top preview; with no images left the preview falls back to the
     * take_background drawable.
     */
    private void notifyImage() {
        adapter.notifyDataSetChanged();
        if (img_items != null && img_items.size() > 0) {
            if (img_items.get(0).startsWith("/upload/img/")) {
                Uri uri = Uri.parse("https://oss.landlord-images.example" + img_items.get(0));
                pb_top_img.setImageURI(uri);
            } else {
                Uri uri = Uri.parse("file://" + img_items.get(0));
                pb_top_img.setImageURI(uri);
            }
        } else {
            pb_top_img.setImageDrawable(getResources().getDrawable(R.drawable.take_background));
        }
    }

}
