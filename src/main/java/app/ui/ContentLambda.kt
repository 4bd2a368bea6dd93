/*
 * Holds two lambda factories. One builds centered button text for a RowScope, which
 * OutlinedActionButton uses. The other builds a handler for an incoming updateHeaderCountryCount
 * call: it logs the call, parses the country id and forwards both counts to the listener.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import app.liveupdates.LiveEventChange
import app.liveupdates3.SubscriptionBehavior
import app.util.escapeQuoted
import com.belmenix.app.entities.domain.CountryCode
import timber.log.Timber

fun outlinedButtonText(text: String): @Composable RowScope.() -> Unit = {
    Text(text = text, textAlign = TextAlign.Center)
}

fun headerCountryCountHandler(sink: SubscriptionBehavior.UpdatesListener): (String, Int, Int) -> Unit =
    { countryId, firstCount, secondCount ->
        Timber.tag("SignalR/Method/In")
        Timber.d("%s(%s, %s, %s)", "updateHeaderCountryCount", countryId.escapeQuoted(), firstCount, secondCount)
        val countryCode = CountryCode.ofString(countryId)
        if (countryCode == null) {
            // Ids that cannot be parsed are logged and dropped, so the listener never receives a
            // null country code.
            Timber.w("SignalR server sent an invalid or unavailable country code: \"%s\"", countryId)
        } else {
            sink.onEventListUpdate(LiveEventChange.LiveEventUpdate.CountryCategoryTotalEventsCountsChanged(countryCode, firstCount, secondCount))
        }
    }
