// Obfuscated and invented names of library types and functions in package kq.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package kq

import kotlinx.coroutines.flow.StateFlow

/** emptyFlow(). */
val EmptyFlow: kotlinx.coroutines.flow.Flow<Nothing> = kotlinx.coroutines.flow.emptyFlow()
typealias r1_2<T> = kotlinx.coroutines.flow.StateFlow<T>
