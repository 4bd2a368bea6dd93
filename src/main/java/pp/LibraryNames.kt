// Obfuscated names of kotlin.jvm.functions types.
package pp

typealias ComposableFunction3<A, B, C, R> = Function3<A, B, C, R>
typealias n_2<A, B, C, R> = Function3<A, B, C, R>
typealias o_2<A, B, C, D, R> = Function4<A, B, C, D, R>
