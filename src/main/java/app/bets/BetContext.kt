package app.bets

/** The screen a quick bet was placed from, as tracking names it. */
enum class BetContext {
    Home,
    Live,
    ForYou,
}
