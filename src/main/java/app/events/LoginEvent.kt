/*
 * Sealed login-screen events: field edits, navigation clicks, login request, biometric and
 * stay-logged-in toggles.
 */
package app.events

sealed class LoginEvent : ViewEvent() {

	data class OnUsernameChanged(val username : String) : LoginEvent()
	data class OnPasswordChanged(val password : String) : LoginEvent()
	data object OnForgotCredentialsClicked : LoginEvent()
	data object OnRegistrationClicked : LoginEvent()
	data object LoginUser : LoginEvent()
	/**
	 * Reports whether biometrics are available, separate from the user's opt-in choice carried by
	 * OnUseBiometricChanged.
	 */
	data class OnUserBiometricAvailabilityChanged(val available : Boolean) : LoginEvent()
	data class OnUseBiometricChanged(val useBiometric : Boolean) : LoginEvent()
	data class OnStayLoggedInChanged(val stayLoggedIn : Boolean) : LoginEvent()
	data class OnBiometricAuthCheckResult(val success : Boolean) : LoginEvent()
}
