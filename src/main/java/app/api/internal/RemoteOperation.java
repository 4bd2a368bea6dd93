/*
 * Remote action that takes a client and an argument and may throw RemoteException.
 */
package app.api.internal;

import android.os.RemoteException;

import androidx.annotation.NonNull;

public interface RemoteOperation<T, U> {
    void accept(@NonNull T client, @NonNull U arg) throws RemoteException;
}
