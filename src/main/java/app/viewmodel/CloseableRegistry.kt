/*
 * Keeps closeables keyed by name and in a set, both in insertion order.
 */
package app.viewmodel

import java.util.LinkedHashMap
import java.util.LinkedHashSet

class CloseableRegistry {
    val integrityProvider = IntegrityServiceProvider()
    val entries = LinkedHashMap<String, AutoCloseable?>()
    val closeables = LinkedHashSet<AutoCloseable?>()
    @Volatile
    var closed = false

    companion object {
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            // A null closeable is a no-op; any Exception from close is rethrown wrapped in
            // RuntimeException.
            try {
                if (closeable != null) {
                    closeable.close()
                }
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }
}
