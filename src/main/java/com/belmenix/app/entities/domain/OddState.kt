/*
 * Set of odd states; OutcomeLiveEvent starts each outcome at INITIAL.
 */
package com.belmenix.app.entities.domain

enum class OddState {
    ODDS_INCREASED,
    ODDS_DECREASED,
    NO_CHANGE,
    LOCKED,
    INITIAL
}
