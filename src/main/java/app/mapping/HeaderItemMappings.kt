/*
 * Holds the single EntityMapping that pairs HeaderItemMapper with HeaderItem, created when this
 * object is first accessed.
 */
package app.mapping

import com.belmenix.app.entities.domain.HeaderItem
import com.belmenix.app.entities.dto.live.signalrR.HeaderItemDto
import app.mapping2.EntityMapping

object HeaderItemMappings {

    val headerItemMapper: EntityMapping<HeaderItemDto, HeaderItem> = EntityMapping(HeaderItemMapper(), HeaderItem::class.java)
}
