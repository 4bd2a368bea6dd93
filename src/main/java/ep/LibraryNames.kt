// Obfuscated names of library types in package ep (kotlin.coroutines).
@file:Suppress("ClassName")

package ep

typealias a_2<T> = kotlin.coroutines.Continuation<T>
