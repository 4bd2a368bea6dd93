/*
 * Function reference object that casts its bound receiver to SlotsViewModel and passes each view
 * event to its accept, so any other receiver type fails with ClassCastException.
 */
package app.main

import app.events.ViewEvent
import app.viewmodels.SlotsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class ViewEventReference3(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    (ViewEvent) -> Any? {
    override fun invoke(event: ViewEvent) {
        (receiver as SlotsViewModel).accept(event)
    }
}
