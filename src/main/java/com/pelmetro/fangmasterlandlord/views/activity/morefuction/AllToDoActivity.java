/*
 * Fetches a set of pending-item counts from the server, shows them in one screen of rows, and
 * opens a different activity when a row is tapped. The overridden hooks split the work. setContent
 * picks the layout and initView sets the title. initAct makes the activity the click listener of
 * sixteen rows. initNet requests the counts through RestClient and writes them into the TextViews
 * when the reply comes back. onClick first applies shared permission guards, then sends each row
 * to its screen with the extras that screen reads, or shows one of two notice dialogs when access
 * or a feature flag is missing. The @Bind fields are filled by ButterKnife in onCreate.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ah.FmNewAboutManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanKeepActivity;
import com.pelmetro.fangmasterlandlord.views.activity.contract.FMContractRequestActivity;
import com.pelmetro.fangmasterlandlord.views.activity.contract.FMWaitConfirmActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinanBillMoreActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinancialMainActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.OwnerContractManActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmLeaseManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.complain.ComplainManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.latentrenter.LatentRenterActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.renterphone.RenterPhoneAdActivity;
import com.pelmetro.fangmasterlandlord.views.activity.repair.RepairManagerActivity;
import com.pelmetro.fangmasterlandlord.views.activity.reservation.ReserveManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.shangjin.ShangjinProActivity;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.MainToDoBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * loadingDialog, logout_login, isNetworkAvailable and showBasePublicTitleDialog are inherited, and
 * the activity itself serves as the row click listener.
 */
public class AllToDoActivity extends BaseActivity{
    /**
     * The notice dialog used for missing features. It is null until the first showToListDialog
     * call, which creates it, and it is reused after that.
     */
    private PublicTitleDialog mPubDialog;

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;

    /**
     * Count and amount fields for three groups. Amounts go through StringUtil.formatInt, and
     * counts are shown as plain numbers.
     */
    @Bind(R.id.wait_income_num)
    TextView mWaitIncomeNum;
    @Bind(R.id.wait_income_ammout)
    TextView mWaitIncomeAmmout;
    @Bind(R.id.wait_expire_num)
    TextView mWaitExpireNum;
    @Bind(R.id.wait_expire_ammout)
    TextView mWaitExpireAmmout;
    @Bind(R.id.wait_overdue_num)
    TextView mWaitOverdueNum;
    @Bind(R.id.wait_overdue_ammout)
    TextView mWaitOverdueAmmout;
    @Bind(R.id.wait_rentersign_num)
    TextView mWaitRentersignNum;
    @Bind(R.id.rl_wait_rentersign_num)
    RelativeLayout mRlWaitRentersignNum;
    /**
     * The repair count, and the cleaning count below, are written only when the matching
     * permission holds; otherwise they keep whatever text the layout gave them.
     */
    @Bind(R.id.wait_repire_num)
    TextView mWaitRepireNum;
    @Bind(R.id.rl_repire)
    RelativeLayout mRlRepire;
    @Bind(R.id.wait_clean_num)
    TextView mWaitCleanNum;
    @Bind(R.id.rl_wait_clean)
    RelativeLayout mRlWaitClean;
    @Bind(R.id.wait_subscribe_num)
    TextView mWaitSubscribeNum;
    @Bind(R.id.rl_wait_subscribe)
    RelativeLayout mRlWaitSubscribe;
    @Bind(R.id.wait_book_num)
    TextView mWaitBookNum;
    @Bind(R.id.rl_wait_book)
    RelativeLayout mRlWaitBook;
    @Bind(R.id.wait_rent_apply_sign_num)
    TextView mWaitRentApplySignNum;
    @Bind(R.id.rl_rent_apply_sign)
    RelativeLayout mRlRentApplySign;
    @Bind(R.id.wait_complain_num)
    TextView mWaitComplainNum;
    @Bind(R.id.rl_wait_complain)
    RelativeLayout mRlWaitComplain;
    @Bind(R.id.wait_lease_will_expire_num)
    TextView mWaitLeaseWillExpireNum;
    @Bind(R.id.rl_will_expire)
    RelativeLayout mRlWillExpire;
    @Bind(R.id.end_expire_num)
    TextView mEndExpireNum;
    @Bind(R.id.rl_end_expire)
    RelativeLayout mRlEndExpire;
    @Bind(R.id.lease_will_expire_owner_num)
    TextView mLeaseWillExpireOwnerNum;
    @Bind(R.id.rl_will_expire_owner)
    RelativeLayout mRlWillExpireOwner;
    @Bind(R.id.end_expire_owner_num)
    TextView mEndExpireOwnerNum;
    @Bind(R.id.lease_end_expire_owner)
    RelativeLayout mLeaseEndExpireOwner;
    @Bind(R.id.wait_call_numm)
    TextView mWaitCallNumm;
    @Bind(R.id.rl_call)
    RelativeLayout mRlCall;
    @Bind(R.id.reward_num)
    TextView mRewardNum;
    @Bind(R.id.rl_reward)
    RelativeLayout mRlReward;
    /**
     * These three rows are clickable but have no count field of their own; their figures go into
     * the count and amount TextViews bound above.
     */
    @Bind(R.id.rl_wait_shou)
    RelativeLayout mRlWaitShou;
    @Bind(R.id.rl_wait_fu)
    RelativeLayout mRlWaitFu;
    @Bind(R.id.rl_wait_overdue)
    RelativeLayout mRlWaitOverdue;

