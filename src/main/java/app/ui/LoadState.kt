/*
 * Models a load as Loading, Success carrying data, Failure carrying a UiError, or Blank. Because T
 * is declared out, the three Nothing-typed states fit any LoadState<T>.
 */
package app.ui

import app.error.ui.UiError as NoticeVisuals

sealed class LoadState<out T> {
    data object Loading : LoadState<Nothing>()
    data class Success<T>(
        val data: T,
    ) : LoadState<T>()
    data class Failure(
        val error: NoticeVisuals,
    ) : LoadState<Nothing>()
    data object Blank : LoadState<Nothing>()

    // The names the view models give the states.
    typealias LoadingState = Loading
    typealias SuccessState<T> = Success<T>
    typealias FailureState = Failure
    typealias BlankState = Blank
}
