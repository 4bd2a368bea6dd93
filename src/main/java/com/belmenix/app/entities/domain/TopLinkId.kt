/*
 * Wraps an Int as a typed link id that can be parcelled and serialized; build it with ofInt and
 * read it with toInt.
 */
package com.belmenix.app.entities.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@JvmInline
@Serializable
value class TopLinkId private constructor(private val idInt: Int) : Parcelable {

    fun toInt(): Int = idInt

    /**
     * Prints the bare number, so an id of 7 prints as 7.
     */
    override fun toString(): String {
        return idInt.toString()
    }

    companion object {
        fun ofInt(value: Int) = TopLinkId(value)
    }
}
