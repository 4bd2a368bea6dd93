/*
 * Wraps an operation's outcome as either data or a classified error, and picks between two errors
 * by their error type priority.
 */
package com.belmenix.app.entities.domain.base

import com.belmenix.app.entities.domain.ErrorResponse
import java.util.Comparator

// generic wrapper class representing a data result or an error
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(
        val errorType: ErrorType,
        val errorCode: Int? = null,
        val errorData: ErrorResponse? = null,
        val errorMessage: String? = null,
        val cause: Exception? = null
    ) : Resource<Nothing>() {
        companion object {
            /**
             * Orders errors only by their ErrorType; code, message, data and cause are ignored.
             */
            private val TypePriorityComparator = Comparator<Error> { error1, error2 ->
                ErrorType.PriorityComparator.compare(error1.errorType, error2.errorType)
            }

            fun chooseHigherPriorityError(error1: Error, error2: Error): Error {
                // Ties keep the first argument, so two Timeout errors return error1, and Timeout
                // against Http(500) returns the Timeout.
                return if (TypePriorityComparator.compare(error1, error2) >= 0) error1 else error2
            }
        }
    }

    /**
     * The data transformed; an error stays as it is.
     */
    fun <R> map(transform: (T) -> R): Resource<R> = when (this) {
        is Success -> Success(transform(data))
        is Error -> this
    }

    companion object {
        /**
         * Gives the data of a Success and null for any Error, so a null result can also be a
         * Success holding null.
         */
        fun <T> Resource<T>.getDataOrNull(): T? {
            return when (this) {
                is Success -> data
                is Error -> null
            }
        }
    }
}
