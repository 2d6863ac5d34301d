/*
 * Screen that shows the details of one refunded reservation deposit. initView reads the record id,
 * the listing type and the reservation status from the launching intent, and it switches to the
 * breach layout when the status is 2. initNet sends the id and a stored tag to the canceldetail
 * endpoint. On success it keeps the returned earnest info and calls setData, which fills every
 * label. setData depends on mEarnestInfo, so it is only called from the success branch of the
 * network callback. The views are injected by ButterKnife in onCreate.
 */
package com.pelmetro.fangmasterlandlord.views.activity.ah;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.YUdingRefundBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class FMYDRefundDetailActivity extends BaseActivity {
    @Bind(R.id.pic)
    SimpleDraweeView mPic;
    @Bind(R.id.houseNum)
    TextView mHouseNum;
    @Bind(R.id.yudingren)
    TextView mYudingren;
    @Bind(R.id.yudingphone)
    TextView mYudingphone;
    @Bind(R.id.yudingtime)
    TextView mYudingtime;
    @Bind(R.id.yudingqixian)
    TextView mYudingqixian;
    @Bind(R.id.yudingmoney)
    TextView mYudingmoney;
    @Bind(R.id.lastsigndate)
    TextView mLastsigndate;
    @Bind(R.id.refundmoney)
    TextView mRefundmoney;
    @Bind(R.id.refundbec)
    TextView mRefundbec;
    @Bind(R.id.refundno)
    TextView mRefundno;
    @Bind(R.id.ll_back)
    LinearLayout mLlBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.weiyuedetail)
    TextView mWeiyuedetail;
    @Bind(R.id.ll_tui)
    LinearLayout mLlTui;
    @Bind(R.id.rlweiyuedetail)
    RelativeLayout mRlweiyuedetail;

    /**
     * Intent extras that default to 0 when missing, so an id of 0 is sent to the server if the
     * caller passes none.
     */
    private int mEmId  ;
    private int mType  ;
    /**
     * Set only by a successful response, and null until then.
     */
    private YUdingRefundBean.EarnestInfoBean mEarnestInfo;
    private int mReserveStatus;//已违约给出违约原因

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_refund_detail);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("退款");
       // These extras must be read here, before initNet, because initNet sends mEmId and setData
       // uses mType.
       mEmId = getIntent().getIntExtra("emId", 0);
        mType = getIntent().getIntExtra("type", 0);
        mReserveStatus = getIntent().getIntExtra("reserveStatus", 0);
        // A status of 2 shows the breach-detail row and hides mLlTui. Any other value, including
        // the default 0, leaves both as the layout defines them.
        if (2 == mReserveStatus) {
            mRlweiyuedetail.setVisibility(View.VISIBLE);
            mLlTui.setVisibility(View.GONE);
        }
        mLlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {
        // Request parameters are the record id and the "tag" preference.
        Map<String,Object> map = new HashMap<>();
        map.put("emId", mEmId);
        // The long literal is only the default that PrefUtils returns when nothing is stored under
        // "TAG".
        map.put("tag",PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<YUdingRefundBean>> call = RestClient.getClient().canceldetail(map);
        call.enqueue(new retrofit.Callback<ResultBean<YUdingRefundBean>>() {
            @Override
            public void onResponse(Response<ResultBean<YUdingRefundBean>> response, Retrofit retrofit) {
                // An HTTP error does nothing at all, with no toast, so the screen keeps its empty
                // labels.
                if (response.isSuccess()) {
                    // Three outcomes: success fills the screen. isOnlyLogin shows the server
                    // message and then logs out through logout_login. Any other API failure shows
                    // only a short toast.
                    if (response.body().getApiResult().isSuccess()) {
                        mEarnestInfo = response.body().getData().getEarnestInfo();
                        setData();

                    } else if (response.body().getApiResult().isOnlyLogin()) {
                         Toast.makeText(FMYDRefundDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else
                        Toast.makeText(FMYDRefundDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Runs when the request itself fails, such as when there is no connection, and
                // shows a fixed message.
                Toast.makeText(FMYDRefundDetailActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies each field of mEarnestInfo into its label. Because strings are built by
     * concatenation, a null value appears as the text "null" instead of causing a crash.
     */
    private void setData() {
        String picUrl = mEarnestInfo.getPicUrl();
        String community = mEarnestInfo.getCommunity();
        String ban = mEarnestInfo.getBan();
        String unitNumber = mEarnestInfo.getUnitNumber();
        String houseNumber = mEarnestInfo.getHouseNumber();
        String userName = mEarnestInfo.getUserName();
        String userPhone = mEarnestInfo.getUserPhone();
        long reserveDate = mEarnestInfo.getReserveDate();
        String reserveTime = mEarnestInfo.getReserveTime();
        long signingDate = mEarnestInfo.getSigningDate();
        double refundAmount = mEarnestInfo.getRefundAmount();
        double billAmount = mEarnestInfo.getBillAmount();
        String orderRemarks = mEarnestInfo.getOrderRemarks();
        String refundNo = mEarnestInfo.getRefundNo();
        // The image address is the fixed host prefix with picUrl added directly after it, with no
        // separator inserted.
        mPic.setImageURI(Uri.parse("https://oss.landlord.example" + picUrl));
        // Type 1 formats the address as an apartment (公寓 / 栋 / 层). For example, community "A", ban
        // "3", unit "5" and house "501" give "A公寓3栋5层501". Other types use the residential format
        // (小区 / 号楼 / 单元), and the building part is dropped when ban is empty.
        if (1 == mType) {
            mHouseNum.setText(community + "公寓" + ban + "栋" + unitNumber + "层" + houseNumber);
        } else {
            if (TextUtils.isEmpty(ban)) {
                mHouseNum.setText(community + "小区" + unitNumber + "单元" + houseNumber);
            } else {
                mHouseNum.setText(community + "小区" + ban + "号楼" + unitNumber + "单元" + houseNumber);
            }
        }
        mYudingren.setText(userName + "");
        mYudingphone.setText(userPhone + "");
        mYudingtime.setText(MyTimeUtils.fromatother_mony(reserveDate));
        mYudingqixian.setText(reserveTime + "天");
        // Doubles are printed with Java's default formatting, so 100 shows as "100.0元". The refund
        // amount below is shown the same way, as "100.0", without a unit.
        mYudingmoney.setText(billAmount+"元");
        mLastsigndate.setText(MyTimeUtils.fromatTime_other(signingDate));
        mRefundmoney.setText(refundAmount+"");
        // The refund reason and the breach detail below both come from orderRemarks. Each shows
        // "无" when it is null or empty.
        if (!TextUtils.isEmpty(orderRemarks)) {
            mRefundbec.setText(orderRemarks + "");
        } else {
            mRefundbec.setText("无");
        }

        if (!TextUtils.isEmpty(orderRemarks)) {
            mWeiyuedetail.setText(orderRemarks + "");
        } else {
            mWeiyuedetail.setText("无");
        }
        // An empty or missing refund number also falls back to "无".
        if (!TextUtils.isEmpty(refundNo)) {
            mRefundno.setText(refundNo + "");
        } else {
            mRefundno.setText("无");
        }


    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The call to bind fills the @Bind fields through the generated binder, which needs the
        // layout's views to be present already. Until it runs, all the view fields are null.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
