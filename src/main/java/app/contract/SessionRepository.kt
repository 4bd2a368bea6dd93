package app.contract

import app.viewmodels.SetBiometricAuthResult
import kq.h1_2

interface SessionRepository {
    /**
     * Exposed with a star projection, so its type argument is not fixed here.
     */
    val state: h1_2<*>

    suspend fun login(
        username: String,
        password: String,
        rememberMe: Boolean,
        useBiometrics: Boolean
    ): Any

    suspend fun logout(): Any
    suspend fun setActive(active: Boolean): Any
    /**
     * Unlike the other operations, refresh does not suspend.
     */
    fun refresh(forceRefresh: Boolean, result: SetBiometricAuthResult): Any?
    suspend fun changePassword(currentPassword: String, newPassword: String): Any
}
