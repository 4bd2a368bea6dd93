package app.thunks

typealias j0_2 = okhttp3.ResponseBody
typealias x_2 = okhttp3.HttpUrl
