// Stand-in for the payment SDK's OpinionatedSoln: only what this project calls. The SDK is not rebuilt.
package com.razorpay;

import android.content.DialogInterface;

public final class OpinionatedSoln {
    /** The last dialog handed in, and how many were. */
    public static DialogInterface lastDialog;
    public static int dismissals;

    private OpinionatedSoln() {
    }

    public static void d(DialogInterface dialog) {
        lastDialog = dialog;
        dismissals++;
    }
}
