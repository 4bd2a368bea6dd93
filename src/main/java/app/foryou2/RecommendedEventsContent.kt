/*
 * Builds one event section inside a LazyListScope from three parts: a header item, the event rows
 * from EventLazyList and a footer item. They are added in that order, so they appear top to
 * bottom. All three share the same modifier and insets. The quick-bet container, the event
 * callback and the footer click action are passed on from the constructor. Being a Function1, the
 * section can be passed wherever a LazyListScope block is expected.
 */
package app.foryou2

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.graphics.Color
import app.compose.letters.Compiled
import app.eventlist.BetClickEvent
import app.eventlist.EventLazyList
import com.belmenix.app.entities.domain.EventItemData
import app.eventlist.ShowConfiguration
import app.lazylist.OpenDrawerAction
import com.belmenix.app.entities.domain.foryou.EventType
import e0.h2_2
import e0.l4_2
import app.quickbet.QuickBetContainer
import kotlin.Function1
import kotlin.Unit
import kotlinx.collections.immutable.ImmutableList

internal class RecommendedEventsContent(
    val eventType: EventType,
    val title: String,
    val itemsState: ImmutableList<EventItemData>,
    val expanded: Boolean,
    val state: QuickBetContainer,
    val callback: (BetClickEvent) -> Unit,
    val footerState: OpenDrawerAction,
    val insets: WindowInsets,
    val modifier: Modifier
) : Function1<LazyListScope, Unit>{
    override fun invoke(scope: LazyListScope) {

        Compiled.lazyItem(
            scope, "header", null,
            EventHeaderItem(
                modifier = modifier,
                insets = insets,
                eventType = eventType,
                title = title,
            )
        )
        // Items
        scope.EventLazyList(
            itemModifier = modifier.background(Color.White, RectangleShape),
            events = itemsState,
            onEvent = callback,
            quickBetEnabled = state.isActive(),
            quickBetContainer = state,
            showConfiguration = ShowConfiguration(
                   showLiveLabel = when(eventType){
                       EventType.PreMatch -> false
                      EventType.Live -> true
                  }
            ),
            windowInsets = h2_2(l4_2.f, insets)
        )

        // Footer
        Compiled.lazyItem(
            scope, "footer", null,
            EventFooterItem(
                modifier = modifier,
                footerState = footerState,
                insets = insets,
                expanded = expanded
            )
        )
    }

}
