package app.compose.ui

import app.eldania.BaseUrl

/**
 * Equality and hashCode compare linkUrl only, as it is the sole constructor property.
 */
data class GreeceHcgFooter(val linkUrl: BaseUrl)
