/*
 * Manages one lazily created SignalR hub connection and uses it to subscribe to and unsubscribe
 * from live event updates, implementing the subscription behavior interface. Each public request
 * is handed to an async runner on the IO dispatcher, which calls ensureHubStarted and then the
 * matching hub method. Starting the hub also registers update handlers whose closeable is kept in
 * connectionState, and that state is shared by every start, stop and switch path. Results flow as
 * Resource values; when a subscription returns a full event list, the list is mapped, sorted and
 * pushed to the updates sender on the Default dispatcher.
 */
package app.liveupdates2

import app.braze.thunks.HubConnectionThunk
import app.contract.LanguageSelection
import app.contract.Repository
import app.coroutines.CoroutineErrorHandler
import app.liveupdates.LiveEventChange
import app.liveupdates3.SubscriptionBehavior
import app.liveupdates3.SubscriptionInputData
import app.liveupdates3.UpdatesDispatcher
import app.liveupdates2.LiveCategoryLogFormat.formatCategoryKey
import app.liveupdates2.LiveCategoryLogFormat.joinLoggingStrings
import app.webcookie.AppLogger
import app.mapping.LiveEventMapping
import app.mapping2.FailureReporter
import app.mapping2.mapNullableSkippingFailures
import okhttp3.HttpUrl
import app.settings.AppSettings
import app.util.AsyncActionRunner
import app.util.CloseAllCloseable
import app.util.ExceptionCollector
import app.util.awaitCompletable
import app.util.awaitSingle
import app.util.catch
import app.util.createCollector
import app.util.scopeWithJob
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.event.live.LiveEvent
import com.belmenix.app.entities.domain.event.live.sortedInDisplayOrder
import com.belmenix.app.entities.dto.live.LiveEventDto
import com.belmenix.app.entities.dto.live.signalrR.EventsWrapperDto
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.TypeReference
import java.io.Closeable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus

