/*
 * Describes an update to a single value: either a replacement or no change.
 */
package app.change

sealed class Change<out T> {
  data class Replace<T>(val newValue: T): Change<T>()
  data object Keep : Change<Nothing>() {
    override fun toString() = "Keep"
  }
}
