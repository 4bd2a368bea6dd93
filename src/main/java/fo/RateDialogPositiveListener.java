/*
 * Handles the positive button of the rating dialog. It runs the shared one-shot listener action,
 * opens the store listing for this app's own package, and then records the opt-out so the prompt
 * stops appearing.
 */
package fo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;


/**
 * Opens the app's store page when clicked and then opts out of further prompts.
 */
public final class RateDialogPositiveListener implements DialogInterface.OnClickListener {

    public final Context context;

    public RateDialogPositiveListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // This is the same guard the negative listener uses: the invoked flag is shared, so the
        // action runs at most once, whichever button is pressed first.
        if (RateThisApp.listener != null && RateThisApp.listener.invoked.compareAndSet(false, true)) {
            RateThisApp.listener.action.invoke();
        }

        String url = "market://details?id=" + this.context.getPackageName();

        if (!TextUtils.isEmpty(null)) {
            url = null;
        }

        // If nothing handles the market URI, startActivity throws and the catch opens the web
        // listing for the same package id. optOut runs after either path unless the fallback
        // throws too.
        try {
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ex) {
            // No store app installed; fall back to the web store page.
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "http://play.google.com/store/apps/details?id=" + this.context.getPackageName())));
        }

        RateThisApp.optOut(this.context);
    }

}
