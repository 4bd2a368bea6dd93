/*
 * Maps an available type filter DTO to its domain form by pulling each field through the mapping
 * context instead of from dto. The ID goes through filterIdMapper, the name through
 * StringMappers.stringMapper, and the sub-filter list goes through requireProperty and then to
 * mapIterable with availableSubFilterMapper.
 */
package accountstatement.mapping

import app.mapping.StringMappers
import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.accountstatement.AvailableAccountStatementTypeFilter
import com.belmenix.app.entities.dto.accountstatement.AvailableAccountStatementTypeFilterDto
import app.compose.letters.*

internal class AvailableAccountStatementTypeFilterMapper :
    Mapper<AvailableAccountStatementTypeFilterDto, AvailableAccountStatementTypeFilter> {

    override fun map(
        context: MappingContext,
        dto: AvailableAccountStatementTypeFilterDto
    ): AvailableAccountStatementTypeFilter {
        return AvailableAccountStatementTypeFilter(
            id = context.mapNestedProperty(AccountStatementTypeFilterMappers.FilterIdProperty.instance, AccountStatementTypeFilterMappers.filterIdMapper),
            name = context.mapNestedProperty(AccountStatementTypeFilterMappers.FilterNameProperty.instance, StringMappers.stringMapper),
            subFilters = context.mapIterable(
                context.requireProperty(AccountStatementTypeFilterMappers.SubFiltersProperty.instance),
                AccountStatementTypeSubFilterMappers.availableSubFilterMapper
            )
        )
    }
}
