/*
 * Screen that loads a payment-collection QR code and three related images from the server and
 * shows them. It can also save the QR image to the device gallery or open a help web page. initNet
 * sends the stored tag to the payqrcode endpoint and fills the four image views. It also keeps the
 * QR path and the help-page link in fields that onClick later reads. Saving runs on a new thread:
 * returnBitMap downloads the image, then saveImageToPhotos writes it as a JPEG, registers it with
 * the media store and posts begin, failure or success codes. mHandler turns those codes into
 * toasts on the main thread.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.library.bean.ReceiveCodeBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.AboutUsActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ReciveMoneyCodeActivity extends BaseActivity{
    /**
     * Message codes sent from the save thread to mHandler, which switches on them to choose which
     * toast to show.
     */
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN = 2;
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.simple1)
    SimpleDraweeView mSimple1;
    @Bind(R.id.simple2)
    SimpleDraweeView mSimple2;
    @Bind(R.id.simple3)
    SimpleDraweeView mSimple3;
    @Bind(R.id.simple4)
    SimpleDraweeView mSimple4;
    @Bind(R.id.code_desc)
    TextView mCodeDesc;
    @Bind(R.id.save_code)
    TextView mSaveCode;

    /**
     * Relative path of the QR image as returned by the server, appended to the host prefix both
     * when displaying and when downloading for save. It stays null until a successful response
     * arrives.
     */
    private  String mQrcodePic;
    /**
     * Help-page link from the response, passed to AboutUsActivity as its webUrl extra when the
     * description text is tapped.
     */
    private String mPayQrcodePic;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_receivemoney_code);
    }

    @Override
    protected void initView() {
        // Routes taps on the save button and the description text to onClick below.
        mTvTittle.setText("收款码");
        mSaveCode.setOnClickListener(this);
        mCodeDesc.setOnClickListener(this);
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {
        // The loading dialog is dismissed in onResponse. The onFailure path does not dismiss it
        // here and hands the error to isNetworkAvailable instead.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // Sends the "TAG" value from preferences as the request tag, falling back to the embedded
        // default string when none is stored.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<ReceiveCodeBean>> call = RestClient.getClient().payqrcode(params);
        call.enqueue(new Callback<ResultBean<ReceiveCodeBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ReceiveCodeBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // An HTTP-level failure only dismisses the dialog and shows nothing. Only a
                // successful API result with non-null data updates the screen.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        ReceiveCodeBean data = response.body().getData();
                        if (data!=null) {
                            mQrcodePic= data.getQrcodePic();
                            String payRentPic = data.getPayRentPic();
                            String drawPic = data.getDrawPic();
                            String safePic = data.getSafePic();
                            // Each server path is appended to the same host prefix. For example, a
                            // path "/a.png" becomes the prefix followed by "/a.png"; a null path
                            // would append the text "null".
                            mSimple1.setImageURI(Uri.parse("https://oss.rental-files.example"+mQrcodePic));
                            mSimple2.setImageURI(Uri.parse("https://oss.rental-files.example"+payRentPic));
                            mSimple3.setImageURI(Uri.parse("https://oss.rental-files.example"+drawPic));
                            mSimple4.setImageURI(Uri.parse("https://oss.rental-files.example"+safePic));
                            mPayQrcodePic = data.getPayQrcodeHtml();
                            // The save button is made visible only after the QR path has been
                            // stored, so a save uses a loaded path.
                            mSaveCode.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // An "only login" result shows the server message and then logs the user
                        // out. Any other API error just shows the message.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(ReciveMoneyCodeActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toasty.normal(ReciveMoneyCodeActivity.this, response.body().getApiResult().getMessage()).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable( ReciveMoneyCodeActivity.this, t);
            }
        });
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.save_code:
               //保存二维码
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                        // Downloads the same QR image shown in mSimple1. returnBitMap returns null
                        // on any failure, which saveImageToPhotos reports as SAVE_FAILURE.
                        Bitmap bp= returnBitMap("https://oss.rental-files.example" +mQrcodePic);
                        saveImageToPhotos(ReciveMoneyCodeActivity.this, bp);

                    }
                }).start();

               break;
            case R.id.code_desc:
               // Opens the help page using the link stored by initNet. If that response has not
               // arrived, mPayQrcodePic is still null.
               Intent mIntent = new Intent(ReciveMoneyCodeActivity.this, AboutUsActivity.class);
               mIntent.putExtra("webUrl",mPayQrcodePic);
               mIntent.putExtra("webtitle",  "三步完成线上收款");
               startActivity(mIntent);
           break;
        };
    }
    /**
     * Bitmap保存成图片到本地，还能直接显示在系统图库中
     *
     * @param context
     * @param bmp
     */
    private void saveImageToPhotos(Context context, Bitmap bmp) {
        // 图片下载失败
        if (bmp == null) {
            // A null bitmap means the download or decode failed, so the failure toast is shown and
            // nothing is written.
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }

        // The image goes into a fixed folder under external storage root, created on first use.
        // mkdir creates only that one level.
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The current time in milliseconds names the file, e.g. "1234567890123.jpg", so repeated
        // saves produce separate files rather than overwriting.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 is the top of JPEG's 0–100 scale, so the least compression is applied.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // Nulling the stream after a successful close keeps the finally block from closing it
            // a second time.
            fos = null;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        try {
            // Copies the saved file into the system image store under the file name as its title,
            // so it appears in the gallery.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();

    }

    /**
     * Created with the no-argument constructor during activity construction, so it is tied to the
     * main thread's looper. Messages posted from the save thread are therefore handled on the UI
     * thread, where toasts can be shown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SAVE_SUCCESS:
                    Toasty.normal(ReciveMoneyCodeActivity.this, "图片保存成功,请到相册查找", Toast.LENGTH_LONG).show();
                    break;
                case SAVE_FAILURE:
                    Toasty.normal(ReciveMoneyCodeActivity.this, "图片保存失败,请稍后再试...", Toast.LENGTH_LONG).show();
                    break;
                case SAVE_BEGIN:
                    Toasty.normal(ReciveMoneyCodeActivity.this, "开始保存图片...", Toast.LENGTH_LONG).show();

                    break;

            }

        }
    };

    /**
     * Opens an HTTP connection to the URL and decodes the response stream into a Bitmap. A
     * malformed URL or I/O error is only logged and yields null. The stream and connection are
     * released in finally on every path.
     */
    public static final Bitmap returnBitMap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            myFileUrl = new URL(url);
            conn = (HttpURLConnection) myFileUrl
                    .openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            // decodeStream also returns null when the bytes are not a decodable image, so callers
            // must handle null either way.
            bitmap = BitmapFactory.decodeStream(is);

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated ReciveMoneyCodeActivity$$ViewBinder.
        ButterKnife.bind(this);
    }
}
