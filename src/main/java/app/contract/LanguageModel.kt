package app.contract

import com.belmenix.app.entities.domain.LanguageInfo
import com.belmenix.app.entities.domain.base.Resource

/**
 * The app's language: which one is chosen, and whether the backend still offers it.
 */
interface LanguageModel {
    suspend fun updateSelectedLanguage(trigger: Trigger): Result

    suspend fun getAvailableLanguages(): Resource<List<LanguageInfo>>

    /**
     * What asks for the update: the app coming to the foreground, or any other request (start,
     * the user's choice).
     */
    enum class Trigger {
        LIFECYCLE_LISTENER,
        USER_SELECTION,
    }

    sealed class Result {
        data object Unchanged : Result()

        data class Current(val current: LanguageInfo) : Result()

        data class Selected(val selected: LanguageInfo) : Result()

        /** The previous language is no longer offered; [selected] replaces [declined]. */
        data class Changed(val selected: LanguageInfo, val declined: LanguageInfo) : Result()

        /** No language could be resolved, or the languages could not be fetched. */
        data class BiometricSource(val declined: LanguageInfo, val errorMessage: String? = null) : Result()
    }
}
