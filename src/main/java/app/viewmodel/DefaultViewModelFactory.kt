/*
 * The default factory ignores the creation extras and builds view models through
 * ViewModelCreator's no-argument constructor path.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object DefaultViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        val viewModel = ViewModelCreator.createViewModel(modelClass.java)
        // The cast holds because the instance was built from modelClass itself.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
