/*
 * Holds a sport's name together with its event count.
 */
package com.belmenix.app.entities.domain.sport

data class SportDetails constructor(
  val name: String,
  val eventCount: Int,
)
