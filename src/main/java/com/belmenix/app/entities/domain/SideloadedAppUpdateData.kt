/*
 * Holds one sideloaded APK update, serializable through kotlinx with custom serializers for the
 * URL, the checksum and the release-notes list.
 */
package com.belmenix.app.entities.domain

import com.belmenix.app.entities.domain.serializers.ImmutableListSerializer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.serialization.Serializable
import app.util.HttpUrlSerializer
import okhttp3.HttpUrl

@Serializable
data class SideloadedAppUpdateData(
  val version: AppVersion,
  val versionCode: Int,
  val minAndroidApiLevel: Int?,
  @Serializable(with = HttpUrlSerializer::class)
  val apkFileUrl: HttpUrl,
  val apkFileSizeBytes: Long?,
  @Serializable(with = Sha256Sum.Serializer::class)
  val apkFileChecksum: Sha256Sum?,
  @Serializable(with = ImmutableListSerializer::class)
  val releaseNotesHtmlBody: ImmutableList<String>,
) {
  init {
    // Construction, deserialization included, throws IllegalArgumentException for an API level
    // below 1 or a size of 0 or less; a null value skips its check.
    require(minAndroidApiLevel == null || minAndroidApiLevel >= 1)
    require(apkFileSizeBytes == null || apkFileSizeBytes > 0)
  }
}
