/*
 * Collects the given Closeables, in argument order, into one CloseAllCloseable.
 */
package app.util

import java.io.Closeable

internal fun wrapCloseables(vararg closeables: Closeable): CloseAllCloseable =
    CloseAllCloseable(closeables.toList())
