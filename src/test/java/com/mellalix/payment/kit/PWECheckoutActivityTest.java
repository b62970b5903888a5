/*
 * Drives PWECheckoutActivity the way a calling app would. start builds an intent with optional
 * access_key and pay_mode extras and takes the activity through setup. Tests then inspect the
 * shadow web view, the latest alert dialog, and the result code and intent left on finish.
 * clickThrough covers dialogs that end the checkout: it checks the dialog's text, presses a
 * button, and requires the dialog closed, the activity finishing and the given result code set.
 */
package com.mellalix.payment.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PWECheckoutActivityTest {

    /** Starts checkout as a calling app does; a null value leaves its extra out. */
    static PWECheckoutActivity start(String accessKey, String payMode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PWECheckoutActivity.class);
        if (accessKey != null) {
            intent.putExtra("access_key", accessKey);
        }
        if (payMode != null) {
            intent.putExtra("pay_mode", payMode);
        }
        // setup() runs the activity through create, start and resume, so the page load or error
        // dialog has already happened when the activity is returned.
        return Robolectric.buildActivity(PWECheckoutActivity.class, intent).setup().get();
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Asserts the shown dialog, clicks its button and returns the activity's result intent. */
    private static Intent clickThrough(PWECheckoutActivity activity, String title, String description, int button, int resultCode) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, text(dialog, R.id.text_error_title));
        assertEquals(description, text(dialog, R.id.text_error_desc));
        // Pressing the button must dismiss the dialog and finish the activity. The result intent
        // is returned so callers can check its extras.
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(resultCode, shadow.getResultCode());
        return shadow.getResultIntent();
    }

    @Test
    public void opensTheCheckoutPageWithTheBridgeOnASecureWindow() {
        PWECheckoutActivity activity = start("K123", "test");
        ShadowWebView web = shadowOf(activity.webview_pwe_payment);
        // Pay mode test selects the sandbox host, and the access key becomes the last path
        // segment, followed by platform, OS and SDK query parameters.
        assertEquals("https://sandbox.gateway.example/v2/pay/K123?platform_identifier=android&os_version=Android-15&sdk_version=v2_12_24",
                web.getLastLoadedUrl());
        assertTrue(web.getJavascriptInterface("PwePayStatus") instanceof PayStatusInterface);
        assertTrue(activity.webview_pwe_payment.getSettings().getJavaScriptEnabled());
        assertTrue((activity.getWindow().getAttributes().flags & 8192) != 0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void invalidParametersShowTheRetryDialogAndLoadNothing() {
        // Columns are access key, pay mode and expected dialog description. A missing key or an
        // unrecognised mode such as staging must load nothing. The description, spaces and comma
        // included, is also embedded in the payment_response JSON, and the result code is 0,
        // Activity.RESULT_CANCELED.
        String[][] cases = {{null, "test", " access_key ,"}, {"K123", "staging", " pay_mode "}};
        for (String[] c : cases) {
            PWECheckoutActivity activity = start(c[0], c[1]);
            assertNull(shadowOf(activity.webview_pwe_payment).getLastLoadedUrl());
            Intent result = clickThrough(activity, "Invalid Parameter", c[2], R.id.btn_alert_ok, 0);
            assertEquals("retry_fail_error", result.getStringExtra("result"));
            assertEquals("{\"error\":\"Invalid Parameter\",\"error_msg\":\"" + c[2] + "\"}", result.getStringExtra("payment_response"));
        }
    }

    @Test
    public void withoutConnectivityShowsTheServerErrorAndNoPage() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, start must skip creating the web view entirely and show the
        // server error dialog instead.
        shadowOf(manager).setActiveNetworkInfo(null);
        PWECheckoutActivity activity = start("K123", "test");
        assertNull(activity.webview_pwe_payment);
        Intent result = clickThrough(activity, "Server error occured.", "Not Connected to internet !", R.id.btn_alert_ok, 0);
        assertEquals("error_server_error", result.getStringExtra("result"));
    }

    @Test
    public void thePagesStatusBecomesTheResult() {
        // Columns are the string the page posts, the expected result extra and the result code.
        // Only success and pending give -1, RESULT_OK. dropped also counts as user_cancelled, a
        // false success flag overrides status success to txn_session_timeout, and unparsable text
        // falls to payment_failed.
        String[][] cases = {
                {"{\"status\":\"success\",\"txnid\":\"T1\"}", "payment_successfull", "-1"},
                {"{\"status\":\"pending\"}", "payment_pending", "-1"},
                {"{\"status\":\"userCancelled\"}", "user_cancelled", "0"},
                {"{\"status\":\"dropped\"}", "user_cancelled", "0"},
                {"{\"status\":\"bounced\"}", "trxn_not_allowed", "0"},
                {"{\"success\":false,\"status\":\"success\"}", "txn_session_timeout", "0"},
                {"{\"status\":\"failure\"}", "payment_failed", "0"},
                {"not json", "payment_failed", "0"}};
        for (String[] c : cases) {
            PWECheckoutActivity activity = start("K123", "test");
            PayStatusInterface bridge = (PayStatusInterface) shadowOf(activity.webview_pwe_payment).getJavascriptInterface("PwePayStatus");
            bridge.onPaymentResult(c[0]);
            assertTrue(activity.isFinishing());
            // The posted string is the assertion message, so a failure names its case. In every
            // case the raw string is echoed back unchanged as payment_response.
            assertEquals(c[0], Integer.parseInt(c[2]), shadowOf(activity).getResultCode());
            Intent result = shadowOf(activity).getResultIntent();
            assertEquals(c[0], c[1], result.getStringExtra("result"));
            assertEquals(c[0], result.getStringExtra("payment_response"));
        }
    }

    @Test
    public void backGoesBackInThePageOrAsksBeforeCancelling() {
        PWECheckoutActivity activity = start("K123", "test");
        WebView webView = activity.webview_pwe_payment;
        ((PayStatusInterface) shadowOf(webView).getJavascriptInterface("PwePayStatus")).setBackRedirection(true);
        shadowOf(webView).pushEntryToHistory("https://pay.gateway.example/v2/pay/K123");
        shadowOf(webView).pushEntryToHistory("https://bank.example/otp");
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.btn_alert_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        Intent result = clickThrough(activity, "Cancel Transaction", "Are you sure you want to cancel this transaction?", R.id.btn_alert_ok, 0);
        assertEquals("user_cancelled", result.getStringExtra("result"));
    }

    @Test
    public void upiLinksOpenTheUpiAppAndGatewayLinksTheBrowser() {
        PWECheckoutActivity activity = start("K123", "test");
        WebView webView = activity.webview_pwe_payment;
        CheckoutWebViewClient client = (CheckoutWebViewClient) webView.getWebViewClient();
        ShadowActivity shadow = shadowOf(activity);

        // An intent: link with the upi scheme is rewritten into an ACTION_VIEW for the upi: URL
        // aimed at the named package.
        assertTrue(client.shouldOverrideUrlLoading(webView, "intent://pay?pa=merchant@bank&pn=Shop&tn=fee"
                + "#Intent;scheme=upi;package=com.example.upiapp;S.browser_fallback_url=https%3A%2F%2Fexample.org;end"));
        Intent app = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("upi://pay?pa=merchant@bank&pn=Shop&tn=fee", app.getDataString());
        assertEquals("com.example.upiapp", app.getPackage());

        // A bare upi: link has no package, so it is wrapped in a chooser titled Pay with... that
        // carries the same URL.
        assertTrue(client.shouldOverrideUrlLoading(webView, "upi://pay?pa=merchant@bank&am=10.00"));
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Pay with...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("upi://pay?pa=merchant@bank&am=10.00", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        // A gateway link, even with an uppercase host, is handed to an outside activity with no
        // package set. Any other host, such as the bank page, returns false, so the web view loads
        // it and nothing is started.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://GATEWAY.example/terms"));
        Intent browser = shadow.getNextStartedActivity();
        assertEquals("https://GATEWAY.example/terms", browser.getDataString());
        assertNull(browser.getPackage());

        assertFalse(client.shouldOverrideUrlLoading(webView, "https://bank.example/3ds"));
        assertNull(shadow.getNextStartedActivity());
    }
}
