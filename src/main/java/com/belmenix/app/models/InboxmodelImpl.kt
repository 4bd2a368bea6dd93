/*
 * Fetches the mailbox for a culture from BelmenixService and turns it into a single list of domain
 * tickets wrapped in a Resource. getTickets works in two stages: the first maps the HTTP response,
 * or any thrown exception, to a Resource of the raw DTO; the second flattens a success into
 * tickets and passes an error through unchanged.
 */
package com.belmenix.app.models

import com.belmenix.app.api.services.BelmenixService
import com.belmenix.app.entities.domain.ErrorResponse
import com.belmenix.app.entities.domain.TicketModelData
import com.belmenix.app.entities.domain.TicketStatus
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.MailboxResponseDto
import com.belmenix.app.entities.dto.toDomain
import com.belmenix.app.models.interfaces.InboxModel
import com.belmenix.app.utils.Utils
import com.belmenix.app.utils.getErrorType
import timber.log.Timber

class InboxmodelImpl(
    private val service: BelmenixService
) : InboxModel {

    override suspend fun getTickets(culture: String): Resource<List<TicketModelData>> {
        val result: Resource<MailboxResponseDto> = try {
            val responseData = service.getMailboxData(culture = culture)
            if (responseData.isSuccessful) {
                // If a successful response has no body, !! throws a NullPointerException, and the
                // catch below turns it into a Resource.Error.
                Resource.Success(data = responseData.body()!!)
            } else {
                Timber.e("Api request failed: errorCode ${responseData.code()}")
                val errorBody = responseData.errorBody()
                val errorCode = responseData.code()
                when (errorCode) {
                    401, 403 -> {
                        // string() consumes the error body, so it can be read only once; for 401
                        // and 403 its JSON is parsed into an ErrorResponse and attached as
                        // errorData.
                        val byteString = errorBody?.string()
                        val errorResponse = Utils.getObjFromJson(
                            ErrorResponse::class.java,
                            byteString
                        )
                        Resource.Error(
                            errorType = ErrorType.Http(errorCode),
                            errorCode = errorCode,
                            errorData = errorResponse
                        )
                    }
                    else -> {
                        // Any other failure code gives a Default error that carries only the code,
                        // whether or not the response had a body.
                        if (errorBody == null) Resource.Error(
                            errorType = ErrorType.Default,
                            errorCode = errorCode
                        ) else Resource.Error(
                            ErrorType.Default,
                            errorCode = errorCode
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            // Network and parsing failures end up here: getErrorType classifies the exception and
            // its message is kept, but no HTTP code is set.
            Resource.Error(
                errorType = getErrorType(exception),
                errorMessage = exception.message
            )
        }

        return when (result) {
            is Resource.Success -> {
                val source = mutableListOf<TicketModelData>()
                // Open tickets come before closed ones, and each is tagged with its status; a null
                // list counts as empty, so 2 open tickets and a null closed list give 2 OPEN
                // tickets.
                source.addAll(result.data.openTickets.orEmpty().map { it.toDomain(TicketStatus.OPEN) })
                source.addAll(result.data.closedTickets.orEmpty().map { it.toDomain(TicketStatus.CLOSED) })
                Resource.Success(source)
            }
            is Resource.Error -> {
                result
            }
        }
    }
}
