/*
 * Lets a subclass get photos from the camera or a multi-select picker, asking for the needed
 * runtime permission first, then compresses each chosen image with Luban and uploads it through
 * RestClient. Permission answers and picker or camera results arrive in onRequestPermissionsResult
 * and onActivityResult, which fill imagePicList and call upload. upload puts the number of pending
 * files in sumsize; each compression error, upload response or upload failure lowers it, and at
 * zero setIntent clears the cache directory and hands the URLs gathered in imageList to
 * setChildData, which subclasses override. The lifecycle hooks here are empty.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.utils.CammerProviderUtil;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.ImageUtil;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.SimpleString;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.FileUtils;
import com.pelmetro.library.utils.PrefUtils;

import example.com.myselectimage.SelectModel;
import example.com.myselectimage.intentav.PhotoPickerIntent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UploadImageBaseActivity extends BaseActivity {
    /**
     * Request codes matched in onActivityResult; the permission requests use the separate literals
     * 1105 for the camera and 1106 for storage.
     */
    private static final int REQUEST_IMAGE_MULTI = 1102;
    private static final int REQUEST_CODE_CAMERA = 1101;
    private List<String> imagePicList = new ArrayList<>();
    /**
     * Number of images still pending in the current upload round: set to the selection size in
     * upload and counted down by each callback, so setIntent runs when it reaches zero.
     */
    private int sumsize;

    /**
     * Picker limit, one image until toXiangecePermission sets it.
     */
    private int maxNum =1;



   /**
    * Created lazily by either permission entry point; tocamera and the camera branch of
    * onActivityResult read it, so it must exist before a camera result arrives.
    */
   private CammerProviderUtil cammerProvider;
    /**
     * URLs returned by the server in this round, in the order the uploads complete rather than the
     * order they were selected.
     */
    private List<String> imageList = new ArrayList<>();
    @Override
    protected void setContent() {

    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Below API 23 permissions are granted at install, so capture starts at once; otherwise CAMERA
     * is checked and, if missing, requested with code 1105 so onRequestPermissionsResult can
     * resume the capture.
     */
    public void tocameraPermission(){

        if(cammerProvider==null){
            cammerProvider = new CammerProviderUtil(UploadImageBaseActivity.this);
        }
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            int pmsread= ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (pmsread == PackageManager.PERMISSION_GRANTED) {
                tocamera();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA}, 1105);
            }
        }else {
            tocamera();
        }
    }



    /**
     * Same flow as tocameraPermission but for WRITE_EXTERNAL_STORAGE with code 1106, ending in the
     * picker instead of the camera.
     */
    public void toXiangecePermission(int maxnum){
        // remembered so the picker opens with the same limit after the permission is granted
        maxNum = maxnum;

        if(cammerProvider==null){
            cammerProvider = new CammerProviderUtil(UploadImageBaseActivity.this);
        }
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            int pmsread= ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (pmsread == PackageManager.PERMISSION_GRANTED) {
                toXiangce(maxnum);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1106);
            }
        }else {
            toXiangce(maxnum);
        }
    }

    /**
     * Capture starts only when CommonUtils reports an SD card; otherwise a toast asks for one. The
     * photo path is read back from cammerProvider in onActivityResult.
     */
    private void tocamera(){
        if (CommonUtils.isSDCardExist()) {
            cammerProvider.dispatchCaptureIntent(UploadImageBaseActivity.this, REQUEST_CODE_CAMERA);
        } else {
            Toast.makeText(UploadImageBaseActivity.this, "请插入sd卡", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the picker in multi-select mode with a camera tile and at most maxNum picks; the paths
     * come back under "select_result".
     */
    private void toXiangce(int maxNum){
        PhotoPickerIntent intent = new PhotoPickerIntent(UploadImageBaseActivity.this);
        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCarema(true);
        intent.setMaxTotal(maxNum);
        startActivityForResult(intent,REQUEST_IMAGE_MULTI);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful camera result replaces the whole selection with the one new photo path
        // before uploading.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            String camerapath = cammerProvider.getCurrentPhotoPath();
            if (!TextUtils.isEmpty(camerapath)) {
                imagePicList.clear();
                imagePicList.add(camerapath);
            }
            upload();
        } else if (requestCode == REQUEST_IMAGE_MULTI) {
            if (data != null) {
                ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                if (paths != null && paths.size() > 0) {

                    imagePicList.clear();
                    imagePicList.addAll(paths);
                }
                upload();
            }

        }

    }

    /**
     * Resets the counter and URL list, then compresses every selected path into getPath() and
     * uploads each result separately. With three paths, sumsize starts at 3 and whichever callback
     * finishes third brings it to 0 and triggers setIntent.
     */
    public void upload() {
        sumsize=imagePicList.size();
        int sun =imagePicList.size();
        imageList.clear();
        // With nothing selected there is nothing to compress, so the child gets an empty URL list
        // at once.
        if(sun==0){
            setIntent();
        }else{
            // Luban leaves files of 100 KB or less uncompressed, and the filter also skips
            // compression for empty paths and GIF files.
            Luban.with(this).
                    load(imagePicList).
                    ignoreBy(100)
                    .setTargetDir(getPath())
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            loadingDialog.show();
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Each compressed file is sent with its type, its name and a tag read
                            // from preferences, which falls back to the built-in default string
                            // when no TAG value is stored.
                            Map<String, String> parameters = new HashMap<>(1);
                            parameters.put("type", FileUtils.getFileType(file));
                            parameters.put("fileName", file.getName());
                            parameters.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

                            Call<ResultBean<SimpleString>> call = RestClient.uploadImg(parameters, "file", file, null);
                            call.enqueue(new Callback<ResultBean<SimpleString>>() {
                                @Override
                                public void onResponse(Response<ResultBean<SimpleString>> response, Retrofit retrofit) {
                                    // The counter drops on every response, successful or not, so
                                    // one rejected upload cannot stall the round; only a
                                    // successful result with a non-empty URL adds to imageList.
                                    sumsize--;
                                    if (response.isSuccess()) {
                                        if (response.body().getApiResult().isSuccess()) {
                                            if(response.body().getData()!=null){
                                                if(!TextUtils.isEmpty(response.body().getData().getUrl())){
                                                    String url =response.body().getData().getUrl();
                                                    Log.e("zzurl",url);
                                                    // imageList is cleared when upload() starts, so only
                                                    // this upload's URLs are passed to setChildData.
                                                    imageList.add(url);
                                                }
                                            }
                                        }
                                    }
                                    if(sumsize==0){
                                        loadingDialog.dismiss();
                                        Log.e("zzz", "完成" + sumsize);
                                        setIntent();
                                    }
                                }
                                @Override
                                public void onFailure(Throwable t) {
                                    // A network failure also counts that file as done, so the
                                    // round still completes with the URLs gathered so far.
                                    sumsize--;
                                    loadingDialog.dismiss();
                                    if(sumsize==0){
                                        loadingDialog.dismiss();
                                        Log.e("zzz", "完成" + sumsize);
                                        setIntent();
                                    }
                                }
                            });
                        }
                        @Override
                        public void onError(Throwable e) {
                            //压缩失败
                            sumsize--;
                            loadingDialog.dismiss();
                            // A compression error counts the file as finished too; that file is
                            // never uploaded.
                            if(sumsize==0){
                                setIntent();
                            }
                        }
                    }).launch();
        }
    }

    /**
     * Clears ImageUtil's cache directory, then passes imageList itself rather than a copy, so the
     * next upload() call clears the same list the subclass received.
     */
    public void setIntent(){
        ImageUtil.clearCacheDir(UploadImageBaseActivity.this);
        setChildData(imageList);
    }


    /**
     * Hook for subclasses to receive the uploaded URLs; empty here.
     */
    protected void setChildData(List<String> imageList){}

    /**
     * Returns the same directory path whether or not mkdirs created it, since mkdirs also returns
     * false when the directory already exists.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/fbLuban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    /**
     * Routes the answer by the literal codes used in the two permission methods: 1105 resumes the
     * camera, and 1106 reopens the picker with the saved maxNum. A denial, or an empty result
     * array from a cancelled request, shows a toast instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode==1105){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                tocamera();
            } else {

                Toast.makeText(UploadImageBaseActivity.this, "权限已被决绝",Toast.LENGTH_LONG).show();
            }
        }else  if(requestCode==1106){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toXiangce(maxNum);
            } else {

                Toast.makeText(UploadImageBaseActivity.this, "权限已被决绝",Toast.LENGTH_LONG).show();
            }
        }


    }
}
