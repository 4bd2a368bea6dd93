package app.events

// Ignores every event it receives.
object NoOpEventConsumer : EventConsumer {
    /**
     * EventHandler passes this when follow-up events from a dispatch should be dropped.
     */
    override fun accept(event: ViewEvent) {
    }
}
