package app.resourcesource

import app.api.ServiceInteractor
import app.api.Transformer
import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.base.Resource
import retrofit2.Response

/**
 * Resource source of a service method call which does not require transformation of a response object to domain object.
 */
fun <T, Q> ServiceInteractor.resourceSourceOfCall(
    serviceCall: suspend (AppApi, LanguageCode, Q) -> Response<T>,
) = ServiceResourceSource(this, serviceCall) { next: Transformer.Next<T>, _: Response<T>, _: Q ->
    @Suppress("UNCHECKED_CAST")
    next.proceed() as Resource<T>
}


/**
 * Resource source of service method call with transformation of a response object to domain object.
 */
fun <T, R, Q> ServiceInteractor.resourceSourceOfCallWithTransform(
    serviceCall: suspend (AppApi, LanguageCode, Q) -> Response<T>,
    transformResponse: suspend (Transformer.Next<T>, Response<T>, Q) -> Resource<R>,
) = ServiceResourceSource(this, serviceCall, transformResponse)
