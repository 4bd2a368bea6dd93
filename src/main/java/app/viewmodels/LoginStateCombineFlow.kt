/*
 * Combines eight upstream flows into LoginScreenState values and exposes the result as a Flow that
 * can be collected directly. The slot order of the array fixes each value's type: loading,
 * username, password, stay-logged-in, biometrics choice, biometrics availability, session and
 * pending command. A flow in the wrong slot fails with a ClassCastException at the cast. As with
 * combine, nothing is emitted until every flow has produced a value.
 */
package app.viewmodels

import app.scrollstate.Command
import com.belmenix.app.entities.domain.Session
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class LoginStateCombineFlow(
  private val flows: Array<Flow<*>>,
  private val viewModel: LoginViewModel,
) : Flow<app.viewmodels.LoginViewModel.LoginScreenState> {
  override suspend fun collect(collector: FlowCollector<app.viewmodels.LoginViewModel.LoginScreenState>) {
    combine(*flows) { array ->
      val isLoading = array[0] as Boolean
      val username = array[1] as String
      val password = array[2] as String
      val stayLoggedIn = array[3] as Boolean
      val useBiometrics = array[4] as Boolean
      val isBiometricsAvailable = array[5] as Boolean
      val session = array[6] as Session
      val eventSideEffect = array[7] as Command?
      val isLoginButtonEnabled = username.length in 1..100 &&
        password.length in 1..100
      // The button flag is true only when both fields are 1 to 100 characters long; an empty
      // password or a 101-character username disables it.
      app.viewmodels.LoginViewModel.LoginScreenState(
        isLoading = isLoading,
        username = username,
        password = password,
        isLoginButtonEnabled = isLoginButtonEnabled,
        useBiometrics = useBiometrics,
        stayLoggedIn = stayLoggedIn,
        isBiometricsAvailable = isBiometricsAvailable,
        session = session,
        sideEffectEvent = eventSideEffect,
      )
    }.collect(collector)
  }
}
