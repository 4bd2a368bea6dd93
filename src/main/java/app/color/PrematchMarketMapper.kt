package app.color

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.belmenix.app.entities.domain.event.prematch.Market
import com.belmenix.app.entities.dto.prematch.MarketDto
import app.mapping.OutcomeMappers
import app.mapping.PrematchMarketIdProperty
import app.mapping2.Mapper
import app.mapping2.MappingContext

/**
 * Mapper that transforms a [MarketDto] into a [Market].
 */
class PrematchMarketMapper() : TransferFunction, Mapper, ComponentFactory<Any> {

    override fun apply(x: Double): Double {
        // This uses the same extendedParameters as LiveMarketMapper.apply, through the inverse
        // curve.
        return TransferCurves.extendedInverseTransfer(TransferCurves.extendedParameters, x)
    }

    override fun map(mappingContext: MappingContext, source: Any): Market {
        val dto = source as MarketDto
        // toInt truncates fractional ids and wraps values outside the Int range.
        val id = (mappingContext.requireProperty(PrematchMarketIdProperty.instance) as Number).toInt()
        // Unlike the live mapper, the name is used as it stands without NameMappers, and missing
        // becomes "".
        val title = dto.name ?: ""
        val outcomes = mappingContext.mapNullableIterable(dto.outcomes, OutcomeMappers.outcomes)
        return Market(id, title, outcomes)
    }

    override fun create(container: ComponentContainer): Any {
        return qe.v_2.INSTANCE
    }

}
