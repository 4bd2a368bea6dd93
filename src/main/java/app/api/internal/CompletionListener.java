/*
 * Removes a completion source from PendingCallbacks' taskCallbacks once its task completes, so a
 * later failAll no longer touches it. RegisteredCall attaches it right after putting the source
 * into that map, and the null check keeps the callbacks reference usable in onComplete.
 */
package app.api.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import tasks.TaskCompletionSource;

import java.util.Objects;

public final class CompletionListener implements OnCompleteListener {

    public final TaskCompletionSource completionSource;
    public final PendingCallbacks callbacks;

    public CompletionListener(PendingCallbacks callbacks, TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
        Objects.requireNonNull(callbacks);
        this.callbacks = callbacks;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        callbacks.taskCallbacks.remove(completionSource);
    }
}
