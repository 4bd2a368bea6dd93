/*
 * Holds a user's account details; balance is numeric, accountBalance is text, and accountId may be
 * null.
 */
package com.belmenix.app.entities.domain

internal data class AccountData(
    val accountBalance: String,
    val accountCulture: String,
    val accountCurrency: String,
    val balance: Double,
    val customerId: Int,
    val firstName: String,
    val lastLogin: String,
    val lastName: String,
    val userName: String,
    val accountId: Int?
)
