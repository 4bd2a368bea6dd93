/*
 * Maps an app-config DTO resource to the domain AppConfig by delegating to mapToDomainWith with
 * appConfigMapper and the injected failure reporter. Errors already in the resource are handled
 * there.
 */
package app.sources

import app.mapping.appConfigMapper
import app.mapping2.FailureReporter
import com.belmenix.app.entities.domain.AppConfig
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainWith
import com.belmenix.app.entities.dto.AppConfigDto

class AppConfigSourceMapper(
    private val fetcher: FailureReporter,
) {

    suspend operator fun invoke(resource: Resource<AppConfigDto>): Resource<AppConfig> =
        resource.mapToDomainWith(
            appConfigMapper,
            fetcher,
        )
}
