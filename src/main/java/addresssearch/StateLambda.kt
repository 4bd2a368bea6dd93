/*
 * Function object whose behaviour depends on kind. Kind 0 treats state as an expanded flag and
 * value as typed text. Any other kind treats state as an AddressMatchItem and value as a selected
 * flag.
 */
package addresssearch

import app.quickbet.AddressMatchItem
import androidx.compose.runtime.MutableState

class StateLambda(
    val kind: Int,
    val state: Any,
    val onChange: (Any?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(value: Any?): Unit {
        when (kind) {
            0 -> {
                val expanded = state as MutableState<Boolean>
                val query = value as String
                onChange.invoke(query)
                // The expanded flag is set only after onChange runs: "Main" opens the menu, while
                // "" or "  " closes it.
                expanded.value = !query.isBlank()
                return
            }
            else -> {
                val match = state as AddressMatchItem
                val selected = value as Boolean
                // Selecting forwards the item's value, and deselecting forwards null.
                if (selected) {
                    onChange.invoke(match.value)
                } else {
                    onChange.invoke(null)
                }
                return
            }
        }
    }
}
