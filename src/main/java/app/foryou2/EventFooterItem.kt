package app.foryou2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.lazylist.OpenDrawerAction
import app.compose.content.n9_2
import e0.h2_2
import e0.l4_2
import kotlin.Unit

/**
 * Footer item: a divider, then the arrow that toggles expansion.
 */
class EventFooterItem(
    val modifier: Modifier,
    val footerState: OpenDrawerAction,
    val insets: h2_2,
    val expanded: Boolean
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Same skip rule as the header: skipToGroupEnd reuses the earlier content.
        if(composer.shouldExecute(changed and 1, changed and 0x11 != 0x10)) {

            Divider(color = DividerColor)
            ExpandArrow(
                expanded = expanded,
                // 0x20 adds the bottom side to the inset sides
                insets = h2_2(l4_2.f or 0x20, insets),
                modifier = modifier
                    .clickable(onClick = footerState)
                    .then(n9_2.b)
                    .background(BasicColors.White, RectangleShape)
            )
        }else{
            composer.skipToGroupEnd()
        }

    }

}
