package com.belmenix.app.ui.activities

import androidx.navigation.NavHostController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The effect the web view content launches for its nav controller: it binds the controller to the
 * activity's deeplink navigator.
 */
class WebViewActivityNavBinder(
  private val activity: WebViewActivity,
  private val navController: NavHostController,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
  override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
    bind()
    return Unit
  }

  fun bind() {
    val navigator = activity.webViewModel
    // The controller is set first so that handleDeeplink can navigate with it.
    navigator.navController = navController
    // A deeplink that arrived before the nav controller was ready is handled now.
    val pendingDeeplink = navigator.pendingDeeplink
    if (pendingDeeplink != null) {
      navigator.handleDeeplink(activity, pendingDeeplink)
      // Cleared after handling so a later bind does not replay it.
      navigator.pendingDeeplink = null
    }
  }
}
