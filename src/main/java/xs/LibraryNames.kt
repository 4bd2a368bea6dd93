// Obfuscated names of Retrofit types (retrofit2).
package xs

import retrofit2.Response

typealias d0_2<T> = retrofit2.Response<T>
