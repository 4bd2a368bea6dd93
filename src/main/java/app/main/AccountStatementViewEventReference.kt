/*
 * Adapts a bound function reference into a view-event callback. Invoking it casts the bound
 * receiver to AccountStatementViewModel and passes the ComposeViewEvent to its accept method.
 */
package app.main

import com.belmenix.app.ui.compose.common.viewevent.ComposeViewEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import app.viewmodels.AccountStatementViewModel

class AccountStatementViewEventReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (ComposeViewEvent) -> Any? {
    override fun invoke(viewEvent: ComposeViewEvent) {
        (receiver as AccountStatementViewModel).accept(viewEvent)
    }
}
