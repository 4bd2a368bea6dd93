/*
 * Holds a total balance alongside casino and sports amounts as doubles.
 */
package com.belmenix.app.entities.domain

data class Balances(val total: Double, val casino: Double, val sports: Double) {
    override fun toString() = "Balances(total=$total, casino=$casino, sports=$sports)"
}
