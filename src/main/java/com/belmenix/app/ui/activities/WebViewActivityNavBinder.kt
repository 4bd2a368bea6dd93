package com.belmenix.app.ui.activities

import c6.d1_2

class WebViewActivityNavBinder(
  private val activity: WebViewActivity,
  private val navController: d1_2
) {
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
