/*
 * Sends a photo-appointment request for a housing entry, at most once while the stored askphoto
 * flag is set. Clicking the button either warns that a request was already made, or posts the
 * stored tag and housingId. On success the server's id is returned to the caller with result code
 * 2233, the flag and id are saved to preferences, and the activity finishes. initAct registers
 * listeners on views that initView looks up, so initView must run first.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.PhotoBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class AskTakePhotoActivity extends com.pelmetro.library.views.activity.BaseActivity {


    private Button btn_photo;
    /**
     * This is read from the Intent in initView and replaced by the id the server returns. If it is
     * null or empty, no id parameter is sent.
     */
    private String housingId;
    private TextView tittle;
    private TextView btn_left;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContent() {

        setContentView(R.layout.activity_ask_take_photo);
    }


    @Override
    public void onClick(View v) {

        // Only the back and btn_photo ids are handled; initAct registers both listeners.
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_photo:
                sendTakePhoto();
                break;

        }
    }

    @Override
    protected void initView() {
        tittle = (TextView) findViewById(R.id.tittle);
        btn_photo = (Button) findViewById(R.id.btn_photo);
        btn_left = (TextView) findViewById(R.id.back);
        FontUtil.markAsIconContainer(btn_left, this);
        tittle.setText("预约拍照");
        housingId = getIntent().getStringExtra("housingId");

    }

    @Override
    protected void initAct() {
        btn_photo.setOnClickListener(this);
        btn_left.setOnClickListener(this);


    }

    @Override
    protected void initNet() {

    }

    private void sendTakePhoto() {
        //判断是否已经预约过了

        boolean askphoto = PrefUtils.getBoolean("askphoto", false);
        // The flag is written only after a successful request, so failed or rejected requests can
        // be sent again.
        if (askphoto) {
            final SweetAlertDialog alert = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setContentText("您已经申请预约拍照服务，不能重复申请。")
                    .setTitleText("预约提示")
                    .setConfirmText("确定");
            // Confirming closes the dialog and does nothing else.
            alert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    alert.dismiss();
                }
            });
            alert.show();

        } else {
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("tag", PrefUtils.getString("TAG"));
            // When housingId is empty, the request carries only the tag.
            if (!TextUtils.isEmpty(housingId)) {
                parameters.put("id", housingId);
            }

            Call<ResultBean<PhotoBean>> call = RestClient.getClient().askForTakePhoto(parameters);
            // The dialog is shown after the call is built and before it is enqueued; onResponse
            // dismisses it.
            loadingDialog.show();

            call.enqueue(new Callback<ResultBean<PhotoBean>>() {
                @Override
                public void onResponse(Response<ResultBean<PhotoBean>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();

                    if (response.isSuccess()) {
                        ResultBean<PhotoBean> result = response.body();

                        if (result.getApiResult().isSuccess()) {

                            PhotoBean data = result.getData();
                            // The returned id overwrites housingId, so the caller receives the
                            // server's value.
                            housingId = data.getId();
                            Intent in = new Intent();
                            in.putExtra("housingId", housingId);
                            // The caller must check for result code 2233 to read housingId from
                            // the returned Intent.
                            setResult(2233, in);
                            Toast.makeText(AskTakePhotoActivity.this, "您已成功预约！", Toast.LENGTH_SHORT).show();
                            // Setting this flag makes the next sendTakePhoto show the warning
                            // instead of sending a request.
                            PrefUtils.putBoolean("askphoto", true);
                            PrefUtils.putString("ask_house_idd", housingId);
                            finish();
                        } else {
                            Toast.makeText(AskTakePhotoActivity.this, result.getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                        }
                        
                    } else {
                        // This branch covers non-2xx HTTP responses; onFailure covers transport
                        // errors.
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
}
