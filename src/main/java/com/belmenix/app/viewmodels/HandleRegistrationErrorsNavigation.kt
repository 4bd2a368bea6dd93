/*
 * Action that tells the given FrameworkInteractor to navigate to the first registration step,
 * registrationStepOneFragment, through a NavigationConfiguration.
 */
package com.belmenix.app.viewmodels

import com.belmenix.app.R
import com.belmenix.app.entities.domain.base.NavigationConfiguration
import com.belmenix.app.interfaces.FrameworkInteractor

internal object HandleRegistrationErrorsNavigation : (FrameworkInteractor) -> Unit {
    override fun invoke(it: FrameworkInteractor) =
        it.navigate(NavigationConfiguration(R.id.registrationStepOneFragment))
}
