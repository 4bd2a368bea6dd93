// Obfuscated and invented names of library types and functions in package kq.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package kq

typealias e1_2<T> = kotlinx.coroutines.flow.StateFlow<T>
/** emptyFlow(). */
val EmptyFlow: kotlinx.coroutines.flow.Flow<Nothing> = kotlinx.coroutines.flow.emptyFlow()
typealias f1_2<T> = kotlinx.coroutines.flow.Flow<T>
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
typealias h1_2<T> = kotlinx.coroutines.flow.StateFlow<T>
typealias r1_2<T> = kotlinx.coroutines.flow.StateFlow<T>
typealias s1_2<T> = kotlinx.coroutines.flow.SharedFlow<T>
