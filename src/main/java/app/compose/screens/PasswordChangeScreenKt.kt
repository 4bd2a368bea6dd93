/*
 * Renders a password change form that also asks for a birthday picked in a date picker dialog, and
 * forwards field changes and the save click to the caller as ViewEvents. PasswordChangeScreen
 * wraps the content in ErrorScaffold and relays state.sideEffect to the navigation callback.
 * PasswordChangeContent owns the picker and dialog state and lays out the window insets.
 * PasswordFields draws the birthday field, three password fields and the save button. Field
 * values, errors and the save button's enabled flag all come from PasswordChangeScreenState;
 * locally the composables hold only picker, dialog, press and focus state.
 */
package app.compose.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.belmenix.app.R
import app.viewmodels.PasswordChangeViewModel
import app.ui.theme.DimensionsProvider
import app.error.ui.ErrorScaffold
import app.ui.ScreenHeader as InfoHeader
import app.ui.PasswordTextField
import app.ui.ActionButton as PrimaryButton
import app.ui.theme.DialogBackground
import app.compose.screens.BirthdayFieldContent
import app.events.FormEvent
import app.events.ViewEvent
import app.scrollstate.NavigationEvent
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Content of the password change screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PasswordChangeContent(
    state: PasswordChangeViewModel.PasswordChangeScreenState,
    onViewEvent: (ViewEvent) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier,
) {
    // The initial picker selection is today minus minAge years, as epoch milliseconds in the
    // device time zone. Opened at 14:30 local time, the picker starts on the same day and clock
    // time 18 years back. On a leap day, minusYears falls back to the last valid day of that
    // month.
    val minAge = 18
    val today = LocalDateTime.now()
    val birthdayLimit = today.minusYears(minAge.toLong())
        .atZone(ZoneId.systemDefault())
        .toInstant()
        .toEpochMilli()

    // rememberDatePickerState reads initialSelectedDateMillis only when the state is first
    // created, so a birthdayLimit recomputed on later recompositions does not move the selection.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = birthdayLimit,
    )

    // This is null until a date is selected, and the millis are turned back into a LocalDate with
    // the device zone. DateSelected is sent from composition itself, so it goes out on every
    // recomposition while a selection exists, not only when the date changes.
    val birthDay = datePickerState.selectedDateMillis?.let {
        Instant.ofEpochMilli(it)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
            .also { onViewEvent(FormEvent.DateSelected(it)) }
    }
    // This holds the last confirmed selection, which cancel and dismiss use to roll the picker
    // back. rememberSaveable keeps it, and showPicker below, across configuration changes.
    var committedMillis by rememberSaveable { mutableStateOf(datePickerState.selectedDateMillis) }

    var showPicker by rememberSaveable { mutableStateOf(false) }

    if (showPicker) {
        // Confirm keeps the tapped date, cancel or a dismissal restores the last confirmed date;
        // birthDay is read from datePickerState, which the picker updates as dates are tapped.
        DatePickerDialog(
            onDismissRequest = {
                datePickerState.selectedDateMillis = committedMillis
                showPicker = false
            },
            confirmButton = {
                TextButton(onClick = {
                    committedMillis = datePickerState.selectedDateMillis
                    showPicker = false
                }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    datePickerState.selectedDateMillis = committedMillis
                    showPicker = false
                }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            colors = DatePickerDefaults.colors(containerColor = DialogBackground),
        ) {
            DatePicker(state = datePickerState)
        }
    }

    // The birthday field shares this source so its presses can be observed here. isPressed turns
    // true on press and false on release, and the effect below restarts on each change.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val focusManager = LocalFocusManager.current

    // pressing the birthday field opens the date picker
    LaunchedEffect(isPressed) {
        if (isPressed) {
            // Clearing focus first leaves no text field focused while the dialog is open. The
            // false transition on release does nothing, so the dialog stays until it is confirmed,
            // cancelled or dismissed.
            focusManager.clearFocus()
            showPicker = true
        }
    }

    val dimensions = DimensionsProvider.compactDimensions
    // The insets are split: the header takes the top and horizontal insets, and the fields take
    // the horizontal ones plus fixed padding. The trailing spacer adds the bottom inset inside the
    // scrolling column, so the last content can be scrolled clear of the system bars.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        InfoHeader(
            text = stringResource(R.string.change_password_info_label_text),
            windowInsets = windowInsets.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top),
        )
        Spacer(Modifier.height(dimensions.mediumSpacing))
        // The birthday field shows dates as soon as they are tapped, before the dialog is
        // confirmed, and shows nothing while birthDay is null.
        PasswordFields(
            state,
            onViewEvent,
            birthDay,
            interactionSource,
            focusManager,
            Modifier
                .windowInsetsPadding(windowInsets.only(WindowInsetsSides.Horizontal))
                .padding(horizontal = dimensions.largeSpacing),
        )
        Spacer(Modifier.windowInsetsBottomHeight(windowInsets))
    }
}

