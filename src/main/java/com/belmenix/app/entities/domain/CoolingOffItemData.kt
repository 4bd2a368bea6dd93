package com.belmenix.app.entities.domain

import com.belmenix.app.R

/**
 * A single shared instance; its click listener is null.
 */
data object CoolingOffItemData : BaseSettingsItemData(R.string.menu_item_cooling_off, null)
