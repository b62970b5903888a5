/*
 * Checks under Robolectric that dismissing an AlertDialog whose dismiss listener is a K leaves
 * that dialog in OpinionatedSoln.lastDialog and raises OpinionatedSoln.dismissals by one.
 */
package com.razorpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.AlertDialog;
import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class KTest {
    @Test
    public void aDismissedDialogIsHandedToTheSdk() {
        Application app = RuntimeEnvironment.getApplication();
        AlertDialog dialog = new AlertDialog.Builder(app).create();
        dialog.setOnDismissListener(new K());
        int before = OpinionatedSoln.dismissals;
        dialog.show();
        dialog.dismiss();
        // Dialog reports a dismissal through a message on the main looper, so the listener has not
        // run until the looper is drained.
        ShadowLooper.idleMainLooper();
        assertSame(dialog, OpinionatedSoln.lastDialog);
        assertEquals(before + 1, OpinionatedSoln.dismissals);
    }
}
