// Invented names of library functions in package viewmodelstore.
package viewmodelstore

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import app.compose.letters.CompiledLifecycle

/** LocalViewModelStoreOwner.current in compiled form. */
fun currentViewModelStoreOwner(composer: Composer): ViewModelStoreOwner? = CompiledLifecycle.localViewModelStoreOwner(composer)