/**
 * The caller supplies the press source, so presses on the birthday field reach
 * PasswordChangeContent's picker logic. The caller's focus manager drives the Next key moves
 * between password fields.
 */
@Composable
fun PasswordFields(
    state: PasswordChangeViewModel.PasswordChangeScreenState,
    onViewEvent: (ViewEvent) -> Unit,
    date: LocalDate?,
    interactionSource: MutableInteractionSource,
    focusManager: FocusManager,
    modifier: Modifier
) {
    // This is created here and handed only to BirthdayFieldContent; no other field in this column
    // uses it.
    val focusRequester = remember { FocusRequester() }
    Column(modifier = modifier) {
        // no soft keyboard for the read-only birthday field
        CompositionLocalProvider(LocalTextInputService provides null) {
            BirthdayFieldContent(
                date = date,
                state = state,
                interactionSource = interactionSource,
                focusRequester = focusRequester,
            )
        }
        val dimensions = DimensionsProvider.compactDimensions
        Spacer(Modifier.height(dimensions.mediumSpacing))
        // ImeAction.Next moves focus to the next field down; the confirmation field sets no IME
        // action. The current and new password take at most 100 characters.
        PasswordTextField(
            placeholder = stringResource(R.string.change_password_placeholder_password),
            value = state.password,
            onValueChange = LimitedTextWrapper(onViewEvent),
            modifier = Modifier.fillMaxWidth(),
            error = state.changePasswordErrorState.errorPassword,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        )
        Spacer(Modifier.height(dimensions.mediumSpacing))
        // The new password goes through MultiModeTextHandler with a first argument of 0, while the
        // current password goes through LimitedTextWrapper; both are given onViewEvent to emit the
        // change.
        PasswordTextField(
            placeholder = stringResource(R.string.change_password_placeholder_new_password),
            value = state.newPassword,
            onValueChange = MultiModeTextHandler(0, onViewEvent),
            modifier = Modifier.fillMaxWidth(),
            error = state.changePasswordErrorState.errorPasswordNew,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        )
        Spacer(Modifier.height(dimensions.mediumSpacing))
        // The confirmation field passes each change straight through as RepeatPasswordChanged,
        // with no wrapper in between.
        PasswordTextField(
            placeholder = stringResource(R.string.change_password_placeholder_confirm_password),
            value = state.newPasswordConfirmation,
            onValueChange = { onViewEvent(FormEvent.RepeatPasswordChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            error = state.changePasswordErrorState.errorPasswordNewConfirmation,
        )
        Spacer(Modifier.height(dimensions.largeSpacing))
        // The enabled state comes only from state.saveButtonEnabled. The click sends SaveClicked,
        // and this composable checks no field before sending it.
        PrimaryButton(
            text = stringResource(R.string.change_password_button_save),
            onClick = { onViewEvent(FormEvent.SaveClicked) },
            modifier = Modifier.fillMaxWidth(),
            enabled = state.saveButtonEnabled,
        )
    }
}

/**
 * Turns state.sideEffect into navigation callbacks and passes state.uiError to ErrorScaffold as
 * isError, with the form as the scaffold's content.
 */
@Composable
fun PasswordChangeScreen(
    state: PasswordChangeViewModel.PasswordChangeScreenState,
    modifier: Modifier = Modifier,
    onViewEvent: (ViewEvent) -> Unit,
    onNavigationEvent: (NavigationEvent) -> Unit = {},
    windowInsets: WindowInsets = WindowInsets.safeDrawing,
) {
    // rememberUpdatedState lets the effect below call the newest onNavigationEvent without
    // restarting when the caller passes a new lambda.
    val currentOnNavigationEvent by rememberUpdatedState(onNavigationEvent)

    // Handle side effects
    LaunchedEffect(state.sideEffect) {
        // The effect restarts only when sideEffect changes, so a null value sends nothing. The
        // same event left in state across recompositions is delivered once, and an equal event set
        // again right after it is not resent.
        state.sideEffect?.let { event ->
            currentOnNavigationEvent(event)
        }
    }
    // onViewEvent also serves as the retry callback. The caller's modifier goes to the scaffold,
    // while the content gets a plain Modifier.
    ErrorScaffold(
        onRetry = onViewEvent,
        windowInsets = windowInsets,
        isError = state.uiError,
        modifier = modifier
    ) {
        PasswordChangeContent(state, onViewEvent, windowInsets, Modifier)
    }
}
