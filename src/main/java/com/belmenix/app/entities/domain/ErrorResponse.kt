package com.belmenix.app.entities.domain

/**
 * Every field is nullable, so any part may be absent.
 */
data class ErrorResponse(
    val title: String?,
    val message: String?,
    val location: String?,
    val buttonText: String?,
    val errorMessage: String? = null,
    val reason: String? = null
) {
    /** The backend names an expired session with the reason "SessionTimeout". */
    fun isSessionTimeout(): Boolean = reason == "SessionTimeout"
}
