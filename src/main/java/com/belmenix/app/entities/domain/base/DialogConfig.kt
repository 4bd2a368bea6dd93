/*
 * Describes a dialog by its title, message text and single confirm button.
 */
package com.belmenix.app.entities.domain.base

data class DialogConfig(
    val title: RuntimeString,
    val message: RuntimeString,
    val confirmButton: DialogButtonConfig
)
