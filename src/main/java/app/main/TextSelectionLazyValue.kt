/*
 * Lazily computes one of two values, chosen by kind at the moment it is invoked: a list of items
 * filtered by the current navigation destination, or the centre point for the text selection
 * magnifier. Each branch casts source and valueState unchecked to the type it expects, so a
 * mismatch throws ClassCastException only when invoked.
 */
package app.main

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.getMagnifierCenter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavBackStackEntry
import app.nav.routes.NavRoute
import app.nav.routes.itemsVisibleRoutes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

class TextSelectionLazyValue(
    val source: Any,
    val valueState: MutableState<*>,
    val kind: Int,
) : () -> Any? {
    // kind 0: items for the current back stack entry; otherwise: selection magnifier center.
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val entry = (source as State<NavBackStackEntry?>).value
            val items = valueState.value as ImmutableList<*>?
            if (entry != null && NavRoute.fromDestination(entry.destination) in itemsVisibleRoutes) {
                items
            } else {
                persistentListOf<Any>()
            }
        }
        else -> {
            val manager = source as SelectionManager
            val magnifierSize = valueState.value as IntSize
            val selection = manager.selection
            // Stays Offset.Unspecified when there is no selection or no handle is being dragged.
            var center = Offset.Unspecified
            if (selection != null) {
                when (manager.draggingHandle) {
                    null -> {}
                    Handle.SelectionStart -> center = getMagnifierCenter(manager, magnifierSize, selection.start)
                    Handle.SelectionEnd -> center = getMagnifierCenter(manager, magnifierSize, selection.end)
                    // A dragged cursor handle is rejected with IllegalStateException instead of
                    // yielding a centre.
                    Handle.Cursor -> throw IllegalStateException("SelectionContainer does not support cursor")
                }
            }
            center
        }
    }
}
