// Invented names of kotlinx.coroutines.flow types in package flow.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package flow

typealias ValueCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
