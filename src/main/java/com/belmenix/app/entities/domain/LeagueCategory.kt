/*
 * Category of leagues whose name, icon, country and league list may each be null.
 */
package com.belmenix.app.entities.domain

/**
 * wasClicked is the only mutable property, and it still takes part in equals and hashCode.
 */
data class LeagueCategory(val id: Int,
                          val name: String?,
                          val icon: String?,
                          val country: String?,
                          val leagues: List<LeagueDetail>?,
                          var wasClicked: Boolean = false)
