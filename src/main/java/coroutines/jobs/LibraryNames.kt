// Obfuscated and invented names of kotlinx.coroutines types.
package coroutines.jobs

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias e0_2 = kotlinx.coroutines.CoroutineScope
