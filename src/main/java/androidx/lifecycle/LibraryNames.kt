// Obfuscated and invented names of library types and functions in package androidx.lifecycle.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package androidx.lifecycle

/** An outlined string concatenation: prefix + value. */
object s0_2 { @JvmStatic fun a(value: Any?, prefix: String): String = prefix + value }
