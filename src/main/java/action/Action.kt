/*
 * Two kinds of action: retry, or a wrapped navigation action.
 */
package action

import app.nav.action.NavAction

sealed class Action {
    data object Retry : Action()

    data class WrappedGlobalAction(val unwrapped: NavAction) : Action()
}
