/*
 * Holds either a produced value or a marker that a run was skipped; Skipped is typed with Nothing
 * so it fits any SkippableResult<T>.
 */
package app.utils.coroutines

sealed class SkippableResult<out T : Any?> {
    data class NotSkipped<out T>(val value: T) : SkippableResult<T>()
    data object Skipped : SkippableResult<Nothing>()
}
