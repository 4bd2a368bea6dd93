package app.viewmodels

import app.error.ui.NoticeVisuals
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Sets the given notice as the current error state.
 */
internal class DispatchLambda(private val mState: MutableStateFlow<NoticeVisuals?>) :
    Function1<NoticeVisuals?, Unit> {

    /**
     * Passing null clears the current notice; the value is replaced, not merged.
     */
    override fun invoke(p1: NoticeVisuals?) {
        mState.update { p1 }
    }
}
