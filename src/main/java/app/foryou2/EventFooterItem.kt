/*
 * Renders the footer row of an event section as a lazy-list item: a themed divider, then an
 * ExpandArrow that runs footerState when clicked. The constructor captures everything the row
 * needs. The lazy list then calls invoke with the item scope, the composer and the change flags,
 * so the row can be composed again without rebuilding its inputs.
 */
package app.foryou2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import app.analytics.ThemeColors
import app.compose.letters.host
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.lazylist.OpenDrawerAction
import e0.h2_2
import e0.l4_2
import kotlin.Unit

internal class EventFooterItem(
    val modifier: Modifier,
    val footerState: OpenDrawerAction,
    val insets: WindowInsets,
    val expanded: Boolean
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When this test fails, the else branch skips to the end of the group and reuses the
        // divider and arrow emitted before.
        if(composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
            composer.host {

            HorizontalDivider(color = ThemeColors.themeColor01)
            ExpandArrow(
                expanded = expanded,
                // 0x20 adds the bottom side to the inset sides
                insets = h2_2(l4_2.f + WindowInsetsSides.Bottom, insets),
                modifier = modifier
                    .clickable(onClick = footerState)
                    .background(Color.White, RectangleShape)
            )
            }
        }else{
            composer.skipToGroupEnd()
        }

    }

}
