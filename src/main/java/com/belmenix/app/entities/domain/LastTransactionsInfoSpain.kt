/*
 * Holds the last log-on instant with debit and credit sums for sports, casino and live casino,
 * plus overall totals, parcelable between Android components.
 */
package com.belmenix.app.entities.domain

import android.os.Parcelable
import java.time.Instant
import kotlinx.parcelize.Parcelize

/**
 * Sums are kept as strings, so nothing here formats or adds them.
 */
@Parcelize
data class LastTransactionsInfoSpain(
    val lastLogOnDateTime: Instant,
    val sumSportsDebit: String,
    val sumSportsCredit: String,
    val sumCasinoDebit: String,
    val sumCasinoCredit: String,
    val sumLiveCasinoDebit: String,
    val sumLiveCasinoCredit: String,
    val sumDebit: String,
    val sumCredit: String,
) : Parcelable
