// Obfuscated and invented names of library types and functions in package focus.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package focus

typealias FocusRequester = androidx.compose.ui.focus.FocusRequester
typealias DropdownItemSource = androidx.compose.ui.focus.FocusManager
/** FocusRequester.requestFocus() (its default direction, Enter), callable from Java. */
object FocusRequests { @JvmStatic fun requestFocus(requester: androidx.compose.ui.focus.FocusRequester) { requester.requestFocus() } }
