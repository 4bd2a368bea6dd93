/*
 * Bases equality, hash and string form solely on cacheKey, so keys of different subclasses or
 * payloads with the same string count as equal.
 */
package app.cache

abstract class CacheKey
{

    abstract val cacheKey: String

    abstract val payload: Any?

    final override fun equals(other: Any?): Boolean
    {
        if (this === other)
        {
            return true
        }
        return other is CacheKey && cacheKey == other.cacheKey
    }

    final override fun hashCode(): Int = cacheKey.hashCode()

    final override fun toString(): String = "${CacheKey::class.simpleName}(cacheKey=$cacheKey)"
}
