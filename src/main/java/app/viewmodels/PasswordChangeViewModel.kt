/*
 * Holds each password-change form field in its own MutableStateFlow and passes these, with the
 * session events and side-effect flow, to PasswordChangeStateFlow to build uiState. accept routes
 * view events into those flows. A save first checks that all fields are present and no request is
 * running, then sets the loading flag and runs the submission in viewModelScope. A finally block
 * clears the flag again. isPasswordValid checks a candidate password against four rules.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contract.ProfileRepository
import app.contract.ResourceProvider
import app.contract.SessionModel
import app.error.ui.UiError as NoticeVisuals
import app.error.ui.UiErrorMapper
import app.events.EventConsumer
import app.events.FormEvent
import app.events.SideEffectTriggeredEvent
import app.events.ViewEvent
import app.compose.errors.UnhandledComposeViewEventException
import app.scrollstate.NavigationEvent
import app.util.RegexPatterns
import com.belmenix.app.utils.ValidationErrorType as FieldKey
import com.belmenix.app.entities.domain.Session
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PasswordChangeViewModel(
    internal val profileModel: ProfileRepository,
    private val sessionModel: SessionModel,
    internal val resourceModel: ResourceProvider,
    internal val apiErrorMapper: UiErrorMapper,
) : ViewModel(), EventConsumer {
    private val isLoadingFlow = MutableStateFlow(false)
    internal val sideEffectFlow = MutableStateFlow<NavigationEvent?>(null)
    private val dateOfBirthFlow = MutableStateFlow<LocalDate?>(null)
    internal val passwordFlow = MutableStateFlow("")
    internal val newPasswordFlow = MutableStateFlow("")
    internal val newPasswordConfirmationFlow = MutableStateFlow("")
    internal val errorStateFlow = MutableStateFlow(PasswordChangeErrorData())
    internal val uiErrorFlow = MutableStateFlow<NoticeVisuals?>(null)

    /**
     * Array order is what PasswordChangeStateFlow receives. Eagerly starts collecting at once in
     * viewModelScope, and the initial state has isLoading true until the first combined value
     * arrives.
     */
    val uiState: StateFlow<PasswordChangeScreenState> = PasswordChangeStateFlow(
        arrayOf(
            isLoadingFlow,
            dateOfBirthFlow,
            passwordFlow,
            newPasswordFlow,
            newPasswordConfirmationFlow,
            errorStateFlow,
            uiErrorFlow,
            sessionModel.events,
            sideEffectFlow,
        ),
        owner = this,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, PasswordChangeScreenState())

    override fun accept(event: ViewEvent) {
        when (event) {
            is FormEvent.CurrentPasswordChanged -> {
                passwordFlow.update { event.password }
            }

            is FormEvent.DateSelected -> {
                dateOfBirthFlow.update { event.date }
            }

            is FormEvent.NewPasswordChanged -> {
                newPasswordFlow.update { event.password }
            }

            is FormEvent.RepeatPasswordChanged -> {
                newPasswordConfirmationFlow.update { event.password }
            }

            is FormEvent.SaveClicked -> {
                // Surrounding whitespace is dropped before both the checks and the submission, so
                // "  secret " is sent as "secret".
                val password = passwordFlow.value.trim()
                val newPassword = newPasswordFlow.value.trim()
                val repeatPassword = newPasswordConfirmationFlow.value.trim()
                val dateOfBirth = dateOfBirthFlow.value

                // A missing birth date or any blank password ends the save silently, without
                // setting a field error.
                if (dateOfBirth == null || password.isBlank() || newPassword.isBlank() || repeatPassword.isBlank()) return
                // Checked and set synchronously before launching, so a second click while a
                // request is running is ignored instead of starting another submission.
                if (isLoadingFlow.value) return
                isLoadingFlow.value = true

                viewModelScope.launch {
                    try {
                        submitPasswordChange(
                            dateOfBirth = dateOfBirth,
                            password = password,
                            newPassword = newPassword,
                            newPasswordConfirmation = repeatPassword,
                        )
                    } finally {
                        // Runs even when the submission throws or the coroutine is cancelled, so
                        // the form never stays stuck in loading.
                        isLoadingFlow.value = false
                    }
                }
            }

            is SideEffectTriggeredEvent -> {
                // Clears the pending navigation once the UI reports it handled, so the same event
                // is not acted on again.
                sideEffectFlow.update { null }
            }

            else -> throw UnhandledComposeViewEventException(event)
        }
    }

    /**
     * Hands this view model and the trimmed values to PasswordChangeSubmitCoroutine and suspends
     * until it finishes.
     */
    private suspend fun submitPasswordChange(dateOfBirth: LocalDate, password: String, newPassword: String, newPasswordConfirmation: String) =
        PasswordChangeSubmitCoroutine(this, dateOfBirth, password, newPassword, newPasswordConfirmation).invoke()

    /**
     * Per-field error messages; null means that field currently shows no error.
     */
    data class PasswordChangeErrorData(
        val errorDateOfBirth: String? = null,
        val errorPassword: String? = null,
        val errorPasswordNew: String? = null,
        val errorPasswordNewConfirmation: String? = null,
    )

    data class PasswordChangeScreenState(
        val isLoading: Boolean = true,
        val dateOfBirth: LocalDate? = null,
        val password: String = "",
        val newPassword: String = "",
        val newPasswordConfirmation: String = "",
        val saveButtonEnabled: Boolean = false,
        val changePasswordErrorState: PasswordChangeErrorData = PasswordChangeErrorData(),
        val uiError: NoticeVisuals? = null,
        val session: Session = Session.Unauthenticated(),
        val sideEffect: NavigationEvent? = null,
    )

    /**
     * Each pair is true when its rule is broken, and the result is true only when none are. Length
     * must fall in 8..19, so 7 or 20 characters fail. At least one digit and one allowed character
     * must match, and any invalid character fails.
     */
    fun isPasswordValid(password: String): Boolean {
        val rules = listOf(
            FieldKey.PASSWORD_RULE_LENGTH to (password.length !in 8..19),
            FieldKey.PASSWORD_RULE_NUM_COUNT to !RegexPatterns.digitsPattern.containsMatchIn(password),
            FieldKey.PASSWORD_RULE_CHAR_COUNT to !RegexPatterns.allowedCharsPattern.containsMatchIn(password),
            FieldKey.PASSWORD_RULE_INVALID_CHAR to RegexPatterns.invalidCharsPattern.containsMatchIn(password),
        )

        return rules
            .filter { (_, violated) -> violated }
            .isEmpty()
    }
}
