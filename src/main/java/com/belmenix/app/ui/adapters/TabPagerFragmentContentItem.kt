/*
 * Describes a pager tab by its title string resource, a fragment name, and an argument factory
 * that returns null by default.
 */
package com.belmenix.app.ui.adapters

import android.os.Bundle
import androidx.annotation.StringRes

data class TabPagerFragmentContentItem(
    @StringRes val tabTitleResId: Int,
    val fragmentName: String,
    val generateArguments: () -> Bundle? = { null }
)
