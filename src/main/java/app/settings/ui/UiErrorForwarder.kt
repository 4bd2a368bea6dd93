/*
 * Sends a generic notice's action event to the callback; notices with no event are dropped.
 */
package app.settings.ui

import app.error.ui.NoticeVisuals
import app.events.ViewEvent

class UiErrorForwarder(
    val callback: (ViewEvent) -> Unit,
) : (NoticeVisuals.GenericNotice) -> Unit {

    override fun invoke(uiError: NoticeVisuals.GenericNotice) {
        uiError.actionEvent?.let(callback)
    }
}
