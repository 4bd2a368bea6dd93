package app.foryou2

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.eventlist.EventItemData
import app.eventlist.EventLazyListWithDefaults
import app.eventlist.ShowConfiguration
import app.lazylist.OpenDrawerAction
import com.belmenix.app.entities.domain.foryou.EventType
import e0.h2_2
import e0.l4_2
import velbevex.MelveDorContainer
import kotlin.Function1
import kotlin.Unit

/**
 * Emits one header item, the rows from EventLazyListWithDefaults, then one footer item. The
 * "header" and "footer" keys must stay unique across the whole list.
 */
class RecommendedEventsContent(
    val eventType: EventType,
    val title: String,
    val itemsState: aq.b_2<EventItemData>,
    val expanded: Boolean,
    val state: MelveDorContainer,
    val callback: b1.y_2,
    val footerState: OpenDrawerAction,
    val insets: h2_2,
    val modifier: Modifier
) : Function1<LazyListScope, Unit>{
    override fun invoke(scope: LazyListScope) {

        scope.item(
            "header",
            content = EventHeaderItem(
                modifier = modifier,
                insets = insets,
                eventType = eventType,
                title = title,
            )
        )
        // Items
        scope.EventLazyListWithDefaults(
            modifier = modifier.background(BasicColors.White, RectangleShape),
            itemsState = itemsState,
            onItemClick = callback,
            disabled = state.isEnabled().not(),
            footerContent = null,
            showFooter = true,
            melveDorContainer = state,
            showConfiguration = ShowConfiguration(
                   showDetailsArrow = false,
                   showTime = false,
                   isLive = when(eventType){
                       EventType.PreMatch -> false
                      EventType.Live -> true
                  }
            ),
            footerInsets = h2_2(l4_2.f, insets)
        )

        // Footer
        scope.item(
            "footer",
            content = EventFooterItem(
                modifier = modifier,
                footerState = footerState,
                insets = insets,
                expanded = expanded
            )
        )
    }

}
