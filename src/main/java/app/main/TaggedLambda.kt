/*
 * Packs four zero-argument actions into one function object, chosen by tag, with first and second
 * carrying each action's inputs. Their runtime types must match the chosen tag, or the casts throw
 * ClassCastException.
 */
package app.main

import android.content.Context
import com.braze.storage.PreferenceStore
import app.events.NoOpEventConsumer
import holders.ValueHolder
import kotlin.jvm.internal.Ref
import lists.ListState
import measuring.LayoutQueries
import metrics.MeasureDefaults
import app.scrollstate.NavigationEvent
import app.nav.routes.BetToggleSource
import app.nav.routes.NavRoutes
import okhttp3.HttpUrl
import urlutil.resolveUrl
import event.navigation.EventDetailNavigation

/** Ein Lambda-Objekt, dessen Verhalten über [tag] gewählt wird. */
class TaggedLambda(
    private val tag: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (tag) {
        // Opens the exclusion section of the player protection page on the no-bottom-nav web
        // route. The path is resolved against the given base URL and dispatched with
        // NoOpEventConsumer as consumer.
        0 -> {
            val baseUrl = first as HttpUrl
            val dispatcher = second as CommandDispatcher
            val param = EventDetailNavigation.createWebScreenParam(
                baseUrl.resolveUrl("/account/playerprotectionpage#exclusion"),
                null,
                false,
                BetToggleSource.PageOriginType.SELF_EXCLUSION,
                94,
            )
            dispatcher.dispatch(
                command = NavigationEvent.RouteNavigationEvent(
                    route = NavRoutes.NoBottomNavWebRoute,
                    params = param,
                ),
                consumer = NoOpEventConsumer,
            )
            Unit
        }
        1 -> {
            (first as ValueHolder).update(second)
            Unit
        }
        // Only this branch returns the value of its call instead of Unit.
        2 -> PreferenceStore.open(first as Context, second as PreferenceStore)
        else -> {
            // Any tag other than 0, 1 or 2, negative ones included, writes the layout query result
            // into the shared ObjectRef and returns Unit.
            @Suppress("UNCHECKED_CAST")
            val out = first as Ref.ObjectRef<Any?>
            out.element = LayoutQueries.query(second as ListState, MeasureDefaults.DEFAULT)
            Unit
        }
    }
}
