/*
 * A function object that forwards each compose view event straight to the web view model's accept
 * method.
 */
package app.main

import com.belmenix.app.ui.compose.common.viewevent.ComposeViewEvent
import app.viewmodels.WebViewModel

class ViewEventSinkReference(
    private val target: WebViewModel
) : (ComposeViewEvent) -> Unit {
    override fun invoke(event: ComposeViewEvent) {
        target.accept(event)
    }
}
