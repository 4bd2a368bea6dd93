package app.quickbet

import aq.b_2
import com.belmenix.app.entities.domain.Session
import app.quickbet.MelvedorManager.MelvedorState
import kotlin.jvm.internal.FunctionReference

/**
 * Exposes a bound function reference as a four-argument suspend function whose invoke forwards to
 * createMelvedorContainer2.
 */
class SaveMelvedorFunctionRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReference(arity, receiver, owner, name, signature, flags),
    suspend (Session, MelvedorState, b_2<Int>, Int?) -> Any? {
    override suspend fun invoke(
        session: Session,
        state: MelvedorState,
        ids: b_2<Int>,
        internalUserNoStakeToggle: Int?
    ): Any? {
        // The receiver must be a MelvedorManager, or the cast throws ClassCastException.
        return (receiver as MelvedorManager).createMelvedorContainer2(session, state, ids, internalUserNoStakeToggle)
    }
}
