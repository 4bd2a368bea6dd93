/*
 * Runs a search request through the API service and turns the HTTP outcome into a Resource. A
 * successful response becomes Success with the results mapped to domain objects. A failed status
 * becomes Error, classified by its code. Any exception thrown during the call or the mapping
 * becomes Error through getErrorType, so search returns a Resource rather than throwing.
 */
package com.belmenix.app.models

import com.belmenix.app.api.services.BelmenixService
import com.belmenix.app.entities.domain.ErrorResponse
import com.belmenix.app.entities.domain.SearchResult
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.toDomain
import com.belmenix.app.models.interfaces.SearchModel
import com.belmenix.app.utils.Utils
import com.belmenix.app.utils.getErrorType
import timber.log.Timber
import java.net.HttpURLConnection

class SearchModelImpl(private val service: BelmenixService) : SearchModel {

    /**
     * A null searchTerm is sent as an empty search text, and the culture is passed unchanged.
     */
    override suspend fun search(
        searchTerm: String?,
        culture: String
    ): Resource<List<SearchResult>> {

        return try {
            val response = service.search(
                culture = culture,
                searchText = searchTerm.orEmpty(),
            )
            when {
                response.isSuccessful -> {
                    // A body without a results list gives Success(emptyList()). The body itself is
                    // asserted non-null, so a successful response with no body throws, and the
                    // catch below turns that into an Error.
                    Resource.Success(
                        response.body()!!.results.orEmpty().map { it.toDomain() }
                    )
                }
                else -> {
                    Timber.e("Api request failed: errorCode ${response.code()}")
                    val errorBody = response.errorBody()
                    when (response.code()) {
                        // Only 401 and 403 get an HTTP-typed error with the body parsed into an
                        // ErrorResponse; every other failure code falls back to
                        // ErrorType.Default.
                        HttpURLConnection.HTTP_FORBIDDEN,
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            // For example, a 401 gives ErrorType.Http(401) with errorCode 401, and
                            // errorData is parsed from the error body text. When there is no error
                            // body, getObjFromJson receives null.
                            Resource.Error(
                                ErrorType.Http(response.code()),
                                errorCode = response.code(),
                                errorData = Utils.getObjFromJson(
                                    ErrorResponse::class.java,
                                    errorBody?.string()
                                )
                            )
                        }
                        else -> {
                            // For example, a 500 gives ErrorType.Default with errorCode 500 and
                            // neither errorData nor errorMessage.
                            if (errorBody != null) {
                                Resource.Error(ErrorType.Default, errorCode = response.code())
                            } else {
                                Resource.Error(ErrorType.Default, errorCode = response.code())
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
            // The exception path sets no errorCode, only the type from getErrorType and the
            // exception's message.
            Resource.Error(getErrorType(e), errorMessage = e.message)
        }
    }
}
