/*
 * Provides the shared login response entity mapping and a domain accessor for a login resource.
 */
package app.mapping

import app.color.LoginResponseMapper
import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.LoginResponse
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.LoginResponseDto

val loginResponseMapper: EntityMapping<LoginResponseDto, LoginResponse> =
    EntityMapping<LoginResponseDto, LoginResponse>(
        mapper = LoginResponseMapper(),
        domainEntityType = LoginResponse::class.java
    )

/**
 * A success yields its data and an error yields LoginResponse.Failure with no payload, so callers
 * always get a LoginResponse.
 */
val Resource<out LoginResponse>.domain: LoginResponse
    get() = when (this) {
        is Resource.Success -> data
        is Resource.Error -> LoginResponse.Failure(null)
    }
