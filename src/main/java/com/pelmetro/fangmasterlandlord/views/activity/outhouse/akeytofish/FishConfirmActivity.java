/*
 * Shows a QR image with two actions. One saves the bundled QR drawable to the gallery. The other
 * sends an authorization request and goes to MainActivity when it succeeds. Back navigation also
 * lands on MainActivity rather than simply closing the screen. The views are injected by
 * ButterKnife.bind in onCreate.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.ImageUtil;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.net.RestSaasClient;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FishConfirmActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.fish_qr_code)
    ImageView mFishQrCode;
    @Bind(R.id.save_fish_pic)
    TextView mSaveFishPic;
    @Bind(R.id.tv_give_power)
    TextView tvGivePower;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_fish_confirm);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("闲鱼认证");
        // The save button starts out in the selected state, so a selector background can draw it
        // in its active look.
        mSaveFishPic.setSelected(true);
        mSaveFishPic.setOnClickListener(this);
        tvGivePower.setOnClickListener(this);
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.save_fish_pic:
                // The saved picture is decoded from the bundled resource, not taken from the
                // ImageView, so it stays the same whatever is on screen.
                Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.xianyu_ercode);
                ImageUtil.saveImageToGallery(this, bitmap);
                Toasty.normal(this, "图片保存成功").show();
                break;
            case R.id.tv_give_power:
                xianyuAuthorization();
                break;
        }
    }

    /**
     * Sends an authorization request with an empty parameter map. A successful body opens
     * MainActivity and closes this screen. A failed body shows the server message and, when it is
     * flagged isOnlyLogin, also logs out. A non-success HTTP status only dismisses the dialog.
     */
    private void xianyuAuthorization() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        final Call<ResultSaasBean<String>> call = RestSaasClient.getClient().xianyuAuthorization(params);
        call.enqueue(new Callback<ResultSaasBean<String>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        // finish follows the startActivity call, so this screen does not stay
                        // behind MainActivity.
                        startActivity(new Intent(FishConfirmActivity.this, MainActivity.class));
                        finish();
                    } else {
                        if (response.body().isOnlyLogin()) {
                            Toasty.normal(FishConfirmActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toasty.normal(FishConfirmActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FishConfirmActivity.this,t);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity by default. Starting MainActivity
        // afterwards means leaving by back, whether through the back key or the back row's click
        // case, always lands on the main screen.
        super.onBackPressed();
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
