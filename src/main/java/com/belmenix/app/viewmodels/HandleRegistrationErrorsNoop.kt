/*
 * Action that does nothing, for callers that need a function but have no work to run.
 */
package com.belmenix.app.viewmodels

internal object HandleRegistrationErrorsNoop : () -> Unit {
    override fun invoke() {} // Do nothing
}
