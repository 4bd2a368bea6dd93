package com.belmenix.app.entities.dto

import com.belmenix.app.entities.dto.instant.Iso8601InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * The last session's figures for Spain: when it began and the debits and credits per product.
 */
@Serializable
data class LastTransactionsInfoSpainDto(
    @Serializable(Iso8601InstantSerializer::class)
    val lastLogOn: Instant?,
    val sumSportsDebit: Double?,
    val sumSportsCredit: Double?,
    val sumCasinoDebit: Double?,
    val sumCasinoCredit: Double?,
    val sumLiveCasinoDebit: Double?,
    val sumLiveCasinoCredit: Double?,
    val sumDebit: Double?,
    val sumCredit: Double?,
)
