package app.utils.flowresource

import app.error.ui.UiErrorMapper
import app.events.ViewEvent
import app.ui.LoadState

/** A resource as a screen shows it: loading, its data, or the error the mapper makes of its failure (its button sending [event]). */
fun <T> ResourceState<T>.mapToUiError(mapper: UiErrorMapper, event: ViewEvent?): LoadState<T> = when (this) {
    ResourceState.Loading -> LoadState.Loading
    is ResourceState.Success -> LoadState.Success(data)
    is ResourceState.Failure -> LoadState.Failure(mapper.toUiErrorOrThrow(this, event))
}

/** The loaded data of a state kept across reloads, mapped by [transform] (it reads the data as its receiver). */
fun <T, R> LoadState<PossibleLoading<T>>.mapResourceData(transform: T.() -> R): LoadState<R> = when (this) {
    is LoadState.Success -> LoadState.Success(data.unwrapped.transform())
    LoadState.Loading -> LoadState.Loading
    LoadState.Blank -> LoadState.Blank
    is LoadState.Failure -> this
}

/** Whether a load runs, the first one or a reload over data kept from before. */
val ResourceState<PossibleLoading<*>>.isLoading: Boolean
    get() = this is ResourceState.Loading || (this as? ResourceState.Success)?.data?.loading == true
