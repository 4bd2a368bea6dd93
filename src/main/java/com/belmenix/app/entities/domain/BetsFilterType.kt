/*
 * Enumerates three bet filter choices: All, Open and Won.
 */
package com.belmenix.app.entities.domain

enum class BetsFilterType {
    All,
    Open,
    Won
}
