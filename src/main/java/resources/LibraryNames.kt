// Obfuscated and invented names of library types and functions in package resources.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package resources
import androidx.compose.runtime.Composer
import app.compose.letters.Compiled

/** stringResource(id) and stringResource(id, args) in compiled form. */
object StringResources { @JvmStatic fun get(id: Int, composer: Composer): String = Compiled.stringResource(id, composer, 0); @JvmStatic fun stringResource(id: Int, composer: Composer): String = Compiled.stringResource(id, composer, 0); @JvmStatic fun getString(id: Int, composer: Composer): String = Compiled.stringResource(id, composer, 0); @JvmStatic fun getFormatted(id: Int, args: Array<Any?>, composer: Composer): String = Compiled.stringResource(id, args, composer, 0) }
/** painterResource(id) in compiled form. */
object Painters { @JvmStatic fun painterFor(id: Int, changed: Int, composer: androidx.compose.runtime.Composer): androidx.compose.ui.graphics.painter.Painter = app.compose.letters.Compiled.painterResource(id, composer, changed) }
/** stringResource under the name the contact-support row gives it. */
typealias Strings = StringResources
