/*
 * Handles the rating dialog's neutral button: it may fire the shared RateThisApp listener, then
 * clears the stored install date and launch count and records now as the ask-later time.
 */
package fo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * "Later": notifies the listener once, then starts the wait again from now, as a cancelled dialog
 * does.
 */
public final class RateDialogNeutralListener implements DialogInterface.OnClickListener {

    public final Context context;

    public RateDialogNeutralListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // compareAndSet on the shared flag lets the action run at most once, however many clicks
        // arrive.
        if (RateThisApp.listener != null && RateThisApp.listener.invoked.compareAndSet(false, true)) {
            RateThisApp.listener.action.invoke();
        }
        SharedPreferences.Editor editor = this.context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit();
        editor.remove("rta_install_date");
        editor.remove("rta_launch_times");
        editor.putLong("rta_ask_later_date", System.currentTimeMillis());
        editor.apply();
    }
}
