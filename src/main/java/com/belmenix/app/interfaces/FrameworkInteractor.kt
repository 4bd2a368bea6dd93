/*
 * Declares the platform-side operations that non-UI code can request, such as snackbars, toasts,
 * dialogs, pickers, navigation, browser and web view screens, clipboard, mail, payments,
 * biometrics and a reality-check timer. The implementations decide how each call is rendered.
 * Callers reach an instance through FrameworkPerformer, which passes it into a lambda.
 */
package com.belmenix.app.interfaces

import android.net.Uri
import android.os.Bundle
import com.belmenix.app.entities.domain.SessionStatisticsNetherlands
import com.belmenix.app.entities.domain.base.DatePickerConfiguration
import com.belmenix.app.entities.domain.base.DialogConfiguration
import com.belmenix.app.entities.domain.base.RoutingConfiguration
import com.belmenix.app.entities.domain.base.RuntimeString
import com.belmenix.app.entities.domain.base.SnackbarConfiguration
import com.belmenix.app.entities.domain.base.TimePickerConfiguration

interface FrameworkInteractor {
    /**
     * Three overloads accept the message as a plain String, a RuntimeString or a string resource
     * id.
     */
    fun showErrorSnackbar(message: String)
    fun showErrorSnackbar(message: RuntimeString)
    fun showErrorSnackbar(resId: Int)
    fun showSnackbar(config: SnackbarConfiguration)
    fun showErrorWithActionSnackbar(message: RuntimeString, actionText: RuntimeString, action: () -> Unit)
    fun showToast(stringResId: Int)
    /**
     * Button text arrives either as a resource id or as a string, and both are nullable.
     * retryFunction is the callback passed along for the button.
     */
    fun showBlockingErrorScreen(
        errorTitle: String,
        errorDescription: String,
        hasButton: Boolean,
        buttonTextResId: Int?,
        buttonTextString: String?,
        retryFunction: () -> Unit
    )

    fun showDialog(dialogConfiguration: DialogConfiguration)
    fun openDatePicker(config: DatePickerConfiguration)
    fun openTimePicker(config: TimePickerConfiguration)
    fun hideSoftInput()
    fun closeActivity()
    fun copyToClipboard(text: String)
    fun openMail(mail: String)
    fun openBrowser(url: String, isBelmenixRelativeUrl: Boolean)
    /**
     * Only url is required, because every flag has a default. Unlike openCasinoWebViewActivity,
     * this variant also takes myBetsButtonVisible.
     */
    fun openWebViewActivity(
        url: String,
        title: String? = null,
        fullScreen: Boolean = false,
        buttonNavbarVisible: Boolean = true,
        lockOrientation: Boolean = true,
        userActionsVisible: Boolean = true,
        myBetsButtonVisible: Boolean = true,
        reloadOnResume: Boolean = true
    )

    fun openCasinoWebViewActivity(
        url: String,
        title: String? = null,
        fullScreen: Boolean = false,
        buttonNavbarVisible: Boolean = true,
        lockOrientation: Boolean = true,
        userActionsVisible: Boolean = true,
        reloadOnResume: Boolean = true
    )

    fun openPayin()
    fun openPayout()
    fun openActionViewIntent(actionUri: Uri)
    /**
     * Suspending, so it can only be called from a coroutine or another suspend function.
     */
    suspend fun logout()
    fun navigate(config: RoutingConfiguration)
    fun navigateAndCloseCurrentActivity(config: RoutingConfiguration)
    /**
     * Results are passed back as string key/value pairs together with the result code.
     */
    fun navigateBackWithResult(resultCode: Int, params: Map<String, String>)
    fun navigateBack()
    fun closeApp()
    fun setToolbarTitle(title: String)
    fun showSessionStatistics(statistics: SessionStatisticsNetherlands)
    /**
     * resultHandler receives an Int result code and a Bundle that may be null.
     */
    fun navigateForResult(config: RoutingConfiguration, requestCode: Int, resultHandler: (Int, Bundle?) -> Unit)
    fun showBiometricPrompt(promptResultHandler: (Boolean) -> Unit)
    fun setRealityCheckTimer(delay: Long)
    fun stopRealityCheckTimer()
    fun resetRealityCheckTimer()
}
