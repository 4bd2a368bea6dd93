/*
 * Runs dialogs one at a time behind an overlay lock and publishes the active handle through
 * Compose state. showDialog locks, moves to the immediate main dispatcher and calls showAndRun.
 * showAndRun suspends in awaitResult until the handle's callback resumes it, then runs the
 * caller's block, whose follow-up dialogs reuse awaitResult.
 */
package app.dialog2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.dialog2.DialogHostState.DialogScope
import app.dialog2.DialogHostState.DialogShower
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import app.overlaylock.OverlayLock

internal class DialogHostStateImpl(
    private val overlayLock: OverlayLock,
) : DialogHostState {

    /**
     * This is Compose state, so composables reading currentHandle recompose whenever a dialog is
     * set or cleared.
     */
    private val handleState: MutableState<DialogHandle<*, *>?> = mutableStateOf(null)

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun <V, R, T> showAndRun(
        context: CoroutineContext,
        dialog: DialogType<V, R>,
        visuals: V,
        onShown: () -> Unit,
        block: suspend DialogScope.(R) -> T,
    ): T {
        val current = currentHandle()
        // Starting a dialog while another is current fails with IllegalStateException.
        check(current == null) { "Expected the current dialog handle to be null, but it actually was $current" }
        try {
            val result = awaitResult(dialog, visuals, onShown)
            // Use the immediate main dispatcher when the caller runs on the main dispatcher
            val blockContext =
                if (context[CoroutineDispatcher] == Dispatchers.Main) context + Dispatchers.Main.immediate else context
            // For example, a caller on Dispatchers.Main runs the block on Main.immediate, while a
            // caller on Dispatchers.IO stays on IO.
            return withContext(blockContext) {
                // The block's scope joins this withContext scope with a fresh shower for follow-up
                // dialogs.
                val scope = object : DialogScope, CoroutineScope by this, DialogShower by DialogShowerImpl() {}
                scope.block(result)
            }
        } finally {
            // This clears whichever handle is current, including a follow-up's, whether the block
            // returns, throws or is cancelled.
            setCurrentHandle(null)
        }
    }

    override suspend fun <V, R, T> showDialog(
        dialog: DialogType<V, R>,
        visuals: V,
        onShown: () -> Unit,
        block: suspend DialogScope.(R) -> T,
    ): T {
        // Drops the caller's Job, so the saved context carries only its other elements, such as
        // the dispatcher, into showAndRun.
        val context = coroutineContext.minusKey(Job)
        val token = overlayLock.lock(
            "DialogHostStateImpl.showDialogs(initialType = $dialog, initialVisuals = $visuals" +
                ", onShowInitialDialog = $onShown, block = $block)",
        )
        try {
            val result = withContext(Dispatchers.Main.immediate) {
                showAndRun(context, dialog, visuals, onShown, block)
            }
            // yield throws if the caller was cancelled meanwhile, so the result is dropped and the
            // lock is still released.
            yield()
            return result
        } finally {
            overlayLock.unlock(token)
        }
    }

    override fun currentHandle(): DialogHandle<*, *>? = handleState.value

    fun setCurrentHandle(handle: DialogHandle<*, *>?) {
        handleState.value = handle
    }

    private suspend fun <V, R> awaitResult(dialog: DialogType<V, R>, visuals: V, onShown: () -> Unit): R =
        suspendCancellableCoroutine { continuation ->
            val handle = DialogHandle(dialog, visuals, ResumeOnceCallback(Ref.ObjectRef<Any?>(), continuation))
            // onShown runs before the handle is published, and cancellation clears the handle.
            onShown()
            setCurrentHandle(handle)
            continuation.invokeOnCancellation { setCurrentHandle(null) }
        }

    class DialogCancelledException(message: String) : CancellationException(message)

    inner class DialogShowerImpl : DialogShower {
        val currentJob: AtomicReference<Job?> = AtomicReference(null)

        override suspend fun <V, R> show(spec: DialogType<V, R>, visuals: V): R =
            coroutineScope {
                // Records the Job of this call's own coroutineScope, overwritten on every show.
                currentJob.set(coroutineContext[Job])
                awaitResult(spec, visuals) {}
            }
    }
}
