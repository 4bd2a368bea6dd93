package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.dto.LogoutResponseDto
import retrofit2.Response

object LogoutReference
{
    // Unbound, so whoever invokes it must supply the AppApi receiver.
    @JvmField
    val logoutInstance: suspend AppApi.(LanguageCode) -> Response<LogoutResponseDto> = { logoff(it.value) }
}
