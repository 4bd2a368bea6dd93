// Obfuscated and invented names of library types and functions in package platform.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package platform
import androidx.compose.ui.platform.InspectorInfo
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext

/** androidApplication() and androidContext() of a Koin scope. */
object AndroidScopeExtensions { @JvmStatic fun androidApplication(scope: org.koin.core.scope.Scope): android.app.Application = scope.androidApplication(); @JvmStatic fun androidContext(scope: org.koin.core.scope.Scope): android.content.Context = scope.androidContext() }
object CompositionLocals { @JvmField val LocalDensity = androidx.compose.ui.platform.LocalDensity }
/** The empty inspector info block (NoInspectorInfo). */
object InspectorInfos { @JvmField val none: (InspectorInfo) -> Unit = {} }
/** LocalContext. */
object Locals { @JvmStatic val context get() = androidx.compose.ui.platform.LocalContext }
