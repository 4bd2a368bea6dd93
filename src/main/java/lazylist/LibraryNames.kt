// Obfuscated and invented names of library types and functions in package lazylist.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package lazylist

typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
