package app.eldania

typealias BaseUrl = okhttp3.HttpUrl
typealias j0_2 = okhttp3.ResponseBody
typealias x_2 = okhttp3.HttpUrl
