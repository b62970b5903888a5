/*
 * Carries the title, description and error code that the error dialog displayed, so the failure
 * sent after dismissing matches what the user saw.
 */
package com.mellalix.payment.kit;

import android.app.AlertDialog;
import android.view.View;

/**
 * Try Again of the error dialog: closes it and ends checkout with the error it showed.
 */
public final class ErrorDialogClickListener extends DismissClickListener {
    private final String title;
    private final String description;
    private final String errorCode;

    public ErrorDialogClickListener(PWECheckoutActivity activity, String title, String description, String errorCode, AlertDialog dialog) {
        super(activity, dialog);
        this.title = title;
        this.description = description;
        this.errorCode = errorCode;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The dialog closes before the failure is sent, the same order as ConfirmClickListener.
        activity.sendFailedResponseMerchant(title, description, errorCode);
    }
}
