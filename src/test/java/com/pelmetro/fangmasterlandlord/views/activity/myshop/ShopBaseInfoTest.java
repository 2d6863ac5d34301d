/*
 * Drives the shop base-info screen and the editor it opens. A click on a field starts
 * ShopEditInfoActivity for a result. The test builds that editor from the started intent and hands
 * its result back through receiveResult, so the base-info field shows the typed text. The second
 * test seeds a store init through seedJson and saves a brand name with the shop. It then opens a
 * fresh base-info screen and checks that the name came back.
 */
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
import com.pelmetro.library.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The shop's real name is edited from the base-info screen; an empty name is refused; a brand name is saved. */
public class ShopBaseInfoTest extends SignedInScreenTest {

    @Test
    public void nameIsEditedAndEmptyNameRefused() throws Exception {
        // setupActivity runs create, start and resume, so the click listeners are bound before
        // performClick.
        ShopBaseInfoActivity activity = Robolectric.setupActivity(ShopBaseInfoActivity.class);
        activity.findViewById(R.id.real_name).performClick();
        // getNextStartedActivityForResult takes the started request off the shadow's queue. The
        // intent kept here is also the request that receiveResult answers later.
        Intent toEdit = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ShopEditInfoActivity.class.getName(), toEdit.getComponent().getClassName());
        ShopEditInfoActivity edit = Robolectric.buildActivity(ShopEditInfoActivity.class, toEdit).setup().get();

        // With the field empty the editor shows a toast and stays open, so no result is produced.
        edit.findViewById(R.id.btn_next).performClick();
        assertEquals("您好没有输入内容哦", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        ((EditText) edit.findViewById(R.id.et_info)).setText("李四");
        edit.findViewById(R.id.btn_next).performClick();
        assertTrue(edit.isFinishing());
        // This is the code the editor finishes with. It is forwarded unchanged, together with the
        // result intent, to the base-info screen.
        assertEquals(1133, shadowOf(edit).getResultCode());
        // Robolectric does not pass results between activities by itself, so the test feeds the
        // editor's code and data into the base-info screen's onActivityResult.
        shadowOf(activity).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("李四", ((TextView) activity.findViewById(R.id.real_name)).getText().toString());
    }

    @Test
    public void brandNameIsSavedWithTheShop() throws Exception {
        PrefUtils.putString("", "2"); // a company role, as its sign-in stores it: the brand form
        // The seeded init fills the form, including one feature entry, which the wait on shop_ts
        // below relies on.
        seedJson("fangmaster/v5/common/store/init/add", "{\"cityName\":\"北京市\",\"streetName\":\"望京\",\"realName\":\"张三\",\"phone\":\"" + phone
                + "\",\"introduce\":\"近地铁\",\"propagate\":\"拎包入住\",\"featureList\":[{\"id\":1,\"contendt\":\"近地铁\",\"savestatus\":\"1\"}]}");
        final ShopBaseInfoActivity activity = Robolectric.setupActivity(ShopBaseInfoActivity.class);
        // The init is read asynchronously, so the test polls until the features row shows 已选择
        // before it edits the form.
        waitFor(() -> "已选择".equals(((TextView) activity.findViewById(R.id.shop_ts)).getText().toString()));
        activity.findViewById(R.id.username).performClick();
        Intent toEdit = shadowOf(activity).getNextStartedActivityForResult().intent;
        ShopEditInfoActivity edit = Robolectric.buildActivity(ShopEditInfoActivity.class, toEdit).setup().get();
        ((EditText) edit.findViewById(R.id.et_info)).setText("阳光公寓");
        edit.findViewById(R.id.btn_next).performClick();
        shadowOf(activity).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // Saving finishes the screen only once the save has been answered, so the test polls
        // isFinishing instead of asserting it at once.
        activity.findViewById(R.id.btn_create).performClick();
        waitFor(activity::isFinishing);

        // A new screen reads the saved shop again; waiting on the city first makes sure that read
        // has landed before the name is checked.
        final ShopBaseInfoActivity again = Robolectric.setupActivity(ShopBaseInfoActivity.class);
        waitFor(() -> "北京市".equals(((TextView) again.findViewById(R.id.shop_city)).getText().toString()));
        assertEquals("阳光公寓", ((TextView) again.findViewById(R.id.username)).getText().toString());
    }
}
