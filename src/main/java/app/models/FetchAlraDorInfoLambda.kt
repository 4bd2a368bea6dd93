package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.dto.AlraDorResponseDto

/**
 * Passes the language's raw value and returns the response DTO without mapping it.
 */
internal val fetchAlraDorInfo: suspend AppApi.(language: LanguageCode) -> AlraDorResponseDto = { language ->
        getAlraDor(language.value)
    }
