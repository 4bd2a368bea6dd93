package app.viewmodels

import kotlinx.coroutines.CoroutineScope

class ProductChangedDialogCoroutine(val viewModel: BetsSessionViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as the product-changed flag (loadingState) is collected, and each value goes to
     * DialogVisibilityCollector.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.manager.loadingState.collect(DialogVisibilityCollector(viewModel))
    }
}
