package app.util

import java.io.Closeable

/**
 * Wraps the closeables in argument order as one CloseAllCloseable.
 */
fun wrapCloseables(vararg closeables: Closeable): CloseAllCloseable =
    CloseAllCloseable(closeables.toList())
