/*
 * Backs the login screen. It seeds the username, password, stay-logged-in and biometric fields
 * from the session model, runs the login in a coroutine, and turns the result into a session
 * update, a registration web view or an error message. At start it loads the app config so the
 * partner licence is ready when determineNavigationEvent is called; until that load succeeds, no
 * navigation event is sent. A biometric check result either restores the stored password or
 * switches biometric login off and deletes its stored password.
 */
package com.belmenix.app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmenix.app.R
import com.belmenix.app.entities.domain.IwSession
import com.belmenix.app.entities.domain.PartnerLicence
import com.belmenix.app.entities.domain.TrackingEvent
import com.belmenix.app.entities.domain.base.Event
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.RuntimeString
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.SessionModel
import com.belmenix.app.models.interfaces.TrackingModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginViewModel(
    private val configModel: ConfigModel, private val sessionModel: SessionModel,
    private val trackingModel: TrackingModel
) : BaseViewModel() {

    val sessionStateFlow: Flow<IwSession> = sessionModel.session

    val userName = MutableLiveData<String>(sessionModel.getLoginUser())
    val password = MutableLiveData<String>(sessionModel.getLoginPassword())
    val stayLoggedIn = MutableLiveData<Boolean>(sessionModel.stayLoggedInActive())
    val useBiometricAuth = MutableLiveData<Boolean>(sessionModel.getBiometricAuthEnabled())

    private val _currentAppVersion = MutableLiveData<PartnerLicence?>()

    private val _navigationEventBasedOnAppVersion: MutableLiveData<Event<PartnerLicence>> = MutableLiveData()
    val navigationEventBasedOnAppVersion: LiveData<Event<PartnerLicence>>
        get() = _navigationEventBasedOnAppVersion


    init {
        getAppVersion()
        Timber.d("LoginViewModel: $this")
        trackingModel.track(TrackingEvent.OnLoginScreenEvent)
    }

    /**
     * Login using sessionModel
     */
    private fun login(username: String, password: String) {
        // Loading is cleared once the call returns, whether the result is a success or an error.
        _loading.value = true
        viewModelScope.launch {
            val loginStatus = sessionModel.login(username,
                password,
                stayLoggedIn.value ?: sessionModel.stayLoggedInActive())
            _loading.value = false
            when (loginStatus) {
                is Resource.Success -> {
                    // A Success resource can still carry a failed login. Only this status updates
                    // the session; otherwise the registration page or the first error message is
                    // shown, and a generic error is shown when there are no messages.
                    if (loginStatus.data.status == "success") {
                        sessionModel.updateSession()
                        // The biometric preference is stored together with the password that was
                        // just used to log in.
                        sessionModel.setBiometricAuthEnabled(
                            isBiometricUsed = useBiometricAuth.value
                                ?: sessionModel.getBiometricAuthEnabled(),
                            password = password)
                    } else if (loginStatus.data.mustCompleteRegistration && !loginStatus.data.registrationUrl.isNullOrEmpty()) {
                        performFrameWorkInteraction { it.openWebViewActivity(loginStatus.data.registrationUrl) }
                    } else
                        if (loginStatus.data.errorMessages != null && loginStatus.data.errorMessages!!.isNotEmpty()) showErrorSnackbar(
                            loginStatus.data.errorMessages!!.first()
                        )
                        else showErrorSnackbar(RuntimeString.create(R.string.general_error_label_desc))
                }
                is Resource.Error -> standardErrorHandler(errorResource = loginStatus)
            }
        }
    }

    /**
     * Only the stored setting changes; the stayLoggedIn field keeps its current value.
     */
    fun setStayLoggedInEnabled(stayLoggedIn: Boolean) {
        sessionModel.setStayLoggedInEnabled(stayLoggedIn)
    }

    fun setBiometricAuthCheckResult(success: Boolean) {
        if (success) {
            // The biometric data is loaded first, so getLoginPassword returns the stored password,
            // which is then posted into the field.
            sessionModel.loadBiometricData()
            password.postValue(sessionModel.getLoginPassword())
        } else {
            // A failed check turns the toggle off, disables biometric login and deletes the stored
            // password.
            useBiometricAuth.postValue(false)
            sessionModel.setBiometricAuthEnabled(false)
            sessionModel.deleteBiometricLoginPassword()
        }
    }

    fun executeLogin() {
        // Unset fields are sent as empty strings rather than skipping the login.
        login(userName.value ?: "", password.value ?: "")
    }

    fun onClickLoginButton() {
        performFrameWorkInteraction {
            it.hideSoftInput()
            executeLogin()
        }
    }

    /**
     * Get AppVersion (the partner licence), so we know what Navigation Event to send to our fragment.
     */
    fun getAppVersion() {
        viewModelScope.launch {
            when (val configRecord = configModel.getAppConfig()) {
                is Resource.Success -> _currentAppVersion.value = configRecord.data.partnerLicence
                is Resource.Error -> {
                    Timber.d(configRecord.toString())
                    // Retrying repeats the whole config request, and on success the licence
                    // becomes available for navigation.
                    standardErrorHandler(errorResource = configRecord,
                        retryAction = { getAppVersion() })
                }
            }
        }
    }

    /**
     * Send the navigation [Event] based on the current <code>appVersion</code> licence
     */
    fun determineNavigationEvent() {
        // If the licence has not loaded yet, for example after a config error, nothing is emitted.
        _currentAppVersion.value?.let { appVersionLicence ->
            _navigationEventBasedOnAppVersion.value = Event(appVersionLicence)
        }
    }

    /**
     * With culture "de" this gives the relative path "/de/accountrecovery/selectrecovery".
     */
    fun getPasswordForgottenUrl() =  "/${sessionModel.getCulture()}/accountrecovery/selectrecovery"
}
