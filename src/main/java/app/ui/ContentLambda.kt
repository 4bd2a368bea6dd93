package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import app.liveupdates.LiveEventChange
import app.signalr.SignalRHub
import app.util.escapeForLog
import com.belmenix.app.entities.domain.CountryCode
import timber.log.Timber

fun outlinedButtonText(text: String): @Composable RowScope.() -> Unit = {
    Text(text = text, textAlign = TextAlign.Center)
}

/**
 * Returns the hub callback. countryId arrives as text and is parsed before anything reaches the
 * sink.
 */
fun headerCountryCountHandler(sink: SignalRHub.EventSink): (String, Int, Int) -> Unit =
    { countryId, firstCount, secondCount ->
        Timber.tag("SignalR/Method/In")
        Timber.f("%s(%s, %s, %s)", "updateHeaderCountryCount", escapeForLog(countryId), firstCount, secondCount)
        val countryCode = CountryCode.ofString(countryId)
        if (countryCode == null) {
            // Ids that fail to parse are logged and dropped, so no update is sent for them.
            Timber.b("SignalR server sent an invalid or unavailable country code: \"%s\"", countryId)
        } else {
            sink.send(LiveEventChange.LiveEventUpdate.HeaderCountryCount(countryCode, firstCount, secondCount))
        }
    }
