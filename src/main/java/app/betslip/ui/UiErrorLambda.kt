/*
 * Hands the event of a UiErrorMessage to the callback and skips null events. Other UiError types
 * fail the cast.
 */
package app.betslip.ui

import app.error.ui.UiError

class UiErrorLambda(val function: (Any?) -> Unit) : (Any?) -> Any? {
    override fun invoke(uiError: Any?): Any? {
        val event = (uiError as UiError.UiErrorMessage).event
        if (event != null) {
            function(event)
        }
        return Unit
    }
}
