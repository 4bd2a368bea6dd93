// Obfuscated names of Retrofit's HTTP annotations (retrofit2.http).
package zs

typealias Body = retrofit2.http.Body
typealias GET = retrofit2.http.GET
typealias POST = retrofit2.http.POST
typealias Path = retrofit2.http.Path
typealias Query = retrofit2.http.Query
typealias Tag = retrofit2.http.Tag
