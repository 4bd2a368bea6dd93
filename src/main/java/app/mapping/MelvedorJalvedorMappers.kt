package app.mapping

import app.api.ServiceInteractor
import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.MelvedorJalvedor
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.dto.MelvedorJalvedorDto

object MelvedorJalvedorMappers {

    /**
     * This is a function, not a shared value, because the mapper is bound to one session and its
     * URL params. Each call builds a new mapping.
     */
    fun createMelvedorJalvedorMapper(
        session: Session,
        baseUrlParams: ServiceInteractor.BaseUrlParams,
    ): EntityMapping<MelvedorJalvedorDto, MelvedorJalvedor> {
        val melvedorJalvedorMapper = MelvedorJalvedorMapper(
            session,
            baseUrlParams,
        )
        return EntityMapping(
            mapper = melvedorJalvedorMapper,
            domainEntityType = MelvedorJalvedor::class.java,
        )
    }
}
