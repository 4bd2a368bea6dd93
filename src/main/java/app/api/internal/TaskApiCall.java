/*
 * Base for calls whose outcome goes to a TaskCompletionSource. Subclasses implement doExecute, and
 * execute routes each error it throws into either failure or exception reporting.
 */
package app.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import api.ApiException;
import tasks.TaskCompletionSource;

public abstract class TaskApiCall extends ApiCallBase {
    public final TaskCompletionSource completionSource;

    public TaskApiCall(TaskCompletionSource tcs) {
        super(4);
        this.completionSource = tcs;
    }

    /**
     * Always wraps the status in a plain ApiException, unlike RegisteredCall, which may choose a
     * resolvable one.
     */
    @Override
    public final void onFailure(@NonNull Status status) {
        this.completionSource.b(new ApiException(status));
    }

    @Override
    public final void onException(@NonNull Exception e) {
        completionSource.b(e);
    }

    @Override
    public final void execute(ApiClient client) throws DeadObjectException {
        try {
            doExecute(client);
        } catch (DeadObjectException e) {
            onFailure(ResultCallback.statusFromRemoteException(e));
            throw e;
        } catch (RemoteException e2) {
            onFailure(ResultCallback.statusFromRemoteException(e2));
        } catch (RuntimeException e3) {
            onException(e3);
        }
    }

    public abstract void doExecute(ApiClient client) throws RemoteException;
}
