package com.belmenix.app.models

import com.belmenix.app.entities.domain.Bestseller
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource

/**
 * Creates a [Resource.Error] with a default error type.
 */
private fun lastMinuteGamesDefaultError(): Resource.Error =
    Resource.Error(ErrorType.Default)
