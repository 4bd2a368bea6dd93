package j6;

import androidx.paging.PagingData;
import androidx.paging.compose.LazyPagingItems;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * LazyPagingItems' constructor and its two collectors (pages, load states), which Kotlin code outside
 * paging-compose may not call (internal there); the compiled account statement screen starts them itself.
 */
public final class PagingItems {
    private PagingItems() {}

    public static <T> LazyPagingItems<T> create(Flow<PagingData<T>> flow) { return new LazyPagingItems<>(flow); }

    public static Object collectPagingData(LazyPagingItems<?> items, Continuation<? super kotlin.Unit> continuation) {
        return items.collectPagingData$paging_compose(continuation);
    }

    public static Object collectLoadState(LazyPagingItems<?> items, Continuation<? super kotlin.Unit> continuation) {
        return items.collectLoadState$paging_compose(continuation);
    }
}
