// Obfuscated and invented names of library types and functions in package mq.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package mq

typealias d_2 = kotlinx.coroutines.CoroutineScope
