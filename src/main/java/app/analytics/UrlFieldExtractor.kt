package app.analytics

import coil3.map.Mapper
import coil3.request.Options
import okhttp3.HttpUrl

object UrlFieldExtractor : Mapper<HttpUrl, Any> {
    /**
     * The options argument is not used; the result is always the URL's text.
     */
    override fun map(data: HttpUrl, options: Options): Any? = data.toString()
}
