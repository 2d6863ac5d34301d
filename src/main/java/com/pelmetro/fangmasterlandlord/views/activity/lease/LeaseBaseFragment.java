/*
 * Shared base for lease fragments that gates electronic-contract entry on a locally cached quota.
 * getIndexInfo fetches the remaining e-contract count and the number of contracts awaiting
 * signature, then writes both into preferences. getElectContractNum later reads those cached
 * values, so it reflects the last successful fetch rather than a fresh one. When the quota check
 * fails, it opens a reusable dialog: confirm leads to the purchase screen, and what cancel does
 * depends on the type last passed to getElectContractNum. showRenZhengDialog separately offers a
 * choice between the verification screen and the house-choosing screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.content.Intent;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.FmEsignRenZhengActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegistChooseHouActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.valueadd.electcontract.ElectContractBuyActivity;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.RenZhengDialog;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.InitConditionBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class LeaseBaseFragment extends BaseFragment {

    private PublicTitleDialog mPubDialog;
    /**
     * Set by getElectContractNum and read later by the dialog's cancel handler, so it must be
     * assigned before the dialog is shown; only the value 1 makes cancel continue to the
     * house-choosing screen.
     */
    private int fromType = 1;

    /**
     * Confirm leads to the verification screen; cancel skips verification and goes to the
     * house-choosing screen, carrying type as the sign_type extra.
     */
    protected void showRenZhengDialog(final int type) {
        final RenZhengDialog renZhengDialog = new RenZhengDialog(getActivity(),R.style.update_dialog);
        renZhengDialog.setConfirmClickListener(new RenZhengDialog.OnPublicClickListener() {
            @Override
            public void onClick(RenZhengDialog sweetAlertDialog, boolean selectFlag) {
                renZhengDialog.dismiss();

                startActivity(new Intent(getActivity(), FmEsignRenZhengActivity.class));
            }
        });
        renZhengDialog.setCancelClickListener(new RenZhengDialog.OnPublicClickListener() {
            @Override
            public void onClick(RenZhengDialog sweetAlertDialog, boolean selectFlag) {
                renZhengDialog.dismiss();
                startActivity(new Intent(getActivity(), RegistChooseHouActivity.class)
                        .putExtra("sign_type",type));
            }
        });
        renZhengDialog.show();
    }

    /**
     * 剩余电子合同数判断
     */
    protected boolean getElectContractNum(int type) {
        // Remembered so that the cancel button of any dialog opened below knows whether to
        // continue to contract entry.
        fromType = type;
        boolean canElect = false;
        // Checks run in order and the first match wins. For example, a surplus of 0 gives dialog
        // 1; a surplus of 5 with 7 awaiting gives dialog 3; a surplus of 5 with 0 awaiting gives
        // dialog 2; a surplus of 20 with 3 awaiting returns true. Every dialog case returns false.
        if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= 0) {
            showToElectNumLittleDialog(1);
        } else if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM)
                && PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM) > 0) {//待签约合同数不少于加油包余量时提示购买
            showToElectNumLittleDialog(3);
        } else if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= 10 && PrefUtils.getInt(Constants.ELECTSURPLUSNUM) > 0) {
            // Reached only when nothing awaits signing or the surplus exceeds the awaiting count,
            // so a low but nonzero surplus of 1 to 10 still triggers a warning.
            showToElectNumLittleDialog(2);
        } else {
            canElect = true;
        }
        return canElect;
    }

    /**
     * 电子合同加油包余量不足提示
     */
    public void showToElectNumLittleDialog(int type) {
        // The dialog is created once and reused; its text and both listeners are rewritten on
        // every call.
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        if (1 == type) {
            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText("电子合同录入加油包可用余量不足,请及时购买!")
                    .showCancelButton(false).setConfirmText("去购买");
        } else if (2 == type) {
            // Only this low-balance case shows a cancel button, letting the user continue without
            // buying; a type other than 1 to 3 leaves the previous text in place.
            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText("电子合同录入加油包可用余量剩余" + PrefUtils.getInt(Constants.ELECTSURPLUSNUM) + "份,请及时购买!")
                    .showCancelButton(true).setCancelText("先录合同,一会买").setConfirmText("去购买");
        } else if (3 == type) {
            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText("您的待签约的合同数已超过合同加油包余额,请及时购买!")
                    .showCancelButton(false).setConfirmText("去购买");
        }
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
                startActivity(new Intent(getActivity(), ElectContractBuyActivity.class));
            }
        });
        mPubDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
                // With fromType 1, cancelling proceeds to contract entry with sign_type 1; any
                // other source just closes the dialog.
                if (fromType == 1) {
                    startActivity(new Intent(getActivity(), RegistChooseHouActivity.class).putExtra("sign_type", 1));
                }
            }
        });
        mPubDialog.show();
    }

    /**
     * 获取电子合同余量及待签约合同数
     */
    protected void getIndexInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        // Sends the stored TAG preference, using the built-in string when none is saved.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<InitConditionBean>> call = RestClient.getClient().getglobalattribute(params);
        // Runs asynchronously, so code that reads the cached counts right after this call still
        // sees the previous values.
        call.enqueue(new Callback<ResultBean<InitConditionBean>>() {
            @Override
            public void onResponse(Response<ResultBean<InitConditionBean>> response, Retrofit retrofit) {
                if (response.isSuccess() && response.body().getApiResult().isSuccess()) {
                    InitConditionBean data = response.body().getData();
                    // Both counts are written only on a successful response that carries data;
                    // otherwise the earlier cached values remain.
                    if (data != null) {
                        PrefUtils.putInt(Constants.ELECTSURPLUSNUM, data.electSurplusNum);
                        PrefUtils.putInt(Constants.SIGNINGCONTRACTNUM, data.signingContractNum);
                    }
                }
            }

            // Failures are ignored, leaving the cached counts untouched.
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }
}
