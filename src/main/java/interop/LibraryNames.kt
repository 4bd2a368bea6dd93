// Invented names of Compose's view interop in package interop.
package interop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.letters.host

/** AndroidView(factory, modifier, update) in compiled form, factory and update as the untyped lambdas the copy remembers. */
object Views {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun androidView(factory: Any, modifier: Modifier?, update: Any, composer: Composer, changed: Int) = composer.host {
        AndroidView(factory = { context: Context -> (factory as (Any?) -> Any?)(context) as View }, modifier = modifier ?: Modifier, update = { view: View -> (update as (Any?) -> Any?)(view) })
    }
}
