/*
 * Settings item holding nullable wallets, with a fixed overview title and an optional click
 * handler.
 */
package com.belmenix.app.entities.domain

import com.belmenix.app.R

class SettingsAccountOverviewItemData(
    val wallets: Wallets?,
    onClickListener: (() -> Unit)? = null
) : BaseSettingsItemData(
    titleResId = R.string.menu_item_overview_title,
    onClickListener = onClickListener
)
