/*
 * Shows a screen with two tabs, one for cover templates and one for an uploaded cover, each hosted
 * as a fragment in the frame container. The "operation" intent extra (default 1) is given to the
 * template fragment as an argument and sent with a stored tag in a store-init request. On success,
 * the returned template list goes to the template fragment, and the background image is kept for
 * the upload fragment. Tab taps restyle both labels and switch fragments by hiding and showing
 * them rather than replacing them. A static field exposes the live instance until it is destroyed.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.shop.ShopEditInitBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ShopCoverActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.cover_modle)
    TextView mCoverModle;
    @Bind(R.id.cover_upload)
    TextView mCoverUpload;
    @Bind(R.id.frame)
    FrameLayout mFrame;
    /**
     * Set to this activity in initView and cleared in onDestroy, so other classes can reach the
     * screen while it is alive.
     */
    public static ShopCoverActivity instace ;
    private CoverUploadFragment mUploadFragment;
    private CoverModleFragment mModleFragment;

    private ShopEditInitBean mData;
    private Fragment currentFragment;
    /**
     * Defaults to 1 and is replaced by the "operation" extra in initView, before initAct and
     * initNet read it.
     */
    private int mOperation =1;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_shop_cover);
    }

    @Override
    protected void initView() {
        instace = ShopCoverActivity.this;
        mTvContent.setOnClickListener(this);
        mCoverModle.setOnClickListener(this);
        mCoverUpload.setOnClickListener(this);
        mOperation = getIntent().getIntExtra("operation",1);
        if (2==mOperation){
        }
    }

    @Override
    protected void initAct() {
        // The template fragment receives the operation under the key "mOperation" in its
        // arguments.
        if (mModleFragment==null){
            mModleFragment = new CoverModleFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("mOperation",mOperation);
            mModleFragment.setArguments(bundle);
        }
        // addOrShowFragment hides whatever currentFragment holds, so it must point at the fragment
        // added here before the first tab tap.
        currentFragment = mModleFragment;
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frame, mModleFragment)
                .commit();

    }

    @Override
    protected void initNet() {
        // The dialog is dismissed as soon as any HTTP response arrives, whether it succeeds or
        // not.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // Uses the saved "TAG" preference, falling back to the built-in default string when no
        // value is saved.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("operation", mOperation);
        Call<ResultBean<ShopEditInitBean>> call = RestClient.getClient().storeinit(params);
        call.enqueue(new Callback<ResultBean<ShopEditInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ShopEditInitBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // A non-success HTTP status only dismisses the dialog, and the fragments get no
                // data.
                if (response.isSuccess()){
                    if (response.body().getApiResult().isSuccess()){
                        mData = response.body().getData();
                        if (mData!=null){
                            // The upload fragment reads this value only when it is first created
                            // in onClick. If that tap happens before this response arrives, the
                            // fragment does not get the image here.
                            mBackImg = mData.getBackImg();
                            List<String> backImgTemplate = mData.getBackImgTemplate();
                            if (mModleFragment!=null){
                                mModleFragment.getModle(backImgTemplate,mOperation);
                            }
                        }

                    }else {
                        // An "only login" result shows the server message in a long toast and then
                        // logs out. Any other failure shows the message in a short toast.
                        if (response.body().getApiResult().isOnlyLogin()){
                            Toasty.normal(ShopCoverActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_LONG).show();
                            logout_login();
                        }else {
                            Toast.makeText(ShopCoverActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }

    private String mBackImg;
    @Override
    public void onClick(View v) {
        // The selected tab gets the accent colour and size 16. The other tab gets the muted colour
        // and size 14.
        switch (v.getId()) {
            case R.id.cover_modle:
                mCoverModle.setTextColor(getResources().getColor(R.color.color_7b81ac));
                mCoverUpload.setTextColor(getResources().getColor(R.color.color_292b3850));
                mCoverModle.setTextSize(16);
                mCoverUpload.setTextSize(14);
                if (mModleFragment == null) {
                    mModleFragment = new CoverModleFragment();
                }
                addOrShowFragment(mModleFragment);
                break;
            case R.id.cover_upload:
                mCoverUpload.setTextColor(getResources().getColor(R.color.color_7b81ac));
                mCoverModle.setTextColor(getResources().getColor(R.color.color_292b3850));
                mCoverUpload.setTextSize(16);
                mCoverModle.setTextSize(14);
                if (mUploadFragment == null) {
                    mUploadFragment = new CoverUploadFragment();
                    // The background image is passed only if the request has already stored a
                    // non-empty value; otherwise the fragment is created without it.
                    if (!TextUtils.isEmpty(mBackImg)){
                        mUploadFragment.getBgimg(mBackImg,mOperation);
                    }
                }

                addOrShowFragment(mUploadFragment);
                break;
        }
    }

    /**
     * Does nothing when the fragment is already current. Otherwise it hides the current fragment
     * and, in the same transaction, adds the new one the first time or shows it afterwards.
     * Example: starting on templates, tapping upload hides templates and adds upload; tapping
     * templates then hides upload and shows templates again.
     */
    private void addOrShowFragment(Fragment fragment) {

        if (currentFragment != fragment) {
            if (!fragment.isAdded()) { // 如果fragment还没有added
                getSupportFragmentManager().beginTransaction()
                        .hide(currentFragment)
                        .add(R.id.frame, fragment)
                        .commit();
            } else {
                // fragment已经被添加过了就直接show
                getSupportFragmentManager().beginTransaction()
                        .hide(currentFragment)
                        .show(fragment)
                        .commit();
            }
            currentFragment = fragment;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the @Bind fields are set only from this point on.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points at this activity, so destroying an
        // older instance does not erase a newer one.
        if (instace == this) {
            instace = null;
        }
        super.onDestroy();
    }
}
