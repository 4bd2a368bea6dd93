/*
 * Shares a source that takes no query in the given scope, with Unit as its first query.
 */
package app.resource.shared

import app.resourcesource.ResourceSource
import kotlinx.coroutines.CoroutineScope

fun <T> ResourceSource<T, Unit>.toSharedResourceSource(scope: CoroutineScope) =
    SharedResourceSourceImpl(this, scope, InitialQueryWrapper(Unit))
