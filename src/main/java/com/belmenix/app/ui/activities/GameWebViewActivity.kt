/*
 * Specialises WebViewActivity for game content. It turns custom mode on, disables the toolbar,
 * refreshes the session whenever the screen finishes, and answers navigation requests by sending a
 * CallJS event.
 */
package com.belmenix.app.ui.activities

import app.contract.ResourceProvider
import app.contract.SessionModel
import app.events.EventConsumer
import app.events.WebEvent
import app.navigation.ActivityDescriptor
import androidx.navigation.NavController
import org.koin.android.ext.android.inject

class GameWebViewActivity : WebViewActivity() {
    private val sessionObserver: ResourceProvider by inject()
    private val authService: SessionModel by inject()

    override val isCustomMode = true

    override val isToolbarEnabled = false

    /**
     * Every way of closing this screen refreshes the session (balances after play), before the
     * base class finishes.
     */
    override fun finish() {
        authService.updateSessionAsync()
        super.finish()
    }

    override fun onResume() {
        sessionObserver.attachContext(this)
        super.onResume()
    }

    override fun handleNavigation(
        navController: NavController,
        viewEventHandler: EventConsumer
    ) {
        // The NavController is ignored. Each navigation request becomes a WebEvent.CallJS sent to
        // the given consumer.
        viewEventHandler.accept(WebEvent.CallJS())
    }

    companion object {
        /**
         * Reuses WebViewActivity's input adapter, so this screen is launched with the same
         * WebActivityParam.
         */
        val route: ActivityDescriptor<WebActivityParam> =
            ActivityDescriptor(GameWebViewActivity::class.java, WebViewActivity.paramKey.inputAdapter)
    }
}
