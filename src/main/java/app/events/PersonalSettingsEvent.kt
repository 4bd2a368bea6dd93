/*
 * Enumerates the events of a personal settings screen: loading, saving, an error-button click, an
 * auto-payout click, and changes to stake, flags, odds format and a reality-check interval. Events
 * without arguments are singletons matched by type with fixed hash codes. Events that carry values
 * are data classes compared by their fields. Every toString override prints an On-prefixed label
 * except LoadPersonalSettings, and several labels differ from the class name.
 */
package app.events

import com.belmenix.app.entities.domain.OddsFormat
import com.belmenix.app.entities.domain.PersonalFlag
import com.belmenix.app.entities.domain.RealityCheckInterval

sealed class PersonalSettingsEvent : ViewEvent() {
    /**
     * Any reference matches because equality is by type, and the fixed hash code keeps hash-based
     * collections consistent with that.
     */
    object LoadPersonalSettings : PersonalSettingsEvent() {
        override fun equals(other: Any?): Boolean {
            return other is LoadPersonalSettings
        }

        override fun hashCode(): Int {
            return 759998560
        }

        override fun toString(): String {
            return "LoadPersonalSettings"
        }
    }

    object AutoPayoutClicked : PersonalSettingsEvent() {
        override fun equals(other: Any?): Boolean {
            return other is AutoPayoutClicked
        }

        override fun hashCode(): Int {
            return 666876508
        }

        override fun toString(): String {
            return "OnAutoPayoutClicked"
        }
    }

    data class ClubUnregisterChanged(val isChecked: Boolean) : PersonalSettingsEvent() {
        override fun toString(): String {
            return "OnClubUnregisterChanged(isChecked=$isChecked)"
        }
    }

    /**
     * The event itself does no range or sign check on the Double stake it carries.
     */
    data class DefaultStakeChanged(val defaultStake: Double) : PersonalSettingsEvent() {
        override fun toString(): String {
            return "OnDefaultStakeChanged(defaultStake=$defaultStake)"
        }
    }

    /**
     * This event is logged as OnErrorButtonClicked, so log searches should use that label rather
     * than the class name.
     */
    object ErrorButtonClickedSettings : PersonalSettingsEvent() {
        override fun equals(other: Any?): Boolean {
            return other is ErrorButtonClickedSettings
        }

        override fun hashCode(): Int {
            return 979936387
        }

        override fun toString(): String {
            return "OnErrorButtonClicked"
        }
    }

    /**
     * One event type serves every PersonalFlag. Equality needs both the flag and its checked state
     * to match, so turning the same flag on and then off gives two unequal events.
     */
    data class FlagChanged(val flag: PersonalFlag, val isChecked: Boolean) : PersonalSettingsEvent() {
        override fun toString(): String {
            return "OnFlagChanged(flag=$flag, isChecked=$isChecked)"
        }
    }

    /**
     * This event is logged under the label OnAlraDorChanged with the field name alraDor instead of
     * realityCheck, which matters when reading logs.
     */
    data class RealityCheckChanged(val realityCheck: RealityCheckInterval) : PersonalSettingsEvent() {
        override fun toString(): String {
            return "OnAlraDorChanged(alraDor=$realityCheck)"
        }
    }

    object SaveSettings : PersonalSettingsEvent() {
        override fun equals(other: Any?): Boolean {
            return other is SaveSettings
        }

        override fun hashCode(): Int {
            return 526905942
        }

        override fun toString(): String {
            return "OnSaveSettings"
        }
    }

    /**
     * The log label is OnSelectedOddsFormatChanged, not the class name.
     */
    data class OddsFormatChanged(val selectedOddsFormat: OddsFormat) : PersonalSettingsEvent() {
        override fun toString(): String {
            return "OnSelectedOddsFormatChanged(selectedOddsFormat=$selectedOddsFormat)"
        }
    }
}
