// Obfuscated and invented names of library types in this package (Kotlin only: Java call sites are renamed in place).
package androidx.compose.runtime

typealias a_2 = Composer
