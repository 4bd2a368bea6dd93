// Invented names of the app's icon lookups in package iconmap.
package iconmap

import app.icons.toIconResource

/** The glyph or drawable an icon name stands for (AppIcons.toIconResource). */
object IconResources { @JvmStatic fun resourceOf(icon: app.analytics.AppIcons): app.icons.IconResource = icon.toIconResource() }
