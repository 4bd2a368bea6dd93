/*
 * A selectable sub-filter, with its id, display name and optional extra info.
 */
package com.belmenix.app.entities.domain.accountstatement

data class AvailableAccountStatementTypeSubFilter(
    @get:JvmName("getId_ncCdWLU") val id: AccountStatementTypeSubFilterId,
    val name: String,
    val info: String?,
)
