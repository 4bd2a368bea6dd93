package app.api

import app.util.JsonSerialization
import app.eldania.h0_2
import com.belmenix.app.entities.dto.ErrorDto

/**
 * Refreshes the session, then logs out with the error message from the response body, if any.
 */
internal suspend fun AuthenticationInterceptor.sessionErrorCoroutine(response: h0_2) {
	sessionLazy.value.fetchBalances(true)

	// This throws if response.g is null. The decoded DTO may itself be null.
	val errorDto =
		JsonSerialization.decodeFromString(response.g!!.g(), ErrorDto.serializer())
	// A blank message is treated as absent and passed on as null.
	val errorMessage: String? =
		if (errorDto?.errorMessage.isNullOrBlank()) null else errorDto?.errorMessage
	sessionLazy.value.handleAutoLogout(errorMessage)
}
