package app.splash

import activity.ActivityInteractor

/**
 * Logo click callback. Every click goes to onLogoClick.
 */
class ActivityInteractorAction(
    val activityInteractor: ActivityInteractor,
) : () -> Unit {
    override fun invoke() {
        activityInteractor.onLogoClick()
    }
}
