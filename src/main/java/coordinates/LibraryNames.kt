// Obfuscated and invented names of library types and functions in package coordinates.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package coordinates

typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
