/*
 * Turns a tap into a show-more event carrying the recommended events' id, handed to onAction.
 */
package app.lazylist

internal class OpenDrawerAction(
    @JvmField val source: ForYouElement2.RecommendedEvents,
    @JvmField val onAction: (ForYouEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val recommendedEvents = source
        val forYouEvent = ForYouEvent.OnShowMoreRecommendedEventsClicked(recommendedEvents.id)
        onAction(forYouEvent)
    }
}
