/*
 * Saves personal settings through the view model's repository and reports the outcome. A success
 * shows a snackbar with the server's message; an invalid stake or a failed call shows an error
 * snackbar. An invalid stake also puts its message into stakeOverride, and every other outcome
 * clears it.
 */
package app.viewmodels

import com.belmenix.app.R
import com.belmenix.app.entities.domain.PersonalSettings
import com.belmenix.app.entities.domain.PersonalSettingsUpdateResponse
import com.belmenix.app.entities.domain.base.Resource
import app.scrollstate.NavigationEvent
import app.compose.widgets.SnackbarType as SnackBarStyle

suspend fun PersonalSettingsViewModel.saveSettingsContinuation(settings: PersonalSettings) {
    val saveResult = repository.saveSettings(settings.selections, settings.otherUpdateData)

    // Only the success response supplies its own text. The invalid stake snackbar uses a fixed
    // string resource.
    val event = when (saveResult) {
        is Resource.Success -> when (val response = saveResult.data) {
            is PersonalSettingsUpdateResponse.Success ->
                NavigationEvent.ShowSnackBarEvent(text = response.message, snackBarStyle = SnackBarStyle.Success)

            is PersonalSettingsUpdateResponse.InvalidStake ->
                NavigationEvent.ShowSnackBarEvent(
                    text = resourceModel.getString(R.string.personal_settings_snackbar_error_default_stake),
                    snackBarStyle = SnackBarStyle.Error,
                )
        }

        is Resource.Error -> NavigationEvent.ShowSnackBarEvent(
            text = resourceModel.getString(R.string.general_error_label_desc),
            snackBarStyle = SnackBarStyle.Error,
        )
    }

    // This is set before the snackbar is emitted, so the stake message is already in place when
    // the event reaches collectors.
    stakeOverride.value = when (saveResult) {
        is Resource.Success -> when (val response = saveResult.data) {
            is PersonalSettingsUpdateResponse.InvalidStake -> response.message
            is PersonalSettingsUpdateResponse.Success -> null
        }

        is Resource.Error -> null
    }
    navigationEvents.emit(event)
}
