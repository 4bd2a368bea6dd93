// Obfuscated and invented names of library types and functions in package platform.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package platform
import androidx.compose.ui.platform.InspectorInfo

/** The empty inspector info block (NoInspectorInfo). */
object InspectorInfos { @JvmField val none: (InspectorInfo) -> Unit = {} }
