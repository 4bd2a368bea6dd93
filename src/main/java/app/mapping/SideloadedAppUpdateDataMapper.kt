/*
 * Checks a sideloaded update DTO and builds the update data from it. The build number must parse
 * as an integer and the APK list must hold exactly one entry with a URL, otherwise the context
 * fails; the version and URL go through nested mappers.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import app.util.escapeQuoted
import com.belmenix.app.entities.domain.Sha256Sum
import com.belmenix.app.entities.domain.SideloadedAppUpdateData
import com.belmenix.app.entities.dto.SideloadedAppUpdateDataDto
import kotlinx.collections.immutable.toImmutableList

class SideloadedAppUpdateDataMapper : Mapper<SideloadedAppUpdateDataDto, SideloadedAppUpdateData> {
    override fun map(context: MappingContext, dto: SideloadedAppUpdateDataDto): SideloadedAppUpdateData = with(context) {
        val buildNumberString = requireProperty(SideloadedAppUpdateDataDto::buildNumber)
        val buildNumber = buildNumberString.toIntOrNull()
            ?: fail("The version code ${buildNumberString.escapeQuoted()} is not a valid integer")
        val apks = requireProperty(SideloadedAppUpdateDataDto::apk)
        // singleOrNull gives null for both empty and multi-item lists, e.g. two APKs report size
        // 2.
        val apk = apks.singleOrNull()
            ?: fail("The APK list does not have exactly one item. The actual size is: ${apks.size}")
        val file = mapNested(apk.url ?: fail("The APK file URL is null"), UrlMappers.urlMapper)
        // Blank or null HTML entries are dropped and a missing list becomes empty.
        val releaseNotes = (dto.releaseNotesText?.mapNotNull { item ->
            item.html.takeUnless(String?::isNullOrBlank)
        } ?: emptyList()).toImmutableList()
        // Unusable optional values become null: a non-numeric or zero SDK level, or a size of zero
        // or less.
        SideloadedAppUpdateData(
            version = mapNestedProperty(SideloadedAppUpdateDataDto::versionName, appVersionMapper),
            versionCode = buildNumber,
            minAndroidApiLevel = dto.minimalSdkVersion?.toIntOrNull()?.takeIf { it >= 1 },
            apkFileUrl = file,
            apkFileSizeBytes = apk.size?.takeIf { it > 0L },
            apkFileChecksum = dto.apkHash?.let { Sha256Sum.ofHexString(it) },
            releaseNotesHtmlBody = releaseNotes
        )
    }
}
