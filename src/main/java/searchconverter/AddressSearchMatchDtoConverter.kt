package searchconverter

import addresssearch.mapping.SearchMatchIdMappers
import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatch
import com.belmenix.app.entities.dto.addresssearch.AddressSearchMatchDto

/**
 * A container match leads to further matches and carries its description as caption; any other
 * match is a final address.
 */
class AddressSearchMatchDtoConverter : Mapper<AddressSearchMatchDto, AddressSearchMatch> {
    override fun map(context: MappingContext, dto: AddressSearchMatchDto): AddressSearchMatch {
        val id = context.mapNestedProperty(AddressSearchMatchDto::id, SearchMatchIdMappers.matchIdMapper)
        val text = context.requireProperty(AddressSearchMatchDto::addressText)
        return if (context.requireProperty(AddressSearchMatchDto::isContainer)) {
            AddressSearchMatch.Container(id, text, context.requireProperty(AddressSearchMatchDto::description))
        } else {
            AddressSearchMatch.Address(id, text)
        }
    }
}
