package app.main

import com.belmenix.app.nav.params.concrete.WebScreenNavParams
import kotlinx.coroutines.CoroutineScope
import app.events.WebEvent
import app.viewmodels.SlotsViewModel as WebScreenViewModel

/** Passes the url of [params], if any, to [viewModel]. */
fun NavParamUpdateJob(
    params: WebScreenNavParams?,
    viewModel: WebScreenViewModel,
): suspend CoroutineScope.() -> Unit = {
    params?.let { navParams ->
        viewModel.onViewEvent(WebEvent.UpdateSecondUrl(navParams.secondUrl))
    }
}
