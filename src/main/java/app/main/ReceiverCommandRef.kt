/*
 * Forwards any argument to the inbox view model's onViewEvent; a non-ComposeViewEvent argument,
 * null included, throws on the cast.
 */
package app.main

import app.viewmodels.InboxViewModel
import com.belmenix.app.ui.compose.common.viewevent.ComposeViewEvent

internal class ReceiverCommandRef(private val viewModel: InboxViewModel) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        viewModel.onViewEvent(p1 as ComposeViewEvent)
    }
}
