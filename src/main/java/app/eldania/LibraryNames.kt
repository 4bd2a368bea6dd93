package app.eldania

typealias BaseUrl = okhttp3.HttpUrl
typealias x_2 = okhttp3.HttpUrl
