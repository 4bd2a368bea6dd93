/*
 * A function object that forwards every compose view event to the content view model's accept
 * method.
 */
package app.main

import com.belmenix.app.ui.compose.common.viewevent.ComposeViewEvent
import com.belmenix.app.viewmodels.ContentViewModel

class ViewEventReference(
    private val target: ContentViewModel
) : (ComposeViewEvent) -> Unit {
    override fun invoke(event: ComposeViewEvent) {
        target.accept(event)
    }
}
