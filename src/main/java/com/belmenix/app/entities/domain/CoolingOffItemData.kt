package com.belmenix.app.entities.domain

import com.belmenix.app.R

/**
 * A single shared instance; both trailing constructor arguments are null.
 */
data object CoolingOffItemData : BaseSettingsItemData(R.string.menu_item_cooling_off, null, null)
