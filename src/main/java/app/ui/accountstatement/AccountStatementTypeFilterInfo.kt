/*
 * Pairs a type filter id with its name; compared by value.
 */
package app.ui.accountstatement

import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilterId

data class AccountStatementTypeFilterInfo(val id: AccountStatementTypeFilterId, val name: String)
