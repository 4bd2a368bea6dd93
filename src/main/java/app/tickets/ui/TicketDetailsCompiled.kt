package app.tickets.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.letters.host
import com.belmenix.app.entities.domain.TicketModelData

/** TicketDetails in compiled form (composer, changed), as the hand-compiled inbox rows call it. */
fun TicketDetails(ticket: TicketModelData, windowInsets: WindowInsets, modifier: Modifier, onClick: (() -> Unit)?, composer: Composer, changed: Int) =
    composer.host { TicketDetails(ticket, windowInsets, modifier, onClick) }
