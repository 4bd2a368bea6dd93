/*
 * Suspending action that, when web screen params are present, sends their secondUrl to the
 * WebViewModel as an UpdateSecondUrl event. When the params are null it does nothing.
 */
package app.main

import app.events.WebEvent
import app.viewmodels.WebViewModel
import com.belmenix.app.nav.params.concrete.WebScreenNavParams

class WebScreenNavCoroutine(
    val params: WebScreenNavParams?,
    val webViewModel: WebViewModel,
) {
    suspend operator fun invoke() {
        params?.let { webViewModel.onViewEvent(WebEvent.UpdateSecondUrl(it.secondUrl)) }
    }
}
