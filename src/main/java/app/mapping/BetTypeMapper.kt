/*
 * Maps integer codes to BetType: 1 is Single, 2 is Combi, 3 or 4 is System, and any other value
 * fails through the context.
 */
package app.mapping

import com.belmenix.app.entities.domain.BetType
import app.mapping2.Mapper
import app.mapping2.MappingContext

class BetTypeMapper : Mapper<Int, BetType> {
  override fun map(context: MappingContext, dto: Int): BetType = when (dto) {
    1 -> BetType.Single
    2 -> BetType.Combi
    3, 4 -> BetType.System
    else -> context.fail("The integer is an invalid system part ID")
  }
}
