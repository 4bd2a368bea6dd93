// Invented names of library functions in package material.
@file:Suppress("FunctionName")

package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** DividerDefaults. */
object LineDefaults { val thickness: Dp = androidx.compose.material3.DividerDefaults.Thickness }
/** DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding) in compiled form. */
fun MenuItem(text: Any, onClick: () -> Unit, modifier: Modifier?, leadingIcon: Any?, enabled: Boolean, colors: MenuItemColors?, contentPadding: PaddingValues?, composer: Composer, changed: Int, default: Int) = DropdownMenuBridge.dropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding, composer, changed, default)
/** Switch(checked, onCheckedChange, modifier, enabled, colors) in compiled form; thumbContent and interactionSource take their defaults. */
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean, colors: androidx.compose.material3.SwitchColors?, composer: Composer, changed: Int, default: Int) = app.compose.letters.Compiled.materialSwitch(checked, onCheckedChange, modifier, null, enabled, colors, null, composer, changed, default or 0x48)
