package com.belmenix.app.entities.domain

/**
 * Represents the current state of a bet.
 */
enum class BetState {

    /**
     * The bet has not been resolved yet and is still open.
     */
    Open,

    /**
     * The bet has been won.
     */
    Win,

    /**
     * The bet has been lost.
     */
    Loss,

    /**
     * The bet has been cashed out.
     */
    Cashout,

    /**
     * The bet has been canceled.
     */
    Cancellation,

    /**
     * Last constant; inserting entries above it changes its ordinal, so anything stored by ordinal
     * shifts.
     */
    SplitQuote,
}
