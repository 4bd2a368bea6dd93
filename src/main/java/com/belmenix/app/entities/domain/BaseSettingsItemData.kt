/*
 * Base for settings rows: a title resource id plus an optional click callback.
 */
package com.belmenix.app.entities.domain

sealed class BaseSettingsItemData(
    val titleResId: Int,
    val onClickListener: (() -> Unit)? = null
)
