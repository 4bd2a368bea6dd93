/*
 * Returns SearchResultsDto's results serializer for id 0, a static-call result for id 1, and the
 * compactDimensions value of DimensionsProvider for every other id, chosen anew on each invoke.
 */
package app.supplier;

import com.belmenix.app.entities.dto.SearchResultsDto;

import kotlin.jvm.functions.Function0;

import app.ui.theme.DimensionsProvider;

public final class SearchResultsSupplier implements Function0 {
    public final int $id;

    public SearchResultsSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return SearchResultsDto.resultsSerializer();
            case 1:
                return com.braze.managers.w_2.d();
            default:
                return DimensionsProvider.compactDimensions;
        }
    }
}
