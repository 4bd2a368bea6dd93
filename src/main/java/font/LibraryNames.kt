// Obfuscated and invented names of library types in package font.
package font

typealias FontWeight = androidx.compose.ui.text.font.FontWeight
