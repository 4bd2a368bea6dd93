package app.liveupdates.state

import app.liveupdates.LiveUpdatesProvider

/**
 * Hands the shared live updates provider to the live lists that screens create.
 */
class LiveEventsListManagerFactory(val liveUpdatesProvider: LiveUpdatesProvider)
