// The design system's icon composable in the compiled form the hand-compiled code calls it by, in package ui.icon.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package ui.icon

/** AppIcon(fontSize, icon, modifier, color, style) in compiled form (size as a packed TextUnit, colour boxed), through its mangled JVM name; the $changed/$default masks pass through. */
object AppIcon { private val handle = java.lang.invoke.MethodHandles.publicLookup().findStatic(Class.forName("ui.icon.AppIconKt"), "AppIcon-rq1JXAw", java.lang.invoke.MethodType.methodType(Void.TYPE, java.lang.Long.TYPE, app.icons.IconResource::class.java, androidx.compose.ui.Modifier::class.java, androidx.compose.ui.graphics.Color::class.java, androidx.compose.ui.text.TextStyle::class.java, androidx.compose.runtime.Composer::class.java, Integer.TYPE, Integer.TYPE)); @JvmStatic fun drawAppIcon(fontSize: Long, icon: app.icons.IconResource, modifier: androidx.compose.ui.Modifier?, color: Any?, style: androidx.compose.ui.text.TextStyle?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) { handle.invokeWithArguments(fontSize, icon, modifier, color as? androidx.compose.ui.graphics.Color, style, composer, changed, default) } }
