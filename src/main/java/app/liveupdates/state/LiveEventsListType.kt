package app.liveupdates.state

/**
 * Which hub calendar a live list follows: the start page's or the live tab's.
 */
enum class LiveEventsListType { Home, Live }
