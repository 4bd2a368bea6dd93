/*
 * Runs one login attempt for LoginViewModel. It takes credentials from a stored login or the
 * current form, calls the session model, and turns the mapped response into a side effect. An
 * incomplete registration sets a web-screen command for the registration URL, resolved against the
 * base URL. A failure sets a snackbar with the server message, or a generic string when that
 * message is null. Success sets no side effect here.
 */
package app.viewmodels

import app.mapping.domain
import app.nav.routes.BetToggleSource.PageOriginType
import app.scrollstate.NavigationEvent as Command
import app.util.resolveUrl
import com.belmenix.app.R
import com.belmenix.app.entities.domain.LoginResponse
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.update

internal class LoginCoroutine(
  private val viewModel: LoginViewModel,
) {
  suspend operator fun invoke(storedLogin: LoginData? = null) {
    val sideEffectState = viewModel.sideEffect

    // A one-time snapshot of the form values (or the stored login a biometric check passed).
    // Later edits do not change this login attempt.
    val loginData = storedLogin ?: viewModel.state.value.let { form ->
      LoginData(
        autoLoginEnabled = form.stayLoggedIn,
        passwordBiometricallyProtected = form.useBiometric,
        username = form.username,
        password = form.password,
      )
    }

    // The auto-login flag is passed as saveUsername and the biometric flag as isAutologin; the
    // Resource is cast before being mapped to its domain response.
    val loginResponse = viewModel.sessionModel.login(
      username = loginData.username,
      password = loginData.password,
      saveUsername = loginData.autoLoginEnabled,
      isAutologin = loginData.passwordBiometricallyProtected,
    ).let { @Suppress("UNCHECKED_CAST") (it as Resource<LoginResponse>).domain }

    when (loginResponse) {
      is LoginResponse.Success -> {
      }
      is LoginResponse.RegistrationIncomplete -> {
        sideEffectState.update {
          Command.WebScreenFactory.webScreen(
            url = viewModel.baseUrl.resolveUrl(loginResponse.registrationUrl),
            webScreenNameSuffix = PageOriginType.REGISTER,
          )
        }
      }
      is LoginResponse.Failure -> {
        sideEffectState.update {
          val localizedErrorMessage =
            loginResponse.errorMessage ?: viewModel.resourceModel.getString(R.string.general_error_label_desc)
          Command.ShowSnackBarEvent(localizedErrorMessage)
        }
      }
    }
    // Runs after every branch, including success, but is not reached if login throws.
    viewModel.isLoading.update { false }
  }
}
