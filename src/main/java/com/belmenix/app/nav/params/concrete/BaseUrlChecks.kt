package com.belmenix.app.nav.params.concrete

import okhttp3.HttpUrl
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

/** True when url has the scheme and host of the app's base URL (Koin's "baseUrl"). */
fun HttpUrl.Companion.areSchemeAndHostEqual(url: HttpUrl): Boolean {
    val baseUrl = GlobalContext.get().get<HttpUrl>(named("baseUrl"))
    return url.scheme == baseUrl.scheme && url.host == baseUrl.host
}
