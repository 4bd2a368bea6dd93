package com.belmenix.app.models

import android.content.Context

import com.belmenix.app.api.services.BelmenixService
import com.belmenix.app.entities.domain.AppConfig
import com.belmenix.app.entities.domain.ErrorResponse
import com.belmenix.app.entities.domain.LanguageInfo
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.toDomain
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.ResourceModel
import com.belmenix.app.models.interfaces.SharedPrefsModel
import com.belmenix.app.utils.LocaleUtils
import com.belmenix.app.utils.Utils
import com.belmenix.app.utils.getErrorType

import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.util.Locale

import org.koin.java.KoinJavaComponent

import timber.log.Timber

/**
 * Keeps no state of its own; the stored language, the device locale and the Context whose
 * configuration gets updated are all injected.
 */
class ConfigModelImpl(
    private val sharedPrefsModel: SharedPrefsModel,
    private val resourceModel: ResourceModel,
    private val appBaseContext: Context
) : ConfigModel {

    /**
     * When the override flag is set, no API call is made and nothing is saved again; the stored
     * language is only reapplied to the locale and configuration.
     */
    override suspend fun updateSelectedLanguageWithApi(): Resource<Unit> {
        // check if there is a forced language
        return if (sharedPrefsModel.getLanguageOverride()) {
            // This reads the currentLanguage property, so it comes from preferences; a null stored
            // language with the flag set yields an Error.
            val forcedLanguage = currentLanguage
            if (forcedLanguage != null) {
                LocaleUtils.setLocale(Locale(forcedLanguage.code.toString()))
                LocaleUtils.updateConfig(appBaseContext, appBaseContext.resources.configuration)
                Resource.Success(Unit)
            } else Resource.Error(errorType = ErrorType.Default, errorMessage = "error with language override")
        } else {
            // language override is not set -> get available languages and pick one
            Timber.d("query available languages from api")
            val languagesResult = getAvailableLanguages()
            // This local shadows the currentLanguage property and holds the device Locale, which
            // may be null, so the first match below can fail on a null.
            val currentLanguage = resourceModel.getDeviceLocale()
            return if (languagesResult is Resource.Success) {
                Timber.d("available languages: ${languagesResult.data}")

                // check if device locale is available
                val selectedLanguage: LanguageInfo? =
                    languagesResult.data.firstOrNull { it.code.toString() == currentLanguage?.language }
                    // language not found, so try to fallback to en
                        ?: languagesResult.data.firstOrNull { it.code.toString() == "en" }
                        // if no language is found try to fallback to first of available languages
                        ?: languagesResult.data.firstOrNull()

                // Example: device "de" with available [fr, en] finds no "de", so it falls back to
                // en; with [fr, it] it takes fr; an empty list leaves null and returns the Error.
                if (selectedLanguage != null) {
                    Timber.d("set language to: $selectedLanguage")
                    LocaleUtils.setLocale(Locale(selectedLanguage.code.toString()))
                    LocaleUtils.updateConfig(appBaseContext, appBaseContext.resources.configuration)
                    // Saving here lets currentLanguage return this choice later; the override
                    // argument takes its default from the interface.
                    setLanguage(selectedLanguage)
                    Resource.Success(Unit)
                } else {
                    Timber.e("cannot set any language")
                    Resource.Error(errorType = ErrorType.Default, errorMessage = "no valid language found")
                }
            } else {
                Timber.e("languages api call failed. $languagesResult")
                // Resource is matched exhaustively by Success and Error later in this class, so
                // this value is the Error and is returned unchanged with its code and message.
                languagesResult as Resource.Error
            }
        }
    }


    override suspend fun getAvailableLanguages(): Resource<List<LanguageInfo>> {
        val retVal = try {
            // The service is looked up from Koin on every call instead of being passed to the
            // constructor.
            val response = KoinJavaComponent.getKoin().get<BelmenixService>().getAvailableLanguages()

            if (response.isSuccessful) {
                // A successful response with no body throws here; the catch below turns that into
                // an Error.
                Resource.Success(response.body()!!)
            } else {
                Timber.e("Api request failed: errorCode ${response.code()}")
                val errorBody = response.errorBody()
                val code = response.code()
                when (code) {
                    // Only 401 and 403 parse the error body into an ErrorResponse, which may be
                    // null if parsing yields nothing; other codes carry just the status code.
                    HTTP_UNAUTHORIZED, HTTP_FORBIDDEN -> {
                        val error: ErrorResponse? = Utils.getObjFromJson(ErrorResponse::class.java, errorBody?.string())
                        Resource.Error(
                            errorType = ErrorType.Http(code),
                            errorCode = code,
                            errorData = error
                        )
                    }
                    else -> {
                        if (errorBody == null) {
                            Resource.Error(
                                errorType = ErrorType.Default,
                                errorCode = code
                            )
                        } else {
                            Resource.Error(
                                errorType = ErrorType.Default,
                                errorCode = code
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Network and parsing exceptions become an Error whose type getErrorType derives from
            // the exception, keeping its message.
            Resource.Error(
                errorType = getErrorType(e),
                errorMessage = e.message
            )
        }

        return when (retVal) {
            is Resource.Success -> Resource.Success(data = retVal.data.map { it.toDomain() })
            is Resource.Error -> retVal
        }
    }

    /**
     * Uses the same status and exception handling as getAvailableLanguages but converts a single
     * config body.
     */
    override suspend fun getAppConfig(): Resource<AppConfig> {
        val retVal = try {
            val response = KoinJavaComponent.getKoin().get<BelmenixService>().getAppConfig()

            if (response.isSuccessful) {
                Resource.Success(response.body()!!)
            } else {
                Timber.e("Api request failed: errorCode ${response.code()}")
                val errorBody = response.errorBody()
                val code = response.code()
                when (code) {
                    HTTP_UNAUTHORIZED, HTTP_FORBIDDEN -> {
                        val error: ErrorResponse? = Utils.getObjFromJson(ErrorResponse::class.java, errorBody?.string())
                        Resource.Error(
                            errorType = ErrorType.Http(code),
                            errorCode = code,
                            errorData = error
                        )
                    }
                    else -> {
                        if (errorBody == null) {
                            Resource.Error(
                                errorType = ErrorType.Default,
                                errorCode = code
                            )
                        } else {
                            Resource.Error(
                                errorType = ErrorType.Default,
                                errorCode = code
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Resource.Error(
                errorType = getErrorType(e),
                errorMessage = e.message
            )
        }

        return when (retVal) {
            is Resource.Success -> Resource.Success(data = retVal.data.toDomain())
            is Resource.Error -> retVal
        }
    }

    /**
     * Read from preferences on every access, so it reflects the latest setLanguage call.
     */
    override val currentLanguage: LanguageInfo? get() = sharedPrefsModel.getSelectedLanguage()

    /**
     * Setting override to true makes the next updateSelectedLanguageWithApi reuse this language
     * and skip the API query.
     */
    override fun setLanguage(languageInfo: LanguageInfo, override: Boolean) {
        sharedPrefsModel.setSelectedLanguage(languageInfo)
        sharedPrefsModel.setLanguageOverride(override)
    }
}
