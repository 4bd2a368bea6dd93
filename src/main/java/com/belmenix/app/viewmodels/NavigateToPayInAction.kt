/*
 * Action that calls openPayin on the given FrameworkInteractor when it is invoked.
 */
package com.belmenix.app.viewmodels

import com.belmenix.app.interfaces.FrameworkInteractor

internal object NavigateToPayInAction : (FrameworkInteractor) -> Unit {
    override fun invoke(it: FrameworkInteractor) = it.openPayin()
}
