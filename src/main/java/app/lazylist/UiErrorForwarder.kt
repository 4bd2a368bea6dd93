/*
 * Passes a generic notice's action event to onError, and does nothing when the notice has none.
 */
package app.lazylist

import app.error.ui.NoticeVisuals
import app.events.ViewEvent

internal class UiErrorForwarder(
    private val onError: (ViewEvent) -> Unit
) : (NoticeVisuals.GenericNotice) -> Unit {
    override fun invoke(uiError: NoticeVisuals.GenericNotice) {
        uiError.actionEvent?.let(onError)
    }
}
