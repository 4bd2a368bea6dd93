// Invented names of library types and functions in package owners.
package owners

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import app.compose.letters.CompiledLifecycle

/** LocalViewModelStoreOwner.current in compiled form. */
object OwnerLocal { @JvmStatic fun current(composer: Composer): ViewModelStoreOwner? = CompiledLifecycle.localViewModelStoreOwner(composer) }
