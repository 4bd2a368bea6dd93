package app.nav.routes

/** The product a route belongs to: it picks the balance shown and the last visited product tab. */
enum class NavGroup { Sportsbook, Game, Other }
