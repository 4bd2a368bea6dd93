/*
 * Acts as a shared ViewModel base that turns outcomes into UI requests without holding a view
 * reference. Snackbar and web-view requests are wrapped as lambdas over a FrameworkInteractor and
 * emitted on frameWorkInteractions, which the screen collects and runs. Blocking error dialogs go
 * out as ErrorScreenState on errorScreenState, and session-timeout logouts go out as pairs on
 * autoLogoutInfo. standardErrorHandler is the main entry point: it inspects a Resource.Error and
 * routes it to auto-logout, a dialog configured from the error data, or a generic retry dialog.
 * Every emission is launched in viewModelScope, so callers need not suspend, and pending emissions
 * are cancelled when the ViewModel is cleared.
 */
package com.belmenix.app.viewmodels

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmenix.app.R
import com.belmenix.app.entities.domain.ErrorResponse
import com.belmenix.app.entities.domain.ErrorScreenState
import com.belmenix.app.entities.domain.base.Event
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.RuntimeString
import com.belmenix.app.entities.domain.base.SnackbarConfiguration
import com.belmenix.app.interfaces.FrameworkInteractor
import com.belmenix.app.interfaces.FrameworkPerformer
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import timber.log.Timber
import app.compose.letters.*

abstract class BaseViewModel : ViewModel(), FrameworkPerformer, KoinComponent {
    // This flow has no replay or buffer, so an interaction emitted while no screen is collecting
    // is dropped, and emit suspends until the current collectors take it.
    private val _frameWorkInteractions =
        MutableSharedFlow<Event<((FrameworkInteractor) -> Unit)?>>()
    val frameWorkInteractions: Flow<Event<((FrameworkInteractor) -> Unit)?>> =
        _frameWorkInteractions

    // A replay of one lets a collector that subscribes late, such as after a configuration change,
    // still receive the latest dialog state.
    private val _errorScreenState = MutableSharedFlow<ErrorScreenState>(replay = 1)
    val errorScreenState: Flow<ErrorScreenState?> = _errorScreenState

    protected val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    // This flow also replays its last value, so a screen that subscribes late still sees a pending
    // logout.
    private val _autoLogoutInfo =
        MutableSharedFlow<Pair<Boolean, String?>>(replay = 1) // Emits (shouldLogout, message)

    val autoLogoutInfo: Flow<Pair<Boolean, String?>> = _autoLogoutInfo

    // Koin resolves this lazily under the baseUrl qualifier on first access.
    internal val baseUrl: HttpUrl by inject(qualifier = named("baseUrl"))

    override fun onCleared() {
    }

    protected fun showSnackbar(config: SnackbarConfiguration) =
        performFrameWorkInteraction { it.showSnackbar(config) }

    internal fun showErrorSnackbar(message: RuntimeString) =
        performFrameWorkInteraction { it.showErrorSnackbar(message) }

    protected fun showErrorSnackbar(meesage: String) =
        showErrorSnackbar(RuntimeString.create(meesage))

    protected fun showErrorSnackbar(@StringRes resId: Int) =
        showErrorSnackbar(RuntimeString.create(resId))

    protected fun showErrorWithActionSnackbar(
        message: RuntimeString,
        actionText: RuntimeString,
        action: () -> Unit,
    ) = performFrameWorkInteraction { it.showErrorWithActionSnackbar(message, actionText, action) }

    // Forwards its arguments unchanged to showBlockingErrorDialogFragment; standardErrorHandler
    // routes every dialog it shows through here.
    protected fun prepareBlockingErrorDialogFragmentParameters(
        title: RuntimeString? = null,
        description: RuntimeString?,
        showActionButton: Boolean,
        actionButtonText: RuntimeString? = null,
        retryFunction: (() -> Unit)? = null,
    ) {
        showBlockingErrorDialogFragment(
            title,
            description,
            showActionButton,
            actionButtonText,
            retryFunction
        )
    }

    protected fun showBlockingErrorDialogFragment(
        errorTitle: RuntimeString? = null,
        errorDescription: RuntimeString? = null,
        showActionButton: Boolean = false,
        actionButtonText: RuntimeString? = null,
        retryFunction: (() -> Unit)? = null,
    ) {
        viewModelScope.launch {
            _errorScreenState.emit(
                ErrorScreenState(
                    show = true,
                    errorTitle,
                    errorDescription,
                    showActionButton,
                    actionButtonText,
                    retryFunction
                )
            )
        }
    }

    // The lambda only runs once a collector of frameWorkInteractions invokes it with its own
    // FrameworkInteractor.
    override fun performFrameWorkInteraction(method: (FrameworkInteractor) -> Unit) {
        viewModelScope.launch {
            _frameWorkInteractions.emit(Event(method))
        }
    }

