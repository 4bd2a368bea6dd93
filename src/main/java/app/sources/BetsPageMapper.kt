package app.sources

import com.belmenix.app.entities.domain.BetsPage
import app.resourcesource.ResourceMappedResourceSource
import app.resourcesource.ResourceSource

internal class BetsPageMapper(private val delegate: ResourceMappedResourceSource<BetsPage?, BetsPageQuery>) : BetsPageRepository, ResourceSource<BetsPage?, BetsPageQuery> {
    /**
     * Forwards every query unchanged; results come straight from the delegate.
     */
    override suspend fun get(query: BetsPageQuery) = delegate.get(query)
}
