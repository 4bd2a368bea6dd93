package com.belmenix.app.models

import com.belmenix.app.entities.domain.GamesToday
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource

/**
 * Creates a [Resource.Error] with a default error type.
 */
private fun gamesTodayDefaultError(): Resource.Error =
    Resource.Error(ErrorType.Default)
