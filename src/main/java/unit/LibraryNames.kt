// Obfuscated and invented names of library types in package unit.
package unit

typealias Dp = androidx.compose.ui.unit.Dp
