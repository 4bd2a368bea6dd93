/*
 * Renders one row of the upcoming-events list for a given index: a column node that holds the
 * event list item for events[index] and, for every index but the last, a white one-pixel divider
 * under it. UpcomingEventsGroup creates it and registers it through a ComposableLambda, so the
 * list host calls invoke with a scope, an index, the composer and a changed bitmask. The click
 * callback is wrapped in an EventSelectionHandler that is stored in the composer and reused until
 * onEventClick changes. The last-index test reads eventList, which UpcomingEventsGroup sets to the
 * same list as events.
 */
package app.live.screens

import androidx.compose.runtime.Composer
import kotlinx.collections.immutable.ImmutableList
import app.analytics.BasicColors
import app.analytics.ThemeColors
import app.compose.content.ListDivider
import app.compose.drawing.Backgrounds
import app.compose.foundation.Arrangement
import app.compose.foundation.ColorUtils
import app.compose.foundation.ColumnLayout
import app.compose.foundation.FieldFlags
import app.compose.foundation.FormFieldState
import kotlin.Function4
import app.compose.graphics.Shapes
import app.compose.nodes.ComposerChecks
import app.compose.nodes.NodeUpdater
import app.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ui.ModifierMaterializer
import app.compose.uinode.UiNode
import app.eventlist.BetClickEvent
import app.compose.letters.CompiledScreens.eventListItem as EventListItem
import app.events.EventListEvent
import com.belmenix.app.entities.domain.EventItemData
import app.compose.letters.*
import androidx.compose.foundation.layout.WindowInsets

/** Item of the upcoming events list */
class EventItemRow(
    @JvmField val events: List<EventItemData>,
    @JvmField val modifier: WindowInsets,
    @JvmField val onEventClick: (EventListEvent) -> Unit,
    @JvmField val isLive: Boolean,
    @JvmField val eventList: ImmutableList<EventItemData>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Parameters arrive as Any? because the class implements Function4, so each one is cast before
     * use; a non-numeric index or changed value, or a composer of another type, fails the cast.
     */
    override fun invoke(scope: Any?, rawIndex: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        // The index must lie in 0 until events.size; otherwise events[index] below throws
        // IndexOutOfBoundsException.
        val index = (rawIndex as Number).toInt()
        val composer = rawComposer as Composer
        val changed = (rawChanged as Number).toInt()
        // When bits 0x06 of changed are clear, dirty gets 4 or 2 depending on composer.J(scope);
        // otherwise changed is kept as given. For example, changed = 0 with J true gives dirty =
        // 4.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.J(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 0x30 carry the index's state, so they are filled in from composer.changed(index)
        // only when the caller left them clear.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Worked example: changed = 0, J(scope) true and index unchanged give dirty = 4 or 16 =
        // 20, and 20 and 0x93 = 16, which is not 146. The second argument is false only when bits
        // 0x02, 0x10 and 0x80 are set and bit 0x01 is clear.
        if (composer.B(dirty and 1, (dirty and 0x93) != 146)) {
            val data = events[index]
            composer.K(670263339)
            // Column node that hosts the event item and its divider
            val measurePolicy = ColumnLayout.measurePolicy(
                Arrangement.verticalDefault,
                Alignment.Companion.horizontalDefault,
                composer,
                0,
            )
            val keyHash = composer.x().hashCode()
            val localMap = composer.z()
            val companion = Modifier.Companion
            val materialized = ModifierMaterializer.materialize(composer, companion)
            val nodeFactory = UiNode.Companion.factory
            if (composer.u() == null) {
                ComposerChecks.failMissingApplier()
            }
            composer.s()
            if (composer.m()) {
                composer.v(nodeFactory)
            } else {
                composer.A()
            }
            // The node receives, in this order, the measure policy, the local map, the key hash,
            // the initializer and the materialized modifier.
            NodeUpdater.set(composer, measurePolicy, UiNode.Companion.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, UiNode.Companion.setLocalMap)
            NodeUpdater.setKeyHash(composer, keyHash, UiNode.Companion.setKeyHash)
            NodeUpdater.update(composer, UiNode.Companion.initializer)
            NodeUpdater.set(composer, materialized, UiNode.Companion.setModifier)
            // The item's own modifier spans the full width and paints the theme surface color with
            // the plain shape, separate from the column's bare modifier.
            val rowModifier = Backgrounds.background(
                ColorUtils.fillMaxWidth(companion, 1.0f),
                ThemeColors.surface,
                Shapes.plain,
            )
            // Padding comes from the instance's WindowInsets restricted to the default sides.
            val insets = FormFieldState(FieldFlags.defaultSides, modifier)
            val onClick = onEventClick
            val handlerChanged = composer.J(onClick)
            var handler = composer.g()
            // Reuse the remembered handler unless the callback changed
            if (handlerChanged || handler === Composer.Empty) {
                // Composer.Empty marks an empty slot, so the first composition always creates and
                // stores a handler.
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
                false,
                null,
                null,
                null,
                composer,
                199680,
                448,
            )
            // Divider between items, none after the last one
            if (index != eventList.lastIndex) {
                composer.K(-770489152)
                // White divider with thickness argument 1; lastIndex of an empty list is -1, so
                // every valid index gets a divider except the final one.
                ListDivider(null, 1, BasicColors.White, composer, 432, 1)
                composer.C()
            } else {
                composer.K(-770310406)
                composer.C()
            }
            composer.I()
            composer.C()
        } else {
            // With a false result from B, the row emits neither the item nor the divider and only
            // calls composer.w().
            composer.w()
        }
        return Unit
    }
}
