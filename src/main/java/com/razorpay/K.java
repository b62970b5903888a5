/*
 * Forwards each dialog dismissal callback to OpinionatedSoln.d with the dismissed dialog.
 */
package com.razorpay;

import android.content.DialogInterface;

public final class K implements DialogInterface.OnDismissListener  {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        OpinionatedSoln.d(dialog);
    }
}
