/*
 * Function object that turns a page index into a BetsPageQuery, keeping the filter type it was
 * built with for every page.
 */
package app.viewmodels

import app.sources.BetsPageQuery
import com.belmenix.app.entities.domain.BetsFilterType

class BetsPageSourceLambda(
    private val filterType: BetsFilterType
) : suspend (Int) -> BetsPageQuery {
    override suspend operator fun invoke(page: Int): BetsPageQuery {
        return BetsPageQuery(
            filterType = filterType,
            pageIndex = page
        )
    }
}
