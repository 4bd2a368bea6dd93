package app.mapping

import app.mapping2.EntityMapping
import okhttp3.HttpUrl

object UrlMappers {

    /**
     * Fails on blank or unparsable strings and produces a HttpUrl.
     */
    val urlMapper: EntityMapping<String, HttpUrl> = EntityMapping(
        mapper = UrlMapper(),
        domainEntityType = HttpUrl::class.java,
    )
}
