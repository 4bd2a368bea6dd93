/*
 * Settings item holding an unread message count, passing 0 as its title resource id.
 */
package com.belmenix.app.entities.domain

class SettingsMessagesItemData(
    val unreadMessageCount: Int,
    onClickListener: (() -> Unit)? = null
) : BaseSettingsItemData(
    titleResId = 0,
    onClickListener = onClickListener
)
