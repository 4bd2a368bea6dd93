/*
 * Holds a serializable block of recent transactions with a title, a visibility flag, an optional
 * labelled timestamp, a currency, links, and detail and summary rows.
 */
package com.belmenix.app.entities.dto

import com.belmenix.app.entities.dto.instant.Iso8601DateTimeSerializer
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * The timestamp uses the custom ISO 8601 serializer because kotlinx.serialization cannot handle
 * Joda DateTime by itself.
 */
@Serializable
data class LastTransactionsInfoNetherlandsDto(
    val title: String,
    val showLastTransactions: Boolean,
    val timeStampLabel: String?,
    @Serializable(with = Iso8601DateTimeSerializer::class) val timeStamp: DateTime?,
    val currency: String,
    val links: List<LinkDto>,
    val detailRows: List<DetailRowDto>,
    val summaryRows: List<DetailRowDto>
)
