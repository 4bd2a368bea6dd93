/*
 * Runs when the rating dialog is cancelled. It uses the static listener from RateThisApp and edits
 * the same "RateThisApp" preferences file that optOut writes to.
 */
package fo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Resets the install date and launch count and records the ask-later time when the dialog is cancelled.
 */
public final class RateDialogCancelListener implements DialogInterface.OnCancelListener {

    public final Context context;

    public RateDialogCancelListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // A null listener is skipped. Unlike the click listeners, this path relies on invokeOnce()
        // rather than a compareAndSet check written out here.
        if (RateThisApp.listener != null) {
            RateThisApp.listener.invokeOnce();
        }

        // The two apply() calls commit asynchronously but in order, so once both land, the install
        // date and launch count are gone and only the ask-later timestamp is new.
        SharedPreferences.Editor editor = this.context.getSharedPreferences(
            "RateThisApp", Context.MODE_PRIVATE
        ).edit();
        editor.remove("rta_install_date");
        editor.remove("rta_launch_times");
        editor.apply();

        editor = this.context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit();
        editor.putLong("rta_ask_later_date", System.currentTimeMillis());
        editor.apply();
    }

}
