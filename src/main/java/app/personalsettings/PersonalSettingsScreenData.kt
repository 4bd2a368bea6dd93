/*
 * Holds the values the personal settings screen renders, including an optional stake error
 * message.
 */
package app.personalsettings

import com.belmenix.app.entities.domain.PersonalSettings

data class PersonalSettingsScreenData(
    val personalSettings: PersonalSettings,
    val isRealityCheckEnabled: Boolean,
    val isAutoPayoutEnabled: Boolean,
    val stakeErrorMessage: String?
)
