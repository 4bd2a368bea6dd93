// Invented names of library icons in package icons.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.toIconResource

/** vector() = the back arrow (Icons.AutoMirrored.Filled.ArrowBack), the toolbar's navigate-up icon. */
object IconVectors { @JvmStatic fun vector(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack }
/** An icon of the app's icon set as the icon composables draw it (its glyph or drawable). */
fun app.analytics.AppIcons.toIconPainter(): app.icons.IconResource = toIconResource()
/** An icon as the hand-compiled rows hold it: a glyph of the app's icon fonts or a drawable. */
typealias IconSource = app.icons.IconResource
/** The icon of the app's icon set named by its key ("styles-...", "sports-...", a flag's country). */
fun namedIcon(name: String): IconSource = app.icons.SportIcons.iconForKey(name)
/** An icon of the styles font by its name. */
fun vectorIcon(name: theme.IconName): IconSource = name.toIconResource()
/** A chip's leading icon: an icon of the app's icon set. */
typealias ChipIcon = app.icons.IconResource
