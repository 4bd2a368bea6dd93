/*
 * Value type for a league; the shared Empty instance has a zero id and a zero order.
 */
package com.belmenix.app.entities.domain

data class League(val id: Int, val name: String, val order: Int) {
  companion object {
    val Empty = League(0, "", 0)
  }
}
