package com.belmenix.app.utils

/**
 * A validation status for name fields.
 */
enum class NameValidation {
    /**
     * Declaration order sets each ordinal, so inserting a value shifts later ones.
     */
    NAME_TOO_SHORT, NAME_NOT_CAPITALIZED, NAME_OK, UNSPECIFIED_CATEGORY,
}
