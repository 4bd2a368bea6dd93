/*
 * Handles the negative button of the rating dialog, using the static listener and the opt-out
 * helper that RateThisApp keeps.
 */
package fo;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Notifies the listener once and opts out of further prompts when clicked.
 */
public final class RateDialogNegativeListener implements DialogInterface.OnClickListener {

    public final Context context;

    public RateDialogNegativeListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // compareAndSet flips the shared invoked flag only once, and the positive listener tests
        // the same flag, so whichever button is clicked first runs the action.
        if (RateThisApp.listener != null && RateThisApp.listener.invoked.compareAndSet(false, true)) {
            RateThisApp.listener.action.invoke();
        }

        RateThisApp.optOut(this.context);
    }

}
