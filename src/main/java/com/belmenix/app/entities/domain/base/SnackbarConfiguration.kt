package com.belmenix.app.entities.domain.base

/**
 * Configuration holder for a snackbar. A colour value wins over its resource id; with neither the
 * snackbar falls back to its default colours.
 */
open class SnackbarConfiguration {
    var message: RuntimeString? = null
    var backgroundColor: Int? = null
    var backgroundColorResId: Int? = null
    var textColor: Int? = null
    var textColorResId: Int? = null
}
