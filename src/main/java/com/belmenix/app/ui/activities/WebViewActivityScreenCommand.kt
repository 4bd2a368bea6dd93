/*
 * Each run reads the current params and forwards their web screen arguments to the view model as
 * an OnNewWebArguments event.
 */
package com.belmenix.app.ui.activities

import androidx.compose.runtime.State
import app.events.WebEvent
import app.viewmodels.WebViewModel

class WebViewActivityScreenCommand(
  private val viewModel: WebViewModel,
  private val params: State<WebViewActivity.WebActivityParam>
) {
  fun run() {
    val webScreenParam = params.value.webScreenParam
    viewModel.accept(WebEvent.OnNewWebArguments(webScreenParam))
  }
}
