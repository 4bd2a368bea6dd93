/*
 * Turns validation error DTOs into an InputValidation error whose map goes from field key to
 * message.
 */
package app.models

import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.utils.ValidationErrorType as FieldKey
import com.belmenix.app.entities.dto.ValidationErrorModelDto
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap

fun toValidationError(errors: Iterable<ValidationErrorModelDto>?): Resource.Error {
    val errors = errors
        ?.asSequence()
        ?.map(ValidationErrorToDomain)
        ?.associate { error ->
            val key = FieldKey
                .values()
                .find { it.value == error.field }
                // fallback
                ?: FieldKey.UNKNOWN

            key to error.errorMessage
        }
        ?.toImmutableMap()
        ?: persistentMapOf()
    return Resource.Error(
        errorType = ErrorType.InputValidation(
            errorMessageMap = errors
        ),
    )
}
