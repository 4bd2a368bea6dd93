/*
 * Wraps a cache key string, giving it data-class equality and hashing.
 */
package app.contract

data class WebViewCacheKey(val keyString: String)
