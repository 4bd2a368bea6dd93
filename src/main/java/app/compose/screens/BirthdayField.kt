package app.compose.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import app.ui.FocusVisibility
import app.ui.OutlinedTextField
import app.viewmodels.PasswordChangeViewModel
import com.belmenix.app.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The password change screen's birthday field in source form: read-only, the date as dd.MM.yyyy
 * (empty without one), the date-of-birth error under it; its presses reach interactionSource, on
 * which the screen opens the date picker.
 */
@Composable
fun BirthdayFieldContent(
    date: LocalDate?,
    state: PasswordChangeViewModel.PasswordChangeScreenState,
    interactionSource: MutableInteractionSource,
    focusRequester: FocusRequester,
) = OutlinedTextField(
    value = date?.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")).orEmpty(),
    onValueChange = {},
    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
    placeholder = stringResource(R.string.change_password_placeholder_birthday),
    focusVisibility = FocusVisibility.ShowAlways,
    supportingText = state.changePasswordErrorState.errorDateOfBirth,
    singleLine = true,
    interactionSource = interactionSource,
)
