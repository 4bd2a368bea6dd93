/*
 * Builds a QuickBetSlip mapping that is bound to a given session and set of base URL parameters.
 */
package app.mapping

import app.api.ServiceInteractor
import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.QuickBetSlip
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.dto.QuickBetSlipDto

object QuickBetSlipMappers {

    /**
     * Unlike the shared mappings in the sibling objects, each call creates a new
     * QuickBetSlipMapper and EntityMapping, so each result stays tied to the arguments it was
     * given.
     */
    fun createQuickBetSlipMapper(
        session: Session,
        baseUrlParams: ServiceInteractor.BaseUrlParams,
    ): EntityMapping<QuickBetSlipDto, QuickBetSlip> {
        val quickBetSlipMapper = QuickBetSlipMapper(
            session,
            baseUrlParams,
        )
        return EntityMapping(
            mapper = quickBetSlipMapper,
            domainEntityType = QuickBetSlip::class.java,
        )
    }
}
