/*
 * Fetches region data for a country and an optional postal code, then turns the response into a
 * domain RegionData. requestLogin runs a RegionDataFetcher's fetch through the ServiceInteractor.
 * An error resource is passed on unchanged. A success either becomes a post-code validation error
 * or has its PO box and region lists mapped. City names go through cityNameMapper, with the
 * injected FailureReporter passed along to mapEntity.
 */
package app.models

import app.address.mapping.cityNameMapper
import app.api.ServiceInteractor
import app.contract.LoginRequester
import app.mapping2.FailureReporter
import app.mapping2.mapEntity
import com.belmenix.app.utils.ValidationErrorType as FieldKey
import com.belmenix.app.entities.domain.PoBoxInfo
import com.belmenix.app.entities.domain.RegionData
import com.belmenix.app.entities.domain.RegionInfo
import com.belmenix.app.entities.domain.address.PostalCode
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class RegionDataRepository(
    private val interactor: ServiceInteractor,
    private val entityMappingFailureReporter: FailureReporter,
) : LoginRequester {

    override suspend fun requestLogin(
        countryCode: String,
        postalCode: String?
    ): Resource<RegionData> {
        // The postal code is converted with PostalCode.ofString only when present, so a null code
        // reaches the fetcher as null.
        val fetchedRegionData = interactor.apiCall(
            apiCall = RegionDataFetcher(
                countryCode = countryCode,
                postalCode = postalCode?.let(PostalCode::ofString),
            )::fetch
        )
        return when (fetchedRegionData) {
            is Resource.Success -> {
                val errorMessage = fetchedRegionData.data.error
                // Only a null or empty message lets mapping go on. Any other text, even
                // whitespace, becomes a validation error keyed to POST_CODE.
                if (!errorMessage.isNullOrEmpty()) {
                    Resource.Error(
                        errorType = ErrorType.InputValidation(mapOf(FieldKey.POST_CODE to errorMessage))
                    )
                } else {
                    val regionData = fetchedRegionData.data

                    // A missing list becomes empty. The city is null when the item has none or the
                    // mapping gives no value.
                    val poBoxInfo = regionData.poBoxInfo?.map { dto ->
                        PoBoxInfo(
                            city = dto.city?.mapEntity(
                                mapper = cityNameMapper,
                                failureReporter = entityMappingFailureReporter,
                            )?.value,
                        )
                    }?.toImmutableList() ?: persistentListOf()

                    // A missing region list becomes empty. A region with no key gets 0, and one
                    // with no value gets an empty string.
                    Resource.Success(
                        RegionData(
                            poBoxInfo = poBoxInfo,
                            regions = regionData.regions?.map { dto ->
                                RegionInfo(
                                    key = dto.key ?: 0,
                                    value = dto.value.orEmpty()
                                )
                            }?.toImmutableList() ?: persistentListOf()
                        )
                    )
                }
            }
            is Resource.Error -> fetchedRegionData
        }
    }
}
