/*
 * Wraps an occupation id as a parcelable inline value that can only be built through the
 * companion.
 */
package com.belmenix.app.entities.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class OccupationId private constructor(private val id: Int) : Parcelable {

    companion object {
        fun toOccupationId(id: Int): OccupationId {
            // Rejects zero and negative ids with IllegalArgumentException.
            require(id > 0) { "Occupation id is below 1" }

            return OccupationId(id)
        }

        val Other = OccupationId(504)
        val Unemployed = OccupationId(503)
    }

    fun toInt(): Int = id
}
