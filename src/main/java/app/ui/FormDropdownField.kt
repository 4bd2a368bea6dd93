package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

/**
 * A form's dropdown as the personal-data form calls it: the compiled [DropdownField] (DropdownFieldKt) under the
 * form's parameter names. The chosen [label] shows under the field label [placeholder], [error] under the field;
 * [isEnabled] is the compiled form's fifth flag (whether the menu opens); item texts take its default, toString.
 */
@Composable
fun <T> DropdownField(
    label: T,
    placeholder: String,
    options: ImmutableList<T>,
    onValueChange: (T) -> Unit,
    modifier: Modifier = Modifier,
    error: String? = null,
    isEnabled: Boolean = true,
) = DropdownField(label, placeholder, options, onValueChange, modifier, null, error, isEnabled, currentComposer, 0, 0x20)
