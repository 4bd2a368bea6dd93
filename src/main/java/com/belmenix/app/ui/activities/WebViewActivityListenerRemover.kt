/*
 * Result of a Compose disposable effect: when disposed, it unregisters the given new-intent
 * listener from the activity.
 */
package com.belmenix.app.ui.activities

import androidx.compose.runtime.DisposableEffectResult
import app.main2.WebViewIntentConsumer

class WebViewActivityListenerRemover(
  private val activity: WebViewActivity,
  private val listener: WebViewIntentConsumer
) : DisposableEffectResult {
  override fun dispose() {
    activity.removeOnNewIntentListener(listener)
  }
}
