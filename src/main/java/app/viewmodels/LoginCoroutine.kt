package app.viewmodels

import app.mapping.toLoginResponse
import app.scrollstate.Command
import app.util.resolveUrl
import com.belmenix.app.R
import com.belmenix.app.entities.domain.LoginResponse
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class LoginCoroutine(
  private val viewModel: LoginViewModel,
) {
  suspend operator fun invoke() {
    val sideEffectState = viewModel.sideEffect

    // first() takes a one-time snapshot of the form values. Later edits do not change this login
    // attempt.
    val loginData = combine(
      viewModel.username,
      viewModel.password,
      viewModel.stayLoggedIn,
      viewModel.useBiometric,
    ) { userName: String, passwordValue: String, rememberMe: Boolean, authenticate: Boolean ->
      LoginData(
        autoLoginEnabled = rememberMe,
        passwordBiometricallyProtected = authenticate,
        username = userName,
        password = passwordValue,
      )
    }.first()

    val loginResponse = viewModel.sessionModel.login(
      username = loginData.username,
      password = loginData.password,
      rememberMe = loginData.autoLoginEnabled,
      authenticate = loginData.passwordBiometricallyProtected,
    ).toLoginResponse()

    // Success sets no command here. The other outcomes hand the screen a command to run.
    when (loginResponse) {
      is LoginResponse.Success -> {
      }
      is LoginResponse.RegistrationIncomplete -> {
        sideEffectState.update {
          Command.WebScreenFactory.webScreen(
            url = viewModel.baseUrl.resolveUrl(loginResponse.registrationUrl),
            hideNavigation = false,
            pageOriginType = PageOriginType.REGISTER,
            extraPageProperties = null,
          )
        }
      }
      is LoginResponse.Failure -> {
        sideEffectState.update {
          // Falls back to the generic localized error when the response carries no message.
          val localizedErrorMessage =
            loginResponse.errorMessage ?: viewModel.resourceModel.getString(R.string.general_error_label_desc)
          Command.ShowSnackBarEvent(localizedErrorMessage)
        }
      }
    }
    // Runs after every response outcome, so loading clears on success and failure alike. An
    // exception from login skips it.
    viewModel.isLoading.update { false }
  }
}
