// Obfuscated and invented names of library types and functions in package mo.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package mo

typealias a_2 = io.reactivex.rxjava3.functions.Action
typealias b_2<T> = io.reactivex.rxjava3.functions.Consumer<T>
