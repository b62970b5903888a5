/*
 * Runs a checkout under Robolectric with values taken from system properties and prints the result
 * instead of asserting it. It reuses PWECheckoutActivityTest.start, which leaves out any extra
 * whose property is unset. A run either shows the URL the web view loaded or the title and
 * description of the error dialog.
 */
package com.mellalix.payment.kit;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts checkout with -Daccess_key=... -Dpay_mode=... and prints the URL it loaded or the dialog
 * it shows: mvn -B -o -q test -Dtest=CheckoutLauncher -Daccess_key=K123 -Dpay_mode=test
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutLauncher {

    @Test
    public void launch() {
        PWECheckoutActivity activity = PWECheckoutActivityTest.start(System.getProperty("access_key"), System.getProperty("pay_mode"));
        // The web view is null when the activity gives up before creating it, as it does without
        // connectivity, so it is checked before its shadow is used.
        if (activity.webview_pwe_payment != null && shadowOf(activity.webview_pwe_payment).getLastLoadedUrl() != null) {
            System.out.println("loaded " + shadowOf(activity.webview_pwe_payment).getLastLoadedUrl());
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null) {
            System.out.println("dialog: " + ((TextView) dialog.findViewById(R.id.text_error_title)).getText()
                    + " / " + ((TextView) dialog.findViewById(R.id.text_error_desc)).getText());
        }
    }
}
