package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * ExposedDropdownMenuBox called in compiled form (content is the composable lambda object); the
 * library function runs through ExposedDropdownBoxBridge, as Kotlin cannot call the compiled form.
 */
fun ExposedDropdownBox(expanded: Boolean, onExpandedChange: (Boolean) -> Unit, modifier: Modifier?, content: Any, composer: Composer, changed: Int) =
    ExposedDropdownBoxBridge.call(expanded, onExpandedChange, modifier ?: Modifier, content, composer, changed)
