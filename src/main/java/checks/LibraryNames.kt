// Obfuscated and invented names of library types and functions in package checks.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package checks

/** require(...) failures. */
object Preconditions { @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message); @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message) }
