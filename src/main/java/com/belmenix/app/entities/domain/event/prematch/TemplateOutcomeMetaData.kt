/*
 * Names an outcome's grid cell; data-class equality lets it serve as a map key.
 */
package com.belmenix.app.entities.domain.event.prematch

data class TemplateOutcomeMetaData(val row: Int, val column: Int)
