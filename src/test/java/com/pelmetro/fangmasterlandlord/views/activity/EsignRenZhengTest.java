package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.pelmetro.fangmasterlandlord.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 19: the identity check before e-signing a contract; a person goes on to the signature page. */
public class EsignRenZhengTest extends SignedInScreenTest {

    @Test
    public void personWithAValidIdGoesOnToSign() {
        FmEsignRenZhengActivity a = Robolectric.setupActivity(FmEsignRenZhengActivity.class);
        a.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.real_name)).setText("张三");
        ((EditText) a.findViewById(R.id.real_idnum)).setText("110105194912310021");
        a.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.real_idnum)).setText("11010519491231002X");
        a.findViewById(R.id.tv_next).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoadESignPoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张三", next.getStringExtra("name"));
        assertEquals("11010519491231002X", next.getStringExtra("idnum"));
    }
}
