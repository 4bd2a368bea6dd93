/*
 * Settings row for messages that renders the unread count in parentheses, so 5 becomes "(5)", and
 * hides it at zero; clickability follows the optional callback.
 */
package com.belmenix.app.viewmodels.itemviewmodels

import com.belmenix.app.R

class SettingsMessagesItemViewModel(
        val unreadMessageCount: Int,
        onClickListener: (() -> Unit)? = null
) : ItemViewModel() {
    val clickable = onClickListener != null
    val countVisible = unreadMessageCount != 0
    val messageText = "($unreadMessageCount)"

    init {
        onClickListener?.let {
            super.onClickListener = it
        }
        layoutId = R.layout.item_settings_messages
    }

}
