/*
 * Loads the inbox tickets with a single API call and converts the result with
 * mailboxResponseMapper. The failure reporter is passed to mapToDomainWith for any entity mapping
 * failures.
 */
package app.models

import app.api.ServiceInteractor
import app.contract.SuspendingLoader
import app.mapping.mailboxResponseMapper
import app.mapping2.FailureReporter
import com.belmenix.app.entities.domain.base.mapToDomainWith

class ResourceMappingModel(
    private val interactor: ServiceInteractor,
    private val entityMappingFailureReporter: FailureReporter,
) : SuspendingLoader {
    override suspend fun load() =
        interactor.apiCall {
            InboxGetTicketsLambda(this, it)
        }.mapToDomainWith(
            mailboxResponseMapper,
            entityMappingFailureReporter,
        )
}
