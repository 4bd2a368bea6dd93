package com.belmenix.app.entities.dto

import org.joda.time.DateTime

/**
 * Only timeStampLabel and timeStamp are nullable; detailRows and summaryRows share DetailRowDto.
 */
data class LastTransactionsInfoNetherlandsDto(
    val title: String,
    val showLastTransactions: Boolean,
    val timeStampLabel: String?,
    val timeStamp: DateTime?,
    val currency: String,
    val links: List<LinkDto>,
    val detailRows: List<DetailRowDto>,
    val summaryRows: List<DetailRowDto>
)
