/*
 * Base for calls run against an ApiClient, with hooks for a failure status, an exception,
 * completion tracking and execution, plus an integer code fixed at construction.
 */
package app.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public abstract class ResultCallback {

    public final int errorCode;

    public ResultCallback(int errorCode) {
        this.errorCode = errorCode;
    }

    public static Status statusFromRemoteException(RemoteException exception) {
        // Builds a status with code 19 whose message joins the exception's simple class name and
        // its localized message, for example "DeadObjectException: msg".
        return new Status(19, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage(), null, null);
    }

    public abstract void onFailure(@NonNull Status status);

    public abstract void onException(@NonNull Exception e);

    public abstract void notifyCompletion(@NonNull PendingCallbacks callbacks, boolean complete);

    public abstract void execute(ApiClient client) throws DeadObjectException;
}
