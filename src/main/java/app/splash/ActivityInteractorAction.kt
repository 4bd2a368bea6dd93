/*
 * Wraps an ActivityInteractor so that invoking this action calls dismiss on it.
 */
package app.splash

import app.main2.Observer as ActivityInteractor

class ActivityInteractorAction(
    val activityInteractor: ActivityInteractor,
) : () -> Unit {
    override fun invoke() {
        activityInteractor.dismiss()
    }
}
