/*
 * A callable function reference that passes each ViewEvent to accept on its receiver. The receiver
 * must be a ProfileSmsVerificationViewModel, or the cast throws ClassCastException.
 */
package app.main

import app.events.ViewEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import app.viewmodels.ProfileSmsVerificationViewModel

class EventHandlerReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (ViewEvent) -> Any? {

  override fun invoke(event: ViewEvent) {
    (receiver as ProfileSmsVerificationViewModel).accept(event)
  }

}
