/*
 * Function reference object whose invoke casts the bound receiver to WebViewModel and hands it the
 * view event through accept, so a receiver of any other type fails with ClassCastException.
 */
package app.main

import app.events.ViewEvent
import app.viewmodels.WebViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class CommandEventReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    (ViewEvent) -> Any? {
    override fun invoke(event: ViewEvent) {
        (receiver as WebViewModel).accept(event)
    }
}
