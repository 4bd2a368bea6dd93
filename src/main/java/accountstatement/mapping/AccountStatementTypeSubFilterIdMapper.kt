/*
 * Turns a raw integer into a type sub-filter ID through the ofInt extension that with brings into
 * scope.
 */
package accountstatement.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeSubFilterId

internal class AccountStatementTypeSubFilterIdMapper : Mapper<Int, AccountStatementTypeSubFilterId> {
    override fun map(context: MappingContext, value: Int): AccountStatementTypeSubFilterId {
        val id = with(AccountStatementTypeSubFilterId) { value.ofInt() }
        if (id == null) {
            // Reports an integer that ofInt maps to null, naming it in the message.
            context.fail("The account statement type sub-filter ID integer $value is invalid")
        }
        return id
    }
}
