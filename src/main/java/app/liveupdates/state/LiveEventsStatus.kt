package app.liveupdates.state

/**
 * A list subscribes to live updates only while Running.
 */
enum class LiveEventsStatus { Running, Paused }
