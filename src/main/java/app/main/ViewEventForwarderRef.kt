/*
 * A function reference object bound to a SportsViewModel that forwards each ComposeViewEvent to
 * the receiver's onViewEvent.
 */
package app.main

import app.viewmodels.SportsViewModel
import app.events.ComposeViewEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.Unit

internal class ViewEventForwarderRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<ComposeViewEvent, Unit> {
    override fun invoke(p0: ComposeViewEvent) {
        // The stored receiver must be a SportsViewModel; any other type makes this cast throw
        // ClassCastException.
        return (this.receiver as SportsViewModel).onViewEvent(p0)
    }
}
