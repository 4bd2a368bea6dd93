package app.compose.ui

import app.eldania.BaseUrl

/**
 * Equality and hashCode compare linkUrl only, as it is the sole constructor property.
 */
data class GreeceHCGFooter(val linkUrl: BaseUrl)
