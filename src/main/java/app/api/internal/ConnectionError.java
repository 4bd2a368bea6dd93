/*
 * Pairs a ConnectionResult with an integer error code; the result is passed to Preconditions.g
 * before it is stored.
 */
package app.api.internal;

import com.google.android.gms.common.ConnectionResult;

import util.Preconditions;

public final class ConnectionError {
    
    public final ConnectionResult connectionResult;
    public final int errorCode;

    public ConnectionError(ConnectionResult connectionResult, int errorCode) {
        Preconditions.g(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }
}
