// Obfuscated and invented names of library functions in package strings.
package strings

/** The compiler's string concatenation: prefix, then text, then the closing char. */
object StringUtils { @JvmStatic fun concatWithChar(last: Char, prefix: String, text: String): String = prefix + text + last }
