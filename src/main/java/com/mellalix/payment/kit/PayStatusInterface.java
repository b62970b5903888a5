/*
 * Exposes two methods to the checkout page's JavaScript. Each posts its work to the UI thread, so
 * this bridge touches the activity only on that thread.
 */
package com.mellalix.payment.kit;

import android.webkit.JavascriptInterface;

import org.json.JSONObject;

/**
 * The page's JavaScript bridge, seen there as PwePayStatus. The page calls it on the WebView's
 * bridge thread, so each call is handed to the UI thread.
 */
public final class PayStatusInterface {
    private final PWECheckoutActivity activity;

    public PayStatusInterface(PWECheckoutActivity activity) {
        this.activity = activity;
    }

    /**
     * Ends checkout with the page's status JSON; JSON that cannot be read ends as payment_failed.
     */
    @JavascriptInterface
    public void onPaymentResult(String paymentResponse) {
        activity.runOnUiThread(() -> {
            JSONObject response;
            try {
                response = new JSONObject(paymentResponse);
            } catch (Exception e) {
                // An unreadable status falls back to an empty object, and the raw text is still
                // passed along so the activity keeps the page's original reply.
                response = new JSONObject();
            }
            activity.handleTransactionStatus(response, paymentResponse);
        });
    }

    /**
     * Lets back go back in the page's own history instead of asking to cancel.
     */
    @JavascriptInterface
    public void setBackRedirection(boolean enabled) {
        // Written on the UI thread like every other activity update from this bridge.
        activity.runOnUiThread(() -> activity.isBackRedirection = enabled);
    }
}
