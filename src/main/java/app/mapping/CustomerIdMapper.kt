/*
 * Maps an integer to CustomerId, passing any integer that CustomerId.ofInt turns into null to
 * context.fail.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.CustomerId

class CustomerIdMapper : Mapper<Int, CustomerId> {
    override fun map(context: MappingContext, input: Int): CustomerId {
        return CustomerId.ofInt(input) ?: context.fail("The customer ID integer $input is invalid")
    }
}
