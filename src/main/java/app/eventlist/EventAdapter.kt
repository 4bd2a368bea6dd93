package app.eventlist

/**
 * Wraps each bet slip event as a QuickBetEvent for the shared click callback.
 */
private class EventAdapter(private val callback: (BetClickEvent) -> Unit) : Function1<BetSlipEvent, Unit> {
    override fun invoke(event: BetSlipEvent) {
        callback(BetClickEvent.QuickBetEvent(event))
    }
}
