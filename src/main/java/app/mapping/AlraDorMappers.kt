package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.AlraDor
import com.belmenix.app.entities.dto.AlraDorDto

object AlraDorMappers {
    /**
     * This is a single shared mapping. The -1 rejection lives in AlraDorMapper.map.
     */
    val alraDorMapper: EntityMapping<AlraDorDto, AlraDor> =
        EntityMapping(AlraDorMapper(), AlraDor::class.java)
}
