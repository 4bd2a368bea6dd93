/*
 * Wraps an account-statement event so it can be passed wherever a ViewEvent is expected.
 */
package app.events

import app.ui.accountstatement.AccountStatementEvent

data class AccountStatementScreenComposeEvent(val wrappedEvent: AccountStatementEvent) : ViewEvent() {
    override fun toString(): String = "AccountStatementScreenComposeViewEvent(wrappedEvent=$wrappedEvent)"
}
