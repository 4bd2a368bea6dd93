// Obfuscated and invented names of library types and functions in package dropdown.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package dropdown

typealias DropdownItemSource = androidx.compose.ui.focus.FocusManager
