/*
 * Looks up a view model by key in a ViewModelStore, or creates and stores one, all under one lock
 * so the lookup and the put cannot interleave between calls on this retriever.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass

class ViewModelRetriever(
    val store: ViewModelStore,
    val factory: ViewModelProvider.Factory,
    val defaultExtras: CreationExtras
) {
   val lock = IntegrityServiceProvider()

    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        synchronized(lock) {
            val oldViewModel = store[key]

            // A null or differently typed entry fails this check.
            if (modelClass.isInstance(oldViewModel)) {
                // A reused model is first passed to onRequery when the factory supports it.
                if (factory is ViewModelProvider.OnRequeryFactory) {
                    (factory as ViewModelProvider.OnRequeryFactory).onRequery(oldViewModel!!)
                }
                @Suppress("UNCHECKED_CAST")
                return oldViewModel as T
            }

            // The defaults are copied, so adding the key does not change defaultExtras.
            val mutableExtras = MutableCreationExtras(defaultExtras)
            mutableExtras[ViewModelProvider.VIEW_MODEL_KEY] = key

            // If the factory lacks the KClass overload, the Class overload with extras is tried,
            // then the one without extras.
            val newViewModel = try {
                factory.create(modelClass, mutableExtras)
            } catch (e: AbstractMethodError) {
                // Falls back to the older create overloads of the factory.
                try {
                    factory.create(modelClass.java, mutableExtras)
                } catch (e2: AbstractMethodError) {
                    factory.create(modelClass.java)
                }
            }

            // Replaces whatever was under this key. For example, an A stored under "k" is replaced
            // when B is requested with "k".
            store.put(key, newViewModel)
            return newViewModel
        }
    }
}
