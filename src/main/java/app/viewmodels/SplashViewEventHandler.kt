/*
 * Maps one splash event to the side effect stored in the SplashViewModel's mutableState. Started,
 * Retried and BiometricFailed lead to NavigateToLogin, and Dismissed sets NoEffect. Only Retried
 * does other work, awaiting sessionModel.fetchSportsState first.
 */
package app.viewmodels

import kotlinx.coroutines.flow.update

class SplashViewEventHandler(
    val event: SplashViewModel.SplashEvent,
    private val viewModel: SplashViewModel
) {
    suspend fun handle() {

        val state = viewModel.mutableState
        when (event) {
            SplashViewModel.SplashEvent.Started ->
                state.update { SplashViewModel.SideEffect.NavigateToLogin }

            SplashViewModel.SplashEvent.Retried -> {
                // The effect is set only after this call returns. If it throws, the state is left
                // unchanged.
                viewModel.sessionModel.fetchSportsState()
                state.update { SplashViewModel.SideEffect.NavigateToLogin }
            }

            SplashViewModel.SplashEvent.Dismissed -> {
                state.update { SplashViewModel.SideEffect.NoEffect }
            }

            // Without the biometric unlock the stored password stays locked; the login screen
            // asks for it.
            SplashViewModel.SplashEvent.BiometricFailed ->
                state.update { SplashViewModel.SideEffect.NavigateToLogin }
        }
    }
}
