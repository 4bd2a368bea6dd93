/*
 * Declares access to the available languages, the app configuration and the current language,
 * which may be null. setLanguage changes the language, and its override flag defaults to false.
 */
package com.belmenix.app.models.interfaces

import com.belmenix.app.entities.domain.AppConfig
import com.belmenix.app.entities.domain.LanguageInfo
import com.belmenix.app.entities.domain.base.Resource

interface ConfigModel {
    suspend fun getAvailableLanguages(): Resource<List<LanguageInfo>>

    suspend fun getAppConfig(): Resource<AppConfig>

    val currentLanguage: LanguageInfo?

    suspend fun updateSelectedLanguageWithApi(): Resource<Unit>

    fun setLanguage(languageInfo: LanguageInfo, override: Boolean = false)
}
