// Obfuscated and invented names of library types and functions in package ui.focus.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package ui.focus

/** FocusManager.moveFocus(FocusDirection) with the direction as its Int value (1 = Next, 2 = Previous, 3 = Left, 4 = Right, 5 = Up, 6 = Down, 7 = Enter, 8 = Exit). */
fun androidx.compose.ui.focus.FocusManager.moveFocus(direction: Int): Boolean = moveFocus(when (direction) { 2 -> androidx.compose.ui.focus.FocusDirection.Previous; 3 -> androidx.compose.ui.focus.FocusDirection.Left; 4 -> androidx.compose.ui.focus.FocusDirection.Right; 5 -> androidx.compose.ui.focus.FocusDirection.Up; 6 -> androidx.compose.ui.focus.FocusDirection.Down; 7 -> androidx.compose.ui.focus.FocusDirection.Enter; 8 -> androidx.compose.ui.focus.FocusDirection.Exit; else -> androidx.compose.ui.focus.FocusDirection.Next })
