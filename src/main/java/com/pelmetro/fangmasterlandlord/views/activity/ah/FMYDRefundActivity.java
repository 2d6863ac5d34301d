/*
 * Loads a record identified by emId, shows its details, and submits a refund request for it.
 * initView reads emId and type from the intent and wires the confirm button. initNet fetches the
 * detail for emId; on success it stores the result in mEarnestInfo and fills the views through
 * setData, which also pre-fills the refund amount. The confirm button checks that amount and
 * reason are not empty, then sureApply parses the amount and posts it with the reason and emId.
 * Both requests run asynchronously through Retrofit callbacks, and a successful refund closes the
 * screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity.ah;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class FMYDRefundActivity extends BaseActivity {

    /**
     * mBack and mTittle are not bound by ButterKnife; setContent looks them up itself.
     */
    TextView mBack;
    TextView mTittle;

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
    @Bind(R.id.refund_money)
    EditText mRefundMoney;
    @Bind(R.id.refund_because)
    EditText mRefundBecause;
    @Bind(R.id.sure_refund)
    TextView mSureRefund;

    /**
     * mEmId identifies the record for both the detail request and the refund request, and is 0
     * when the intent has no emId. mType only picks the house label format in setData.
     */
    private int mEmId;
    private int mType;
    /**
     * Null until the detail request succeeds. setData reads it without a check, so setData must
     * only run after it is assigned.
     */
    private YUdingRefundBean.EarnestInfoBean mEarnestInfo;

    @Override
    protected void setContent() {
        // The layout must be set before the findViewById calls below, which return null for ids
        // not in the current content view.
        setContentView(R.layout.activity_refund);
        mBack = (TextView) findViewById(R.id.back);
        FontUtil.markAsIconContainer(mBack,this);
        mTittle = (TextView) findViewById(R.id.tittle);
        mTittle.setText("退款");
    }

    @Override
    protected void initView() {
        // getIntExtra returns the default 0 when the extra is missing.
        mEmId = getIntent().getIntExtra("emId", 0);
        mType = getIntent().getIntExtra("type", 0);
        mSureRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only emptiness is checked here. A value such as abc passes this test and is
                // rejected by the parse in sureApply.
                if(TextUtils.isEmpty(mRefundMoney.getText().toString())){
                    //退款金额不能为空
                    Toast.makeText(FMYDRefundActivity.this,"退款金额不能为空",Toast.LENGTH_LONG).show();
                    return;
                }else if(TextUtils.isEmpty(mRefundBecause.getText().toString())){
                    //请输入取消原因
                    Toast.makeText(FMYDRefundActivity.this,"请输入取消原因",Toast.LENGTH_LONG).show();
                    return;
                }
                sureApply();
            }
        });
    }

    private void sureApply() {
        // The request body holds emId, the reason text, the parsed amount and tag.
        Map<String,Object>map=new HashMap<>();
        map.put("emId",mEmId);
        map.put("orderRemarks",mRefundBecause.getText().toString());
        double refundAmount;
        try {
            // Double.parseDouble accepts input such as 12.5 or 100. Input that is not a number,
            // including a field of only spaces, throws, and the submission stops before any
            // request is sent.
            refundAmount=Double.parseDouble(mRefundMoney.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(FMYDRefundActivity.this,"退款金额格式不正确",Toast.LENGTH_SHORT).show();
            return;
        }
        map.put("refundAmount",refundAmount);
        // tag comes from preferences under TAG, with a built-in fallback value when nothing is
        // stored.
        map.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call= RestClient.getClient().reserverefund(map);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                // A non-2xx response leaves the screen open with no message. A call that reaches
                // onFailure shows a message and leaves the screen open.
                if(response.isSuccess()){
                    // HTTP success alone is not enough; the API result inside the body decides. On
                    // success the server message is shown and finish closes the screen.
                    if(response.body().getApiResult().isSuccess()){
                        Toast.makeText(FMYDRefundActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_LONG).show();
                        finish();
                    }else{
                        // isOnlyLogin leads to logout_login after the message is shown. Code 2 and
                        // any other failure only show the message briefly, leaving the form as
                        // entered for another attempt.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(FMYDRefundActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_LONG).show();
                            logout_login();
                        } else if ("2".equals(response.body().getApiResult().getCode())) {
                            Toast.makeText(FMYDRefundActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(FMYDRefundActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(FMYDRefundActivity.this,"网络异常，退款未提交",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {
        // Reads mEmId, so it relies on initView having already stored the intent value; otherwise
        // the request uses 0.
        Map<String,Object> map=new HashMap<>();
        map.put("emId",mEmId);
        map.put("tag",PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<YUdingRefundBean>> call= RestClient.getClient().canceldetail(map);
        call.enqueue(new retrofit.Callback<ResultBean<YUdingRefundBean>>() {
            @Override
            public void onResponse(Response<ResultBean<YUdingRefundBean>> response, Retrofit retrofit) {
                if(response.isSuccess()){
                    if(response.body().getApiResult().isSuccess()){
                        // The detail is stored before setData, which reads it from the field.
                        mEarnestInfo=response.body().getData().getEarnestInfo();
                        setData();
                    }else{
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(FMYDRefundActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toast.makeText(FMYDRefundActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(FMYDRefundActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setData() {
        //房屋图片
        String picUrl = mEarnestInfo.getPicUrl();
        //小区名称
        String community = mEarnestInfo.getCommunity();
        //号楼
        String ban = mEarnestInfo.getBan();
        //单元
        String unitNumber = mEarnestInfo.getUnitNumber();
        //房间号
        String houseNumber = mEarnestInfo.getHouseNumber();
        //预定人
        String userName = mEarnestInfo.getUserName();
        //预定人手机
        String userPhone = mEarnestInfo.getUserPhone();
        //预定时间
        long reserveDate = mEarnestInfo.getReserveDate();
        //预定期限
        String reserveTime = mEarnestInfo.getReserveTime();
        //预定金额
        double refundAmount = mEarnestInfo.getRefundAmount();
        //最迟签约日期
        long signingDate = mEarnestInfo.getSigningDate();
        // picUrl is appended to a fixed host prefix, so it is used as a path on that host.
        mPic.setImageURI(Uri.parse("https://oss.example" + picUrl));
        // Type 1 uses the first format: community A, ban 3, unit 5 and house 502 give A3栋5层502.
        // Any other type, including the default 0, uses the second format.
        if(1==mType){
            mHouseNum.setText(community+ban+"栋"+unitNumber+"层"+houseNumber);
        }else{
            // TextUtils.isEmpty treats null like an empty string, so a missing ban drops the
            // building part.
            if(TextUtils.isEmpty(ban)){
                mHouseNum.setText(community+"小区"+unitNumber+"单元"+houseNumber);
            }else {
                mHouseNum.setText(community+"小区"+ban+"号楼"+unitNumber+"单元"+houseNumber);
            }
        }
        mYudingren.setText(userName+"");
        mYudingphone.setText(userPhone+"");
        // reserveDate and signingDate are long values passed to MyTimeUtils formatters, each with
        // its own format.
        mYudingtime.setText(MyTimeUtils.fromatMills(reserveDate));
        mYudingqixian.setText(reserveTime+"天");
        // Concatenating a double keeps its decimal form, so 100 displays as 100.0元.
        mYudingmoney.setText(refundAmount+"元");
        mLastsigndate.setText(MyTimeUtils.fromatTime_other(Long.valueOf(signingDate)));
        // Pre-fills the editable amount with the same value, so submitting it unchanged requests
        // the full amount shown. The user can change it before confirming.
        mRefundMoney.setText(refundAmount+"");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @Bind fields through the generated binder, and they stay null
        // until it runs. It looks up views in the content view, so the layout must already be set.
        ButterKnife.bind(this);
    }
}
