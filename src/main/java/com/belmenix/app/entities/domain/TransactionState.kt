/*
 * Classifies a transaction's outcome as a win, a loss or unknown.
 */
package com.belmenix.app.entities.domain

enum class TransactionState {
    WIN,
    LOSS,
    UNKNOWN
}
