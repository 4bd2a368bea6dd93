/*
 * Acts as a cache strategy that accepts every cached response as a read result. On write, it
 * stores the network response unchanged unless that response is a 304 and a cached response
 * exists. In that case the cached headers are merged with the 304 response's headers before
 * storing.
 */
package app.network

import java.util.Locale
import s7.CacheStrategy
import s7.NetworkHeaders
import s7.NetworkResponse

class NetworkCacheStrategy : CacheStrategy {
    override fun b(request: NetworkResponse): CacheStrategy.ReadResult? = CacheStrategy.ReadResult(request)

    override fun a(
        cacheResponse: NetworkResponse?,
        networkResponse: NetworkResponse,
    ): CacheStrategy.WriteResult? =
        if (networkResponse.code == 304 && cacheResponse != null) {
            // Merges the cached headers with the 304 response's headers, whose names are lowercased.
            val headers = LinkedHashMap<String, List<String>>()
            for ((key, value) in cacheResponse.headers.a) {
                headers[key] = value.toMutableList()
            }
            // This loop runs after the cached headers are copied, so a network header replaces a
            // cached one with the same key. Cached keys keep their original case, so a cached
            // "ETag" and a network "etag" both remain as separate entries.
            for ((key, value) in networkResponse.headers.a) {
                headers[key.lowercase(Locale.ROOT)] = value.toMutableList()
            }
            // The stored response keeps the 304 code and the b, c and f values from the network
            // response, passes null as the fifth argument, and carries the merged headers.
            CacheStrategy.WriteResult(
                NetworkResponse(
                    networkResponse.code,
                    networkResponse.b,
                    networkResponse.c,
                    NetworkHeaders(headers.toMap()),
                    null,
                    networkResponse.f,
                ),
            )
        } else {
            CacheStrategy.WriteResult(networkResponse)
        }
}
