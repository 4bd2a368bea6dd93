package com.belmenix.app.viewmodels.itemviewmodels

import android.text.format.DateFormat
import com.belmenix.app.R
import com.belmenix.app.entities.domain.TicketModelData

class InboxItemViewModel(
        val ticketModel: TicketModelData,
        onClickListener: (() -> Unit)? = null
): ItemViewModel() {

    /**
     * Fixed at construction; assigning onClickListener later does not change it.
     */
    val clickable = onClickListener != null

    /**
     * Formatted once at construction, with a two-digit year and 24-hour hours.
     */
    val createdString = DateFormat.format("dd.MM.yy HH:mm", ticketModel.created.toDate()).toString()
    val backgroundColor = if(ticketModel.hasUnreadMessages) R.color.infoYellow else R.color.white

    init {
        if (onClickListener != null) {
            this.onClickListener = onClickListener
        }
        layoutId = R.layout.item_inbox
    }
}
