/*
 * Holds one account statement transaction as a kotlinx.serialization data class; every field is
 * nullable, so a JSON null is accepted for any of them.
 */
package com.belmenix.app.entities.dto.accountstatement

import com.belmenix.app.entities.dto.instant.Iso8601InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * pointInTime goes through Iso8601InstantSerializer because java.time.Instant has no built-in
 * kotlinx serializer; the other fields use the defaults.
 */
@Serializable
data class AccountStatementTransactionDto(
    val journalId: Long?,
    val journalTypeId: Int?,
    val systemPartGroupId: Long?,
    val systemPartGroupTypeId: Int?,
    val journalTypeName: String?,
    @Serializable(with = Iso8601InstantSerializer::class)
    val pointInTime: Instant?,
    val description: String?,
    val amount: Double?,
    val isCredit: Boolean?,
    val betState: String?,
    val pendingCashOutAmount: Double?,
    val journalActionTypes: List<String>?
)
