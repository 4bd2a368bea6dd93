package com.belmenix.app.entities.domain

/**
 * Reordering these constants changes their ordinal values and natural ordering.
 */
enum class MiviVex {
    LIMITS,
    EXCLUSION,
    SELF_TEST
}
