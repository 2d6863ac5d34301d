package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.SignedInScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The shop's real name is edited from the base-info screen; an empty name is refused. */
public class ShopBaseInfoTest extends SignedInScreenTest {

    @Test
    public void nameIsEditedAndEmptyNameRefused() throws Exception {
        ShopBaseInfoActivity activity = Robolectric.setupActivity(ShopBaseInfoActivity.class);
        activity.findViewById(R.id.real_name).performClick();
        Intent toEdit = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ShopEditInfoActivity.class.getName(), toEdit.getComponent().getClassName());
        ShopEditInfoActivity edit = Robolectric.buildActivity(ShopEditInfoActivity.class, toEdit).setup().get();

        edit.findViewById(R.id.btn_next).performClick();
        assertEquals("您好没有输入内容哦", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        ((EditText) edit.findViewById(R.id.et_info)).setText("李四");
        edit.findViewById(R.id.btn_next).performClick();
        assertTrue(edit.isFinishing());
        assertEquals(1133, shadowOf(edit).getResultCode());
        shadowOf(activity).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("李四", ((TextView) activity.findViewById(R.id.real_name)).getText().toString());
    }
}
