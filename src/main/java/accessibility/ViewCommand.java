package accessibility;

import android.view.View;

/**
 * Accessibility action on a view.
 */
public interface ViewCommand {
    /** Dismisses the view; true if it was dismissed. */
    boolean dismissView(View view);
}
