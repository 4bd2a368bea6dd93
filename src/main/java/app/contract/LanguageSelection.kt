package app.contract

import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.LanguageInfo

interface LanguageSelection {
    fun setChoice(choice: LanguageChoice)
    fun currentChoice(): LanguageChoice

    /**
     * True for both UserChoice and AutoSet; only Default counts as not customized.
     */
    fun isCustomized(): Boolean = currentChoice() !is LanguageChoice.DefaultChoice

    /**
     * Read from currentChoice on every access, so it follows setChoice without caching.
     */
    fun currentLanguageInfo(): LanguageInfo = currentChoice().languageInfo

    /**
     * A language choice made by the user or set automatically.
     */
    sealed class LanguageChoice {
        abstract val languageInfo: LanguageInfo

        /** Represents a user preference for a specific language */
        data class UserChoice(override val languageInfo: LanguageInfo) : LanguageChoice()

        /** An automatically set language choice, with the last known device language */
        data class AutoSetChoice(
            override val languageInfo: LanguageInfo,
            val lastKnownDeviceLanguage: LanguageCode?
        ) : LanguageChoice()

        /**
         * A fixed English choice with ISO 639-1 code en, used as the non-customized state.
         */
        data object DefaultChoice : LanguageChoice() {
            override val languageInfo: LanguageInfo =
                LanguageInfo(
                    displayName = "English",
                    code = LanguageCode.English,
                    flag = "gb"
                )
        }
    }
}
