/*
 * Wallet value whose constructor is internal, so only code in the same module can create
 * instances.
 */
package com.belmenix.app.entities.domain

data class Wallet internal constructor(
    val name: String,
    val id: Int,
    val amount: Double,
    val isLocked: Boolean,
)
