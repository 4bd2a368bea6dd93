// Obfuscated and invented names of library types and functions in package app.functional.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.functional

typealias FontFamilySource = androidx.compose.ui.text.font.FontFamily
typealias f0_2 = androidx.compose.ui.text.font.FontWeight
