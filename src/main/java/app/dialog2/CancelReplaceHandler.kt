/*
 * Clears the host's current dialog handle when a dialog coroutine ends, unless a replacing dialog
 * cancelled it.
 */
package app.dialog2

internal class CancelReplaceHandler(
    private val hostState: DialogHostStateImpl
) : Function1<Throwable?, Unit> {

    override fun invoke(it: Throwable?) {
        if (it !is DialogHostStateImpl.DialogCancelledException) {
            hostState.setCurrentHandle(null)
        }
    }
}
