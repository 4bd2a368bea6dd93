/*
 * Builds one EntityMapping per bet-related conversion, each pairing a mapper instance with the
 * Class of the domain type it yields. Callers take the mapping they need from this object, and all
 * of them are created together the first time any member of the object is touched.
 */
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
import app.mapping2.EntityMapping

object BetMappings {

    /**
     * Its mapper comes from the content package, unlike the others, whose mappers sit in this
     * package.
     */
    val betDetailOverviewMapper: EntityMapping<BetDetailOverviewDto, BetDetailOverview> =
        EntityMapping(BetDetailOverviewMapper(), BetDetailOverview::class.java)

    val betDetailMapper: EntityMapping<BetDetailDto, BetDetail> = EntityMapping(BetDetailMapper(), BetDetail::class.java)
    /**
     * Input is a raw Int rather than a DTO, so the mapper receives only a number to turn into a
     * BetType.
     */
    val betTypeMapper: EntityMapping<Int, BetType> = EntityMapping(BetTypeMapper(), BetType::class.java)
    val betPartMapper: EntityMapping<BetPartDto, BetPart> = EntityMapping(BetPartMapper(), BetPart::class.java)
    val betSummaryMapper: EntityMapping<BetSummaryDto, BetSummary> = EntityMapping(BetSummaryMapper(), BetSummary::class.java)
    val betSummaryPartMapper: EntityMapping<BetSummaryPartDto, BetSummaryPart> =
        EntityMapping(BetSummaryPartMapper(), BetSummaryPart::class.java)
    val betPartDetailMapper: EntityMapping<BetPartDetailDto, BetPartDetail> =
        EntityMapping(BetPartDetailMapper(), BetPartDetail::class.java)
    val taxInfoMapper: EntityMapping<TaxInfoDto, TaxInfo> = EntityMapping(TaxInfoMapper(), TaxInfo::class.java)

    /**
     * Input is a plain string; SummaryTypeMapper accepts only "Money" and "None" and hands
     * anything else to the context's fail.
     */
    val summaryTypeMapper: EntityMapping<String, SummaryType> = EntityMapping(SummaryTypeMapper(), SummaryType::class.java)
}
