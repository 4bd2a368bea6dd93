/*
 * Maps one content item to a SkeletonElementState: reads its systemType, returns Unknown for
 * unrecognised types, otherwise dispatches through the type table.
 */
package app.foryou3

import app.mapping2.EntityMapping
import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.foryou.ForYouSkeletonElement
import com.belmenix.app.entities.dto.ForYouContentItemDto
import java.util.EnumMap
import app.foryou3.ForYouSkeletonMappers.elementTypeMapper

internal class SkeletonElementMapper<T : ForYouSkeletonElement>(
  private val mappers: EnumMap<ElementType, () -> EntityMapping<ForYouContentItemDto, out T>>,
) : Mapper<ForYouContentItemDto, SkeletonElementState<T>> {
  override fun map(context: MappingContext, dto: ForYouContentItemDto): SkeletonElementState<T> = with(context) {
    val elementType =
      mapNestedProperty(ForYouContentItemDto::systemType, elementTypeMapper)

    if (elementType == ElementType.Unknown) {
      return SkeletonElementState.Unknown
    }

    // A recognised type missing from the table, such as Group under group children, fails the
    // mapping.
    val mapper = mappers[elementType] ?: fail("The element type is invalid")
    // The lambda is only called here, at map time, after all the mappings exist.
    val element = mapNested(dto, mapper())

    return SkeletonElementState.Known(element)
  }
}
