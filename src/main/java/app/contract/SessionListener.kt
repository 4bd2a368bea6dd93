package app.contract

import com.belmenix.app.entities.domain.LugasAlraDor
import com.belmenix.app.entities.domain.AlraDor
import kq.s1_2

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

    fun getAlraDorState(): s1_2<AlraDorState>

    fun onAlraDorShown()

    fun onAlraDorDismissed()

    fun onSessionExpired()

    fun onLogout()
}
