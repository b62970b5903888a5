/*
 * The dialog is dismissed first through DismissClickListener, then checkout ends with the failure
 * code user_cancelled.
 */
package com.mellalix.payment.kit;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the cancel confirmation and ends checkout as cancelled by the user.
 */
public final class ConfirmClickListener extends DismissClickListener {

    public ConfirmClickListener(PWECheckoutActivity activity, AlertDialog dialog) {
        super(activity, dialog);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Reported as a failure, so the merchant receives the cancel through the same path as any
        // other failed payment.
        activity.sendFailedResponseMerchant("Cancel Transaction", "Transaction cancelled by the user.", "user_cancelled");
    }
}
