/*
 * Renders the header row of an event section as a lazy-list item: an EventTypeLabel that shows the
 * title on a white background, with its colour taken from the event type. A themed divider sits
 * below it. The row mirrors EventFooterItem, which puts its divider above the arrow instead, so
 * the event rows sit between the two dividers.
 */
package app.foryou2

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.WindowInsets
import app.analytics.ThemeColors
import app.compose.letters.host
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.belmenix.app.entities.domain.foryou.EventType
import e0.h2_2
import kotlin.Unit

internal class EventHeaderItem(
    val modifier: Modifier,
    val insets: WindowInsets,
    val eventType: EventType,
    val title: String
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if(composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
            composer.host {

            EventTypeLabel(
                eventType = eventType,
                title = title,
                insets = h2_2(bo.c_2.a(), insets),
                modifier = modifier.background(Color.White, RectangleShape)
            )
            // Drawn after the label so that it separates the header from the event rows that
            // follow.
            HorizontalDivider(color = ThemeColors.themeColor01)
            }
        }else{
            composer.skipToGroupEnd()
        }
    }
}
