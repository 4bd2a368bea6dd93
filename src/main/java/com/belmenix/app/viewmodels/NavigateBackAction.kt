/*
 * Action that asks the given FrameworkInteractor to navigate using the actionBack destination id
 * wrapped in a NavigationConfiguration.
 */
package com.belmenix.app.viewmodels

import com.belmenix.app.R
import com.belmenix.app.entities.domain.base.NavigationConfiguration
import com.belmenix.app.interfaces.FrameworkInteractor

internal object NavigateBackAction : (FrameworkInteractor) -> Unit {
    override fun invoke(it: FrameworkInteractor) =
        it.navigate(NavigationConfiguration(R.id.actionBack))
}
