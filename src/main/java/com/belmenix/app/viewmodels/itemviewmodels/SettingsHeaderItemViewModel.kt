/*
 * Settings section header row carrying a string resource id for its title.
 */
package com.belmenix.app.viewmodels.itemviewmodels

import androidx.annotation.StringRes
import com.belmenix.app.R

class SettingsHeaderItemViewModel(
        @StringRes val titleResId: Int
) : ItemViewModel() {
    init {
        layoutId = R.layout.item_settings_header
    }
}
