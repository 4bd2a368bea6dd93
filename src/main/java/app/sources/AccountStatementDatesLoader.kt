package app.sources

import app.api.Transformer
import com.belmenix.app.entities.domain.base.Resource
import java.time.LocalDate
import retrofit2.Response

// A 204 response carries no body, so it is treated as an empty result
private val AccountStatementDatesLoader: suspend (
        Transformer.Next<List<LocalDate>>,
        Response<LocalDate>
) -> Resource<List<LocalDate>> = { api, response ->
        when (response.code()) {
                // Every other status code is handed on to the next step unchanged.
                204 -> Resource.Success(emptyList())
                else -> api.proceed() as Resource<List<LocalDate>>
        }
}
