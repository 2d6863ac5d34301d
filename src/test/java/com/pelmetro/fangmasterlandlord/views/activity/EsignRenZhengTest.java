/*
 * Walks the e-sign identity step and the contract viewer on the signed-in test base. The first
 * test goes from an empty-name toast and a bad-ID toast to the started signature activity, checks
 * that its packaged page calls the Native bridge, then calls that bridge directly and waits for
 * the signature screen to finish. The second checks the URL the contract detail screen gives its
 * WebView and that the packaged viewer files it relies on exist and point at each other.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.util.Scanner;
import java.util.concurrent.Callable;

/** The identity check before e-signing a contract, the signature page, and the signed contract's viewer. */
public class EsignRenZhengTest extends SignedInScreenTest {

    @Test
    public void personWithAValidIdSignsOnTheSignaturePage() throws Exception {
        final FmEsignRenZhengActivity a = Robolectric.setupActivity(FmEsignRenZhengActivity.class);
        a.findViewById(R.id.tv_next).performClick();
        // With both fields empty, the name is the one reported.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.real_name)).setText("张三");
        ((EditText) a.findViewById(R.id.real_idnum)).setText("110105194912310021");
        a.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.real_idnum)).setText("11010519491231002X");
        a.findViewById(R.id.tv_next).performClick();
        // getNextStartedActivity returns the intent without launching anything, so the signature
        // activity is built from that same intent and receives the name and ID extras.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoadESignPoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张三", next.getStringExtra("name"));
        assertEquals("11010519491231002X", next.getStringExtra("idnum"));

        // The page it loads is packaged, and its 确定 hands the drawing to the bridge the activity adds.
        final LoadESignPoActivity sign = Robolectric.buildActivity(LoadESignPoActivity.class, next).setup().get();
        ShadowWebView page = shadowOf((WebView) sign.findViewById(R.id.webview));
        String url = page.getLastLoadedUrl();
        assertTrue(asset(url.replace("file:///android_asset/", "")).contains("Native.SealDateValue(pad.toDataURL("));
        // Setting the flag to 1 first makes the later assertion of 0 show that signing changed it.
        PrefUtils.putInt("isAuthentication", 1);
        ((LoadESignPoActivity) page.getJavascriptInterface("Native")).SealDateValue("data:image/png;base64,iVBORw0KGgo=");
        // The bridge method is called straight on the activity with a data URL, as the page's 确定
        // would; the screen finishes later, so waitFor polls for it.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return sign.isFinishing();
            }
        });
        assertTrue(a.isFinishing());
        assertEquals(0, PrefUtils.getInt("isAuthentication"));
    }

    @Test
    public void signedContractOpensInThePackagedPdfViewer() throws Exception {
        ContractDetailActivity detail = Robolectric.buildActivity(ContractDetailActivity.class,
                new Intent().putExtra("contractSealUrl", "/contract/1.pdf")).setup().get();
        String url = shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl();
        // The seal path "/contract/1.pdf" is appended to an https files host and percent-encoded
        // (':' as %3A, '/' as %2F) into the file parameter of the packaged viewer.
        assertEquals("file:///android_asset/pdfjs/web/viewer.html?file=https%3A%2F%2Foss.landlord-files.example%2Fcontract%2F1.pdf", url);
        String viewer = asset("pdfjs/web/viewer.html");
        assertTrue(viewer.contains("<script src=\"../build/pdf.min.js\">"));
        assertTrue(asset("pdfjs/build/pdf.min.js").contains("pdfjsLib"));
        assertTrue(asset("pdfjs/web/viewer.js").contains("pdf.worker.min.js"));
        // Only opened, not searched: open throws if the worker asset is missing, which fails the
        // test.
        asset("pdfjs/build/pdf.worker.min.js");
        assertTrue(asset("pdfjs_compatibility/web/viewer.html").contains("atob(file)"));
        detail.findViewById(R.id.rl_back).performClick();
        assertTrue(detail.isFinishing());
    }

    /**
     * Reads a whole asset as one UTF-8 string: the \A delimiter matches only at the start of
     * input, so next() returns everything, and try-with-resources closes the stream.
     */
    private String asset(String path) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
