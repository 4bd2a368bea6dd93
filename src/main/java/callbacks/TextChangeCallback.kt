package callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** A text field's onValueChange that stores the typed text in its holder. */
internal class TextChangeCallback(
    private val kind: Int,
    private val holder: State<*>,
) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        (holder as MutableState<String>).value = text
    }
}
