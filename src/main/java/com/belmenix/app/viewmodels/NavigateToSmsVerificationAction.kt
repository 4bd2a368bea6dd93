/*
 * Action that asks the given FrameworkInteractor to navigate to
 * registrationSmsVerificationFragment, wrapped in a NavigationConfiguration.
 */
package com.belmenix.app.viewmodels

import com.belmenix.app.R
import com.belmenix.app.entities.domain.base.NavigationConfiguration
import com.belmenix.app.interfaces.FrameworkInteractor

internal object NavigateToSmsVerificationAction : (FrameworkInteractor) -> Unit {
    override fun invoke(it: FrameworkInteractor) =
        it.navigate(NavigationConfiguration(R.id.registrationSmsVerificationFragment))
}
