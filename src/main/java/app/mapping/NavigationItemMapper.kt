/*
 * Maps navigation DTOs to NavigationItem by copying two required fields.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.NavigationItem
import com.belmenix.app.entities.dto.NavigationItemDto

internal class NavigationItemMapper : Mapper<NavigationItemDto, NavigationItem> {
    /**
     * The DTO's lower-case linktext and linkurl become linkText and linkUrl. Both go through
     * requireProperty, so neither field gets a default.
     */
    override fun map(context: MappingContext, dto: NavigationItemDto): NavigationItem = with(context) { NavigationItem(
        linkText = requireProperty(NavigationItemDto::linktext),
        linkUrl = requireProperty(NavigationItemDto::linkurl),
    ) }
}
