// Obfuscated names of Retrofit types (retrofit2).
package xs

typealias d0_2<T> = retrofit2.Response<T>
