/*
 * Hooks that a session calls for reality-check events, plus the state saying which check to show.
 * Every method has an empty default body, so implementers override only what they need. By
 * default, onRealityCheckShown forwards to onPopUpDisplayed. By default, state builds a new flow
 * on each access, holding NoRealityCheckState.
 */
package app.contract

import com.belmenix.app.entities.domain.LugasRealityCheck
import com.belmenix.app.entities.domain.RealityCheck
import com.belmenix.app.entities.domain.base.SingleUseEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface SessionListener {

    /**
     * Exactly one of three cases: no check, a default RealityCheck, or a LugasRealityCheck. Each
     * case's toString gives a short tagged form for logging.
     */
    sealed class RealityCheckState {
        data object NoRealityCheckState : RealityCheckState() {
            override fun toString(): String = "None"
        }

        data class DefaultRealityCheckState(val realityCheck: RealityCheck) :
            RealityCheckState() {
            override fun toString(): String = "Default(alraDor=$realityCheck)"
        }

        data class LugasRealityCheckState(val lugasRealityCheck: LugasRealityCheck) :
            RealityCheckState() {
            override fun toString(): String =
                "Lugas(lugasAlraDor=$lugasRealityCheck)"
        }
    }

    /** The reality check to show, each one once. */
    val state: StateFlow<SingleUseEvent<RealityCheckState>>
        get() = MutableStateFlow(SingleUseEvent(RealityCheckState.NoRealityCheckState))

    /** The reality checks start (after a login, or when the app comes to the foreground). */
    fun startRunning() {}

    fun onLogin() {}

    fun onPopUpDisplayed() {}

    fun onRealityCheckShown() = onPopUpDisplayed()

    fun onPopUpClickedAway() {}

    fun onSessionExpired() {}
}
