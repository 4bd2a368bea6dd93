/*
 * Runs a registered RemoteOperation against the client and reports errors to a
 * TaskCompletionSource. Its required features and auto-resolve flag come straight from the
 * RegistrationInfo, and registrations that ask for auto-resolve are refused. notifyCompletion
 * records the source in PendingCallbacks and attaches a CompletionListener that removes it again
 * when the task completes.
 */
package app.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import app.flags.FeatureList;

import api.ApiException;
import api.ResolvableApiException;
import tasks.TaskCompletionSource;

public final class RegisteredCall extends ApiCallBase {
    public final TaskCompletionSource completionSource;

    public final RegistrationInfo registration;
    public final FeatureList feature;

    public RegisteredCall(@NonNull RegistrationInfo params, @NonNull TaskCompletionSource completionSource, @NonNull FeatureList feature) {
        super(2);
        this.completionSource = completionSource;
        this.registration = params;
        this.feature = feature;
        // Refused at construction, so allowsAutoResolve on a RegisteredCall can never return true.
        if (params.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void onFailure(@NonNull Status status) {
        // A non-null status.c selects ResolvableApiException, otherwise a plain ApiException;
        // either one is handed to completionSource.b.
        ApiException apiException = status.c != null ? new ResolvableApiException(status) : new ApiException(status);
        completionSource.b(apiException);
    }

    @Override
    public final void onException(@NonNull Exception e) {
        completionSource.b(e);
    }

    @Override
    public final void notifyCompletion(@NonNull PendingCallbacks callbacks, boolean complete) {
        // The stored flag is what failAll checks when it is not failing every entry: true means
        // this source is failed even in a partial failAll, false means only a full one reaches it.
        Boolean isSuccessful = complete;
        callbacks.taskCallbacks.put(completionSource, isSuccessful);
        completionSource.a.addOnCompleteListener(new CompletionListener(callbacks, completionSource));
    }

    @Override
    public final void execute(ApiClient client) throws DeadObjectException {
        TaskCompletionSource taskCompletionSource = completionSource;
        try {
            registration.builder.executor.accept(client.client, taskCompletionSource);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e2) {
            onFailure(ResultCallback.statusFromRemoteException(e2));
        } catch (RuntimeException e3) {
            taskCompletionSource.b(e3);
        }
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiClient client) {
        return registration.requiredFeatures;
    }

    @Override
    public final boolean allowsAutoResolve(ApiClient client) {
        return registration.autoResolve;
    }

    @Override
    public final int getPriority(ApiClient client) {
        return 0;
    }
}
