/*
 * Reports a succeeded cashout; isPartial is nullable, so readers must handle null.
 */
package com.belmenix.app.entities.domain

data class OnCashoutSucceeded(
    val isPartial: Boolean?
)
