/*
 * Carries one integer count, compared by value like any data class.
 */
package com.belmenix.app.entities.domain

data class BetCountChangedData(val count: Int)
