package app.sources

import app.api.Transformer
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.accountstatement.AccountStatementTransactionsPageDto
import retrofit2.Response

class AccountStatementTransactionsPageSourceResponseHandler {

    suspend operator fun invoke(
        next: Transformer.Next<AccountStatementTransactionsPageDto>,
        response: Response<*>,
        query: AccountStatementTransactionsPageQuery,
    ): Resource<AccountStatementTransactionsPageDto> {
        // 204 No Content: answer with an empty page instead of parsing a body
        if (response.raw().code == 204) {
            // The result is an empty, final page: no items, no more pages, index zero.
            return Resource.Success(
                AccountStatementTransactionsPageDto(
                    accountTurnovers = emptyList(),
                    hasMorePages = false,
                    pageIndex = 0,
                ),
            )
        }
        // Any other status, including errors, is left to the rest of the chain.
        @Suppress("UNCHECKED_CAST")
        return next.proceed() as Resource<AccountStatementTransactionsPageDto>
    }
}
