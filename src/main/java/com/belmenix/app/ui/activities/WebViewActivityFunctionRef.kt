/*
 * Wraps a WebViewModel as a (ViewEvent) -> Unit callback that forwards each event to accept.
 */
package com.belmenix.app.ui.activities

import app.events.ViewEvent
import app.viewmodels.WebViewModel

class WebViewActivityFunctionRef(
  private val receiver: WebViewModel
) : (ViewEvent) -> Unit {
  override fun invoke(event: ViewEvent) {
    receiver.accept(event)
  }
}
