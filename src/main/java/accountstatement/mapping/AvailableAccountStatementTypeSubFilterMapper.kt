/*
 * Maps an available sub-filter DTO to its domain form. The ID and name are read through the
 * mapping context by property reference, and the ID is converted by subFilterIdMapper.
 */
package accountstatement.mapping

import app.mapping.StringMappers
import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.accountstatement.AvailableAccountStatementTypeSubFilter
import com.belmenix.app.entities.dto.accountstatement.AvailableAccountStatementTypeSubFilterDto

internal class AvailableAccountStatementTypeSubFilterMapper : Mapper<AvailableAccountStatementTypeSubFilterDto, AvailableAccountStatementTypeSubFilter> {
    override fun map(
        context: MappingContext,
        dto: AvailableAccountStatementTypeSubFilterDto
    ): AvailableAccountStatementTypeSubFilter {
        return AvailableAccountStatementTypeSubFilter(
            id = context.mapNestedProperty(AccountStatementTypeSubFilterMappers.SubFilterIdProperty.instance, AccountStatementTypeSubFilterMappers.subFilterIdMapper),
            name = context.mapNestedProperty(AccountStatementTypeSubFilterMappers.SubFilterNameProperty.instance, StringMappers.stringMapper),
            info = dto.info?.let { context.mapNested(it, StringMappers.stringMapper) }
        )
    }
}
