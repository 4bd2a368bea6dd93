/*
 * Pairs a sport's SportId with its name and event count.
 */
package com.belmenix.app.entities.domain.sport

data class Sport constructor(
  val id: SportId,
  val details: SportDetails,
)
