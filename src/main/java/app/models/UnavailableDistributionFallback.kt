/*
 * A Fetcher whose fetch always throws NotImplementedError naming DistributionHolder's current
 * distribution platform.
 */
package app.models

import app.contract.Fetcher
import app.sdk.DistributionHolder

internal class UnavailableDistributionFallback : Fetcher<Unit> {

    override fun fetch() {
        throw NotImplementedError(
            "Not available for the real distribution platform ${DistributionHolder.current}"
        )
    }
}
