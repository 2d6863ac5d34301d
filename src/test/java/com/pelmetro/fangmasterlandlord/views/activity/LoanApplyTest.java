/*
 * Drives the loan application screen against the test backend. Pressing apply with nothing filled
 * in shows the amount prompt. With only an amount it shows the purpose prompt. Once a purpose is
 * picked from its dialog, the application is sent, the screen finishes and it starts
 * FMUnAlreadyLoanActivity. waitFor and clickText come from the SignedInScreenTest base.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Applying for a loan; the amount and the purpose are required. */
public class LoanApplyTest extends SignedInScreenTest {

    @Test
    public void applicationWithAmountAndPurposeIsSent() throws Exception {
        final FMLoanActivity a = Robolectric.setupActivity(FMLoanActivity.class);
        a.findViewById(R.id.btn_apply).performClick();
        assertEquals("请输入借款金额", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_loan_money)).setText("50000");
        a.findViewById(R.id.btn_apply).performClick();
        assertEquals("请选择借款用途", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.tv_used).performClick();
        // The purpose dialog is closed with 完成 without choosing an entry, so the field then shows
        // the dialog's first purpose, 家电采购. assertTrue fails the test if clickText finds no 完成.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成"));
        assertEquals("家电采购", ((TextView) a.findViewById(R.id.tv_used)).getText().toString());
        a.findViewById(R.id.btn_apply).performClick();
        // Sending is asynchronous, so the test polls until the activity is finishing instead of
        // checking straight after the click.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return a.isFinishing();
            }
        });
        assertEquals(FMUnAlreadyLoanActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
