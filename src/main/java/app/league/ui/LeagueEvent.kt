package app.league.ui

/** A click in a league's event rows: the event row's click result, which the league lists hand on. */
typealias LeagueEvent = app.eventlist.BetClickEvent
