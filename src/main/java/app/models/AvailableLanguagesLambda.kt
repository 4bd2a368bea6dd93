package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode

class AvailableLanguagesLambda {
    // The list is always requested in English, whatever the current language is.
    suspend operator fun invoke(model: AppApi, languageCode: LanguageCode) = model.getLanguages(LanguageCode.English)
}
