package com.belmenix.app.ui

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import app.events.EventConsumer
import app.main.CommandDispatcher
import app.navigation.ActivityDescriptor
import app.navigation.startActivityWithInput
import app.scrollstate.NavigationEvent
import app.webcookie.AppLogger
import com.belmenix.app.nav.params.concrete.WebScreenParam
import com.belmenix.app.ui.activities.WebViewActivity

/**
 * Carries out a built screen's navigation events where the older layer shows it (a fragment in its host activity,
 * or an activity of its own): activity launches, links for the browser, deep links (the system hands the app's own
 * to its deep link entry), back, and the main graph's web pages (in the web activity, which hosts them outside that
 * graph); its other routes have no graph there and are logged. Every event is acknowledged to its consumer, as the
 * app's own handlers do.
 */
class HostCommandRouter(private val context: Context) : CommandDispatcher {
    @Suppress("UNCHECKED_CAST")
    override fun dispatch(command: NavigationEvent, consumer: EventConsumer) {
        when (command) {
            // A page of the main graph's web routes opens in the web activity, as the app's own pages do.
            is NavigationEvent.RouteNavigationEvent<*> -> (command.param as? WebScreenParam)
                ?.let { context.startActivityWithInput(WebViewActivity.paramKey, WebViewActivity.WebActivityParam(it, it.title, false)) }
                ?: AppLogger.log("SideEffect not supported outside the main navigation graph: $command")
            is NavigationEvent.ValueNavigationEvent<*> ->
                context.startActivityWithInput(command.descriptor as ActivityDescriptor<Any?>, command.value)
            is NavigationEvent.OpenUrlNavigationEvent -> context.startActivity(Intent(Intent.ACTION_VIEW, command.url))
            is NavigationEvent.UriNavigationEvent -> context.startActivity(Intent(Intent.ACTION_VIEW, command.uri))
            is NavigationEvent.BackNavigationEvent ->
                (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
            else -> AppLogger.log("SideEffect not supported outside the main navigation graph: $command")
        }
        consumer.accept(command.finishEvent)
    }
}
