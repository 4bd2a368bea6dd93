package com.belmenix.app.ui.fragments

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.belmenix.app.viewmodels.WebviewViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Provides the factory which delivers the ViewModel that is used by the [WebFragment].
 *
 * @property owner A lambda that is invoked to get the [ViewModelStoreOwner] of the [WebFragment].
 * @property qualifier The qualifier identifying the definition to resolve as [Qualifier].
 * @property parameters A lambda creating the parameters to inject the [WebviewViewModel].
 * @property scope The [Scope] resolving the [WebviewViewModel].
 */
class ViewModelFactoryProvider(private val owner: () -> ViewModelStoreOwner,
                               private val qualifier: Qualifier?,
                               private val parameters: (() -> ParametersHolder)?,
                               private val scope: Scope): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
       // The owner lambda is evaluated here on each request, not at construction, and the factory
       // always targets WebviewViewModel whatever owner is supplied.
       return getViewModelFactory(owner(), WebviewViewModel::class, qualifier, parameters, null, scope)
    }
}
