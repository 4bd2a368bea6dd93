package app.analytics

import app.store.Store

/**
 * Exposes the Store; whether calls share one instance is left to implementations.
 */
interface DataSourceProvider {
    fun getStore(): Store
}
