package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.dto.LanguageInfoDto
import retrofit2.Response

class AvailableLanguagesLambda : suspend (AppApi, LanguageCode) -> Response<List<LanguageInfoDto>> {
    // The list is always requested in English, whatever the current language is.
    override suspend operator fun invoke(model: AppApi, languageCode: LanguageCode) = model.getLanguages(LanguageCode.English.value)
}
