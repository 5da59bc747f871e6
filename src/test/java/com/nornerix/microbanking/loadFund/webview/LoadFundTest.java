/*
 * Robolectric tests for the load-fund flow, the in-app web view and the PDF receipt download
 * against a MockWebServer. setUp stores token abc and points BASE_URL at the server so requests
 * and headers can be checked. Each activity is built from the intent the previous one started, and
 * await lets background results posted to the main looper arrive.
 */
package com.nornerix.microbanking.loadFund.webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.*;

import com.nornerix.microbanking.R;
import com.nornerix.microbanking.loadFund.chargeactivity.ChargeActivity;
import com.nornerix.microbanking.loadFund.merchantlist.LoadFundActivity;
import com.nornerix.microbanking.network.NetworkUtil;

import java.nio.file.*;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class LoadFundTest {
    @Rule
    public MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        // The application has already opened moboscan.db and created TOKEN_RESPONSE, so this row
        // is the token the code under test reads.
        RuntimeEnvironment.getApplication().openOrCreateDatabase("moboscan.db", 0, null).execSQL("INSERT INTO TOKEN_RESPONSE VALUES (?)", new Object[]{"abc"});
        NetworkUtil.BASE_URL = server.url("/").toString();
    }

    InAppWebviewActivity open(Intent intent) {
        return Robolectric.buildActivity(InAppWebviewActivity.class, intent).setup().get();
    }

    void await(BooleanSupplier done) throws Exception {
        // Polls at most 200 times at 20 ms, about four seconds, and returns silently on timeout,
        // leaving the assertions after it to fail.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Runs tasks posted to the main looper, which nothing else runs while the test thread
            // sleeps.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void rowOpensPaymentPageWithToken() {
        LoadFundActivity activity = Robolectric.setupActivity(LoadFundActivity.class);
        assertEquals("Load Funds", activity.getActionBar().getTitle());
        ((View) activity.findViewById(R.id.image_internet_banking).getParent()).performClick();
        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        InAppWebviewActivity page = open(shadowOf(charge).getNextStartedActivity());
        ShadowWebView web = shadowOf(page.binding.webViewMain);
        // The internet banking row must lead to the ebanks type in the loaded URL.
        assertEquals(NetworkUtil.BASE_URL + "loadfund/ebanks", web.getLastLoadedUrl());
        assertEquals("Bearer abc", web.getLastAdditionalHttpHeaders().get("authorization"));
        web.getWebChromeClient().onProgressChanged(null, 100);
        assertEquals(View.GONE, page.binding.progressbar.getVisibility());
        page.findViewById(R.id.arrow_back).performClick();
        ((ViewGroup) activity.findViewById(R.id.layout_toolbar)).getChildAt(1).performClick();
        // The back arrow and the list's second toolbar child must leave all three activities
        // finishing.
        assertTrue(charge.isFinishing() && page.isFinishing() && activity.isFinishing());
    }

    @Test
    public void documentOpensInViewer() {
        InAppWebviewActivity page = open(new Intent().putExtra("webUrl", "u").putExtra(InAppWebviewActivity.HAS_TOKEN_VERIFICATION, false));
        // With token checking off, the URL must be passed as the url parameter of an embedded
        // viewer page.
        assertTrue(shadowOf(page.binding.webViewMain).getLastLoadedUrl().endsWith("viewer?embedded=true&url=u"));
    }

    @Test
    public void receiptIsSavedAndOpened() throws Exception {
        // Queued replies: the JSON naming the receipt, then the body served for the download
        // request.
        server.enqueue(new MockResponse().setBody("{\"detail\":{\"URL\":\"r.pdf\"}}"));
        server.enqueue(new MockResponse().setBody("%PDF"));
        InAppWebviewActivity page = open(new Intent());
        page.presenter.getPdf("7");
        Intent[] viewer = new Intent[1];
        // The one-element array carries the started intent out of the lambda, which may only
        // capture effectively final locals.
        await(() -> (viewer[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals("Bearer abc", server.takeRequest().getHeader("authorization"));
        assertEquals("application/pdf", viewer[0].getType());
        assertEquals("%PDF", Files.readString(Path.of(viewer[0].getData().getPath())));
    }

    @Test
    public void expiredSessionLocksScreen() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(401));
        InAppWebviewActivity page = open(new Intent());
        page.presenter.getPdf("7");
        // The 401 must set the tokenExpired preference before the dialog is checked.
        await(() -> page.getSharedPreferences("tmk_preferences", 0).getBoolean("tokenExpired", false));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Session Expired", shadowOf(dialog).getTitle());
        dialog.dismiss();
        await(page::isFinishing);
        assertTrue(page.isFinishing());
    }
}