    /**
     * The layout set here must contain every id bound below the fields, because each binding is
     * required and a missing id makes binding throw.
     */
    @Override
    protected void setContent() {
        setContentView(R.layout.activity_main_alltodo);
    }

    @Override
    protected void initView() {
        // Needs mTvTittle to be bound already; the title is a fixed string, not taken from the
        // server reply.
        mTvTittle.setText("待办事项");
    }

    /**
     * Each row registered here has its own case in onClick's switch. A row added here without a
     * matching case does nothing when tapped.
     */
    @Override
    protected void initAct() {
        mRlWaitShou.setOnClickListener(this);
        mRlWaitFu.setOnClickListener(this);
        mRlWaitRentersignNum.setOnClickListener(this);
        mRlWaitOverdue.setOnClickListener(this);
        mRlRepire.setOnClickListener(this);
        mRlWaitClean.setOnClickListener(this);
        mRlWaitSubscribe.setOnClickListener(this);
        mRlWaitBook.setOnClickListener(this);
        mRlRentApplySign.setOnClickListener(this);
        mRlWaitComplain.setOnClickListener(this);
        mRlWillExpire.setOnClickListener(this);
        mRlWillExpireOwner.setOnClickListener(this);
        mRlEndExpire.setOnClickListener(this);
        mLeaseEndExpireOwner.setOnClickListener(this);
        mRlCall.setOnClickListener(this);
        mRlReward.setOnClickListener(this);
    }

