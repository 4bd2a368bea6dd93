/*
 * Registers FreebetMapper for the Freebet domain class and holds the openTill property reference
 * that the mapper requires.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.Freebet
import com.belmenix.app.entities.dto.FreebetDto
import java.time.Instant
import kotlin.reflect.KProperty1

object FreebetMapping {

    val mapping: EntityMapping<FreebetDto, Freebet> = EntityMapping(FreebetMapper(), Freebet::class.java)

    /**
     * The property reference is wrapped in an object so FreebetMapper can pass it to
     * requireProperty.
     */
    object FreebetOpenTillProperty {
        val instance: KProperty1<FreebetDto, Instant?> = FreebetDto::openTill
    }

}
