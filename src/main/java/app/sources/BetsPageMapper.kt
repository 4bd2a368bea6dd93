/*
 * Exposes a ResourceSource of bets pages as a BetsPageRepository by forwarding each get call
 * unchanged to the delegate.
 */
package app.sources

import com.belmenix.app.entities.domain.BetsPage
import app.resourcesource.ResourceMappedResourceSource
import app.resourcesource.ResourceSource

internal class BetsPageMapper(private val delegate: ResourceSource<BetsPage, BetsPageQuery>) : BetsPageRepository {
    override suspend fun get(query: BetsPageQuery) = delegate.get(query)
}
