/*
 * Helpers for the Job held in a CoroutineContext: making a job, cancelling a context's job or its
 * children, cancelling and then joining, checking or requiring an active job, and attaching
 * completion handlers. Most of them look the job up with Job.Key and treat a missing job as a
 * no-op or as active; requireJob throws instead.
 */
package coroutines.jobs;
import kotlinx.coroutines.Job;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

import app.coroutines.CoroutineSingletons;

import app.continuation.Continuation;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JobUtilsKt {
    public static JobImpl createJob() {
        return new JobImpl((Job) null);
    }

    public static final void cancelJobIn(@NotNull CoroutineContext coroutineContext, @Nullable CancellationException cancellationException) {
        Job job = (Job) coroutineContext.get(Job.Key.INSTANCE);
        if (job != null) {
            job.cancel(cancellationException);
        }
    }

    public static void cancelWithMessage(Job job, String str) {
        CancellationException cancellationException = new CancellationException(str);
        // Sets the cause to null now, so a later initCause on this exception throws
        // IllegalStateException.
        cancellationException.initCause(null);
        job.cancel(cancellationException);
    }

    @Nullable
    public static final Object cancelAndJoin(@NotNull Job job, @NotNull Continuation continuation) {
        // Cancel runs first, so the join waits for the cancelled job to finish, not for it to
        // complete normally.
        job.cancel((CancellationException) null);
        Object join = job.join(continuation);
        // If the join suspended, its marker is returned so the caller suspends too; otherwise the
        // join is already done and Unit is returned.
        if (join == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return join;
        }
        return Unit.INSTANCE;
    }

    public static void cancelChildren(CoroutineContext coroutineContext) {
        Sequence children;
        Job job = (Job) coroutineContext.get(Job.Key.INSTANCE);
        // A missing job and a null children sequence both skip the loop; only direct children are
        // cancelled here.
        if (job != null && (children = job.getChildren()) != null) {
            Iterator it = children.iterator();
            while (it.hasNext()) {
                ((Job) it.next()).cancel((CancellationException) null);
            }
        }
    }

    public static final void ensureActive(@NotNull CoroutineContext coroutineContext) {
        Job job = (Job) coroutineContext.get(Job.Key.INSTANCE);
        // A missing job passes; only a job that is present and inactive throws its own
        // cancellation exception.
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    @NotNull
    public static final Job requireJob(@NotNull CoroutineContext coroutineContext) {
        Job job = (Job) coroutineContext.get(Job.Key.INSTANCE);
        if (job != null) {
            return job;
        }
        throw new IllegalStateException(("Current context doesn't contain Job in it: " + coroutineContext).toString());
    }

    public static DisposableHandle attachCompletionHandler(Job job, JobStatus jobStatus) {
        // JobSupport takes the handler directly through attachHandler; other Job types get
        // invokeOnCompletion, using the status's onCancelling value and a reference to
        // JobStatus.invoke(Throwable).
        if (job instanceof JobSupport) {
            return ((JobSupport) job).attachHandler(true, jobStatus);
        }
        return job.invokeOnCompletion(jobStatus.onCancelling(), true, new FunctionReference(1, jobStatus, JobStatus.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0));
    }

    public static final boolean isActiveInContext(@NotNull CoroutineContext coroutineContext) {
        Job job = (Job) coroutineContext.get(Job.Key.INSTANCE);
        if (job != null) {
            return job.isActive();
        }
        // A context with no job is treated as active.
        return true;
    }
}
