/*
 * Shared action that, given a FrameworkInteractor, navigates to a dialog configuration built from
 * ProductChangeDialogFragment's class, showing the product-change popup.
 */
package com.belmenix.app.viewmodels

import com.belmenix.app.entities.domain.base.DialogFragmentConfiguration
import com.belmenix.app.interfaces.FrameworkInteractor
import com.belmenix.app.ui.fragments.ProductChangeDialogFragment

internal val showProductChangedPopup: (FrameworkInteractor) -> Unit = {
    it.navigate(DialogFragmentConfiguration(ProductChangeDialogFragment::class.java))
}
