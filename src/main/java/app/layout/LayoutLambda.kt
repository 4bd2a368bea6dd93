/*
 * A single callable whose behaviour depends on kind. Kind 0 places the payload Placeable at the
 * origin of a placement scope. Kind 1 adds a secondary header item to a lazy list. Any other kind
 * sets a Boolean state to false on a dialog result. The argument and payload types must match the
 * kind, or the casts throw.
 */
package app.layout

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import app.lazylist.items.LazyItem
import app.lazylist.items.SecondaryItemsContent
import app.ui.dialog.DialogResult

/** Shared lambda body; [kind] selects what is done with [payload]. */
class LayoutLambda(val kind: Int, val payload: Any?) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> with(p as Placeable.PlacementScope) {
                (payload as Placeable).place(0, 0)
            }
            1 -> {
                val payloadContent = payload as LazyItem.SecondaryHeaderItem?
                val scope = p as LazyListScope
                // A null header adds nothing to the list.
                if (payloadContent != null) {
                    scope.item {
                        SecondaryItemsContent(item = payloadContent)
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val payloadState = payload as MutableState<Boolean>
                p as DialogResult.BooleanResult
                payloadState.value = false
            }
        }
        return Unit
    }
}
