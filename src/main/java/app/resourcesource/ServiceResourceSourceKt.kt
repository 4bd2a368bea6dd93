package app.resourcesource

import app.api.ServiceInteractor
import app.api.Transformer
import kotlinx.coroutines.CoroutineScope

/**
 * Resource source of a service method call which does not require transformation of a response object to domain object.
 */
fun <T> ServiceInteractor.resourceSourceOfCall(
    serviceCall: suspend Transformer.Next<*>.(CoroutineScope, Any?) -> T,
) = ServiceResourceSource(this, serviceCall) { _: CoroutineScope, _: T -> proceed() }


/**
 * Resource source of service method call with transformation of a response object to domain object.
 */
fun <T, R> ServiceInteractor.resourceSourceOfCallWithTransform(
    serviceCall: suspend Transformer.Next<*>.(CoroutineScope, Any?) -> T,
    transformResponse: suspend Transformer.Next<*>.(CoroutineScope, T) -> R,
) = ServiceResourceSource(this, serviceCall, transformResponse)
