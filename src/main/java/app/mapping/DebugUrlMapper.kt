/*
 * Maps a DebugUrlDto to a DebugUrl by reading its name and url through the mapping context with
 * requireProperty.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.DebugUrl
import com.belmenix.app.entities.dto.DebugUrlDto

class DebugUrlMapper : Mapper<DebugUrlDto, DebugUrl> {
   override fun map(context: MappingContext, source: DebugUrlDto): DebugUrl {
      val dto = source as DebugUrlDto
      return DebugUrl(
         name = context.requireProperty(DebugUrlDto::name),
         url = context.requireProperty(DebugUrlDto::url)
      )
   }
}
