package app.models

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Holds a loading flag and exposes it read-only as a [StateFlow]. */
class LoadingStateHolder {
    /**
     * Starts false and is public, so any caller holding this can change it.
     */
    val loadingState = MutableStateFlow(false)

    /**
     * A read-only view of the same state, so it updates with loadingState.
     */
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()
}
