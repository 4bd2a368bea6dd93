package content

import app.mapping.BetMappings
import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.BetDetailOverview
import com.belmenix.app.entities.dto.BetDetailOverviewDto

/**
 * The bet detail page: the bet with its parts, its summary lines, the profit label and the tax
 * information where the bet is taxed.
 */
class BetDetailOverviewMapper : Mapper<BetDetailOverviewDto, BetDetailOverview> {
    override fun map(context: MappingContext, dto: BetDetailOverviewDto): BetDetailOverview = BetDetailOverview(
        profitLabel = context.requireProperty(BetDetailOverviewDto::profitLabel),
        taxInfo = dto.taxInfo?.let { context.mapNullable(it, BetMappings.taxInfoMapper) },
        statusInfo = dto.betInfo?.statusInfo,
        betDetail = context.mapNestedProperty(BetDetailOverviewDto::betDetail, BetMappings.betDetailMapper),
        betSummary = context.mapNestedProperty(BetDetailOverviewDto::betSummary, BetMappings.betSummaryMapper),
    )
}
