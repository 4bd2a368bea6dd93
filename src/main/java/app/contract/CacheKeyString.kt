/*
 * Returns keyString, throwing NullPointerException via !! when keyString is empty.
 */
package app.contract

import app.nav.routes.BetToggleSource

internal fun BetToggleSource.toNonEmptyKeyString(): String = keyString.takeIf { it.isNotEmpty() }!!
