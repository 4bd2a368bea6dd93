/*
 * A closed set of actions from the settings screen, each carrying its new value. Toggles carry
 * isChecked, a personal flag also names its PersonalFlag, and the rest carry the chosen format,
 * stake or interval.
 */
package app.viewmodels

import com.belmenix.app.entities.domain.OddsFormat
import com.belmenix.app.entities.domain.PersonalFlag
import com.belmenix.app.entities.domain.RealityCheckInterval

sealed class SettingsAction {

    data class ClubUnregister(val isChecked: Boolean) : SettingsAction()

    data class SelectedOddsFormat(val selectedOddsFormat: OddsFormat) : SettingsAction()

    data class DefaultStake(val defaultStake: Double) : SettingsAction()

    data class SelectedRealityCheck(val realityCheck: RealityCheckInterval) : SettingsAction()

    data class Flag(val flag: PersonalFlag, val isChecked: Boolean) : SettingsAction()
}
