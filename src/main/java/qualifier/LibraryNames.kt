// Obfuscated and invented names of library types and functions in package qualifier.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package qualifier
import org.koin.core.qualifier.StringQualifier

/** named(name). */
object Qualifiers { @JvmStatic fun named(name: String): StringQualifier = org.koin.core.qualifier.named(name) }
