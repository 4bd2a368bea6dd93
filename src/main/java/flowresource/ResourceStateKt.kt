package flowresource

import app.utils.flowresource.ResourceState

/** The data of a loaded resource; null while loading or after a failure. */
fun <T> ResourceState<T>.dataOrNull(): T? = (this as? ResourceState.Success)?.data
