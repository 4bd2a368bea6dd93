package app.viewmodels

import com.belmenix.app.entities.domain.RealityCheckInterval
import com.belmenix.app.entities.domain.OddsFormat
import com.belmenix.app.entities.domain.PersonalFlag

/** One edit of the personal settings screen, merged into the loaded settings until they are saved. */
internal sealed class SettingsChange {
    data class ClubUnregister(val isChecked: Boolean) : SettingsChange()
    data class Flag(val flag: PersonalFlag, val isChecked: Boolean) : SettingsChange()
    data class SelectedOddsFormat(val selectedOddsFormat: OddsFormat) : SettingsChange()
    data class SelectedRealityCheck(val realityCheck: RealityCheckInterval) : SettingsChange()
    data class DefaultStake(val defaultStake: Double) : SettingsChange()
}
