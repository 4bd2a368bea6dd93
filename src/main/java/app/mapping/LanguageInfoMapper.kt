/*
 * Builds a LanguageInfo from its DTO, defaulting a missing display name and flag to empty strings
 * while mapping the culture name to a language code.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.LanguageInfo
import com.belmenix.app.entities.dto.LanguageInfoDto

class LanguageInfoMapper : Mapper<LanguageInfoDto, LanguageInfo> {
    override fun map(context: MappingContext, input: LanguageInfoDto): LanguageInfo {
        return LanguageInfo(
            input.displayName.orEmpty(),
            context.mapNestedProperty(
                LanguageInfoDto::cultureName,
                LanguageCodeMappers.languageCodeMapper ,
            ),
            input.flag.orEmpty(),
        )
    }
}
