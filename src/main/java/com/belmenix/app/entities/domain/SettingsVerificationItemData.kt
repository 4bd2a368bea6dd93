/*
 * Settings item whose title resource comes from the caller, plus a verified flag.
 */
package com.belmenix.app.entities.domain

class SettingsVerificationItemData(
    titleResId: Int,
    val isVerified: Boolean,
    onClickListener: (() -> Unit)? = null
) : BaseSettingsItemData(
    titleResId = titleResId,
    onClickListener = onClickListener
)
