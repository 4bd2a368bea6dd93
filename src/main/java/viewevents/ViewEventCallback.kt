package viewevents

import app.events.AccountStatementScreenComposeEvent
import app.events.ViewEvent
import app.ui.accountstatement.AccountStatementEvent

/** The account statement content's events, wrapped as the screen's view event for its handler. */
internal class ViewEventCallback(
    private val kind: Int,
    private val handler: (ViewEvent) -> Unit,
) : (AccountStatementEvent) -> Unit {
    override fun invoke(event: AccountStatementEvent) = handler(AccountStatementScreenComposeEvent(event))
}
