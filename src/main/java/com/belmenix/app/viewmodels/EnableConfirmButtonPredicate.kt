/*
 * True when the input has at least six characters, so "abcde" gives false.
 */
package com.belmenix.app.viewmodels

internal object EnableConfirmButtonPredicate : (String) -> Boolean {
    override fun invoke(it: String): Boolean = it.length >= 6
}
