/*
 * Shows one owner-agreement bill loaded from the server by its id, and lets the user open a change
 * screen for it or void it. initView reads the ids from the launching intent and registers the
 * change and delete buttons; initNet then requests the bill, stores it in mDataBean on success and
 * fills the screen through setDetailData, which picks labels, colours and visible sections from
 * the pay status. Delete goes through a confirmation dialog to deleteBill, which on success posts
 * an EventBus refresh message and finishes. mItemId comes from the intent and is used by both
 * requests, while billItemId is filled only once the bill has loaded and is what the change screen
 * receives.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.FullyGridLayoutManager;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.adapter.GridStringCheckAdapter;
import com.pelmetro.library.bean.OwnerAgreementBean;
import com.pelmetro.library.bean.OwnerAgreementChildBillBean;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.net.RestSaasClient;

import de.greenrobot.event.EventBus;

import java.util.List;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Each Bind field is package-visible because the generated binder assigns it directly; a private
 * field would be out of its reach.
 */
public class OwnerAgreementBillDetailActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.finan_yingshounum)
    TextView finanYingshounum;
    @Bind(R.id.finan_rent_type)
    TextView finanRentType;
    @Bind(R.id.tv_person_title)
    TextView tvPersonTitle;
    @Bind(R.id.finnan_renterinfo)
    TextView finnanRenterinfo;

    @Bind(R.id.finan_typetime)
    TextView finanTypetime;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.tv_time_one)
    TextView tvTimeOne;
    @Bind(R.id.finan_yingshoutime)
    TextView finanYingshoutime;
    @Bind(R.id.tv_time_two)
    TextView tvTimeTwo;
    @Bind(R.id.finan_shishoutime)
    TextView finanShishoutime;

    @Bind(R.id.tv_money_two)
    TextView tvMoneyTwo;
    @Bind(R.id.finan_shishounum)
    TextView finanShishounum;
    @Bind(R.id.finan_yingshounum_two)
    TextView finanYingshounumTwo;
    @Bind(R.id.ll_yingshou)
    LinearLayout llYingshou;
    @Bind(R.id.finan_paytype)
    TextView finanPaytype;
    @Bind(R.id.finan_paytno)
    TextView finanPaytno;

    @Bind(R.id.ll_payno)
    LinearLayout llPayno;
    @Bind(R.id.ll_yifu)
    LinearLayout llYifu;
    @Bind(R.id.tv_delete_remark)
    TextView tvDeleteRemark;
    @Bind(R.id.finan_note)
    TextView finanNote;
    @Bind(R.id.view_bottom)
    View viewBottom;
    @Bind(R.id.tv_add_remark_one)
    TextView tvAddRemarkOne;
    @Bind(R.id.tv_finan_delete)
    TextView tvFinanDelete;
    @Bind(R.id.tv_add_remark_two)
    TextView tvAddRemarkTwo;
    @Bind(R.id.tv_finan_change)
    TextView tvFinanChange;
    @Bind(R.id.ll_bottoom)
    LinearLayout llBottoom;
    @Bind(R.id.ll_yingshou_time)
    LinearLayout llYingshouTime;
    @Bind(R.id.finan_gettype)
    TextView finanGettype;
    @Bind(R.id.attach_file)
    TextView attachFile;

    /**
     * Static reference to the live instance, set in initView and cleared in onDestroy only while
     * it still points at this object, so destroying an older instance cannot wipe a newer one's
     * reference.
     */
    public static OwnerAgreementBillDetailActivity instace = null;
    /**
     * Agreement id from the intent extra treatyId, 0 when the extra is absent.
     */
    private int treatyId;
    private int type = 0;
    /**
     * Id reported by the loaded bill; it stays 0 until setDetailData runs, so a change tap before
     * the response arrives passes 0.
     */
    private int billItemId;


    @Override
    protected void setContent() {
        // Pan mode keeps the window size fixed and shifts the content so that a focused field
        // stays in view when the keyboard opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_owneragreement_finan_detail);
    }

    @Override
    protected void initView() {
        tvTittle.setText("账单详情");
        tvContent.setTextColor(getResources().getColor(R.color.color_815beb));
        instace = this;
        treatyId = getIntent().getIntExtra("treatyId", 0);
        // The extra named billItemId goes into mItemId, not into the field billItemId; a missing
        // extra gives 0, which is then sent as the request id.
        mItemId = getIntent().getIntExtra("billItemId", 0);
        // The activity itself is the listener; onClick tells the buttons apart by view id.
        tvFinanChange.setOnClickListener(this);
        tvFinanDelete.setOnClickListener(this);
    }

    @Override
    protected void initNet() {
        // enqueue returns at once; the bill arrives in the callback below, so the screen shows its
        // inflated defaults until then.
        final Call<ResultSaasBean<OwnerAgreementChildBillBean>> call = RestSaasClient.getClient()
                .treatyBillView(mItemId);
        call.enqueue(new Callback<ResultSaasBean<OwnerAgreementChildBillBean>>() {
            @Override
            public void onResponse(
                    Response<ResultSaasBean<OwnerAgreementChildBillBean>> response,
                    Retrofit retrofit) {
                // A non-2xx status takes neither branch and shows nothing; only a 2xx response
                // whose body reports failure shows the server message.
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        mDataBean = response.body().getData();
                        // A successful body with no data leaves the screen as inflated.
                        if (mDataBean != null) {
                            mOperType = mDataBean.getOperType();
                            setDetailData();
                        }
                    } else {
                        Toasty.normal(OwnerAgreementBillDetailActivity.this,
                                response.body().getMsg(), Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(OwnerAgreementBillDetailActivity.this, t);
            }
        });
    }

    private OwnerAgreementChildBillBean mDataBean;
    private int payStatus;

    /**
     * Called only with mDataBean non-null. payStatus 1 counts as settled; any other value, 0
     * included, counts as outstanding.
     */
    private void setDetailData() {
        payStatus = mDataBean.getPayStatus();
        if (1 == payStatus) {//已付
            setTopBillStatus("已收");
            // A settled bill with a non-zero contract id loses the bottom divider and action bar,
            // so it can be neither changed nor voided here; a settled bill with contract id 0
            // keeps them.
            if (mDataBean.getContractId() != 0) {
                viewBottom.setVisibility(View.GONE);
                llBottoom.setVisibility(View.GONE);
            }
        } else {
            setTopBillStatus("待收");
            // An outstanding bill has no payment record, so the llYifu section is hidden and the
            // settled-only fields below stay unfilled.
            llYifu.setVisibility(View.GONE);
        }
        finanYingshounum.setText(StringUtil.formatInt(mDataBean
                .getBillAmount()));
        if (mDataBean != null) {
            if (!TextUtils.isEmpty(mDataBean.getSignTitle())) {
                finanTypetime.setText(mDataBean.getSignTitle());
            }
            // collectWay 1 picks the first label; every other value, 0 included, picks the second.
            finanGettype.setText(1 == mDataBean.getCollectWay() ? "业主主动支付" : "下次收租自动扣除");
            // A receivable date of 0 shows the placeholder text instead of a formatted date.
            finanYingshoutime.setText(0 == mDataBean.getReceivablesDate() ? "暂无" : MyTimeUtils.fromatTime_other(mDataBean.getReceivablesDate()));
            if (1 == payStatus) {//已付
                finanShishoutime.setText(MyTimeUtils.fromatother_mony(mDataBean.getPayDate()));
                finanShishounum.setText(StringUtil.formatInt(mDataBean.getPaidAmount()));
                finanPaytype.setText(mDataBean.getPayWayName());
                // With no trade number the row is hidden, so the placeholder set here is not seen;
                // with one, the row is made visible again.
                if (TextUtils.isEmpty(mDataBean.getOutTradeNo())) {
                    finanPaytno.setText("暂无");
                    llPayno.setVisibility(View.GONE);
                } else {
                    finanPaytno.setText(mDataBean.getOutTradeNo());
                    llPayno.setVisibility(View.VISIBLE);
                }
            }
            if (!TextUtils.isEmpty(mDataBean.getRemarks())) {
                finanNote.setText(mDataBean.getRemarks());
            } else {
                finanNote.setText("暂无");
            }
            // One URL or more fills a three-column grid of attachments; a null or empty list hides
            // the grid and shows the attachFile view instead.
            List<String> itemUrlList = mDataBean.getItemUrlList();
            if (itemUrlList != null && itemUrlList.size() > 0) {
                GridStringCheckAdapter adapter = new GridStringCheckAdapter(this, itemUrlList);
                FullyGridLayoutManager manager = new FullyGridLayoutManager(
                        this, 3, GridLayoutManager.VERTICAL, false);
                recyclerview.setLayoutManager(manager);
                recyclerview.setAdapter(adapter);
            } else {
                recyclerview.setVisibility(View.GONE);
                attachFile.setVisibility(View.VISIBLE);
            }

            // Kept for the change screen that onClick launches.
            billItemId = mDataBean.getId();
        }
    }

    /**
     * Sets the status label and tints both it and the amount, one colour for the two outstanding
     * labels and another for the two settled ones; any other string changes the text but leaves
     * both colours as they were.
     */
    private void setTopBillStatus(String statusStr) {
        finanRentType.setText(statusStr);
        if ("待收".equals(statusStr) || "待付".equals(statusStr)) {
            finanRentType.setTextColor(getResources().getColor(R.color.color_ff9900));
            finanYingshounum.setTextColor(getResources().getColor(R.color.color_ff9900));
        } else if ("已收".equals(statusStr) || "已付".equals(statusStr)) {
            finanRentType.setTextColor(getResources().getColor(R.color.color_815beb));
            finanYingshounum.setTextColor(getResources().getColor(R.color.color_815beb));
        }
    }

    @Override
    protected void initAct() {
    }

    @Override
    public void onClick(View v) {
        // Ids other than these three fall through to default and are ignored.
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_finan_delete:
                showSureDialog();
                break;
            case R.id.tv_finan_change:
                // Passes billItemId, the id taken from the loaded bill, under the same extra name
                // this screen reads its own id from.
                startActivity(new Intent(this, OwnerAgreementBillChangeActivity.class).putExtra("billItemId", billItemId));
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs the generated binder, which throws for any bound id missing from the
        // content view, so the content view must be set by this point.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (instace == this) {
            instace = null;
        }
        super.onDestroy();
    }

    /**
     * Shows the loading dialog while the void request runs and dismisses it when a response
     * arrives; on success it shows the server message, closes the confirmation dialog, posts the
     * refresh event and finishes.
     */
    private void deleteBill() {
        loadingDialog.show();
        final Call<ResultSaasBean<OwnerAgreementBean>> call = RestSaasClient.getClient()
                .treatyBillCancle(mItemId);
        call.enqueue(new Callback<ResultSaasBean<OwnerAgreementBean>>() {
            @Override
            public void onResponse(
                    Response<ResultSaasBean<OwnerAgreementBean>> response,
                    Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        Toasty.normal(OwnerAgreementBillDetailActivity.this,
                                response.body().getMsg(), Toast.LENGTH_LONG)
                                .show();
                        mCommonDialog.dismiss();
                        // Posted before finish, so subscribers matching code 1 and this key are
                        // notified even though this screen then closes.
                        EventBus.getDefault().post(new MessageEvent(1, "owner_agreementbill_refresh"));
                        finish();
                    } else {
                        Toasty.normal(OwnerAgreementBillDetailActivity.this,
                                response.body().getMsg(), Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(OwnerAgreementBillDetailActivity.this, t);
            }
        });
    }

    private int mOperType;

    /**
     * Bill id from the launch intent, used by both the detail request and the void request.
     */
    private int mItemId;
    /**
     * Created on the first delete tap and reused afterwards; deleteBill dismisses it only on
     * success.
     */
    private PublicTitleDialog mCommonDialog;

    /**
     * Sets the texts and listeners again on every call; a Dialog keeps a single cancel listener,
     * so the one set here replaces the previous one.
     */
    private void showSureDialog() {
        if (mCommonDialog == null) {
            mCommonDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        mCommonDialog
                .showTitleText(true)
                .setContentText("确定要作废这个账单信息吗？")
                .showCancelButton(true)
                .setConfirmText("确定")
                .setCancelText("取消");
        mCommonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog
                .setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {

                    @Override
                    public void onClick(PublicTitleDialog sweetAlertDialog) {
                        // Confirming only starts the request; the dialog stays open until
                        // deleteBill succeeds, and stays open after a failed attempt so the user
                        // can try again.
                        deleteBill();
                    }
                });
        mCommonDialog.show();
    }
}
