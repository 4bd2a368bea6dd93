// Invented names of library functions in package viewmodelresolver: Koin's view-model lookup as koinViewModel expands.
package viewmodelresolver

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** defaultExtras(owner). */
fun defaultExtras(owner: ViewModelStoreOwner): CreationExtras = resolution.ExtrasProvider.extrasOf(owner)
/** resolveViewModel(vmClass, viewModelStore, key, extras, no qualifier, scope, parameters). */
fun <T : ViewModel> resolveViewModel(vmClass: KClass<T>, viewModelStore: ViewModelStore, key: String?, extras: CreationExtras, scope: Scope, parameters: Function0<*>?): T = resolution.ViewModelResolver.resolve(vmClass, viewModelStore, key, extras, scope, parameters)
