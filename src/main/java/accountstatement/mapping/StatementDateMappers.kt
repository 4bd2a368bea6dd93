/*
 * Wraps DateAndEventTypeMapper.INSTANCE as a typed EntityMapping from DateWithTransactionsDto to
 * Instant. The cast is unchecked, so its type arguments are not verified at runtime.
 */
package accountstatement.mapping

import app.mapping2.EntityMapping
import app.mapping2.Mapper
import com.belmenix.app.entities.dto.accountstatement.DateWithTransactionsDto
import java.time.Instant

object StatementDateMappers {
    val statementDateMapper: EntityMapping<DateWithTransactionsDto, Instant> =
        EntityMapping(
            mapper = @Suppress("UNCHECKED_CAST") (DateAndEventTypeMapper.INSTANCE as Mapper<DateWithTransactionsDto, Instant>),
            domainEntityType = Instant::class.java,
        )
}
