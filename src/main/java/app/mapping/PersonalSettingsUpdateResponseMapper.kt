package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.PersonalSettingsUpdateResponse
import com.belmenix.app.entities.dto.PersonalSettingsUpdateResponseDto

/**
 * An error in the answer means the stake limit was refused; its message is shown instead.
 */
class PersonalSettingsUpdateResponseMapper :
    Mapper<PersonalSettingsUpdateResponseDto, PersonalSettingsUpdateResponse> {
    override fun map(
        context: MappingContext,
        dto: PersonalSettingsUpdateResponseDto,
    ): PersonalSettingsUpdateResponse {
        val error = dto.errors?.firstOrNull()
            ?: return PersonalSettingsUpdateResponse.Success(dto.successMessage.orEmpty())
        return PersonalSettingsUpdateResponse.InvalidStake(error.errorMessage ?: context.fail("The error has no message"))
    }
}
