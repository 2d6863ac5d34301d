/*
 * Drives the co-tenant form under Robolectric without the signed-in base: each test opens the
 * activity with an ID type in the intent, fills EditTexts by id and presses next, then reads
 * either the latest toast or, once the activity is finishing, its result intent. The first test
 * adds one field per submit, so each toast names the next thing the form rejects. The second shows
 * that type 2 skips the ID check and that a blank form is also accepted.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The co-tenant and emergency-contact form of a tenant's registration (its customer data):
 * each half is all-or-nothing, ID numbers are checked only for ID cards.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactPeopleTest {

    /**
     * The card type goes in as the "customeridtype" int extra, and setup() takes the activity
     * through create, start and resume so its views exist before anything is filled.
     */
    private ContactPeopleActivity open(int cardType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactPeopleActivity.class);
        intent.putExtra("customeridtype", cardType);
        return Robolectric.buildActivity(ContactPeopleActivity.class, intent).setup().get();
    }

    private void fill(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * A finishing activity means the form was accepted, so null is returned in place of a toast;
     * checking isFinishing first keeps the toast of an earlier rejected submit from being read as
     * this submit's answer.
     */
    private String submit(ContactPeopleActivity a) {
        a.findViewById(R.id.btn_next).performClick();
        return a.isFinishing() ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    @Test
    public void coTenantNeedsAllThreeFieldsAndAValidIdCard() {
        ContactPeopleActivity a = open(1);
        fill(a, R.id.edit_customername, "李四");
        assertEquals("合租人身份证号不能为空", submit(a));
        // This number and the next differ only in the last character, so the ID check itself, not
        // emptiness or length, rejects this one.
        fill(a, R.id.edit_customeridnum, "110105194912310021");
        assertEquals("请输入正确的身份证号码", submit(a));
        fill(a, R.id.edit_customeridnum, "11010519491231002X");
        assertEquals("合租人电话不能为空", submit(a));
        fill(a, R.id.edit_phonenum, "1380000");
        assertEquals("合租人电话格式不正确", submit(a));
        fill(a, R.id.edit_phonenum, "13800001111");
        // The contact phone alone opens the emergency half, which then asks for the contact's
        // name.
        fill(a, R.id.edit_contact_phone, "13900002222");
        assertEquals("紧急联系人姓名不能为空", submit(a));
        fill(a, R.id.edit_contactperson, "王五");
        assertEquals(null, submit(a));
        assertEquals(12778, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("11010519491231002X", result.getStringExtra("customeridnum"));
        assertEquals(1, result.getIntExtra("cardType", 0));
        assertEquals("王五", result.getStringExtra("contactperson"));
    }

    @Test
    public void passportSkipsTheIdCardCheckAndAnEmptyFormPasses() {
        ContactPeopleActivity a = open(2);
        assertEquals("护照", ((TextView) a.findViewById(R.id.choose_idtype)).getText().toString());
        fill(a, R.id.edit_customername, "John");
        fill(a, R.id.edit_customeridnum, "E1234567");
        fill(a, R.id.edit_phonenum, "13800001111");
        assertEquals(null, submit(a));
        assertEquals(2, shadowOf(a).getResultIntent().getIntExtra("cardType", 0));

        // A fresh activity with nothing filled still finishes with a result whose name extra is an
        // empty string, not absent; isEmpty below would throw on null.
        ContactPeopleActivity empty = open(1);
        assertEquals(null, submit(empty));
        assertTrue(shadowOf(empty).getResultIntent().getStringExtra("customername").isEmpty());
    }
}
