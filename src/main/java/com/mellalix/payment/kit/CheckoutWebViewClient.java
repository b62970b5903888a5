/*
 * Decides for each navigation of the checkout WebView whether the app takes it over. The checks
 * run in order, so an intent link never reaches the upi: or site checks.
 */
package com.mellalix.payment.kit;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sends UPI links to the UPI app, the gateway's own site to the browser, and keeps every other
 * page in the WebView.
 */
public final class CheckoutWebViewClient extends WebViewClient {
    private final PWECheckoutActivity activity;

    /**
     * The second argument is unused; the activity passes null.
     */
    public CheckoutWebViewClient(PWECheckoutActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The activity pulls the UPI URL out of the intent link and opens it with its own
        // upiPackageName.
        if (url.startsWith("intent")) {
            String upiUrl = activity.extractBajajUpiUrl(url);
            if (upiUrl != null && !upiUrl.isEmpty()) {
                activity.handleUPIRedirection(upiUrl, activity.upiPackageName);
            }
            // The intent link is consumed even when no UPI URL came out of it, so the WebView
            // never loads it.
            return true;
        }
        if (url.startsWith("upi:")) {
            // A bare upi: link carries its target app in the URL, so the package is read from it.
            activity.handleUPIRedirection(url, activity.extractPackageName(url));
            return true;
        }
        if (activity.isMellalixUrl(url)) {
            activity.openInExternalBrowser(url);
            return true;
        }
        return false;
    }
}
