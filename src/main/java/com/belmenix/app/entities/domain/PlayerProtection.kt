/*
 * Enumerates three player protection kinds: limits, exclusion and a self-test.
 */
package com.belmenix.app.entities.domain

enum class PlayerProtection {
    LIMITS,
    EXCLUSION,
    SELF_TEST
}
