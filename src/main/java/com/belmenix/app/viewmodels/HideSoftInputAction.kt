/*
 * Action that asks the given FrameworkInteractor to hide the soft keyboard.
 */
package com.belmenix.app.viewmodels

import com.belmenix.app.interfaces.FrameworkInteractor

internal object HideSoftInputAction : (FrameworkInteractor) -> Unit {
    override fun invoke(it: FrameworkInteractor) = it.hideSoftInput()
}
