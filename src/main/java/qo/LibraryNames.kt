// Obfuscated and invented names of library types and functions in package qo.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package qo

typealias c_2 = io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
typealias d_2<T> = io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<T>
