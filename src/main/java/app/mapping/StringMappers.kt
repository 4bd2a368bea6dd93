/*
 * Shared EntityMapping that yields trimmed, non-blank strings through NonBlankStringMapper.
 */
package app.mapping

import app.mapping2.EntityMapping

object StringMappers {

    val stringMapper: EntityMapping<String, String> = EntityMapping(
        mapper = NonBlankStringMapper(),
        domainEntityType = String::class.java,
    )
}
