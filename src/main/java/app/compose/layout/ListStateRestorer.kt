/*
 * Restores saved scroll state: kind 0 reads a list whose first nine slots rebuild the list state
 * and the sticky header state, while other kinds only check the cast.
 */
package app.compose.layout

import androidx.compose.foundation.lazy.LazyListState
import lazyheader.StickyHeaderState

/**
 * Kind 0 restores a [ScrollStateHolder] from its saved list; other kinds only accept a string.
 */
class ListStateRestorer(val kind: Int) : Function1<kotlin.Any?, kotlin.Any?> {
    override fun invoke(value: kotlin.Any?): kotlin.Any? {
        when(kind) {
            0-> {
                // Slots 0 and 1 become the first visible index and offset, with non-Int values
                // falling back to 0; a list with fewer than nine entries throws.
                val list = value as List<*>
                return ScrollStateHolder(
                    LazyListState((list[0] as? kotlin.Int) ?: 0,
                        (list[1] as? kotlin.Int) ?: 0),
                    StickyHeaderState(
                        (list[2] as? kotlin.Int), (list[3] as? kotlin.String),
                        (list[4] as? kotlin.Int) ?: 0, (list[5] as? kotlin.Int) ?: 0,
                        (list[6] as? kotlin.Int), (list[7] as? kotlin.String),
                        (list[8] as? kotlin.Int),
                    ),
                )
            }
            else -> {
                value as kotlin.String
                return Unit
            }
        }
    }
}
