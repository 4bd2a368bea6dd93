/*
 * Serves address text searches, match-id searches and address lookups through the StringKeyedStore
 * interface, but only when the app config enables address searching. Every public method goes
 * through getIfEnabledCached, which returns an empty list or null when the feature is off. The
 * enabled flag is resolved once under a mutex and then kept in a volatile state. A failed config
 * load is not stored, so later calls try again.
 */
package app.models

import app.contract.StringKeyedStore
import app.resourcesource.ResourceSource
import app.sources.AddressSearchQuery
import app.sources.AddressSearchSource
import app.sources.AddressSource
import app.sources.AppConfigQuery
import app.util.escapeQuoted
import com.belmenix.app.entities.domain.AppConfig
import com.belmenix.app.entities.domain.addresssearch.Address
import com.belmenix.app.entities.domain.base.ErrorType
import kotlinx.collections.immutable.persistentListOf
import app.utils.flowresource.ResourceState
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatchId
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * fetch appConfig when accessed for the first time and then
 * decide based on the appConfig if
 * the AddressSearchMatchesSource and AddressSource
 * should fetch the data or immediately return the default
 */
class AddressSearchRepository(
    private val appConfigSource: AppConfigQuery,
    private val addressSearchMatchesSource: AddressSearchSource,
    private val addressSource: AddressSource,
) : StringKeyedStore {

    /**
     * Starts as None, holding the mutex that serialises the first config lookup, and becomes
     * Cached once a config load succeeds. It is volatile so that other threads see Cached without
     * taking the lock.
     */
    @Volatile
    private var cacheState: CacheState = CacheState.None(Mutex())

    override suspend fun put(key: String): Any? {
        // Counts at most three code points, so "ab" fails with IllegalArgumentException and "abc"
        // passes. A surrogate pair counts as one character.
        require(key.codePoints().limit(3).count() >= 3) {
            "The query ${key.escapeQuoted()} is invalid"
        }

        return getIfEnabledCached(
            source = addressSearchMatchesSource,
            key = AddressSearchQuery.TextQuery(query = key),
            default = persistentListOf(),
        )
    }

    override suspend fun get(key: String): Any? {
        return getIfEnabledCached<AddressSearchMatchId, Address?>(
            source = addressSource,
            key = AddressSearchMatchId.ofString(key)!!,
            default = null,
        )
    }

    override suspend fun putIfAbsent(key: String): Any? {
        return getIfEnabledCached(
            source = addressSearchMatchesSource,
            key = AddressSearchQuery.MatchId(id = AddressSearchMatchId.ofString(key)!!),
            default = persistentListOf(),
        )
    }

    private suspend fun getAppConfig(): Resource<AppConfig> {
        // Uses the flow's current value if it is already a success. While loading or after a
        // failure it fetches directly, and a null fetch result becomes a Default error.
        val resourceState = appConfigSource.resourceFlow.value
        return when (resourceState) {
            is ResourceState.Loading,
            is ResourceState.Failure -> {
                appConfigSource.fetch(Unit) ?: Resource.Error(ErrorType.Default)
            }
            is ResourceState.Success -> Resource.Success(data = resourceState.data)
        }
    }

    private suspend fun <K, V> getIfEnabledCached(
        source: ResourceSource<V, K>,
        key: K,
        default: V,
    ): V {
        // Source errors are replaced by the default, so a caller cannot tell a failed lookup from
        // an empty result or from the feature being off.
        return if (isAddressSearchingEnabled()) {
            val resource = source.get(key)
            when (resource) {
                is Resource.Success -> resource.data
                is Resource.Error -> default
            }
        } else {
            default
        }
    }

    private suspend fun isAddressSearchingEnabled(): Boolean {
        // The lock-free read covers the usual Cached case. The re-read under the lock stops
        // concurrent first callers from loading the config twice.
        return when (val cacheState = cacheState) {
            is CacheState.None -> {
                cacheState.mutex.withLock {
                    // re-read the state, another caller may have cached it meanwhile
                    val cacheState = this.cacheState
                    when (cacheState) {
                        is CacheState.None -> {
                            val appConfigResource = getAppConfig()
                            when (appConfigResource) {
                                is Resource.Success -> {
                                    val data = appConfigResource.data
                                    val isEnabled = data
                                        .features
                                        .isAddressSearchingEnabled

                                    this.cacheState = CacheState.Cached(enabled = isEnabled)
                                    isEnabled
                                }
                                is Resource.Error -> false
                            }
                        }
                        is CacheState.Cached -> {
                            cacheState.enabled
                        }
                    }
                }
            }
            is CacheState.Cached -> {
                cacheState.enabled
            }
        }
    }

    private sealed class CacheState {

        data class None(val mutex: Mutex) : CacheState()

        data class Cached(val enabled: Boolean) : CacheState()

    }

}
