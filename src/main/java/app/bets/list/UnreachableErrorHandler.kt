/*
 * Throws IllegalStateException with the message "Unreachable" whenever it is invoked, whatever
 * error it receives.
 */
package app.bets.list

import app.error.ui.UIError

class UnreachableErrorHandler : (UIError.Generic) -> Unit {
    override fun invoke(it: UIError.Generic) {
        error("Unreachable")
    }
}
