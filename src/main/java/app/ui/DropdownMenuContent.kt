/*
 * Fills a dropdown menu's column with one MenuItem per item, showing content built by
 * TextOrIconContent from the item and label function, with a DismissCallback holding the select
 * callback, the item and the shared expanded state as its click action.
 */
package app.ui

import androidx.compose.runtime.Composer
import kotlinx.collections.immutable.ImmutableList
import kotlin.Function3
import lambdas.ComposableLambdaFactory
import androidx.compose.foundation.layout.ColumnScope
import material.MenuItem
import androidx.compose.runtime.MutableState
import app.compose.letters.*

class DropdownMenuContent(
    private val items: ImmutableList<Any?>,
    private val onItemSelect: (Any?) -> Unit,
    private val getItemLabel: (Any?) -> String,
    private val expanded: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The same 0x11 test as ButtonContent decides whether any item is composed.
        if (composer.B(changed and 1, changed and 0x11 != 16)) {

            // An empty list composes no MenuItem.
            items.forEach { item ->
                val content = ComposableLambdaFactory.create(
                    567103108,
                    TextOrIconContent(item, getItemLabel),
                    composer,
                )
                // The two checks that follow are joined by infix or, which does not short-circuit,
                // so both run for every item in that order.
                val onSelect = onItemSelect
                // The click callback is rebuilt only when either check reports a difference or the
                // stored slot holds Composer.a_3.a. Otherwise the stored DismissCallback is reused.
                val invalid = composer.J(onSelect) or composer.l(item)
                var onClick = composer.g()
                if (invalid || onClick == Composer.a_3.a) {
                    onClick = DismissCallback(onSelect, item, expanded)
                    composer.D(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                MenuItem(content, onClick as Function0<Unit>, null, null, true, null, null, composer, 6, 476)
            }
        } else {
            composer.w()
        }
    }
}
