/*
 * Bundles an error screen's visibility flag, its optional RuntimeString texts, an optional button
 * and a retry callback that defaults to null.
 */
package com.belmenix.app.entities.domain

import com.belmenix.app.entities.domain.base.RuntimeString

data class ErrorScreenState(
    val show: Boolean,
    val errorTitleString: RuntimeString?,
    val errorDescriptionString: RuntimeString?,
    val hasButton: Boolean,
    val buttonText: RuntimeString?,
    val retryFunction: (() -> Unit)? = null
)
