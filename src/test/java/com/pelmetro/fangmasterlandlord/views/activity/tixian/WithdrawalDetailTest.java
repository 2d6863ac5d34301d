package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Job 24: a withdrawal made from My Assets is listed in 账户明细. */
public class WithdrawalDetailTest extends SignedInScreenTest {

    @Test
    public void withdrawalShowsInTheAccountDetails() throws Exception {
        seedJson("fangmaster/v4.3/tenant/account/index/save", "{\"hasAuthority\":1,\"cashBill\":900,\"isHasAccount\":1,\"isHasDrawPwd\":1,"
                + "\"bankList\":[{\"id\":7,\"cardName\":\"招商银行\",\"cardNumber\":\"6225881234565678\"}]}");
        final MyAssetsActivity assets = Robolectric.setupActivity(MyAssetsActivity.class);
        waitFor(() -> "900.00".equals(((TextView) assets.findViewById(R.id.balance_num)).getText().toString()));
        assets.findViewById(R.id.withDraw_cash).performClick();
        FMWithDardVPActivity screen = Robolectric.buildActivity(FMWithDardVPActivity.class,
                shadowOf(assets).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View bank = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof WithDardFragment && f.getView() != null && f.getArguments().getInt("int_type") == 1) {
                bank = f.getView();
            }
        }
        ((EditText) bank.findViewById(R.id.et_withDard)).setText("300");
        bank.findViewById(R.id.confim_withDard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        payPwd(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("123456");
        waitForToast("提现成功");

        FMWithDardDetailActivity detail = Robolectric.setupActivity(FMWithDardDetailActivity.class);
        Fragment all = detail.getSupportFragmentManager().getFragments().get(0);
        final BaseQuickAdapter rows = (BaseQuickAdapter) ((RecyclerView) all.getView().findViewById(R.id.mRv)).getAdapter();
        waitFor(() -> rows.getData().size() == 1);
    }

    private static PayPwdView payPwd(View root) {
        if (root instanceof PayPwdView) {
            return (PayPwdView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            PayPwdView found = payPwd(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
