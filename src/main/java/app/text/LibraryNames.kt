// Obfuscated and invented names of library types in package app.text.
package app.text

typealias TextNode = androidx.compose.ui.text.LinkAnnotation
