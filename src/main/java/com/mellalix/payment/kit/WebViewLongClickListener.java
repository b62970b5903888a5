/*
 * Returning true marks the long press handled, so the WebView never starts its own long-press
 * handling.
 */
package com.mellalix.payment.kit;

import android.view.View;

/**
 * Consumes the long press, so the checkout page offers no text selection or copy menu.
 */
public final class WebViewLongClickListener implements View.OnLongClickListener {

    public WebViewLongClickListener(PWECheckoutActivity activity) {
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
