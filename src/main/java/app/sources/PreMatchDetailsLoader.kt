/*
 * Turns a pre-match details HTTP response into a PreMatchDetailsState resource by branching on the
 * status code. A 301 gives Started with the live event ID, read from the decoded error body when
 * there is one, otherwise the requested ID. A 404 gives InvalidOrExpired, and any other code
 * continues the transform chain through proceed and maps the DTO to Valid. Errors from either
 * mapping are returned as they are.
 */
package app.sources

import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainWith
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.event.prematch.PreMatchDetails
import com.belmenix.app.entities.dto.PreMatchMovedDto
import java.net.HttpURLConnection
import app.mapping.PreMatchMovedMapping
import app.mapping.PreMatchDetailsMappings
import app.mapping2.FailureReporter
import app.api.Transformer
import app.util.decodeResource
import com.belmenix.app.entities.dto.prematch.PreMatchDetailsDto
import retrofit2.Response

/**
 * The same FailureReporter is passed to both mapToDomainWith calls, so the moved body and the
 * details DTO share it.
 */
internal class PreMatchDetailsLoader(private val domainMapper: FailureReporter) {
    /**
     * proceed runs only in the final branch, so 301 and 404 responses never continue the transform
     * chain.
     */
    suspend operator fun invoke(
        source: Transformer.Next<PreMatchDetailsDto>,
        response: Response<*>,
        eventId: EventId,
    ): Resource<PreMatchDetailsState> = when (response.code()) {
        // The event has started: the error body may name the live event, otherwise the same id is used
        301 -> when (val result: Resource<EventId> = response.errorBody()
            ?.let { body -> decodeResource(body.byteStream(), PreMatchMovedDto.serializer()).mapToDomainWith(PreMatchMovedMapping.mapping, domainMapper) }
            ?: Resource.Success(eventId)) {
            is Resource.Error -> result
            is Resource.Success -> try {
                Resource.Success(PreMatchDetailsState.Started(result.data))
            } catch (e: Exception) {
                Resource.Error(ErrorType.Default, cause = e)
            }
        }
        // A missing event counts as a successful result, so callers get a state rather than an
        // error.
        HttpURLConnection.HTTP_NOT_FOUND -> Resource.Success(PreMatchDetailsState.InvalidOrExpired)
        else -> when (val result: Resource<PreMatchDetails> = (source.proceed() as Resource<PreMatchDetailsDto>).mapToDomainWith(PreMatchDetailsMappings.mapping, domainMapper)) {
            is Resource.Error -> result
            is Resource.Success -> try {
                Resource.Success(PreMatchDetailsState.Valid(result.data))
            } catch (e: Exception) {
                Resource.Error(ErrorType.Default, cause = e)
            }
        }
    }
}
