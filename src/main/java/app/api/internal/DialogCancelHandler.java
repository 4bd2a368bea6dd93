/*
 * Abstract dialog cancel listener whose subclasses must implement showError for a ConnectionResult
 * and an integer code.
 */
package app.api.internal;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;

public abstract class DialogCancelHandler extends UnsupportedElementException implements DialogInterface.OnCancelListener {

    public abstract void showError(ConnectionResult connectionResult, int i);
}
