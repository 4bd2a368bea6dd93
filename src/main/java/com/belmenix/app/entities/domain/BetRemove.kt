/*
 * Wraps a single offer id as an immutable value compared by content.
 */
package com.belmenix.app.entities.domain

data class BetRemove(val offerId: Int)
