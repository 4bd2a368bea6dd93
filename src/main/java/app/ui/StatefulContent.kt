/*
 * Wraps optional content in a lambda that draws nothing unless visible is true. Otherwise,
 * depending on the FocusVisibility, it draws the content always or only while isFocused is true.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

fun focusAwareContent(
    visible: Boolean,
    visibility: FocusVisibility,
    content: (@Composable () -> Unit)?,
    isFocused: State<Boolean>,
): @Composable () -> Unit = {
    if (visible) {
        when (visibility) {
            FocusVisibility.ShowAlways -> content?.invoke()
            // Reading isFocused.value inside the lambda makes it recompose when focus changes. Any
            // other FocusVisibility draws nothing.
            FocusVisibility.ShowIfFocus -> if (isFocused.value) content?.invoke()
            else -> {}
        }
    }
}
