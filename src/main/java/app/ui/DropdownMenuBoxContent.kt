/*
 * Produces the body of an exposed dropdown menu box: a read-only text field showing
 * textOf(selectedItem), with a menu anchored to it that lists every item. The caller owns the open
 * flag through the MutableState. This content reads the flag for the trailing arrow and the menu,
 * and only ever sets it to false, on dismiss or after a selection.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import kotlinx.collections.immutable.ImmutableList
import app.analytics.BasicColors.menuBackground as MenuBackground

/**
 * This returns a lambda instead of drawing, so it must run inside ExposedDropdownMenuBoxScope,
 * which supplies menuAnchor and exposedDropdownSize. The field is readOnly, so its remembered
 * onValueChange does nothing.
 */
fun <T> DropdownMenuBoxContent(
    textOf: (T) -> String,
    selectedItem: T,
    label: String,
    helperText: String?,
    enabled: Boolean,
    expanded: MutableState<Boolean>,
    items: ImmutableList<T>,
    onItemSelected: (T) -> Unit,
): @Composable ExposedDropdownMenuBoxScope.() -> Unit = {
    AppTextField(
        value = textOf(selectedItem),
        onValueChange = remember { { _: String -> } },
        modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable),
        label = label,
        trailingIcon = {
            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
        },
        style = TextFieldStyle.Default,
        helperText = helperText,
        enabled = enabled,
        readOnly = true,
    )
    DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = {
            expanded.value = false
        },
        modifier = Modifier.exposedDropdownSize(true).background(MenuBackground, RectangleShape),
    ) {
        // When enabled is false, every item is disabled too; a click reports the item first and
        // then closes the menu.
        items.forEach { item ->
            DropdownMenuItem(
                text = { Text(textOf(item)) },
                onClick = {
                    onItemSelected(item)
                    expanded.value = false
                },
                enabled = enabled,
            )
        }
    }
}
