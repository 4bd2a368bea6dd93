/*
 * Lists the two layout orientations an odds box can be rendered in.
 */
package com.belmenix.app.entities.domain

enum class OddsBoxRenderType {
    HORIZONTAL,
    VERTICAL,
}
