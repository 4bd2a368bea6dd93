/*
 * The reality check request as an AppApi call for interactor.apiCall, sending the language code's
 * value.
 */
package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.dto.RealityCheckDto
import retrofit2.Response

internal val fetchRealityCheckInfo: suspend AppApi.(language: LanguageCode) -> Response<RealityCheckDto> = { language ->
        getRealityCheck(language.value)
    }
