// Obfuscated and invented names of library types and functions in package kq.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package kq


/** emptyFlow(). */
val EmptyFlow: kotlinx.coroutines.flow.Flow<Nothing> = kotlinx.coroutines.flow.emptyFlow()
