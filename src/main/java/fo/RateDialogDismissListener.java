package fo;

import android.content.DialogInterface;

/**
 * This class clears the reference to the dialog when the user dismisses it.
 */
public final class RateDialogDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // dialogRef starts null and must be assigned before a dismiss. clear() empties the
        // reference but keeps the object.
        RateThisApp.dialogRef.clear();
    }

}
