/*
 * Forwards any argument to the bet detail view model's onViewEvent; anything but a
 * ComposeViewEvent, null included, fails the cast.
 */
package app.main

import app.viewmodels.BetDetailViewModel
import com.belmenix.app.ui.compose.common.viewevent.ComposeViewEvent

internal class ReceiverOffersRef(private val viewModel: BetDetailViewModel) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        viewModel.onViewEvent(p1 as ComposeViewEvent)
    }
}
