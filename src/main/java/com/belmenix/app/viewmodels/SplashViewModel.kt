/*
 * Runs the splash screen: one coroutine refreshes the selected language through ConfigModel and,
 * on success, may show a biometric prompt and re-login through SessionModel, while a second
 * coroutine waits SPLASH_MIN_DURATION. Navigation to MainActivity waits for two flags, the minimum
 * time and the settled biometric step, and whichever of the two coroutines finishes last triggers
 * it. On a language error no navigation happens; an error snackbar is shown and host settings may
 * become visible.
 */
package com.belmenix.app.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmenix.app.R
import com.belmenix.app.entities.domain.base.FrameworkConfiguration
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.SessionModel
import com.belmenix.app.ui.activities.MainActivity
import com.belmenix.app.utils.showDebugInfoOrMenu
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import timber.log.Timber

class SplashViewModel(
    private val configModel: ConfigModel,
    private val sessionModel: SessionModel,
    private val intentData: Uri?,
    baseUrl: HttpUrl,
    appVersionInfo: String
) : BaseViewModel() {

    /**
     * Set only by the timer coroutine; first gate checked in callOrSuspend.
     */
    private var isShownMinTime: Boolean = false
    /**
     * Second gate, true once the prompt has answered or was not needed.
     */
    private var isBiometricAuthHandled: Boolean = false
    /**
     * Holds navigation deferred because the minimum time had not passed; the default no-op keeps
     * an early timer from doing anything.
     */
    private var suspendedAction: () -> Unit = {}

    /**
     * The base URL is appended only when showDebugInfoOrMenu() is true.
     */
    private val appVersionText: String =
        if (showDebugInfoOrMenu()) {
            "App-Version: $appVersionInfo\nBaseURL: $baseUrl"
        } else {
            "App-Version: $appVersionInfo"
        }
    fun getAppVersionText() = appVersionText

    private val _hostSettingsVisible = MutableLiveData(false)
    var hostSettingsVisible: LiveData<Boolean> = _hostSettingsVisible

    /**
     * Both coroutines run independently in viewModelScope and are cancelled when the ViewModel is
     * cleared.
     */
    init {
        viewModelScope.launch {
            splashLogic()
        }
        viewModelScope.launch {
            delay(SPLASH_MIN_DURATION)
            isShownMinTime = true
            // If splashLogic already reached callOrSuspendMain, this runs the stored navigation;
            // otherwise it is the no-op and splashLogic navigates directly later.
            suspendedAction()
        }
    }

    private suspend fun splashLogic() {
        val updateConfigLanguageResource = configModel.updateSelectedLanguageWithApi()
        when (updateConfigLanguageResource) {
            is Resource.Success -> {
                // Without both conditions the biometric gate opens at once in the else branch.
                if (sessionModel.biometricAuthEnabled && sessionModel.stayLoggedInActive()) {
                    // Biometric prompt
                    performFrameWorkInteraction {
                        it.showBiometricPrompt { success ->
                            viewModelScope.launch {
                                // Both outcomes settle the gate; a failed prompt turns off
                                // stay-logged-in, so the app proceeds without re-login.
                                if (success) {
                                    Timber.d("Try Re-login")
                                    sessionModel.loadBiometricData()
                                    sessionModel.login()
                                    sessionModel.updateSession()
                                    isBiometricAuthHandled = true
                                    callOrSuspendMain()
                                } else {
                                    // Biometric prompt failed
                                    sessionModel.setStayLoggedInEnabled(false)
                                    isBiometricAuthHandled = true
                                    callOrSuspendMain()
                                }
                            }
                        }
                    }
                    // Navigation for this path comes from the prompt callback, so the code below
                    // must not also run.
                    return
                } else {
                    isBiometricAuthHandled = true
                }

                if (!sessionModel.stayLoggedInActive()) {
                    callOrSuspendMain()
                } else {
                    Timber.d("Try Re-login")
                    // This path loads stored data rather than biometric data before logging in.
                    sessionModel.loadStoredData()
                    sessionModel.login()
                    sessionModel.updateSession()
                    callOrSuspendMain()
                }
            }
            is Resource.Error -> {
                Timber.d("Skipped Re-login configModel updateSelectedLanguageWithApi failed")
                // No navigation on this branch, so the user stays on the splash screen.
                _hostSettingsVisible.value = showDebugInfoOrMenu()
                performFrameWorkInteraction {
                    // Falls back to the generic string resource when the error carries no message.
                    updateConfigLanguageResource.errorMessage?.let { errorMessage ->
                        showErrorSnackbar(errorMessage)
                    } ?: run {
                        showErrorSnackbar(R.string.general_error_label_desc)
                    }
                }
            }
        }
    }

    private fun callOrSuspendMain() {
        callOrSuspend {
            performFrameWorkInteraction {
                it.navigate(FrameworkConfiguration(MainActivity::class.java, data = intentData))
            }
        }
    }

    // runs the action once the min time has passed and biometric auth is handled, otherwise stores it for later
    private fun callOrSuspend(action: () -> Unit) {
        // Example: logic done at 300 ms stores the action and the timer runs it at 1000 ms; logic
        // done at 1500 ms finds both flags true and runs it immediately.
        if (isShownMinTime && isBiometricAuthHandled) {
            action()
        } else {
            suspendedAction = action
        }
    }

    companion object {
        /**
         * Milliseconds, as passed to delay.
         */
        const val SPLASH_MIN_DURATION: Long = 1000 // 1 second minimum duration
    }
}
