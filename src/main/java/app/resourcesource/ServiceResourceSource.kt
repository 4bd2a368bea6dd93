/*
 * Adapts an API call into a resource source. The service interactor runs the call, giving it the
 * API and a language code. The query is passed both to the call and to the response transform.
 */
package app.resourcesource

import app.api.ServiceInteractor
import app.api.TransformAdapter
import app.api.Transformer
import app.api2.AppApi
import retrofit2.Response
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.base.Resource

class ServiceResourceSource<T, R, Q>(
    private val serviceInteractor: ServiceInteractor,
    private val serviceCall: suspend (AppApi, LanguageCode, Q) -> Response<T>,
    private val transformResponse: suspend (Transformer.Next<T>, Response<T>, Q) -> Resource<R>
) : ResourceSource<R, Q> {

    override suspend fun get(query: Q): Resource<R> {
        return serviceInteractor.apiCallCancellable(
            apiCall = { languageCode: LanguageCode ->
                serviceCall(this, languageCode, query)
            },
            mapResponse = TransformAdapter<T, R> { next: Transformer.Next<T>, response: Response<*> ->
                @Suppress("UNCHECKED_CAST")
                transformResponse(next, response as Response<T>, query)
            }
        )
    }
}
