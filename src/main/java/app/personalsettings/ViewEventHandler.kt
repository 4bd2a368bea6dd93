package app.personalsettings

import android.webkit.WebView
import app.error.ErrorState
import app.error.ui.NoticeVisuals
import app.events.ViewEvent
import f1.MutableState

// kind 0 forwards the notice of a UI error to the callback held in a state,
// any other kind reports the id of a WebView to the event callback.
internal class ViewEventHandler(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val noticeCallback = target as MutableState<(NoticeVisuals) -> Unit>
                val uiError = value as ErrorState.UiError
                val notice = uiError.notice
                // A UiError without a notice is dropped and the callback is not called.
                if (notice != null) {
                    // Reads the state's current value at call time, so a replaced callback takes
                    // effect.
                    noticeCallback.value.invoke(notice)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onEvent = target as (ViewEvent) -> Unit
                val view = value as WebView
                onEvent(ViewEvent.WebViewId(view.id))
            }
        }
    }
}
