/*
 * Base for the checkout dialog buttons: onClick dismisses the dialog, and subclasses call super
 * first and then report a result.
 */
package com.mellalix.payment.kit;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the dialog; checkout goes on.
 */
public class DismissClickListener implements View.OnClickListener {
    /**
     * Package-private so subclasses can report through the activity.
     */
    final PWECheckoutActivity activity;
    private final AlertDialog dialog;

    public DismissClickListener(PWECheckoutActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
