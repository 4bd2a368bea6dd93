package app.shared

import app.events.NoOpEventConsumer
import app.main.CommandDispatcher
import app.nav.routes.BetToggleSource
import app.nav.routes.NavRoutes
import app.scrollstate.NavigationEvent
import okhttp3.HttpUrl
import app.util.resolveUrl
import com.braze.models.h_2
import com.braze.storage.u_2
import event.navigation.EventDetailNavigation
import org.json.JSONArray

/**
 * Deferred actions that bind their arguments and run a single call when invoked.
 */
sealed class DispatchAction : () -> Any? {
    /**
     * Calls [u_2.a] with the bound map and keys.
     */
    class BoundAction(
        private val map: Map<*, *>,
        private val keys: Set<*>,
    ) : DispatchAction() {
        /**
         * Nothing runs when the action is built; each invoke makes the call again with the bound
         * arguments.
         */
        override fun invoke(): Any? = u_2.a(map, keys)
    }

    /**
     * Opens the player protection self test in the web screen.
     */
    class SelfTestAction(
        private val baseUrl: HttpUrl,
        private val dispatcher: CommandDispatcher,
    ) : DispatchAction() {
        override fun invoke(): Any? {
            val params = EventDetailNavigation.createWebScreenParam(
                url = baseUrl.resolveUrl(SELF_TEST_PATH),
                source = BetToggleSource.PageOriginType.SELF_TEST,
            )
            // NoOpEventConsumer is passed, so no result of this navigation is handled here.
            dispatcher.dispatch(
                NavigationEvent.SetSelfTest(NavRoutes.FragmentInWebScreenRoute, params),
                NoOpEventConsumer,
            )
            // Unit rather than null, so this action always returns a non-null value.
            return Unit
        }
    }

    /**
     * Calls [h_2.a] with the bound target and array.
     */
    class BoundHostAction(
        private val id: Any?,
        private val names: JSONArray,
    ) : DispatchAction() {
        override fun invoke(): Any? = h_2.a(id, names)
    }

    private companion object {
        /**
         * The part after '#' is a URL fragment, which stays on the client and is not sent with the
         * page request.
         */
        val SELF_TEST_PATH: String = "/" + "account/playerprotectionpage#selftest"
    }
}
