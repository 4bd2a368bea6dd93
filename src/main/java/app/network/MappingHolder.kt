/*
 * Pairs a nullable transform from P to T with a mutable value slot of type Any?.
 */
package app.network

class MappingHolder<P, T> {
    @JvmField var transform: ((P) -> T)? = null

    @JvmField var value: Any? = null
}
