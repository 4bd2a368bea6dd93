// Obfuscated and invented names of library types and functions in package t2.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package t2

typealias DelegatableNode = androidx.compose.ui.node.DelegatableNode
