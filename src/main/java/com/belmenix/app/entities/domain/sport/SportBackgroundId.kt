/*
 * Wraps a background key. ofString accepts only strings starting with "bg" and maps null or any
 * other string to default.
 */
package com.belmenix.app.entities.domain.sport

@JvmInline
value class SportBackgroundId private constructor(
  val id: String,
) {
  companion object {
    val default: SportBackgroundId = SportBackgroundId("bg0")

    fun ofString(s: String?): SportBackgroundId {
      return if (s != null && s.startsWith("bg")) SportBackgroundId(s)
      else default
    }
  }
}
