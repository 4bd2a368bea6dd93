package app.ui.sports

/** How a league header stands out: DEFAULT in lists of events, PROMINENT above a league's own list. */
enum class LeagueHeaderStyle { DEFAULT, PROMINENT }
