/*
 * A function reference object bound to a PreMatchDetailsViewModel that passes each OddsBoostAction
 * carrying an Action to the receiver's handleEvent.
 */
package app.main

import com.belmenix.app.viewmodels.PreMatchDetailsViewModel
import app.ui.emptystate.OddsBoostAction
import action.Action
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewModelEventForwarder(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<OddsBoostAction<Action>, Any?> {
    override fun invoke(p0: OddsBoostAction<Action>) {
        // The stored receiver must be a PreMatchDetailsViewModel; any other type makes this cast
        // throw ClassCastException.
        return (this.receiver as PreMatchDetailsViewModel).handleEvent(p0)
    }
}
