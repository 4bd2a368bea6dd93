/*
 * Lists whether a freebet applies to single bets, combination bets, or both.
 */
package com.belmenix.app.entities.domain

enum class FreebetCombiType {
    SingleBet,
    CombiBet,
    Both
}
