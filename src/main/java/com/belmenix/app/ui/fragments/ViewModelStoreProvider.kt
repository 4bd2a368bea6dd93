package com.belmenix.app.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the ViewModel store which keeps the [WebviewViewModel] when the [WebFragment] is recreated.
 *
 * @property ownerProducer A lambda that is invoked to get the [ViewModelStoreOwner] of the [WebFragment].
 */
class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStore {
    /**
     * The owner is looked up on every call, not cached, so the store of the current owner is
     * returned.
     */
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
