// Invented names of library types in package callbacks.
package callbacks

typealias QuadFunction<A, B, C, D, R> = kotlin.jvm.functions.Function4<A, B, C, D, R>
