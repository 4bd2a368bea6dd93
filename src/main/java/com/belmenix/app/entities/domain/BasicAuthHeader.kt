/*
 * Serializable user and password pair with an active flag; Empty gives blank, inactive
 * credentials.
 */
package com.belmenix.app.entities.domain

import kotlinx.serialization.Serializable

@Serializable
data class BasicAuthHeader(val user: String, val pw: String, val active: Boolean) {
  companion object {
          val Empty = BasicAuthHeader("", "", false)
      }
}
