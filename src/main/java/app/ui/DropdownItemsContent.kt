/*
 * Calls l_2.b once per item. Each call gets a label lambda that n1.i_2.b wraps around
 * MappedText(item, labelFor), a ClickHandler carrying onSelect, the item and expandedState, and
 * the shared enabled flag.
 */
package app.ui

import androidx.compose.runtime.Composer
import aq.ImmutableList
import app.compose.content.l_2
import e0.a0_2
import f1.y1_2
import pp.ComposableFunction3
import app.compose.letters.*

class DropdownItemsContent<T>(
    private val items: ImmutableList<T>,
    private val onSelect: (T) -> Unit,
    private val enabled: Boolean,
    private val labelFor: (T) -> String,
    private val expandedState: y1_2<Boolean>,
) : ComposableFunction3<a0_2, Composer, Int, Unit> {
    override fun invoke(
        p1: a0_2,
        p2: Composer,
        p3: Int,
    ) {
        // B's second argument is false only when p3 masked by 17 equals 16, as for p3 = 16 or 18.
        if (p2.B((p3 and 1), (p3 and 17) != 16)) {
            // An empty items list makes no l_2.b calls.
            for (item in items) {
                val label = n1.i_2.b(
                    642129675,
                    MappedText(item, labelFor),
                    p2
                )
                val onSelect = onSelect
                // Kotlin's Boolean or does not short-circuit, so J and l both run for every item.
                val invalid = p2.J(onSelect) or p2.l(item)
                var onClick = p2.g()
                // The click handler is remembered and only rebuilt when the callback or the item changes
                if (invalid || onClick === Composer.Companion.a) {
                    onClick = ClickHandler(
                        onSelect,
                        item,
                        expandedState,
                        0
                    )
                    p2.D(onClick)
                }
                l_2.b(label, onClick as () -> Unit, null, null, enabled, null, null, p2, 6, 476)
            }
        } else {
            p2.w()
        }
    }

}
