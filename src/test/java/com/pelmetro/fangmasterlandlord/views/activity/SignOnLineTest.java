/*
 * Walks SignOnLineActivity from opening to submission. The test seeds the contract JSON, opens the
 * screen with housing and contract ids, checks that the tips screen starts first, and waits for
 * the rent field to fill. It feeds back a camera photo and a picked attachment, and passes an
 * account through PayTypeSetActivity and back. It then tries a missing name and a 14-digit ID.
 * Finally it submits an 18-digit ID and reads back what was sent, checking that both picture lists
 * carry upload paths.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pelmetro.fangmasterlandlord.R;
import com.zalbenex.imagechooselib.ImageBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Online signing shows its tips, loads the contract, refuses a missing name and a bad ID
 * number, and submits the signed contract.
 */
public class SignOnLineTest extends SignedInScreenTest {

    @Test
    public void contractIsCheckedAndSigned() throws Exception {
        // payMethod 27 and userful 1 match the ids listed in fk_list and userful. The rent of 2500
        // is the value the wait below looks for.
        seedJson("fangmaster/fdv1/signed/add", "{\"contractId\":\"12\",\"status_cd\":\"5\","
                + "\"userful\":[{\"id\":\"1\",\"contendt\":\"居住\",\"savestatus\":1}],"
                + "\"fk_list\":[{\"id\":\"27\",\"contendt\":\"押一付一\",\"savestatus\":1}],"
                + "\"json\":{\"user_info\":{\"pics_list\":[\"/id/front.jpg\"]},"
                + "\"fm_contract\":{\"payMethod\":\"27\",\"userful\":\"1\",\"billRent\":\"2500\",\"addr\":\"朝阳路1号\"}}}");

        final SignOnLineActivity activity = Robolectric.buildActivity(SignOnLineActivity.class,
                new Intent().putExtra("housingId", "41").putExtra("contractId", "12")).setup().get();
        // The tips screen is started during setup, so it is the first recorded start.
        assertEquals(SignYipsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> "2500".equals(((EditText) activity.findViewById(R.id.pb_zj)).getText().toString()));

        // an ID photo taken with the camera (which hands back no data when given EXTRA_OUTPUT) is uploaded and sent
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity.findViewById(R.id.img_idcard).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The test writes bytes to the EXTRA_OUTPUT file itself, so a photo is there when the
        // result arrives with null data.
        Files.write(Paths.get(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // Waiting for the dialog to close keeps the next taps from running while the photo is
        // still being handled.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // as are the attachments that the picker has uploaded
        activity.findViewById(R.id.sig_fj).performClick();
        ImageBean attached = new ImageBean();
        attached.setUriPath("/upload/img/lease.jpg");
        Bundle picked = new Bundle();
        picked.putSerializable("imageBeanList", new ArrayList<>(Collections.singletonList(attached)));
        // The attachment result comes back with code 1234 and one upload path in the imageBeanList
        // extra.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 1234, new Intent().putExtras(picked));

        activity.findViewById(R.id.pb_sk_id).performClick();
        Intent toAccount = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The payment screen is built from the very intent the signing screen started, so it sees
        // the same extras. Its result code and intent are then handed back by hand.
        final PayTypeSetActivity account = Robolectric.buildActivity(PayTypeSetActivity.class, toAccount).setup().get();
        ((EditText) account.findViewById(R.id.alipayAcct)).setText("pay@example.com");
        ((EditText) account.findViewById(R.id.alipayName)).setText("赵六");
        ((CheckBox) account.findViewById(R.id.check_iamge)).setChecked(true);
        account.findViewById(R.id.btn_lg).performClick();
        waitFor(account::isFinishing);
        Intent chosen = shadowOf(account).getResultIntent();
        shadowOf(activity).receiveResult(toAccount, shadowOf(account).getResultCode(), chosen);
        // Tapping the account field again sends the stored payInfoId back out, which the assertion
        // compares as text.
        activity.findViewById(R.id.pb_sk_id).performClick();
        // The account's id comes back as the long the payment screen puts and goes out again.
        assertEquals(String.valueOf(chosen.getLongExtra("payInfoId", -1)),
                shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("payInfoId"));

        activity.findViewById(R.id.sig_sub).performClick();
        assertEquals("姓名不可为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.pb_name)).setText("赵六");
        ((EditText) activity.findViewById(R.id.sig_pid)).setText("11010119900101");
        activity.findViewById(R.id.sig_sub).performClick();
        // A 14-digit number is refused here, and the 18-digit one below is accepted.
        assertEquals("证件号码格式不正确！", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.sig_pid)).setText("110101199001011234");
        activity.findViewById(R.id.sig_sub).performClick();
        waitFor(activity::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The submitted data is read back from the init path with both ids. The escaped quotes in
        // the check show that the picture lists sit inside a JSON string.
        String sent = read("fangmaster/fdv1/signed/init?housingId=41&contractId=12");
        assertTrue(sent, sent.contains("pics_list\\\":[\\\"/upload/img/") && sent.contains("files_list\\\":[\\\"/upload/img/lease.jpg"));
    }
}
