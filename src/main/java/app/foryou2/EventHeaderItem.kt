package app.foryou2

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.belmenix.app.entities.domain.foryou.EventType
import e0.h2_2
import kotlin.Unit

/**
 * Header item of the list: the event type label, then a divider separating it from the first row.
 */
class EventHeaderItem(
    val modifier: Modifier,
    val insets: h2_2,
    val eventType: EventType,
    val title: String
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // If Compose reports nothing to redraw, skipToGroupEnd keeps the content it emitted
        // before.
        if(composer.shouldExecute(changed and 1, changed and 0x11 != 0x10)) {

            EventTypeLabel(
                eventType = eventType,
                title = title,
                insets = h2_2(bo.c_2.a(), insets),
                modifier = modifier.background(BasicColors.White, RectangleShape)
            )
            Divider(color = DividerColor)
        }else{
            composer.skipToGroupEnd()
        }
    }
}
