/*
 * Holds a summary amount as plain text, or as money in raw text or parsed Double form.
 */
package com.belmenix.app.entities.domain

sealed class BetSummaryAmount {

    data class None(val string: String) : BetSummaryAmount()

    sealed class Money : BetSummaryAmount() {

        data class Raw(val string: String) : Money()

        data class Parsed(val double: Double) : Money()
    }
}
