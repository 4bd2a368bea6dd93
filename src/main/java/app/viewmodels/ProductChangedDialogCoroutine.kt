package app.viewmodels

class ProductChangedDialogCoroutine(val viewModel: ProductChangedViewModel) {
    /**
     * Suspends for as long as productChangedState is collected, and each value goes to
     * DialogVisibilityCollector.
     */
    suspend fun run() {
        viewModel.manager.productChangedState.collect(DialogVisibilityCollector(viewModel))
    }
}
