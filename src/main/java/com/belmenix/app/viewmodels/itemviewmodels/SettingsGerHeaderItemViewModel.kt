/*
 * Data-free settings header row that only selects its own layout.
 */
package com.belmenix.app.viewmodels.itemviewmodels

import com.belmenix.app.R

class SettingsGerHeaderItemViewModel : ItemViewModel() {

    init {
        layoutId = R.layout.item_settings_header_ger
    }

}
