/*
 * Enumerates three currency categories: a total, plus game and sport.
 */
package com.belmenix.app.entities.domain

enum class CurrencyType {
    TOTAL,
    GAME,
    SPORT
}
