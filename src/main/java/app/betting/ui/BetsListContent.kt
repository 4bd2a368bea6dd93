/*
 * Builds the bets screen's list in two shapes. sportModeContent nests groups, sections and event
 * rows through ListScope's addGroup, addSection and addEvent callbacks, while sportsContent emits
 * flat LazyListScope items league by league. Both share EventRow and HcgFooter, add the footer
 * only when a banner is given, and finish with an insets item. Item keys are built from the
 * section id, league id and event id, so these must be unique within one list.
 */
@file:JvmMultifileClass
@file:JvmName("BetsScreenKt")

package app.betting.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.analytics.ThemeColors
import app.compose.layout.IndexedItemFormatter
import app.compose.layout.ListEventsListener
import app.compose.layout.ListScope
import app.compose.layout.ScrollStateHolder
import app.compose.layout.SlotHost
import app.compose.ui.GreeceHcgFooter
import app.compose.ui.HcgFooterKt
import app.eventlist.EventListItem
import app.events.HyperlinkEvent
import app.events.ViewEvent
import app.viewmodels.BetsViewModel.ScreenData
import com.belmenix.app.entities.domain.EventItemData
import com.belmenix.app.ui.compose.common.ScrollPosition
import kotlinx.collections.immutable.ImmutableMap

/**
 * The sport mode's list: one primary group per league category with its header; an expanded
 * category holds one section per league, and an expanded league with loaded events one row per
 * event. The HCG footer comes last, then the bottom insets.
 */
internal fun ListScope.sportModeContent(
    state: ScreenData.Sport,
    doubleHeaderState: ScrollStateHolder,
    oddsBoostRowScrollPositions: ImmutableMap<*, ScrollPosition>,
    onViewEvent: (ViewEvent) -> Unit,
    windowInsets: WindowInsets,
    banner: GreeceHcgFooter?,
) {
    // The group key is the section id as text; for example, id 7 gives "7".
    state.topSections.forEach { topSection ->
        val key = topSection.sectionId.toString()
        // Comparing with true makes a missing or null entry count as collapsed.
        val isExpanded = state.expandedState.topLevel[topSection.sectionId] == true
        val header: @Composable LazyItemScope.() -> Unit = {
            TopSectionHeader(topSection, key, isExpanded, doubleHeaderState, windowInsets, Modifier.fillMaxWidth(), onViewEvent)
        }
        // The content block adds sections only for an expanded category, so a collapsed category
        // is just its header.
        addGroup(header as ComposableLambda, key, { host: SlotHost ->
            if (isExpanded) {
                // Section keys join the category key and the league id. For example, "7" and
                // league 12 give "7 12", so the same league under two categories keeps distinct
                // keys.
                topSection.sections.forEach { section ->
                    val sectionKey = "$key ${section.leagueId}"
                    val isLeagueExpanded = state.expandedState.leagueLevel[section.leagueId] == true
                    val sectionHeader: @Composable LazyItemScope.() -> Unit = {
                        ExpandableHeader(section, sectionKey, isLeagueExpanded, doubleHeaderState, windowInsets, Modifier.fillMaxWidth(), onViewEvent)
                    }
                    // Events are added only for an expanded league. An expanded league with an
                    // empty list adds a count of zero.
                    host.addSection(sectionHeader as ComposableLambda, sectionKey, { events: ListEventsListener ->
                        if (isLeagueExpanded) {
                            // The row is called with an index into section.events. Only the index
                            // equal to lastIndex gets no divider.
                            val row: @Composable LazyItemScope.(Int) -> Unit = { index ->
                                EventRow(section.events[index], index == section.events.lastIndex, windowInsets, onViewEvent)
                            }
                            // The formatter keys each event as sectionKey plus its id; for
                            // example, "7 12" and event 345 give "7 12 345".
                            events.addEvent(
                                section.events.size,
                                IndexedItemFormatter({ _, event -> "$sectionKey ${(event as EventItemData).id}" }, section.events),
                                row as ComposableLambda,
                            )
                        }
                    })
                }
            }
        })
    }
    if (banner != null) {
        val footer: @Composable LazyItemScope.() -> Unit = { HcgFooter(banner, onViewEvent) }
        // The footer group's content block adds nothing, so only the footer itself shows.
        addGroup(footer as ComposableLambda, "HCG-Header", { _: SlotHost -> })
    }
    setHeader(windowInsets)
}

/**
 * The "Today" mode's list: the games of the selected sport, league by league, then the HCG
 * footer, then the bottom insets (HeaderItem2).
 */
internal fun LazyListScope.sportsContent(
    state: ScreenData.Today,
    onViewEvent: (ViewEvent) -> Unit,
    windowInsets: WindowInsets,
    banner: GreeceHcgFooter?,
) {
    // Each item is keyed "leagueId eventId". events.last() runs only inside an item, so an empty
    // league emits nothing and never calls it. The identity check (===) marks the league's last
    // event.
    state.leagueEvents.forEach { (leagueId, events) ->
        items(events, key = { "$leagueId ${it.id}" }) { event ->
            EventRow(event, event === events.last(), windowInsets, onViewEvent)
        }
    }
    if (banner != null) {
        // This item has a fixed key, while the insets item below has none.
        item(key = "HCG-Footer") { HcgFooter(banner, onViewEvent) }
    }
    // HeaderItem2 is built with the insets and invoked directly with the current composer and
    // changed 0.
    item { HeaderItem2(windowInsets).invoke(this, currentComposer, 0) }
}

/** One event with its picks; a divider follows every event except a league's last one. */
@Composable
private fun EventRow(event: EventItemData, isLast: Boolean, windowInsets: WindowInsets, onViewEvent: (ViewEvent) -> Unit) {
    // Each row wraps onViewEvent in a new EventCallbackWrapper before handing it to EventListItem.
    EventListItem(event, windowInsets, EventCallbackWrapper(onViewEvent), Modifier.fillMaxWidth())
    if (!isLast) HorizontalDivider(color = ThemeColors.itemDivider)
}

/** The HCG footer; a click opens its link. */
@Composable
private fun HcgFooter(banner: GreeceHcgFooter, onViewEvent: (ViewEvent) -> Unit) {
    HcgFooterKt.drawFooter({ onViewEvent(HyperlinkEvent(banner.linkUrl)) }, Modifier.fillMaxWidth(), currentComposer, 0)
}
