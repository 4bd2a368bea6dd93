// Invented names of the event list's item functions in package eventlist, in the compiled form the live list calls them by.
@file:Suppress("UNCHECKED_CAST")

package eventlist

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.eventlist.BetClickEvent
import app.eventlist.EventLazyList
import app.eventlist.ShowConfiguration
import com.belmenix.app.entities.domain.EventItemData
import app.quickbet.QuickBetContainer

/** The live events of one league as the list's items (EventLazyList with every argument given). */
fun liveEventItems(
    scope: LazyListScope, itemModifier: Modifier, events: List<EventItemData>, onEvent: Function1<*, *>, enabled: Boolean,
    key: Function2<*, *, *>, quickBetEnabled: Boolean, quickBetContainer: QuickBetContainer, showConfiguration: ShowConfiguration,
    requestScroll: Function1<*, *>, windowInsets: WindowInsets,
) = scope.EventLazyList(
    itemModifier, events, onEvent as (BetClickEvent) -> Unit, enabled, key as (Int, EventItemData) -> String, quickBetEnabled,
    quickBetContainer, showConfiguration, requestScroll as (Float) -> Unit, windowInsets,
)

/** Events as the list's items (EventLazyList); bits 6 and 7 of [default] leave the container and configuration at their defaults; no scroll request. */
fun eventItems(
    scope: LazyListScope, itemModifier: Modifier, events: List<*>, onEvent: Function1<*, *>, enabled: Boolean,
    key: Function2<*, *, *>, quickBetEnabled: Boolean, quickBetContainer: QuickBetContainer?, showConfiguration: ShowConfiguration?,
    windowInsets: WindowInsets, default: Int,
) = scope.EventLazyList(
    itemModifier, events as List<EventItemData>, onEvent as (BetClickEvent) -> Unit, enabled, key as (Int, EventItemData) -> String,
    quickBetEnabled,
    if (default and 0x40 != 0) QuickBetContainer() else quickBetContainer!!,
    if (default and 0x80 != 0) ShowConfiguration() else showConfiguration!!,
    { _ -> },
    windowInsets,
)