    // Emits a hidden state with no text or action, which replaces the replayed dialog state for
    // later collectors.
    fun hideErrorScreen() {
        viewModelScope.launch {
            _errorScreenState.emit(ErrorScreenState(show = false, null, null, false, null, null))
        }
    }

    // The checks run in order: a 401 session timeout ends in auto-logout, any other 401 or 403
    // that carries error data gets a dialog built from that data, and everything else falls
    // through to a generic retry dialog.
    internal fun standardErrorHandler(
        result: Resource.Error,
        retryFunction: (() -> Unit)? = null,
    ) {
        Timber.v("standardErrorHandler: $result")

        // Check for 401 SessionTimeout for auto-logout
        if (
            result.errorCode == HttpURLConnection.HTTP_UNAUTHORIZED &&
            result.errorData?.isSessionTimeout() == true &&
            !result.errorData.errorMessage.isNullOrEmpty()
        ) {
            Timber.i("Triggering auto logout based on SessionTimeout - emit autoLogoutInfo data")
            viewModelScope.launch {
                _autoLogoutInfo.emit(
                    Pair(
                        result.errorData.isSessionTimeout(),
                        result.errorData.errorMessage
                    )
                )
            }
            return
        }

        if (
            result.errorCode == HttpURLConnection.HTTP_FORBIDDEN
            || result.errorCode == HttpURLConnection.HTTP_UNAUTHORIZED
        ) {
            val errorDetails: ErrorResponse? = result.errorData
            // A 401 or 403 without error data falls through to the generic dialog at the end.
            if (errorDetails != null) {
                // 実際の表示ロジックを実行
                val error_title: RuntimeString? = errorDetails.title?.let {
                    RuntimeString.create(it)
                }
                val error_description: RuntimeString? = errorDetails.message?.let {
                    RuntimeString.create(it)
                }
                // Example: reason "7" with no buttonText shows a button labelled with the reload
                // string; reason "2" with buttonText "OK" shows an OK button; a reason other than
                // "7" with null or empty buttonText shows no button.
                var show_error_button: Boolean = errorDetails.reason == "7" || (!errorDetails.buttonText.isNullOrEmpty())
                var error_button_text: RuntimeString? = null
                val error_text: String? = errorDetails.buttonText
                if (errorDetails.reason == "7") {
                    error_button_text = RuntimeString.create(R.string.general_error_button_reload)
                } else if (error_text != null) {
                    error_button_text = RuntimeString.create(error_text)
                }
                var retr_func: (() -> Unit)? = null
                // A location takes precedence over the caller's retryFunction, so the button opens
                // that URL in the web view with reloadOnResume turned off.
                if (errorDetails.location != null) {
                    retr_func = { this.openWebViewActivity(errorDetails.location, reloadOnResume = false) }
                } else if (retryFunction != null) {
                    retr_func = retryFunction
                }
                prepareBlockingErrorDialogFragmentParameters(
                    error_title,
                    error_description,
                    show_error_button,
                    error_button_text,
                    retr_func,
                )
                return
            }
        }

        // Example: a 500 error uses errorData.message as the description, or errorMessage if that
        // is null, and always offers a Retry button that runs retryFunction, which may be null.
        prepareBlockingErrorDialogFragmentParameters(
            description = result.errorData?.message?.let { RuntimeString.create(it) }
                ?: result.errorMessage?.let { RuntimeString.create(it) },
            showActionButton = true,
            actionButtonText = RuntimeString.create(R.string.retry),
            retryFunction = retryFunction,
        )
    }

    // Emits the same hidden state as hideErrorScreen.
    fun resetErrorState() {
        viewModelScope.launch {
            _errorScreenState.emit(ErrorScreenState(show = false, null, null, false, null, null))
        }
    }

    protected fun openWebViewActivity(
        url: String,
        title: String? = null,
        showBottomButtonNavigation: Boolean = true,
        reloadOnResume: Boolean = true,
        showMyBetsButton: Boolean = true,
    ) {
        // Maps the parameter names onto the interactor's buttonNavbarVisible and
        // myBetsButtonVisible arguments; the call only happens when a collector executes the
        // queued interaction.
        performFrameWorkInteraction {
            it.openWebViewActivity(
                url,
                title,
                buttonNavbarVisible = showBottomButtonNavigation,
                myBetsButtonVisible = showMyBetsButton,
                reloadOnResume = reloadOnResume
            )
        }
    }

    companion object {
        const val GREECE_IP_CHECK = "7"
    }
}
