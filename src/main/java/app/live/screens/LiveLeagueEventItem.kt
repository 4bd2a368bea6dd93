/*
 * Renders one event of a live league for a given index. The item hides the sport icon and league
 * name, because the league header above it already names them. It passes the quick-bet container
 * and the item callbacks on to the event list item. LeagueEventsGroup registers it for each
 * league, and the click callback is wrapped in an EventSelectionHandler that is remembered until
 * onEventClick changes. Unlike EventItemRow, it builds no column node around the item.
 */
package app.live.screens

import androidx.compose.runtime.Composer
import kotlinx.collections.immutable.ImmutableList
import app.analytics.BasicColors
import app.analytics.ThemeColors
import app.compose.content.ListDivider
import app.compose.drawing.Backgrounds
import app.compose.foundation.ColorUtils
import app.compose.foundation.FieldFlags
import app.compose.foundation.FormFieldState
import kotlin.Function4
import app.compose.graphics.Shapes
import androidx.compose.ui.Modifier
import app.eventlist.BetClickEvent
import app.compose.letters.CompiledScreens.eventListItem as EventListItem
import app.eventlist.ShowConfiguration
import app.events.EventListEvent
import com.belmenix.app.entities.domain.EventItemData
import com.belmenix.app.entities.domain.league.live.LiveLeagueWithEventItemData
import app.quickbet.QuickBetContainer
import app.compose.letters.*
import androidx.compose.foundation.layout.WindowInsets

/** Per-event item of the live-league events list. */
class LiveLeagueEventItem(
    @JvmField val events: ImmutableList<EventItemData>,
    @JvmField val modifier: WindowInsets,
    @JvmField val onEventClick: (EventListEvent) -> Unit,
    @JvmField val isLive: Boolean,
    @JvmField val betActions: QuickBetContainer,
    @JvmField val itemCallbacks: ItemCallbacks,
    @JvmField val leagueData: LiveLeagueWithEventItemData,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, rawIndex: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val index = (rawIndex as Number).toInt()
        val composer = rawComposer as Composer
        val changed = (rawChanged as Number).toInt()
        // Example: changed = 0 with J(scope) false gives dirty = 2; adding an unchanged index
        // gives 2 or 16 = 18, and 18 and 0x93 = 18, which is not 146.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.J(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if (composer.B(dirty and 1, (dirty and 0x93) != 146)) {
            // LeagueEventsGroup passes leagueData.events as events, so this lookup and the
            // last-index test below read the same list.
            val data = events[index]
            composer.K(-196563898)
            // Both flags are false because the league section header already shows that
            // information.
            val config = ShowConfiguration(showSportIcon = false, showLeague = false)
            val rowModifier = Backgrounds.background(
                ColorUtils.fillMaxWidth(Modifier.Companion, 1.0f),
                ThemeColors.surface,
                Shapes.plain,
            )
            // Insets are limited to the default sides of the instance's WindowInsets, as in
            // EventItemRow.
            val insets = FormFieldState(FieldFlags.defaultSides, modifier)
            val onClick = onEventClick
            // Comparing onClick with the stored state means a new callback instance replaces the
            // remembered handler on the next pass.
            val handlerChanged = composer.J(onClick)
            var handler = composer.g()
            // Reuse the remembered handler unless the callback changed
            if (handlerChanged || handler === Composer.Empty) {
                handler = EventSelectionHandler(onClick)
                composer.D(handler)
            }
            @Suppress("UNCHECKED_CAST")
            EventListItem(
                data,
                insets,
                handler as (BetClickEvent) -> Unit,
                rowModifier,
                isLive,
                true,
                betActions,
                config,
                itemCallbacks,
                composer,
                199680,
                0,
            )
            // Divider between items, none after the last one
            if (index != leagueData.events.lastIndex) {
                composer.K(-195461632)
                ListDivider(null, 1, BasicColors.White, composer, 432, 1)
                composer.C()
            } else {
                composer.K(-195244446)
                composer.C()
            }
            composer.C()
        } else {
            composer.w()
        }
        return Unit
    }
}
