/*
 * Enumerates the two kinds of special event a SpecialEvent can carry.
 */
package com.belmenix.app.entities.domain

enum class SpecialEventType {
    Advent,
    Belmenix35thAnniversary;
}
