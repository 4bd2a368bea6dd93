/*
 * Drives the SMS-verification screen. View events write to five flows, and those flows are
 * combined into one viewState. Confirming a code or requesting a new one sets isLoading and then
 * launches a coroutine that receives this view model, so it can read and write the internal flows
 * and repositories. Verification data sets the message text and the optional generated code, and a
 * consumed side effect clears the pending command.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.errors.UnhandledComposeViewEventException
import app.contract.ProfileRepository
import app.contract.ResourceProvider
import app.error.ui.UiError as UIError
import app.error.ui.UiErrorMapper
import app.events.EventConsumer
import app.events.SideEffectTriggeredEvent
import app.events.SmsVerificationAction
import app.events.ViewEvent
import app.scrollstate.NavigationEvent as Command
import com.belmenix.app.entities.domain.SmsVerificationData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileSmsVerificationViewModel(
    internal val profileModel: ProfileRepository,
    internal val resourceModel: ResourceProvider,
    internal val apiErrorMapper: UiErrorMapper,
) : ViewModel(),
    EventConsumer {
    /**
     * Only the two request events set this in this class, and they only set it to true; the
     * launched coroutines also have access to it.
     */
    internal val isLoading = MutableStateFlow(false)

    /**
     * Holds one pending command until the screen reports it handled through
     * SideEffectTriggeredEvent.
     */
    internal val sideEffectCommand = MutableStateFlow<Command?>(null)

    internal val uiError: MutableStateFlow<UIError?> = MutableStateFlow(null)
    private val description = MutableStateFlow("")
    /**
     * Empty means no generated code was supplied; showDebugDescription is derived from whether it
     * is empty.
     */
    private val debugDescription = MutableStateFlow("")

    /**
     * Started eagerly, so combining begins at construction and value stays current even with no
     * collector. The initial value is built from the flows' current values, which matches what
     * createViewState would return for them.
     */
    val viewState: StateFlow<ProfileSmsVerificationViewState> =
        combine(
            isLoading,
            description,
            debugDescription,
            uiError,
            sideEffectCommand,
            this::createViewState,
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue =
                ProfileSmsVerificationViewState(
                    isLoading = isLoading.value,
                    description = description.value,
                    debugDescription = debugDescription.value,
                    showDebugDescription = debugDescription.value.isNotEmpty(),
                    uiError = uiError.value,
                    sideEffectCommand = sideEffectCommand.value,
                ),
        )

    /**
     * For example, a debug description of "1234" gives showDebugDescription true, and an empty one
     * gives false.
     */
    private fun createViewState(
        isLoading: Boolean,
        description: String,
        debugDescription: String,
        uiError: UIError?,
        sideEffectCommand: Command?,
    ) = ProfileSmsVerificationViewState(
        isLoading = isLoading,
        description = description,
        debugDescription = debugDescription,
        showDebugDescription = debugDescription.isNotEmpty(),
        uiError = uiError,
        sideEffectCommand = sideEffectCommand,
    )

    override fun accept(event: ViewEvent) {
        when (event) {
            is SmsVerificationAction.UpdateSmsVerificationData -> {
                applySmsVerificationData(event.data)
            }
            is SmsVerificationAction.ConfirmCode -> {
                // The code is read from this event before launching, so the coroutine uses this
                // value.
                val code = event.smsCode
                // Loading is set before the launch, so the view shows it before the coroutine
                // starts running.
                isLoading.update { true }
                viewModelScope.launch { ConfirmSmsCodeCoroutine(this@ProfileSmsVerificationViewModel, code)() }
            }
            is SmsVerificationAction.RequestNewSmsCode -> {
                isLoading.update { true }
                viewModelScope.launch { RequestNewSmsCodeContinuation(this@ProfileSmsVerificationViewModel)() }
            }
            is SideEffectTriggeredEvent -> sideEffectCommand.update { null }
            else -> throw UnhandledComposeViewEventException(event)
        }
    }

    internal fun applySmsVerificationData(data: SmsVerificationData) {
        description.update { data.codeSentMessage }
        // A null generated code becomes an empty string, which hides the debug description.
        debugDescription.update { data.generatedCode.orEmpty() }
    }

    data class ProfileSmsVerificationViewState(
        val isLoading: Boolean,
        val description: String,
        val debugDescription: String,
        val showDebugDescription: Boolean,
        val uiError: UIError?,
        val sideEffectCommand: Command?,
    ) {
        /**
         * Gives the same state that viewState starts with when every flow holds its default.
         */
        constructor() : this(
            isLoading = false,
            description = "",
            debugDescription = "",
            showDebugDescription = false,
            uiError = null,
            sideEffectCommand = null,
        )
    }
}
