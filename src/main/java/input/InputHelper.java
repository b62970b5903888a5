/*
 * Holds a final reference to one EditText, given at construction.
 */
package input;

import android.widget.EditText;

public final class InputHelper {
    public final EditText text;

    public InputHelper(EditText text) {
        this.text = text;
    }
}
