package app.mapping

import com.belmenix.app.entities.domain.HeaderItem
import com.belmenix.app.entities.dto.live.signalrR.HeaderItemDto
import app.mapping2.Mapper

object HeaderItemMappings {

    /**
     * Built once, when this object is first accessed, and then shared by every caller.
     */
    val headerItemMapper: Mapper<HeaderItemDto, HeaderItem> = Mapper(HeaderItemMapper(), HeaderItem::class.java)
}
