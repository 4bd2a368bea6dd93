/*
 * Builds the password change screen state by combining nine flows and rebuilding the state
 * whenever any of them emits. The arguments are positional, so the sources must arrive in this
 * order: loading flag, date of birth, the three password fields, error data, API error, session
 * and side effect. A source out of place fails its cast.
 */
package app.viewmodels

import app.error.ui.UiError as NoticeVisuals
import app.scrollstate.NavigationEvent
import com.belmenix.app.entities.domain.Session
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class PasswordChangeStateFlow(
    private val sources: Array<out Flow<Any?>>,
    private val owner: PasswordChangeViewModel,
) : Flow<PasswordChangeViewModel.PasswordChangeScreenState> {
    override suspend fun collect(collector: FlowCollector<PasswordChangeViewModel.PasswordChangeScreenState>) {
        // combine waits until every source has emitted once, then reruns this block with the
        // latest value of each source.
        combine(sources.asList()) { args ->
            val isLoading = args[0] as Boolean
            val date = args[1] as LocalDate?
            val password = args[2] as String
            val newPassword = args[3] as String
            val confirmPassword = args[4] as String
            val errorData = args[5] as PasswordChangeViewModel.PasswordChangeErrorData
            val apiErrorMsg = args[6] as NoticeVisuals?
            val session = args[7] as Session
            // Saving needs all three password fields valid and the new pair equal, so 'abc123x'
            // and 'abc123y' keep it disabled even when both are valid; the date plays no part.
            val sideEffect = args[8] as NavigationEvent?
            return@combine PasswordChangeViewModel.PasswordChangeScreenState(
                isLoading = isLoading,
                dateOfBirth = date,
                password = password,
                newPassword = newPassword,
                newPasswordConfirmation = confirmPassword,
                saveButtonEnabled = this.owner.isPasswordValid(password) && this.owner.isPasswordValid(newPassword) && this.owner.isPasswordValid(confirmPassword) && newPassword == confirmPassword,
                changePasswordErrorState = errorData,
                uiError = apiErrorMsg,
                session = session,
                sideEffect = sideEffect
            )
        }.collect(collector)
    }
}
