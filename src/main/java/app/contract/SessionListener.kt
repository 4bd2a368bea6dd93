package app.contract

import com.belmenix.app.entities.domain.LugasAlraDor
import com.belmenix.app.entities.domain.AlraDor
import com.belmenix.app.entities.domain.base.SingleUseEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface SessionListener {

    /**
     * Sealed, so a when over the state covers every case without an else branch.
     */
    sealed class AlraDorState {
        data object NoAlraDorState : AlraDorState() {
            /**
             * Overridden so logs show the short names None, Default and Lugas instead of the class
             * names.
             */
            override fun toString(): String = "None"
        }

        data class DefaultAlraDorState(val alraDor: AlraDor) :
            AlraDorState() {
            override fun toString(): String = "Default(alraDor=$alraDor)"
        }

        data class LugasAlraDorState(val lugasAlraDor: LugasAlraDor) :
            AlraDorState() {
            override fun toString(): String =
                "Lugas(lugasAlraDor=$lugasAlraDor)"
        }
    }

    /** The reality check to show, each one once. */
    val state: StateFlow<SingleUseEvent<AlraDorState>>
        get() = MutableStateFlow(SingleUseEvent(AlraDorState.NoAlraDorState))

    /** The reality checks start (after a login, or when the app comes to the foreground). */
    fun startRunning() {}

    fun onLogin() {}

    fun onPopUpDisplayed() {}

    fun onAlraDorShown() = onPopUpDisplayed()

    fun onPopUpClickedAway() {}

    fun onSessionExpired() {}
}
