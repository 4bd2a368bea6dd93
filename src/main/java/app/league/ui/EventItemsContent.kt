/*
 * Renders one event row for an indexed lazy item. It merges the scope and index change bits into
 * flags, then looks up the event by index. It draws the event full width on a white rectangle with
 * the sport icon and league hidden, and adds a divider under every row except the last.
 */
package app.league.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.analytics.BasicColors
import app.analytics.ThemeColors
import app.eventlist.EventListItem
import app.eventlist.ShowConfiguration
import com.belmenix.app.entities.domain.EventItemData
import e0.h2_2
import e0.l4_2
import app.compose.letters.host

class EventItemsContent(
    private val events: List<EventItemData>,
    private val windowInsets: androidx.compose.foundation.layout.WindowInsets,
    private val onEvent: (LeagueEvent) -> Unit,
    private val listState: EventItemGroup,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composei: Composer,
        flags: Int,
    ) {
        // The scope verdict goes in bits 1–2, as in the other item bodies.
        var i = if ((flags and 0x6) == 0) {
            (if (composei.changed(scope)) {
                0x4
            } else {
                0x2
            }) or flags
        } else
            flags
        // The index verdict goes in bits 4–5: 0x20 when composei.changed(index) reports a new
        // index, 0x10 when it doesn't. The test reads the original flags, which hold the same bits
        // as i here.
        if (flags and 0x30 == 0) {
            i = i or (if (composei.changed(index)) 0x20 else 0x10)
        }
        // Example: flags 0 with the scope and index unchanged gives i = 0x12. 0x93 and 0x12 is
        // 0x12, not 0x92, so the row renders. Skipping needs bit 0x80 set as well.
        if (composei.shouldExecute((0x93 and i) != 0x92, i and 0x1)) {

            // index must lie within events, or this lookup throws.
            val event = events[index]

            composei.host {
            EventListItem(
                event = event,
                windowInsets = h2_2(l4_2.f, windowInsets),
                onEvent = onEvent,
                modifier = Modifier
                    .background(
                        color = BasicColors.White,
                        shape = RectangleShape
                    )
                    .fillMaxWidth(fraction = 1f),
                showConfiguration = ShowConfiguration(showSportIcon = false, showLeague = false),
            )


            // The last row is judged against listState.events rather than events. The divider is
            // left out only when index equals that list's lastIndex.
            if (index != listState.events.lastIndex) {
                HorizontalDivider(
                    color = ThemeColors.dividerColor
                )
            }
            }
        } else {
            composei.skipToGroupEnd()
        }
    }

}
