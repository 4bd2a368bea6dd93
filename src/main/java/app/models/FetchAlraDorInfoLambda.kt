package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.dto.AlraDorDto
import retrofit2.Response

/**
 * Passes the language's raw value and returns the response DTO without mapping it.
 */
internal val fetchAlraDorInfo: suspend AppApi.(language: LanguageCode) -> Response<AlraDorDto> = { language ->
        getAlraDor(language.value)
    }
