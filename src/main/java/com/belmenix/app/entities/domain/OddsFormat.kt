/*
 * Names the three text styles that Odds.format can render odds in.
 */
package com.belmenix.app.entities.domain

enum class OddsFormat {
    Decimal, Fractional, Moneyline
}
