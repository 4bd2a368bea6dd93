/*
 * Declares session calls: login, autoLogin and changePassword each return a Resource of
 * LoginResponse, while logout, setActive and refresh return nothing. Pop-overs arrive separately
 * on popOvers, and getUserCredentialsConfig may yield null.
 */
package app.contract

import com.belmenix.app.entities.domain.LoginResponse
import com.belmenix.app.entities.domain.PopOver
import com.belmenix.app.entities.domain.UserCredentialsConfig
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.Flow

interface SessionRepository {
    /**
     * The pop-overs the logout endpoint hands back.
     */
    val popOvers: Flow<PopOver>

    /**
     * saveUsername and isAutologin are passed alongside the credentials; autoLogin takes only a
     * username and password.
     */
    suspend fun login(
        username: String,
        password: String,
        saveUsername: Boolean,
        isAutologin: Boolean
    ): Resource<LoginResponse>

    /**
     * Logs in with stored credentials, keeping the stored login options.
     */
    suspend fun autoLogin(username: String, password: String): Resource<LoginResponse>

    suspend fun getUserCredentialsConfig(): UserCredentialsConfig?

    suspend fun logout()
    suspend fun setActive(active: Boolean)
    suspend fun refresh(rememberMe: Boolean)
    suspend fun changePassword(username: String, password: String): Resource<LoginResponse>
}
