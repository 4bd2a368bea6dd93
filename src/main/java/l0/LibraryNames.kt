// Obfuscated and invented names of library types and functions in package l0.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package l0

val CircleShape: androidx.compose.foundation.shape.RoundedCornerShape = androidx.compose.foundation.shape.CircleShape
/** RoundedCornerShapeKt: field a = CircleShape; a(percent) = RoundedCornerShape(percent). */
object g_2 { @JvmField val a: androidx.compose.foundation.shape.RoundedCornerShape = androidx.compose.foundation.shape.CircleShape; fun a(percent: Int) = androidx.compose.foundation.shape.RoundedCornerShape(percent) }
