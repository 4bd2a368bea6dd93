/*
 * Registers handlers for thirteen live-update hub methods and returns a single closeable that
 * removes all of them. Each registration pairs a method name with a handler wrapped in the adapter
 * matching its argument count, followed by one type token per argument, in argument order. Most
 * handlers receive the mapping failure reporter and the updates sender; headerCountryCountHandler
 * gets only the sender, and the promote-event and market-count handlers get neither. Unsubscribe
 * actions are grouped into event, header and remaining sets, then nested into one result.
 */
package app.liveupdates2

import app.mapping2.FailureReporter
import app.ui.headerCountryCountHandler
import app.ui.statusUpdateHandler
import app.util.CloseAllCloseable
import app.util.wrapCloseables
import com.microsoft.signalr.HubConnection
import java.io.Closeable

/**
 * Must run before the connection delivers these messages; updates arriving earlier for a method
 * have no handler.
 */
internal fun subscribeAll(
    hubConnection: HubConnection,
    updatesSender: AsyncLiveUpdatesSender,
    entityMappingFailureReporter: FailureReporter
): CloseAllCloseable {
    // Four type tokens match Handler4Adapter's four arguments; a count mismatch would leave the
    // adapter receiving the wrong number of values.
    val subscription = hubConnection.on("addMarket",
        Handler4Adapter(AddMarketHandler(entityMappingFailureReporter, updatesSender)),
        IntegerTypeReferenceQ().type, IntegerTypeReferenceR().type, IntegerTypeReferenceS().type, MarketTypeReference().type)

    // Each subscription is turned into a Closeable so the wrapCloseables grouping can release it.
    val closeable = Closeable { subscription.unsubscribe() }

    val subscription2 = hubConnection.on("addOrUpdateScore",
        Handler2Adapter(AddOrUpdateScoreHandler(entityMappingFailureReporter, updatesSender)),
        IntegerTypeReferenceU().type, ScoreTypeReference().type)

    val subscription3 = hubConnection.on("updateEventStatus",
        Handler2Adapter(statusUpdateHandler(entityMappingFailureReporter, updatesSender)),
        IntegerTypeReference().type, EventStatusChangedTypeReference().type)

    val subscription4 = hubConnection.on("updateEvent",
        Handler2Adapter(EventUpdateHandler(entityMappingFailureReporter, updatesSender)),
        IntegerTypeReference4().type, EventChangedTypeReference().type)

    val subscription5 = hubConnection.on("updateMarket",
        Handler3Adapter(UpdateMarketHandler(entityMappingFailureReporter, updatesSender)),
        IntegerTypeReferenceJ0().type, IntegerTypeReferenceK0().type, MarketChangedTypeReference().type)

    val subscription6 = hubConnection.on("updateOutcome",
        Handler4Adapter(UpdateOutcomeHandler(entityMappingFailureReporter, updatesSender)),
        IntegerTypeReferenceO0().type, IntegerTypeReferenceP0().type, IntegerTypeReferenceQ0().type, OutcomeChangedTypeReference().type)

    // Groups the six market, score, status, event and outcome subscriptions so they are released
    // together.
    val eventCloseables = wrapCloseables(closeable,
        Closeable { subscription2.unsubscribe() },
        Closeable { subscription3.unsubscribe() },
        Closeable { subscription4.unsubscribe() },
        Closeable { subscription5.unsubscribe() },
        Closeable { subscription6.unsubscribe() })

    val headerSubscription = hubConnection.on(
        "updateHeader",
        Handler1Adapter(HeaderUpdateHandler(entityMappingFailureReporter, updatesSender)),
        HeaderTypeReference().type)
    val headerClose = Closeable { headerSubscription.unsubscribe() }

    // This handler is created with only the updates sender, unlike the surrounding handlers.
    val countriesSubscription = hubConnection.on(
        "updateHeaderCountryCount",
        Handler3Adapter(headerCountryCountHandler(updatesSender)),
        StringTypeReference().type, EventIdTypeReference().type, IntegerTypeReference2().type)
    val countriesClose = Closeable { countriesSubscription.unsubscribe() }

    val sportsSubscription = hubConnection.on(
        "updateHeaderSportCount",
        Handler3Adapter(SportCountUpdateHandler(entityMappingFailureReporter, updatesSender)),
        IntegerTypeReference3().type, IntegerTypeReferenceH0().type, IntegerTypeReferenceI0().type)
    val sportsClose = Closeable { sportsSubscription.unsubscribe() }

    // The second argument is read as a String, unlike the integer tokens used by most other
    // methods.
    val tabSubscription = hubConnection.on(
        "updateStartPageTab",
        Handler3Adapter(StartPageTabUpdateHandler(entityMappingFailureReporter, updatesSender)),
        IntegerTypeReferenceS0().type, StringTypeReference2().type, StartPageEventGroupTypeReference().type)
    val tabClose = Closeable { tabSubscription.unsubscribe() }

    // Although named for events, this subscription is grouped with the header closeables below.
    val addEventSubscription = hubConnection.on(
        "addEvent",
        Handler2Adapter(AddEventHandler(entityMappingFailureReporter, updatesSender)),
        IntegerTypeReferenceO().type, LiveEventTypeReference().type)
    val addEventClose = Closeable { addEventSubscription.unsubscribe() }

    // Collects the five subscriptions registered since the event group.
    val headerCloseables = wrapCloseables(headerClose, countriesClose, sportsClose, tabClose, addEventClose)

    // Unlike the other handlers, this one and the market-count handler are built without
    // constructor arguments.
    val promoteEventHandler = PromoteEventHandler()
    val promoteEventSubscription = hubConnection.on(
        "promoteEvent",
        Handler2Adapter(promoteEventHandler),
        IntTypeReference().type, LiveEventTypeReference2().type)
    val promoteEventClose = Closeable { promoteEventSubscription.unsubscribe() }

    val marketCountHandler = UpdateMarketCountHandler()
    val marketCountSubscription = hubConnection.on(
        "updateMarketCount",
        Handler2Adapter(marketCountHandler),
        IntegerTypeReferenceM0().type, MarketCountChangedTypeReference().type)
    val marketCountUpdateClose = Closeable { marketCountSubscription.unsubscribe() }

    // Nests the three groups, so closing the result unsubscribes all thirteen handlers.
    return wrapCloseables(eventCloseables, headerCloseables, wrapCloseables(promoteEventClose, marketCountUpdateClose))
}
