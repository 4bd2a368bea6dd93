package app.viewmodels

/** The league matches' view model under the name the league destination and the Koin module give it. */
typealias LeagueEventsLoader = LeagueMatchesViewModel
