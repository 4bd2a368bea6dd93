/*
 * Settings item holding a non-null Club, with a fixed club title and an optional handler.
 */
package com.belmenix.app.entities.domain

import com.belmenix.app.R

class SettingsClubItemData(
    val club: Club,
    onClickListener: (() -> Unit)? = null
) : BaseSettingsItemData(
    titleResId = R.string.menu_item_club_title,
    onClickListener = onClickListener
)
