/*
 * Wraps an address search service source in shared layers. Results are mapped from DTOs to domain
 * matches, failures are logged, and outcomes are cached per query.
 */
package app.sources

import addresssearch.mapping.AddressSearchMatchMappers
import app.caching.CacheValidityDuration
import app.caching.createLruCacheWithValidity
import app.flags.flowSource
import app.mapping2.FailureReporter
import app.resource.cached.MapCachedResourceSource
import app.resourcesource.ServiceResourceSource
import app.resourcesource.mapResourceWithoutQuery
import app.resourcesource.onFailure
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatch
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainListStrictWith
import com.belmenix.app.entities.dto.addresssearch.AddressSearchMatchDto
import coroutines.jobs.e0_2
import kotlinx.collections.immutable.ImmutableList
import timber.log.Timber

/**
 * The layers apply in order. The DTO list is mapped strictly with searchMatchMapper, reporting
 * failures to failureReporter. Errors then go to onFailure. Finally, results are held in an LRU
 * cache of at most maxSize entries with LONG validity, tied to scope.
 */
fun <Q : Any> withCommonLayers(
    serviceSource: ServiceResourceSource<List<AddressSearchMatchDto>, List<AddressSearchMatchDto>, Q>,
    failureReporter: FailureReporter,
    onFailure: (Timber.Tree, Resource.Error, Any) -> Unit,
    scope: e0_2,
    maxSize: Int
): MapCachedResourceSource<ImmutableList<AddressSearchMatch>, Q> = MapCachedResourceSource(
    source = serviceSource
        .mapResourceWithoutQuery { resource ->
            resource.mapToDomainListStrictWith(AddressSearchMatchMappers.searchMatchMapper, failureReporter)
        }
        .onFailure { error, data ->
            Timber.tag("AddressSearch")
            // Timber.tag applies only to the next log made through Timber, so the first log the
            // callback writes through the passed tree carries the AddressSearch tag.
            onFailure(Timber, error, data)
        },
    cache = createLruCacheWithValidity(scope, maxSize, CacheValidityDuration.LONG).flowSource()
)
