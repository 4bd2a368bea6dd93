/*
 * Callback interface that receives the ConnectionResult of a failed connection.
 */
package app.api.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(@NonNull ConnectionResult result);
}
