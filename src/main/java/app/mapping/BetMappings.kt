package app.mapping

import com.belmenix.app.entities.domain.BetDetail
import com.belmenix.app.entities.domain.BetDetailOverview
import com.belmenix.app.entities.domain.BetPart
import com.belmenix.app.entities.domain.BetPartDetail
import com.belmenix.app.entities.domain.BetSummary
import com.belmenix.app.entities.domain.BetSummaryPart
import com.belmenix.app.entities.domain.BetType
import com.belmenix.app.entities.domain.SummaryType
import com.belmenix.app.entities.domain.TaxInfo
import com.belmenix.app.entities.dto.BetDetailDto
import com.belmenix.app.entities.dto.BetDetailOverviewDto
import com.belmenix.app.entities.dto.BetPartDetailDto
import com.belmenix.app.entities.dto.BetPartDto
import com.belmenix.app.entities.dto.BetSummaryDto
import com.belmenix.app.entities.dto.BetSummaryPartDto
import com.belmenix.app.entities.dto.TaxInfoDto
import content.BetDetailOverviewMapper
import app.mapping2.Mapper

/**
 * Each mapper is created once, on first access of this object, and shared by all callers.
 */
object BetMappings {

    /**
     * This is the only mapper here whose implementation comes from the content package.
     */
    val betDetailOverviewMapper: Mapper<BetDetailOverviewDto, BetDetailOverview> =
        Mapper(BetDetailOverviewMapper(), BetDetailOverview::class.java)

    val betDetailMapper: Mapper<BetDetailDto, BetDetail> = Mapper(BetDetailMapper(), BetDetail::class.java)
    /**
     * Bet types map from a raw Int rather than from a DTO.
     */
    val betTypeMapper: Mapper<Int, BetType> = Mapper(BetTypeMapper(), BetType::class.java)
    val betPartMapper: Mapper<BetPartDto, BetPart> = Mapper(BetPartMapper(), BetPart::class.java)
    val betSummaryMapper: Mapper<BetSummaryDto, BetSummary> = Mapper(BetSummaryMapper(), BetSummary::class.java)
    val betSummaryPartMapper: Mapper<BetSummaryPartDto, BetSummaryPart> =
        Mapper(BetSummaryPartMapper(), BetSummaryPart::class.java)
    val betPartDetailMapper: Mapper<BetPartDetailDto, BetPartDetail> =
        Mapper(BetPartDetailMapper(), BetPartDetail::class.java)
    val taxInfoMapper: Mapper<TaxInfoDto, TaxInfo> = Mapper(TaxInfoMapper(), TaxInfo::class.java)

    /**
     * Only "Money" and "None" map; any other string makes the mapping fail.
     */
    val summaryTypeMapper: Mapper<String, SummaryType> = Mapper(SummaryTypeMapper(), SummaryType::class.java)
}
