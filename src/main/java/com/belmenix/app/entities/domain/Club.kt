/*
 * Holds whether the club is enabled and its optional points text.
 */
package com.belmenix.app.entities.domain

data class Club(

    val enabled: Boolean,
    val points: String?,
) {

    companion object {

        private val Empty = Club(
            enabled = false,
            points = null,
        )

        /**
         * Returns the same cached instance, disabled with null points, on every call.
         */
        val empty: Club get() = Empty
    }
}