internal class SignalRLiveUpdatesReceivingBehavior(
    private val cultureModel: LanguageSelection,
    private val userCountryModel: Repository,
    coroutineScope: CoroutineScope,
    hubUrl: HttpUrl,
    blockingUpdatesSender: UpdatesDispatcher,
    private val entityMappingFailureReporter: FailureReporter,
) : SubscriptionBehavior {
    /**
     * The connection is built from the hub URL on the first getHubConnection call, and the same
     * instance is reused across every later start and stop.
     */
    private val hubConnectionLazy = lazy(HubConnectionThunk(hubUrl))

    /**
     * Child scope with its own job and an error handler; both the runner and the update sender
     * derive their contexts from it.
     */
    private val scope = coroutineScope.scopeWithJob(
        coroutineErrorHandler = CoroutineErrorHandler(),
    )

    private val signalRClient = AsyncActionRunner(scope + Dispatchers.IO)
    /**
     * Holds the handler closeable while started. It is read and replaced only inside actions given
     * to signalRClient, and set back to Stopped only after the connection's stop call completes.
     */
    private var connectionState: ConnectionState = ConnectionState.Stopped

    /**
     * Wraps the blocking sender so mapped event lists are delivered on the Default dispatcher
     * rather than on the IO thread that ran the hub call.
     */
    private val liveUpdatesDispatcher =
        AsyncLiveUpdatesSender(
            blockingUpdatesSender,
            scope + Dispatchers.Default)

    fun getHubConnection(): HubConnection = hubConnectionLazy.value

    override fun startSubscription(subscriptionInputData: SubscriptionInputData.Request) {
        signalRClient.run { subscribeAfterStart(subscriptionInputData) }
    }

    override fun cancelSubscription(subscriptionInputData: SubscriptionInputData.Request) {
        signalRClient.run { unsubscribeAfterStart(subscriptionInputData) }
    }

    override fun replaceSubscription(
        oldSubscriptionInputData: SubscriptionInputData.Request,
        newSubscriptionInputData: SubscriptionInputData.Request,
    ) {
        signalRClient.run {
            switchSubscription(
                oldSubscriptionInputData,
                newSubscriptionInputData,
            )
        }
    }

    override fun stop() {
        // Stopping when already Stopped still calls stopHub with a no-op closeable, so the
        // connection's stop is invoked either way.
        signalRClient.run(::ensureHubStopped)
    }

    private suspend fun ensureHubStopped(): Resource<Unit> {
        val closeable = when (val state = connectionState) {
            ConnectionState.Stopped -> Closeable { }
            is ConnectionState.Started -> state.signalRCloseable
        }
        return stopHub(closeable)
    }

    /**
     * Starts the hub if needed, then moves from the old request to the new one, either by
     * unsubscribing first or by subscribing directly.
     */
    private suspend fun switchSubscription(
        subscription: SubscriptionInputData.Request,
        newSubscription: SubscriptionInputData.Request,
    ) = when (val hubStart = ensureHubStarted()) {
        is Resource.Success -> {
            val startedState = hubStart.data
            // A null payload means ensureHubStarted has just started the hub, so the old request
            // is not unsubscribed on that connection and only the new one is subscribed.
            if (startedState != null) {
                // Example: old OnLiveTab with current category A, new OnLiveTab with previous A
                // and startWithFullEventList true gives true. A different tab type, a previous
                // other than A, or a partial list gives false. invokeSubscribe passes that
                // previous key as an argument.
                val canSkipStoppingSignalR = newSubscription is SubscriptionInputData.Request.CategoryRequest &&
                    subscription is SubscriptionInputData.Request.CategoryRequest &&
                    subscription::class == newSubscription::class &&
                    newSubscription.startWithFullEventList &&
                    newSubscription.categoryHistory.previous == subscription.categoryHistory.current

                if (canSkipStoppingSignalR) {
                    AppLogger.logTree.tag("SignalR/Method/Out")
                    AppLogger.logTree.info("Skipped invoking the unsubscribe method")
                    handleOperation(newSubscription)
                } else {
                    // For a category request this calls the unsubscribe hub method; for
                    // OfSpecificEvents it closes the handlers and stops the hub. The new
                    // subscription is attempted only if that step succeeded.
                    val unsubscribeResult = invokeOperation(subscription, startedState)
                    when (unsubscribeResult) {
                        is Resource.Success -> subscribeAfterStart(newSubscription)
                        is Resource.Error -> unsubscribeResult
                    }
                }
            } else {
                handleOperation(newSubscription)
            }
        }
        is Resource.Error -> hubStart
    }

    private suspend fun subscribeAfterStart(subscription: SubscriptionInputData.Request) =
        when (val hubStart = ensureHubStarted()) {
            is Resource.Success -> handleOperation(subscription)
            is Resource.Error -> hubStart
        }

    /**
     * If the hub was just started, the Success(null) from ensureHubStarted is returned as is and
     * no unsubscribe is sent.
     */
    private suspend fun unsubscribeAfterStart(subscription: SubscriptionInputData.Request) =
        when (val hubStart = ensureHubStarted()) {
            is Resource.Success -> hubStart.data?.let { invokeOperation(subscription, it) } ?: hubStart
            is Resource.Error -> hubStart
        }

    private suspend fun invokeUnsubscribe(
        subscription: SubscriptionInputData.Request.CategoryRequest
    ): Resource<*> {
        val methodName = when (subscription) {
            is SubscriptionInputData.Request.OnHomeTab -> "UnSubscribeStartpage"
            is SubscriptionInputData.Request.OnLiveTab -> "UnSubScribeLiveCalendar"
        }

        val settings = AppSettings.Store.current()
        // Positional arguments in the order the hub method takes them; the country value is null
        // when the repository has nothing stored.
        val arguments = listOf(
            settings.clientId,
            cultureModel.currentChoice().languageInfo.code.toString(),
            subscription.categoryHistory.current.formatCategoryKey(),
            userCountryModel.load()?.toString(),
        )

        AppLogger.logTree.tag("SignalR/Method/Out")
        AppLogger.logTree.i("Invoking the method %s(%s)...", methodName, arguments.joinLoggingStrings())

        return try {
            getHubConnection().invokeHubMethod(methodName, arguments)
            AppLogger.logTree.tag("SignalR/Method/Out")
            AppLogger.logTree.i("Successfully invoked the method %s(%s)", methodName, arguments.joinLoggingStrings())
            Resource.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.logTree.tag("SignalR/Method/Out")
            AppLogger.logTree.exception(e, "Error invoking the method %s(%s)", methodName, arguments.joinLoggingStrings())
            Resource.Error(ErrorType.Default, cause = e)
        }
    }

    private suspend fun invokeSubscribe(
        subscription: SubscriptionInputData.Request.CategoryRequest
    ): Resource<List<LiveEventDto>?> {
        val methodName = when (subscription) {
            is SubscriptionInputData.Request.OnHomeTab -> "SubscribeStartpage"
            is SubscriptionInputData.Request.OnLiveTab -> "SubScribeLiveCalendar"
        }

        val settings = AppSettings.Store.current()
        // Extends the unsubscribe arguments with the full-list flag, the previous category key
        // (null when there is no history) and a trailing true.
        val arguments = listOf(
            settings.clientId,
            cultureModel.currentChoice().languageInfo.code.toString(),
            subscription.categoryHistory.current.formatCategoryKey(),
            userCountryModel.load()?.toString(),
            subscription.startWithFullEventList,
            subscription.categoryHistory.previous?.formatCategoryKey(),
            true,
        )

        AppLogger.logTree.tag("SignalR/Method/Out")
        AppLogger.logTree.i("Invoking the method %s(%s)...", methodName, arguments.joinLoggingStrings())

        return try {
            val connection = getHubConnection()
            // Blocks the coroutine until the single typed reply arrives, deserialized through the
            // TypeReference into the wrapper DTO.
            val events: EventsWrapperDto = connection.invoke<EventsWrapperDto>(
                object : TypeReference<EventsWrapperDto>() {}.type,
                methodName,
                *arguments.toTypedArray(),
            ).awaitSingle() as EventsWrapperDto
            // The returned events are passed on only when a full list was requested. A null list
            // tells subscribe to dispatch nothing.
            val eventList = if (subscription.startWithFullEventList) {
                events.events
            } else null

            AppLogger.logTree.tag("SignalR/Method/Out")
            AppLogger.logTree.i("Successfully invoked the method %s(%s)", methodName, arguments.joinLoggingStrings())
            Resource.Success(eventList)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.logTree.tag("SignalR/Method/Out")
            AppLogger.logTree.exception(e, "Error invoking the method %s(%s)", methodName, arguments.joinLoggingStrings())
            Resource.Error(ErrorType.Default, cause = e)
        }
    }

    private suspend fun invokeSubscribeEventList(
        subscription: SubscriptionInputData.Request.OfSpecificEvents
    ): Resource<Unit> {
        val settings = AppSettings.Store.current()
        // The specific event IDs are sent as an Int list in the second position, ahead of language
        // and country, which is a different order from the category methods.
        val arguments = listOf(
            settings.clientId,
            subscription.eventIds.map { it.toInt() },
            cultureModel.currentChoice().languageInfo.code.toString(),
            userCountryModel.load()?.toString(),
        )

        AppLogger.logTree.tag("SignalR/Method/Out")
        AppLogger.logTree.i("Invoking the method %s(%s)...", "SubscribeEventList", arguments.joinLoggingStrings())

        return try {
            getHubConnection().invokeHubMethod("SubscribeEventList", arguments)
            AppLogger.logTree.tag("SignalR/Method/Out")
            AppLogger.logTree.i(
                "Successfully invoked the method %s(%s)",
                "SubscribeEventList",
                arguments.joinLoggingStrings()
            )
            Resource.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.logTree.tag("SignalR/Method/Out")
            AppLogger.logTree.exception(
                e,
                "Error invoking the method %s(%s)",
                "SubscribeEventList",
                arguments.joinLoggingStrings()
            )
            Resource.Error(ErrorType.Default, cause = e)
        }
    }

    /**
     * Success with a Started value means the hub was already connected; Success(null) means it was
     * just started; Error means starting or restarting failed.
     */
    private suspend fun ensureHubStarted(): Resource<ConnectionState.Started?> {
        return when (val connectionStateImmutable = connectionState) {
            is ConnectionState.Started -> {
                // The state can still say Started after the connection has dropped, so a
                // DISCONNECTED hub is fully stopped (handlers closed) and started again instead of
                // being reused.
                if (getHubConnection().connectionState != HubConnectionState.DISCONNECTED) {
                    Resource.Success(connectionStateImmutable)
                } else {
                    when (val hubClose = stopHub(connectionStateImmutable.signalRCloseable)) {
                        is Resource.Success -> startHubAndReturnResource()
                        is Resource.Error -> hubClose
                    }
                }
            }
            ConnectionState.Stopped -> startHubAndReturnResource()
        }
    }

    private suspend fun startHub(): Resource<Unit> {
        AppLogger.logTree.tag("SignalR/Hub")
        AppLogger.logTree.info("Starting the hub...")

        return try {
            val connection = getHubConnection()
            // Handlers are registered only after the connection has finished starting;
            // connectionState is not yet updated at this point.
            connection.start().awaitCompletable()

            try {
                // Registers the incoming update handlers with the dispatcher and reporter and
                // returns one closeable that removes all of them.
                val signalRCloseable = subscribeAll(
                    connection,
                    liveUpdatesDispatcher,
                    entityMappingFailureReporter
                )
                // connectionState becomes Started only when both the connection start and the
                // handler registration have succeeded.
                connectionState = ConnectionState.Started(signalRCloseable)
            } catch (e: Throwable) {
                // Stop the hub again and rethrow the failure together with any error from stopping
                val exceptions = createCollector(e)
                exceptions.catch {
                    connection.stop().awaitCompletable()
                }
                exceptions.throwCombined()
            }

            AppLogger.logTree.tag("SignalR/Hub")
            AppLogger.logTree.info("Successfully started the hub")
            Resource.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppLogger.logTree.tag("SignalR/Hub")
            AppLogger.logTree.exception(e, "Failed to start the hub")
            // Non-Exception throwables such as JVM errors are logged and rethrown; only Exceptions
            // become Resource.Error.
            if (e is Exception) {
                Resource.Error(ErrorType.Default, cause = e)
            } else {
                throw e
            }
        }
    }

    /**
     * Reduces a successful start to Success(null) so callers can tell a fresh start apart from an
     * existing Started state.
     */
    private suspend fun startHubAndReturnResource(): Resource<ConnectionState.Started?> =
        when (val start = startHub()) {
            is Resource.Success -> try {
                Resource.Success(null)
            } catch (e: Exception) {
                Resource.Error(ErrorType.Default, cause = e)
            }
            is Resource.Error -> start
        }

    private suspend fun stopHub(closeable: Closeable): Resource<Unit> {
        AppLogger.logTree.tag("SignalR/Hub")
        AppLogger.logTree.info("Stopping the hub...")
        // Both steps run even if the first throws. Handlers are closed before the connection
        // stops, and all collected failures are thrown together afterwards.
        val exceptions = ExceptionCollector()
        exceptions.catch(closeable::close)
        exceptions.catch {
            getHubConnection().stop().awaitCompletable()
            // Runs only if the connection stopped without throwing, so a failed stop leaves the
            // previous state in place.
            connectionState = ConnectionState.Stopped
        }

        return try {
            exceptions.throwCombined()

            AppLogger.logTree.tag("SignalR/Hub")
            AppLogger.logTree.info("Successfully stopped the hub")
            Resource.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.logTree.tag("SignalR/Hub")
            AppLogger.logTree.exception(e, "Failed to stop the hub")
            Resource.Error(ErrorType.Default, cause = e)
        }
    }

    /**
     * Sends the subscribe call and, when a full list came back, dispatches the category's events;
     * a missing list still counts as success.
     */
    private suspend fun subscribe(subscription: SubscriptionInputData.Request.CategoryRequest) =
        when (val eventList = invokeSubscribe(subscription)) {
            is Resource.Success -> {
                val list = eventList.data

                if (list != null) {
                    val comparableId = subscription.categoryHistory.current
                    // DTOs that fail mapping are reported and dropped, so the dispatched list may
                    // be shorter than the server list, and the rest are put into display order.
                    val events = list.mapNullableSkippingFailures(
                        LiveEventMapping.mapping,
                        entityMappingFailureReporter,
                    ).let(List<LiveEvent>::sortedInDisplayOrder)

                    // The update is keyed by the current category, so receivers can match it to
                    // the category they display.
                    liveUpdatesDispatcher.onEventListUpdate(
                        LiveEventChange.LiveEventUpdate.CategoryEventsChanged(comparableId, events),
                    )
                }

                Resource.Success(Unit)
            }
            is Resource.Error -> eventList
        }

    /**
     * Undo step used by unsubscribe and switch: category requests get the matching hub unsubscribe
     * method, while a specific-event request tears down the handlers and the connection through
     * stopHub.
     */
    private suspend fun invokeOperation(
        subscription: SubscriptionInputData,
        subscribeStateImmutable: ConnectionState.Started,
    ) = when (subscription) {
        is SubscriptionInputData.SingleEvent -> TODO("Will be implemented alongside the native live event screen")
        is SubscriptionInputData.Request.OfSpecificEvents -> stopHub(subscribeStateImmutable.signalRCloseable)
        is SubscriptionInputData.Request.CategoryRequest -> invokeUnsubscribe(subscription)
    }

    /**
     * Subscribe step shared by start and switch; it assumes ensureHubStarted has already
     * succeeded.
     */
    private suspend fun handleOperation(subscription: SubscriptionInputData) =
        when (subscription) {
            is SubscriptionInputData.SingleEvent -> TODO("Will be implemented alongside the native live event screen")
            is SubscriptionInputData.Request.OfSpecificEvents -> invokeSubscribeEventList(subscription)
            is SubscriptionInputData.Request.CategoryRequest -> subscribe(subscription)
        }

    /**
     * Stopped carries nothing; Started carries the closeable that must be closed before the
     * connection is stopped or restarted.
     */
    private sealed class ConnectionState {
        data object Stopped : ConnectionState()
        data class Started(val signalRCloseable: CloseAllCloseable) : ConnectionState()
    }
}
