/*
 * Classifies failures into cancelled, timeout, maintenance, HTTP, validation and default kinds,
 * and ranks any two of them by a fixed priority order.
 */
package com.belmenix.app.entities.domain.base

import com.belmenix.app.utils.ValidationErrorType

sealed class ErrorType {
    data object Cancelled : ErrorType()
    data object Timeout : ErrorType()
    data object Maintenance : ErrorType()
    data class Http(val code: Int) : ErrorType()
    data class InputValidation(val errorMessageMap: Map<ValidationErrorType, String?>) : ErrorType()
    data object Default : ErrorType()

    object PriorityComparator : Comparator<ErrorType> {
        /**
         * Earlier entries rank higher: Cancelled outranks everything and Default ranks lowest.
         */
        private val TypePriorityList = listOf(
            Cancelled::class.java,
            Timeout::class.java,
            Maintenance::class.java,
            Http::class.java,
            InputValidation::class.java,
            Default::class.java
        )

        override fun compare(type1: ErrorType, type2: ErrorType): Int {
            // check HTTP error code priority, actually uses basic int Comparator
            if (type1 is Http && type2 is Http) {
                // Two HTTP errors rank by status code, so Http(503) outranks Http(404).
                return type1.code.compareTo(type2.code)
            }
            // check remaining error type priority
            val type1Class = type1.javaClass
            val type2Class = type2.javaClass
            // Other same-class pairs, including two InputValidation errors with different maps,
            // count as equal.
            if (type1Class == type2Class) return 0
            // The first listed class matching either argument decides: compare(Timeout, Cancelled)
            // hits Cancelled on type2 and returns -1.
            for (t in TypePriorityList) {
                if (t.isInstance(type1)) return 1
                if (t.isInstance(type2)) return -1
            }
            return 0
        }
    }
}
