/*
 * Holds a dialog button's label and an optional view event for it.
 */
package com.belmenix.app.entities.domain.base

import app.events.ViewEvent

data class DialogButtonConfig(
    val text: RuntimeString,
    val event: ViewEvent? = null
)
