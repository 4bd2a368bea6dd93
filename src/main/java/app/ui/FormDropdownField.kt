package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

/**
 * A form's dropdown as the personal-data form calls it: the chosen [label] (or the [placeholder]
 * while it is blank) in a read-only field that opens [options]; [error] shows under the field.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> DropdownField(
    label: T,
    placeholder: String,
    options: ImmutableList<T>,
    onValueChange: (T) -> Unit,
    modifier: Modifier = Modifier,
    error: String? = null,
    isEnabled: Boolean = true,
) {
    val expanded = remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { if (isEnabled) expanded.value = it },
        modifier = modifier,
        content = DropdownMenuBoxContent(
            textOf = { it.toString().ifBlank { placeholder } },
            selectedItem = label,
            label = placeholder,
            helperText = error,
            enabled = isEnabled,
            expanded = expanded,
            items = options,
            onItemSelected = onValueChange,
        ),
    )
}
