/*
 * Row of label, text, amount and integer type; @Parcelize generates its Parcelable code so it can
 * pass through a Parcel.
 */
package com.belmenix.app.entities.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailRow(
    val label: String,
    val text: String,
    val amount: Double,
    val type: Int
) : Parcelable