    @Override
    protected void initNet() {
        // The dialog is shown before the request is queued; the success callback closes it.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The request sends one parameter, the stored TAG preference, under the key "tag".
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<MainToDoBean>> call = RestClient.getClient().newmaintodoitems(params);

        // enqueue runs the call in the background and returns at once. The counters are filled in
        // later, from the callback.
        call.enqueue(new retrofit.Callback<ResultBean<MainToDoBean>>() {
            @Override
            public void onResponse(Response<ResultBean<MainToDoBean>> response, Retrofit retrofit) {
                // The dialog is dismissed before any check, so it closes whether the HTTP status,
                // the API result or the data turns out bad.
                loadingDialog.dismiss();
                // isSuccess reflects only the HTTP status. A non-2xx reply shows no message and
                // leaves every counter as it was.
                if(response.isSuccess()){
                    // The body carries its own API result, and the data is read only when that
                    // result reports success. A null data object changes no counter.
                    if(response.body().getApiResult().isSuccess()){
                        MainToDoBean toDoBean = response.body().getData();
                        if(toDoBean!=null){
                            // A count becomes text by string concatenation, so a count of 3 shows
                            // as "3". Amounts go through StringUtil.formatInt instead.
                            mWaitIncomeNum.setText(""+toDoBean.getBillReceivableNum());
                            mWaitIncomeAmmout.setText(StringUtil.formatInt(toDoBean.getBillReceivableAmount()));
                            mWaitExpireNum.setText(""+toDoBean.getBillNeedPayNum());
                            mWaitExpireAmmout.setText(StringUtil.formatInt(toDoBean.getBillNeedPayAmount()));
                            mWaitOverdueNum.setText(""+toDoBean.getBillOverdueNum());
                            mWaitOverdueAmmout.setText(StringUtil.formatInt(toDoBean.getBillOverdueAmount()));
                            mWaitRentersignNum.setText(""+toDoBean.getTenancyUnConfirmNum());
                            // This permission is the same one onClick checks before opening the
                            // repair screen, so the count and the row agree on who may see them.
                            if(SystemUtil.getPermissionInfo("repairs:viewer")){
                                mWaitRepireNum.setText(""+toDoBean.getTenancyRepairNum());
                            }
                            if(SystemUtil.getPermissionInfo("cleaning:viewer")){
                                mWaitCleanNum.setText(""+toDoBean.getTenancyCleaningNum());
                            }
                            mWaitSubscribeNum.setText(""+toDoBean.getTenancyAppointNum());
                            mWaitBookNum.setText(""+toDoBean.getTenancyReserveNum());
                            mWaitRentApplySignNum.setText(""+toDoBean.getTenancySignNum());
                            mWaitComplainNum.setText(""+toDoBean.getTenancyComplaintNum());

                            mWaitLeaseWillExpireNum.setText(""+toDoBean.getRenterWillExpireNum());
                            mEndExpireNum.setText(""+toDoBean.getRenterHasExpiredNum());
                            mLeaseWillExpireOwnerNum.setText(""+toDoBean.getOwnerWillExpireNum());
                            mEndExpireOwnerNum.setText(""+toDoBean.getOwnerHasExpiredNum());
                            mWaitCallNumm.setText(""+toDoBean.getMarketCallNum());
                            mRewardNum.setText(""+toDoBean.getMarketRewardNum());
                        }

                    }else if(response.body().getApiResult().isOnlyLogin()){
                        // The server's message appears in a long toast before logout_login runs.
                        Toasty.normal(AllToDoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        //登陆异常的话。。需要让用户退出登陆 跳转登陆
                        logout_login();
                    }else{
                        // Any other API failure only shows the server's message in a
                        // default-length toast; the counters stay unchanged.
                        Toasty.normal(AllToDoActivity.this, response.body().getApiResult().getMessage()).show();
                    }
                }
            }
            @Override
            public void onFailure(Throwable t) {
                // A transport failure goes to isNetworkAvailable together with the throwable.
                isNetworkAvailable(AllToDoActivity.this, t);
            }

        });
    }

    /**
     * Three guards come before the switch, each covering a group of rows. When the group's
     * permission is missing, the guard shows the sub-account permission dialog and returns. For
     * example, tapping rl_wait_fu without bill:viewer shows the dialog and never reaches the
     * switch; with the permission, the switch opens FinancialMainActivity with currentTpe 2.
     */
    @Override
    public void onClick(View v) {

        if((v.getId() == R.id.rl_wait_shou||v.getId() == R.id.rl_wait_fu||v.getId() == R.id.rl_wait_overdue)&&!SystemUtil.getPermissionInfo("bill:viewer")){
            showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
            return;
        }
        if((v.getId() == R.id.rl_will_expire||v.getId() == R.id.rl_end_expire)&&!SystemUtil.getPermissionInfo("contract:customer:viewer")){
            showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
            return;
        }
        if((v.getId() == R.id.rl_will_expire_owner||v.getId() == R.id.lease_end_expire_owner)&&!SystemUtil.getPermissionInfo("contract:owner:viewer")){
            showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
            return;
        }
        // Rows that none of the guards above cover check their own permission or feature flag
        // inside their case.
        switch (v.getId()){
            case R.id.rl_wait_shou:
                // The two bill rows open the same FinancialMainActivity and differ only in
                // currentTpe, 0 or 2; currentmonth is 2 for both. The receiver matches extra keys
                // by exact string, so currentTpe here and currentType for the overdue row are
                // separate keys.
                startActivity(new Intent(this, FinancialMainActivity.class).putExtra("currentTpe",0).putExtra("currentmonth",2));
                break;
            case R.id.rl_wait_fu:
                startActivity(new Intent(this, FinancialMainActivity.class).putExtra("currentTpe",2).putExtra("currentmonth",2));
                break;
            case R.id.rl_wait_overdue:
                startActivity(new Intent(this, FinanBillMoreActivity.class).putExtra("currentType",2));
                break;
            case R.id.rl_wait_rentersign_num:
                if(SystemUtil.getPermissionInfo("contract:sign:viewer")) {
                    startActivity(new Intent(this, FMWaitConfirmActivity.class));
                }else{
                    showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            // Without repairs:viewer, this row shows the no-permission-for-this-feature dialog
            // instead of the sub-account message most other rows use.
            case R.id.rl_repire:
                if(SystemUtil.getPermissionInfo("repairs:viewer")){
                    // The identity extra is "apart" when the stored preference value read here is
                    // "1", "2", "3" or "4", and "person" for anything else. A null value also
                    // gives "person", because "1".equals(null) is false. For example, "3" gives
                    // apart and "5" gives person.
                    if("1".equals(PrefUtils.getString(""))||"2".equals(PrefUtils.getString(""))||"3".equals(PrefUtils.getString(""))||"4".equals(PrefUtils.getString(""))){
                        startActivity(new Intent(this, RepairManagerActivity.class).putExtra("identity","apart"));
                    }else{
                        startActivity(new Intent(this, RepairManagerActivity.class).putExtra("identity","person"));
                    }
                }else{
                    showToListDialog();
                }
                break;
            case R.id.rl_wait_clean:
                if(SystemUtil.getPermissionInfo("cleaning:viewer")) {
                    // Uses the same identity rule as the repair row, but a missing permission
                    // shows the sub-account dialog instead.
                    if("1".equals(PrefUtils.getString(""))||"2".equals(PrefUtils.getString(""))||"3".equals(PrefUtils.getString(""))||"4".equals(PrefUtils.getString(""))){
                        startActivity(new Intent(this, CleanKeepActivity.class).putExtra("identity","apart"));
                    }else{
                        startActivity(new Intent(this, CleanKeepActivity.class).putExtra("identity","person"));
                    }
                }else{
                    showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.rl_wait_subscribe:
                if(SystemUtil.getPermissionInfo("appointment:viewer")) {
                    startActivity(new Intent(this, FmNewAboutManageActivity.class));
                }else{
                    showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.rl_wait_book:
                if(SystemUtil.getPermissionInfo("reserve:viewer")) {
                    startActivity(new Intent(this, ReserveManageActivity.class).putExtra("earnestTypeId", 5));
                }else{
                    showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.rl_rent_apply_sign:
                if(SystemUtil.getPermissionInfo("contract:sign:viewer")) {
                    startActivity(new Intent(this, FMContractRequestActivity.class));
                }else{
                    showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.rl_wait_complain:
                // Complaints are gated by the select:feed permission, not a viewer permission like
                // the rows above.
                if(SystemUtil.getPermissionInfo("select:feed")) {
                    startActivity(new Intent(this, ComplainManageActivity.class));
                }else{
                    showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.rl_will_expire:
                // The two tenant lease rows open FmLeaseManageActivity with type 4 or 5 and a
                // matching typename; the guard before the switch has already checked
                // contract:customer:viewer.
                startActivity(new Intent(this, FmLeaseManageActivity.class).putExtra("type", 4).putExtra("typename", "将到期"));
                break;
            case R.id.rl_end_expire:
                startActivity(new Intent(this, FmLeaseManageActivity.class).putExtra("type", 5).putExtra("typename", "已到期"));
                break;
            case R.id.rl_will_expire_owner:
                // The owner rows open OwnerContractManActivity with type 2 or 3;
                // contract:owner:viewer was checked before the switch.
                startActivity(new Intent(this, OwnerContractManActivity.class).putExtra("type", 2).putExtra("typename", "将到期"));
                break;
            case R.id.lease_end_expire_owner:
                startActivity(new Intent(this, OwnerContractManActivity.class).putExtra("type", 3).putExtra("typename", "已到期"));
                break;
            case R.id.rl_call:
                // This row is gated by the app-wide Constants.CUSTOMERCALL flag, not a permission.
                // When the flag is set, the renter_phone_ad preference (false by default) decides
                // the screen: LatentRenterActivity when true, RenterPhoneAdActivity otherwise.
                if(Constants.CUSTOMERCALL){
                    if(PrefUtils.getBoolean("renter_phone_ad",false)){
                        startActivity(new Intent(this, LatentRenterActivity.class));
                    }else{
                        startActivity(new Intent(this, RenterPhoneAdActivity.class));
                    }
                }else{
                    showToListDialog();
                }
                break;
            case R.id.rl_reward:
                // Gated by the Constants.MARKETREWARDRENT flag; when the flag is false, the
                // sub-account dialog is shown instead of the reward screen.
                if(!Constants.MARKETREWARDRENT){
                    showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                }else{
                    startActivity(new Intent(this, ShangjinProActivity.class));
                }
                break;
        }
    }

    /**
     * Creates the dialog on first use and sets its title, content, confirm text and listener again
     * on every call, so repeated calls leave it in the same state. It is called for the repair row
     * without permission and for the call row when its flag is off.
     */
    private void showToListDialog() {
        if(mPubDialog==null) {
            mPubDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        mPubDialog.showTitleText(true)
                .setTitleText("温馨提示")
                .setContentText("暂无此功能权限")
                .setConfirmText("知道了");
        // Each call installs a new listener that replaces the previous one; it only dismisses the
        // shared dialog.
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
            }
        });
        mPubDialog.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @Bind field through the generated AllToDoActivity$$ViewBinder, looking views
        // up in the content view. Until this runs, those fields are null, and if the layout lacks
        // any bound id, this call throws.
        ButterKnife.bind(this);
    }

}
