package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.NavigationItem

private class NavigationItemMapper : Mapper {
    /**
     * Both link text and url are read as required properties.
     */
    override fun MappingContext.map(dto: Any): Any = NavigationItem(
        name = requireProperty(NavigationLinkTextProperty),
        url = requireProperty(NavigationLinkUrlProperty),
    )
}
