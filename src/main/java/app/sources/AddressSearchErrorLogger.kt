/*
 * Logs a failed address lookup under the AddressSearch tag, with the error's cause as throwable
 * and the match ID, parsed through AddressSearchMatchId.ofString, in the message.
 */
package app.sources

import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatchId
import com.belmenix.app.entities.domain.base.Resource
import timber.log.Timber

class AddressSearchErrorLogger(
    private val error: Resource.Error,
    private val matchId: String
) {

    fun logError() {
        Timber
            .tag(tag = "AddressSearch")
            .e(
                error.cause,
                "Getting address with ID %s failed",
                AddressSearchMatchId.ofString(matchId)
            )
    }
}
