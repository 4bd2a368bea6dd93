/*
 * Exposes the languageInfos mapping, which converts LanguageInfoDto into LanguageInfo through
 * LanguageInfoMapper, tagged with the LanguageInfo class.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.LanguageInfo
import com.belmenix.app.entities.dto.LanguageInfoDto

val languageInfos: EntityMapping<LanguageInfoDto, LanguageInfo> = EntityMapping(
    LanguageInfoMapper(),
    LanguageInfo::class.java
)
