// Obfuscated and invented names of library types and functions in package insets.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package insets

/** The sides list items take their insets from: WindowInsetsSides.Horizontal as its bit set. */
fun listItemSides(): Int = 15
typealias InsetsManager = app.functional.InsetsManager
/** The sides a live list's first block takes of the screen's insets: the top and the horizontal ones. */
fun headerSides(): androidx.compose.foundation.layout.WindowInsetsSides = bo.c_2.a()
/** The sides a list's items take their insets from. */
object Sides { @JvmStatic fun sides(): Int = listItemSides() }
/** The insets one item of a column pads itself by, from its position (eventItemInsets). */
object ListInsets { @JvmStatic fun forItem(insets: androidx.compose.foundation.layout.WindowInsets, index: Int, items: List<*>): androidx.compose.foundation.layout.WindowInsets = eventItemInsets(insets, index, items) }
