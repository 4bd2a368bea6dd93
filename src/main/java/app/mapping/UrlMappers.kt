package app.mapping

import app.mapping2.EntityMapping
import app.eldania.BaseUrl

object UrlMappers {

    /**
     * Fails on blank or unparsable strings and produces a BaseUrl.
     */
    val urlMapper: EntityMapping<String, BaseUrl> = EntityMapping(
        mapper = UrlMapper(),
        domainEntityType = BaseUrl::class.java,
    )
}
