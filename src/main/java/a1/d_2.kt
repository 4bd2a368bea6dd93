@file:Suppress("ClassName", "FunctionName", "UNUSED_PARAMETER")

package a1

import android.content.Context
import app.sdk.BuildFlavor
import app.sdk.BuildFlavorType

/**
 * The build flavour check under its obfuscated name: S tells whether this is the standard (store)
 * build, as BuildFlavor fixes it per build.
 */
object d_2 {
    @JvmStatic
    fun S(context: Context): Boolean = BuildFlavor.current() == BuildFlavorType.DEFAULT
}
