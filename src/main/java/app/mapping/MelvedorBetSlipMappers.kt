package app.mapping

import app.api.ServiceInteractor
import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.MelvedorBetSlip
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.dto.MelvedorBetSlipDto

object MelvedorBetSlipMappers {

    /**
     * This is a function, not a shared value, because the mapper is bound to one session and its
     * URL params. Each call builds a new mapping.
     */
    fun createMelvedorBetSlipMapper(
        session: Session,
        baseUrlParams: ServiceInteractor.BaseUrlParams,
    ): EntityMapping<MelvedorBetSlipDto, MelvedorBetSlip> {
        val melvedorBetSlipMapper = MelvedorBetSlipMapper(
            session,
            baseUrlParams,
        )
        return EntityMapping(
            mapper = melvedorBetSlipMapper,
            domainEntityType = MelvedorBetSlip::class.java,
        )
    }
}
