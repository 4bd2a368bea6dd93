/*
 * Turns a raw integer into a type filter ID through the ofInt extension that with brings into
 * scope.
 */
package accountstatement.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilterId

internal class AccountStatementTypeFilterIdMapper : Mapper<Int, AccountStatementTypeFilterId> {
    override fun map(context: MappingContext, value: Int): AccountStatementTypeFilterId {
        val id = with(AccountStatementTypeFilterId) { value.ofInt() }
        if (id == null) {
            // Reports an integer that ofInt maps to null, naming it in the message.
            context.fail("The account statement type filter ID integer $value is invalid")
        }
        return id
    }
}
