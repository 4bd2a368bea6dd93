// Obfuscated and invented names of library types and functions in package j3.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package j3

typealias k0_2 = androidx.compose.ui.text.input.TextFieldValue
