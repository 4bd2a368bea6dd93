package app.eventlist

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.belmenix.app.entities.domain.EventItemData

/** An event row's header: team names, sport icon and league, status line and, when asked, the info text (EventRowContent2). */
@Composable
fun EventItemHeader(event: EventItemData, showConfiguration: ShowConfiguration, showInfo: Boolean) {
    Column { EventRowContent2(event, showConfiguration, showInfo).invoke(this, currentComposer, 0) }
}
