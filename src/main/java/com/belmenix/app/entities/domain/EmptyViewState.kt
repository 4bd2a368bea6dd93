/*
 * Pairs an emptiness flag with the BetType it refers to.
 */
package com.belmenix.app.entities.domain

data class EmptyViewState(val isEmpty: Boolean, val betType: BetType)
