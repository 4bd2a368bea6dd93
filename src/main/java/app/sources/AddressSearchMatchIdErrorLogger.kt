/*
 * Does the same for a failed match-ID search, passing the ID unescaped; being an object, one
 * stateless instance is shared.
 */
package app.sources

import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatchId
import com.belmenix.app.entities.domain.base.Resource

internal object AddressSearchMatchIdErrorLogger : (at.a_2.c_2, Resource.Error, AddressSearchMatchId) -> Unit {
    override fun invoke(scope: at.a_2.c_2, error: Resource.Error, id: AddressSearchMatchId) {
        scope.c(error.cause, "Searching addresses by match ID %s failed", id)
    }
}
