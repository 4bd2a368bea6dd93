// Invented names of library functions in package resolution: Koin's view-model lookup as koinViewModel expands.
package resolution

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KClass

/** defaultExtras(owner). */
object ExtrasProvider { @JvmStatic fun extrasOf(owner: ViewModelStoreOwner): CreationExtras = defaultExtras(owner) }
/** resolveViewModel(vmClass, viewModelStore, key, extras, no qualifier, scope, parameters). */
@OptIn(KoinInternalApi::class)
@Suppress("UNCHECKED_CAST")
object ViewModelResolver { @JvmStatic fun <T : ViewModel> resolve(vmClass: KClass<T>, viewModelStore: ViewModelStore, key: String?, extras: CreationExtras, scope: Scope, parameters: Function0<*>?): T = resolveViewModel(vmClass, viewModelStore, key, extras, null, scope, parameters as (() -> ParametersHolder)?) }
