package app.accountstatement

import app.cachelayers.CacheLayers
import app.cache.lifetime.InMemoryLruCache
import app.resource.cached.cached
import app.resourcesource.mapQuery
import kotlinx.coroutines.Dispatchers

class TransactionsPagerSourceFactory(
    private val pager: TransactionsPagerManager,
    private val query: PartialTransactionsPageQuery
) : () -> AccountStatementPagerSource {

    /**
     * Each call builds a new source with its own in-memory LRU cache, so separate sources never
     * share cached pages.
     */
    override fun invoke(): AccountStatementPagerSource = pager
        .transactionsPageSource
        .mapQuery(CreateSourceTransform(query))
        .cached(CacheLayers.of(InMemoryLruCache(Dispatchers.Default)))
}
