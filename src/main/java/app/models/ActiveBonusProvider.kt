/*
 * Fetches the active bonus through the service interactor and maps the response into a Bonus
 * domain entity wrapped in a Resource. fetch passes an ActiveBonusLambda built from this provider
 * to apiCall. A success payload is converted, with zero or empty values substituted for missing
 * fields. An error resource is returned unchanged.
 */
package app.models

import app.api.ServiceInteractor
import app.contract.ItemHolder
import app.contract.SuspendingFetcher
import com.belmenix.app.entities.domain.Bonus
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.ActiveBonusDto

class ActiveBonusProvider(
    internal val lastVisitedProductTabModel: ItemHolder,
    private val serviceInteractor: ServiceInteractor,
) : SuspendingFetcher {

    override suspend fun fetch(): Resource<*> {
        val resource = serviceInteractor
            .apiCall(ActiveBonusLambda(this))

        return when (resource) {
            is Resource.Success -> {
                try {
                    // If the data is not an ActiveBonusDto, the cast throws and the catch turns it
                    // into a Default error. A null activeBonus still yields Success, with null
                    // data.
                    val dto = resource.data as ActiveBonusDto
                    val entity = dto.activeBonus?.run {
                        Bonus(
                            remainingBonusAmount = bonusLeft ?: 0.0,
                            totalProgress = finishedPercent?.toFloat() ?: 0f,
                            stepsRatio = singleStepPercent?.toFloat() ?: 0f,
                            nextStepText = nextStepText?.takeIf { it.isNotBlank() } ?: "",
                        )
                    }
                    Resource.Success(data = entity)
                } catch (e: Exception) {
                    Resource.Error(errorType = ErrorType.Default, cause = e)
                }
            }
            is Resource.Error -> resource
        }
    }

}
