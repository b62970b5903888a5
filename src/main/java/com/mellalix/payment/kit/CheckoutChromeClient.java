/*
 * Overrides nothing, so every chrome callback of the checkout WebView gets WebChromeClient's
 * default handling.
 */
package com.mellalix.payment.kit;

import android.webkit.WebChromeClient;

/**
 * The checkout page's chrome client: the framework's default behaviour.
 */
public final class CheckoutChromeClient extends WebChromeClient {

    public CheckoutChromeClient(PWECheckoutActivity activity) {
    }
}
