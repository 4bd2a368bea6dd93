/*
 * Names the resource source that turns a transactions-page query into a domain transactions page.
 */
package app.sources

import app.resourcesource.ResourceSource
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransactionsPage

interface AccountStatementTransactionsPageLoader :
    ResourceSource<AccountStatementTransactionsPage, AccountStatementTransactionsPageQuery>
