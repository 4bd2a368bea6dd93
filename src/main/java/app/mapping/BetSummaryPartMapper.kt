/*
 * Maps one summary line. The summary type is mapped first because it decides the amount's form:
 * Money amounts are parsed with German number conventions, and None amounts keep their text.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.BetSummaryAmount
import com.belmenix.app.entities.domain.BetSummaryPart
import com.belmenix.app.entities.domain.SummaryType
import com.belmenix.app.entities.dto.BetSummaryPartDto
import format.parseStrict
import java.text.NumberFormat
import java.util.Locale

class BetSummaryPartMapper : Mapper<BetSummaryPartDto, BetSummaryPart> {
    override fun map(context: MappingContext, dto: BetSummaryPartDto): BetSummaryPart {
        // Mapped before the amount because the when below branches on it; each SummaryType value
        // needs its own branch there.
        val summaryType = context.mapNestedProperty(
            BetSummaryPartDto::type,
            BetMappings.summaryTypeMapper
        )
        return BetSummaryPart(
            amount = when (summaryType) {
                SummaryType.Money -> {
                    // Both branches need the amount text and fail the mapping with the same
                    // message when it is null.
                    val amount = dto.amount ?: context.fail("A required value is null")
                    // German conventions use a comma as the decimal separator, so text such as
                    // "12,50" is meant to read as 12.5.
                    when (val parsed = NumberFormat.getNumberInstance(Locale.GERMAN).parseStrict(amount)) {
                        // Text that parseStrict cannot read is kept as Raw rather than failing the
                        // mapping.
                        null -> BetSummaryAmount.Money.Raw(amount)
                        else -> BetSummaryAmount.Money.Parsed(parsed.toDouble())
                    }
                }
                SummaryType.None -> {
                    BetSummaryAmount.None(dto.amount ?: context.fail("A required value is null"))
                }
            },
            label = context.requireProperty(BetSummaryPartDto::label),
            isHighlighted = context.requireProperty(BetSummaryPartDto::isHighlight),
            type = summaryType
        )
    }
}
