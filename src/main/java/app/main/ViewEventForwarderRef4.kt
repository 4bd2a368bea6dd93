/*
 * A function reference object bound to a SearchViewModel that forwards each ComposeViewEvent to
 * the receiver's onViewEvent.
 */
package app.main

import app.viewmodels.SearchViewModel
import com.belmenix.app.ui.compose.common.viewevent.ComposeViewEvent
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewEventForwarderRef4(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<ComposeViewEvent, Any?> {
    override fun invoke(p0: ComposeViewEvent) {
        // The stored receiver must be a SearchViewModel; any other type makes this cast throw
        // ClassCastException.
        return (this.receiver as SearchViewModel).onViewEvent(p0)
    }
}
