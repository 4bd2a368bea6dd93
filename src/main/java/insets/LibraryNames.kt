// Obfuscated and invented names of library types and functions in package insets.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package insets

/** The sides list items take their insets from: WindowInsetsSides.Horizontal as its bit set. */
fun listItemSides(): Int = 15
