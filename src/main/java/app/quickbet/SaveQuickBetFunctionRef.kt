package app.quickbet

import aq.b_2
import com.belmenix.app.entities.domain.Session
import app.quickbet.QuickBetManager.QuickBetState
import kotlin.jvm.internal.FunctionReference

/**
 * Exposes a bound function reference as a four-argument suspend function whose invoke forwards to
 * createQuickBetContainer2.
 */
class SaveQuickBetFunctionRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReference(arity, receiver, owner, name, signature, flags),
    suspend (Session, QuickBetState, b_2<Int>, Int?) -> Any? {
    override suspend fun invoke(
        session: Session,
        state: QuickBetState,
        ids: b_2<Int>,
        internalUserNoStakeToggle: Int?
    ): Any? {
        // The receiver must be a QuickBetManager, or the cast throws ClassCastException.
        return (receiver as QuickBetManager).createQuickBetContainer2(session, state, ids, internalUserNoStakeToggle)
    }
}
