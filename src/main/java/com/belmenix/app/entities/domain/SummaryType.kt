/*
 * Enumerates two summary kinds, None and Money, used to choose a summary.
 */
package com.belmenix.app.entities.domain

enum class SummaryType {
    None,
    Money;
}
