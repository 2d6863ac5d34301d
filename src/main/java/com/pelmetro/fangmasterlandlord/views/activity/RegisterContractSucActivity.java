/*
 * Shows the result screen after a contract is registered. It reads a RegisCusBean from the
 * "contractInfo" extra, shows its QR image, housing name, renter, lease and rent, and keeps the
 * contract id, rental way and QR picture path for later use. Two buttons open LeaseDetailActivity
 * and close this screen. A third button opens a bottom dialog that shares the QR picture through
 * OnekeyShare.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.ShareBottomDialog;
import com.pelmetro.library.bean.RegisCusBean;
import com.mob.MobSDK;

public class RegisterContractSucActivity extends BaseActivity {

    @Bind(R.id.simple1)
    SimpleDraweeView mSimple1;
    @Bind(R.id.share_erwei)
    TextView mShareErwei;
    @Bind(R.id.regist_hounum)
    TextView mRegistHounum;
    @Bind(R.id.regist_rentname)
    TextView mRegistRentname;
    @Bind(R.id.regist_rentdate)
    TextView mRegistRentdate;
    @Bind(R.id.regist_rentmoney)
    TextView mRegistRentmoney;
    @Bind(R.id.registsuc_gorent)
    TextView mRegistsucGorent;
    @Bind(R.id.registsuc_finish)
    TextView mRegistsucFinish;

    /**
     * Keeps its default of 0 when the "contractInfo" extra is absent, and is then passed unchanged
     * to LeaseDetailActivity.
     */
    private int mContractId;
    /**
     * Path of the QR picture, read in shareWechat to build the shared image URL.
     */
    private String mQrcodePic;
    /**
     * Comes from the "rentalway" extra with a default of 0 and is passed on to
     * LeaseDetailActivity.
     */
    private int mRentalway;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_registcon_success);
    }

    @Override
    protected void initView() {
        // When the extra is missing, data is null, no view is filled in and all three fields keep
        // their defaults.
        RegisCusBean data = (RegisCusBean) getIntent().getSerializableExtra("contractInfo");
        mRentalway = getIntent().getIntExtra("rentalway", 0);
        if (data != null) {
            mContractId = data.getContractId();
            RegisCusBean.ContractInfoBean contractInfo = data.getContractInfo();
            // getQrcode returns a path, which is appended to the fixed host prefix to form the
            // image URI.
            mSimple1.setImageURI(Uri.parse("https://oss.rentals.example" + contractInfo.getQrcode()));
            mRegistHounum.setText(contractInfo.getHousingName());
            mRegistRentname.setText(contractInfo.getRentName());
            mRegistRentdate.setText(contractInfo.getLease());
            // The rent passes through StringUtil.formatInt and then gets the 元 currency suffix.
            mRegistRentmoney.setText(StringUtil.formatInt(contractInfo.getRentMoney())+"元");
            mQrcodePic = contractInfo.getQrcodePic();
        }
    }

    @Override
    protected void initAct() {
        // The activity is the listener for all three buttons, and onClick tells them apart by view
        // id.
        mRegistsucGorent.setOnClickListener(this);
        mRegistsucFinish.setOnClickListener(this);
        mShareErwei.setOnClickListener(this);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        // The two navigation cases differ only in the "position" extra, "1" for registsuc_gorent
        // and "0" for registsuc_finish. Both send contractStatus "7" as a string, and both call
        // finish so that Back does not return to this screen.
        switch (v.getId()) {
            case R.id.share_erwei:
                shareBottomDialog();
                break;
            case R.id.registsuc_gorent:
                Intent it=new Intent(this, LeaseDetailActivity.class);
                it.putExtra("contractId",mContractId);
                it.putExtra("rentalway",mRentalway);
                it.putExtra("position","1");
                it.putExtra("contractStatus","7");
                startActivity(it);
                finish();
                break;
            case R.id.registsuc_finish:
                Intent intent=new Intent(this, LeaseDetailActivity.class);
                intent.putExtra("contractId",mContractId);
                intent.putExtra("rentalway",mRentalway);
                intent.putExtra("position","0");
                intent.putExtra("contractStatus","7");
                startActivity(intent);
                finish();
                break;
        }

    }

    /**
     * Sets up the dialog window to sit at the bottom of the screen at full width with no padding
     * and a transparent background, so only the dialog's own content shows.
     */
    private void shareBottomDialog() {
        final ShareBottomDialog dialog = new ShareBottomDialog(this, R.style.updatedialogstyle);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.AnimBootom);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);

        dialog.setSwitchClickLiener(new ShareBottomDialog.SwitchClickLiener() {
            @Override
            public void switchClick(int position, String user_name) {
                dialog.dismiss();
                // Position 1 shares to "Alipay" and position 2 shares to "Wechat". Any other
                // position only dismisses the dialog, and user_name is not used.
                if (position == 1) {
                    shareWechat("Alipay");
                } else if (position == 2) {
                    shareWechat("Wechat");
                }
            }
        });
        dialog.show();
    }

    /**
     * Serves both the Alipay and the Wechat choices. It records the privacy-policy grant with
     * MobSDK before creating OnekeyShare, and only sets a platform when one is given.
     */
    private void shareWechat(String platform) {
        MobSDK.submitPolicyGrantResult(true, null);
        OnekeyShare oks = new OnekeyShare();
        //指定分享的平台
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle("房总管管家");
        // Uses the same host prefix as the QR image in initView, but with mQrcodePic instead of
        // the qrcode path.
        oks.setImageUrl("https://oss.rentals.example" + mQrcodePic);//网络图片的url
        oks.show(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
