/*
 * Registers the pop-over mapper as an EntityMapping for the PopOver class.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.PopOver
import com.belmenix.app.entities.dto.PopOverDto

val popOverMapper = EntityMapping<PopOverDto, PopOver>(PopOverMapper(), PopOver::class.java)
