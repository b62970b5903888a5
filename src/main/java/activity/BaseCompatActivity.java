package activity;

import android.app.Activity;

/**
 * Plain base of the checkout screen over the framework Activity.
 */
public class BaseCompatActivity extends Activity {
}
