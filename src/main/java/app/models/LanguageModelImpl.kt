package app.models

import android.content.res.Configuration
import android.os.LocaleList
import app.api.ServiceInteractor
import app.contract.LanguageModel
import app.contract.LanguageSelection
import app.contract.LanguageSelection.LanguageChoice
import app.contract.ResourceProvider
import app.mapping.languageInfos
import app.mapping2.FailureReporter
import app.util.LocaleStore
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.LanguageInfo
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainListStrictWith
import java.util.Locale
import kotlin.Pair
import app.webcookie.AppLogger

/**
 * A central engine class that manages the Application's language.
 *
 * This class is responsible for:
 * * Fetching available languages.
 * * Deciding between User Choice, Auto-set Choice, or Default Choice based on Device vs App states.
 * * Updating the Android Configuration and LocaleStore.
 * * Checking whether the lang is already updated and persisting the new state.
 */
class LanguageModelImpl(
    private val interactor: ServiceInteractor,
    private val resourceModel: ResourceProvider,
    private val cultureModel: LanguageSelection,
    private val entityMappingFailureReporter: FailureReporter,
) : LanguageModel {

    /**
     * Determines if an update is required based on the trigger context and current state.
     *
     * Logic rules:
     * 1. **Lifecycle Trigger + Auto Choice:** Update.
     * 2. **Lifecycle Trigger + User/Default Choice:** No update, only checks that the stored language is still available.
     * 3. **Other Trigger + User Choice:** No update.
     * 4. **Other Trigger + Auto Choice + Device Unchanged:** No update.
     * 5. **Other Trigger + Auto Choice + Device Changed:** Update.
     * 6. **Other Trigger + Default Choice:** Update.
     */
    override suspend fun updateSelectedLanguage(trigger: LanguageModel.Trigger): LanguageModel.Result {
        // Lifecycle events are ignored while the language was never customized.
        if (cultureModel.isCustomized().not() && trigger == LanguageModel.Trigger.LIFECYCLE_LISTENER) {
            // Lifecycle events are ignored until a choice has been customized, so no language
            // query or locale change happens for them.
            AppLogger.tree.log("Skipped Lifecycle Update")
            return LanguageModel.Result.Unchanged
        }

        // Null when the provider reports no locale; a null code never matches an available
        // language, so resolution falls back to English.
        val configuredDeviceLanguageCode = resourceModel.getLocale()?.let { LanguageCode.fromLocale(it) }
        val currentStoredChoice = cultureModel.currentChoice()

        // This when has no else branch, so adding a trigger value forces a decision here.
        val needCultureStateUpdate = when (trigger) {
            // On lifecycle events only an auto-set choice follows the device language.
            LanguageModel.Trigger.LIFECYCLE_LISTENER -> currentStoredChoice is LanguageSelection.LanguageChoice.AutoSetChoice
            LanguageModel.Trigger.USER_SELECTION -> when (currentStoredChoice) {
                is LanguageSelection.LanguageChoice.UserChoice -> false
                is LanguageSelection.LanguageChoice.AutoSetChoice -> {
                    // An auto choice is refreshed unless both the remembered and the current
                    // device language are known and equal; an unknown value on either side counts
                    // as changed.
                    !(currentStoredChoice.lastKnownDeviceLanguage != null && configuredDeviceLanguageCode != null && currentStoredChoice.lastKnownDeviceLanguage == configuredDeviceLanguageCode)
                }

                is LanguageSelection.LanguageChoice.DefaultChoice -> true
            }
        }
        AppLogger.tree.log("needLanguageUpdateWithAPI: $needCultureStateUpdate -> ($trigger, ${currentStoredChoice::class.java.simpleName}, ${configuredDeviceLanguageCode ?: "null"})")

        if (needCultureStateUpdate) {
            AppLogger.tree.log("query available languages from api")
            val (resolvedCultureState, result) = getCultureStateToUpdate(
                deviceLanguageCode = configuredDeviceLanguageCode,
                currentState = cultureModel.currentChoice()
            )
            AppLogger.tree.log("set language to: ${resolvedCultureState.languageInfo}")
            // The locale is applied before the resolved choice is persisted, so the selected
            // language takes effect even if persisting throws.
            applyLocale(resolvedCultureState.languageInfo.code)
            cultureModel.setChoice(resolvedCultureState)
            return result
        } else {
            // return previous state.
            if (trigger == LanguageModel.Trigger.LIFECYCLE_LISTENER) {
                AppLogger.tree.log("Check UserChoice is still available")
                // Re-resolving here only takes effect when the stored language has vanished from
                // the list; otherwise the stored choice is kept untouched.
                val (resolvedCultureState, result) = getCultureStateToUpdate(
                    deviceLanguageCode = configuredDeviceLanguageCode,
                    currentState = cultureModel.currentChoice()
                )

                if (result is LanguageModel.Result.Changed) {
                    cultureModel.setChoice(resolvedCultureState)
                    applyLocale(resolvedCultureState.languageInfo.code)
                    return result
                }
            }

            applyLocale(cultureModel.currentChoice().languageInfo.code) // just make a revalidation here.
            // Reports the stored language as current, whichever branch above was skipped.
            return LanguageModel.Result.Current(cultureModel.currentLanguageInfo())
        }
    }

    /**
     * Fetches the list of languages supported by the application backend.
     */
    override suspend fun getAvailableLanguages(): Resource<List<LanguageInfo>> {
        // The strict list mapping passes mapping failures to the failure reporter instead of
        // returning them silently.
        return interactor.apiCall(AvailableLanguagesLambda())
            .mapToDomainListStrictWith(
                entityMapper = languageInfos,
                entityMappingFailureReporter = entityMappingFailureReporter,
            )
    }

    /**
     * Resolves the new [LanguageChoice] to persist based on the current choice and available languages.
     *
     * Logic:
     * 1. Attempts to match the device language with the available list.
     * 2. Falls back to English if the device language is unavailable.
     * 3. Falls back to the first available language if English is missing.
     * 4. Wraps the resolved language in an [LanguageChoice.AutoSetChoice]; without any language the current choice stays.
     * 5. Determines the [LanguageModel.Result]: it is a change when the previous language is no longer
     *    available and the previous choice was not the default one.
     *
     * @param deviceLanguageCode The current device language (used to track device changes).
     * @param currentState The currently stored choice to compare against.
     * @return A Pair containing the new [LanguageChoice] (to persist) and the [LanguageModel.Result] (to return).
     */
    suspend fun getCultureStateToUpdate(
        deviceLanguageCode: LanguageCode?,
        currentState: LanguageChoice
    ): Pair<LanguageChoice, LanguageModel.Result> {
        val resource = getAvailableLanguages()
        return when (resource) {
            is Resource.Success<List<LanguageInfo>> -> {
                AppLogger.tree.log("available languages: ${resource.data}")
                // Device language first, then English, then the first entry. Example: device
                // German with list [French, English] gives English; list [French, Italian] gives
                // French; an empty list gives null.
                val matchedLanguage = resource.data
                    .firstOrNull { it.code == deviceLanguageCode }
                    ?: resource.data.firstOrNull { it.code == LanguageCode.English }
                    ?: resource.data.firstOrNull()

                // An empty list leaves the current choice, so a choice is never persisted without
                // a language.
                val directedChoice = if (matchedLanguage != null) {
                    LanguageChoice.AutoSetChoice(
                        languageInfo = matchedLanguage,
                        lastKnownDeviceLanguage = deviceLanguageCode
                    )
                } else currentState

                val wasDefault = currentState is LanguageChoice.DefaultChoice
                val previousLanguageExists = resource.data.any { it.code == currentState.languageInfo.code }

                val languageSelectionResult = when {
                    // Keeping a default choice or a still available language counts as a
                    // selection, not a change; Changed reports that the previous language
                    // disappeared.
                    wasDefault || previousLanguageExists -> {
                        if (matchedLanguage != null) LanguageModel.Result.Selected(selected = matchedLanguage)
                        else LanguageModel.Result.BiometricSource(declined = currentState.languageInfo)
                    }
                    else -> LanguageModel.Result.Changed(
                        selected = directedChoice.languageInfo,
                        declined = currentState.languageInfo
                    )
                }

                directedChoice to languageSelectionResult
            }
            is Resource.Error -> {
                // A failed query keeps the stored choice and passes the error message on in the
                // result.
                currentState to LanguageModel.Result.BiometricSource(
                    declined = currentState.languageInfo,
                    errorMessage = resource.errorMessage
                )
            }
        }
    }

    /**
     * Sets the default locale for the given language and applies it to the resources configuration.
     */
    fun applyLocale(code: LanguageCode) {
        // The string form of the code is used as the locale's language, and it also becomes the
        // process-wide default.
        LocaleStore.locale = Locale(code.toString())
        Locale.setDefault(LocaleStore.locale)

        // Update the application configuration to reflect the new language
        val applicationContext = resourceModel.getContext()
        // Works on a copy so the live configuration changes only through updateConfiguration
        // below.
        val config = Configuration(applicationContext.resources.configuration)
        val locale = LocaleStore.locale
        if (locale != null) {
            config.setLocales(LocaleList(locale))
        } else {
            config.setLocales(LocaleList())
        }
        applicationContext.resources.updateConfiguration(config, applicationContext.resources.displayMetrics)
    }
}
