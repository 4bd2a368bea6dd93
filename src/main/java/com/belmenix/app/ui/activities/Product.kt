/*
 * Two product kinds the app tells apart: sports bets and casino.
 */
package com.belmenix.app.ui.activities

enum class Product {
    SPORTSBETS, CASINO
}
