/*
 * Hands the error's cause, a format string and the escaped text query to c on the given scope.
 */
package app.sources

import com.belmenix.app.entities.domain.base.Resource
import app.util.escapeQuoted

internal class AddressSearchErrorLogger2 : (at.a_2.c_2, Resource.Error, String) -> Unit {
    override fun invoke(scope: at.a_2.c_2, error: Resource.Error, query: String) {
        scope.c(error.cause, "Searching addresses by query %s failed", query.escapeQuoted())
    }
}
