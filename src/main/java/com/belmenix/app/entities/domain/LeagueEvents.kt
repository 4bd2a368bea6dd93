/*
 * Groups one League with its list of Event objects from the ce package.
 */
package com.belmenix.app.entities.domain

import ce.Event

data class LeagueEvents(val league: League, val events: List<Event>)
