/*
 * Enumerates the three bet kinds: Single, Combi and System.
 */
package com.belmenix.app.entities.domain

enum class BetType {
    Single,
    Combi,
    System
}
