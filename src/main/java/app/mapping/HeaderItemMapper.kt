/*
 * Maps a header item DTO to its domain form, turning the country id into a country code, the sport
 * id into a nested sport id, and the count and order into Int.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.CountryCode
import com.belmenix.app.entities.domain.HeaderItem
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.entities.dto.live.signalrR.HeaderItemDto

class HeaderItemMapper : Mapper<HeaderItemDto, HeaderItem> {
    override fun map(context: MappingContext, dto: HeaderItemDto): HeaderItem {
        dto as HeaderItemDto
        val countryCode = dto.countryId?.let { CountryCode.ofString(it) }
        // a sport id of 0 means no sport
        val sportId = dto.sportId?.let {
            // Zero is checked after toInt, so a sport id of 0 gives a null sportId and skips the
            // nested mapping, while 5 is mapped as 5.
            if (it.toInt() == 0) {
                null
            } else {
                it
            }
        }?.let { context.mapNested(it.toInt(), SportIdMapper.mapper) }
        return HeaderItem(
            countryCode = countryCode,
            sportId = sportId,
            name = context.requireProperty(HeaderItemDto::name),
            count = context.requireProperty(HeaderItemDto::count).toInt(),
            order = context.requireProperty(HeaderItemDto::order).toInt(),
        )
    }
}
