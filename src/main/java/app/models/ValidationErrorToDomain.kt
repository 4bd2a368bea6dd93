/*
 * Maps a validation-error dto to its domain model; a null field or message becomes an empty
 * string, so neither domain value is null.
 */
package app.models

import com.belmenix.app.entities.domain.ValidationErrorModel
import com.belmenix.app.entities.dto.ValidationErrorModelDto

object ValidationErrorToDomain : (ValidationErrorModelDto) -> ValidationErrorModel {
    override fun invoke(error: ValidationErrorModelDto): ValidationErrorModel {
        return ValidationErrorModel(
            field = error.field.orEmpty(),
            errorMessage = error.errorMessage.orEmpty()
        )
    }
}
