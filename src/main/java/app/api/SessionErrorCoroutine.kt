package app.api

import app.util.JsonSerialization
import okhttp3.Response
import com.belmenix.app.entities.dto.ErrorDto

/**
 * Refreshes the session, then logs out with the error message from the response body, if any.
 */
internal suspend fun AuthenticationInterceptor.sessionErrorCoroutine(response: Response) {
	sessionLazy.value.fetchBalances(true)

	// This throws if response.body is null. The decoded DTO may itself be null.
	val errorDto =
		JsonSerialization.decodeFromString(response.body!!.string(), ErrorDto.serializer())
	// A blank message is treated as absent and passed on as null.
	val errorMessage: String? =
		if (errorDto?.errorMessage.isNullOrBlank()) null else errorDto?.errorMessage
	sessionLazy.value.handleAutoLogout(errorMessage)
}
