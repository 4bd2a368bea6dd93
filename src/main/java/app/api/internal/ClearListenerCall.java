/*
 * Removes the listener stored under its key from the client's listenerHolders map and, when
 * nothing was stored there, passes Boolean false to its completion source. With no holder
 * registered for the key, the feature, auto-resolve and priority queries report null, false and
 * -1.
 */
package app.api.internal;

import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;

import tasks.TaskCompletionSource;

public final class ClearListenerCall extends TaskApiCall {

    public final ListenerKey key;

    public ClearListenerCall(ListenerKey key, TaskCompletionSource tcs) {
        super(tcs);
        this.key = key;
    }

    @Override
    public final void notifyCompletion(@NonNull PendingCallbacks callbacks, boolean complete) {
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiClient client) {
        ListenerHolder listenerHolder = (ListenerHolder) client.listenerHolders.get(key);
        if (listenerHolder != null) {
            throw null;
        }
        return null;
    }

    @Override
    public final boolean allowsAutoResolve(ApiClient client) {
        ListenerHolder listenerHolder = (ListenerHolder) client.listenerHolders.get(key);
        if (listenerHolder != null) {
            throw null;
        }
        return false;
    }

    @Override
    public final int getPriority(ApiClient client) {
        ListenerHolder listenerHolder = (ListenerHolder) client.listenerHolders.get(key);
        if (listenerHolder != null) {
            throw null;
        }
        return -1;
    }

    @Override
    public final void doExecute(ApiClient client) throws RemoteException {
        // remove looks up and drops the entry in one step, so the null branch means nothing was
        // registered under key.
        if (((ListenerHolder) client.listenerHolders.remove(key)) != null) {
            throw null;
        } else {
            completionSource.c(Boolean.valueOf(false));
        }
    }
}
