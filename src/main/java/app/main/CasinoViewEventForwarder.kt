/*
 * Adapts a BestsellerLoader into a plain event callback that passes each ComposeViewEvent straight
 * to its onViewEvent.
 */
package app.main

import app.viewmodels.BestsellerLoader
import com.belmenix.app.ui.compose.common.viewevent.ComposeViewEvent

class CasinoViewEventForwarder(
    val loader: BestsellerLoader,
) : (ComposeViewEvent) -> Unit {
    override fun invoke(event: ComposeViewEvent) {
        loader.onViewEvent(event)
    }
}
