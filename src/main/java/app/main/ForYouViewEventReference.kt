/*
 * Function reference object that forwards each view event to accept on its bound receiver, cast to
 * ForYouViewModel, so a receiver of another type throws ClassCastException.
 */
package app.main

import app.events.ViewEvent
import com.belmenix.app.viewmodels.ForYouViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class ForYouViewEventReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    (ViewEvent) -> Any? {
    override fun invoke(event: ViewEvent) {
        (receiver as ForYouViewModel).accept(event)
    }
}
