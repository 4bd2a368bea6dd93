/*
 * Registers CustomerIdMapper as the Int-to-CustomerId entity mapping under CustomerId's class.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.CustomerId

val customerIds: EntityMapping<Int, CustomerId> = EntityMapping(CustomerIdMapper(), CustomerId::class.java)
