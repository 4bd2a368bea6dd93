// Invented names of Retrofit types.
package app.network

typealias ApiResponse<T> = retrofit2.Response<T>
