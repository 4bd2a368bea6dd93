package app.liveupdates2

import app.change.Change

/**
 * A value that arrived replaces the old one; null (absent, or failed to map) keeps it.
 */
internal fun <T : Any> T?.asChangeReplaceNotNull(): Change<T> =
    if (this == null) Change.Keep else Change.Replace(this)
