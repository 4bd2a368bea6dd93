// Obfuscated names of ui-unit.
package q3

typealias d_2 = androidx.compose.ui.unit.Density
