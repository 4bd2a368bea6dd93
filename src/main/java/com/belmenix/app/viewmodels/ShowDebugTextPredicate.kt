package com.belmenix.app.viewmodels

/**
 * True for any non-empty string; only "" gives false.
 */
internal object ShowDebugTextPredicate : (String) -> Boolean {
    override fun invoke(it: String): Boolean = it.isNotEmpty()
}
