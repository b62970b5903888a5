// Stand-in for the PhonePe SDK's TransactionActivity: only what this project calls. The PhonePe app is not rebuilt.
package com.phonepe.intent.sdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class TransactionActivity extends Activity {
    /** The progress view, hidden at first, and the transaction's content. */
    public View f;
    public View c;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        c = new FrameLayout(this);
        f = new ProgressBar(this);
        f.setVisibility(View.INVISIBLE);
        root.addView(c);
        root.addView(f);
        setContentView(root);
    }
}
