package app.color

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.belmenix.app.entities.domain.event.live.Market
import com.belmenix.app.entities.dto.live.MarketDto
import app.mapping.LiveMarketIdProperty
import app.mapping.LiveMarketRenderProperty
import app.mapping.NameMappers
import app.mapping.OutcomeMappers
import app.mapping2.Mapper
import app.mapping2.MappingContext
import java.util.concurrent.ScheduledExecutorService

/**
 * Mapper that transforms a [MarketDto] into a [Market].
 */
class LiveMarketMapper() : TransferFunction, Mapper, ComponentFactory<Any> {

    override fun apply(x: Double): Double {
        // This shares extendedParameters with PrematchMarketMapper.apply.
        return TransferCurves.extendedTransfer(TransferCurves.extendedParameters, x)
    }

    override fun map(mappingContext: MappingContext, source: Any): Market {
        val dto = source as MarketDto
        // toInt truncates, so 12.9 becomes 12, and a Long outside the Int range wraps.
        val id = (mappingContext.requireProperty(LiveMarketIdProperty.instance) as Number).toInt()
        // A missing main-bet flag counts as false.
        val main = dto.mainBet ?: false
        // The title is empty when the name is missing or maps to null.
        val title = dto.name?.let { mappingContext.mapNullable(it, NameMappers.nameMapper) as String? } ?: ""
        val outcomes = mappingContext.mapNullableIterable(dto.outcomes, OutcomeMappers.liveOutcomes)
        // Render is required, and a non-String value throws ClassCastException.
        val render = mappingContext.requireProperty(LiveMarketRenderProperty.instance) as String
        return Market(id, main, title, outcomes, render)
    }

    override fun create(container: ComponentContainer): ScheduledExecutorService {
        return ExecutorsRegistrar.b.get()
    }

}
