/*
 * Holds bet settings, currently one default stake, plus a preset Default instance with a stake of
 * 10.0.
 */
package com.belmenix.app.entities.domain

data class BetSettings(
    val defaultStake: Double,
) {

    companion object {
        val Default = BetSettings(
            defaultStake = 10.0,
        )
    }
}
