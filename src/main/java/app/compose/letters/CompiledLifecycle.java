package app.compose.letters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlinx.coroutines.flow.StateFlow;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/**
 * Lifecycle and Koin composables called in compiled form (with the composer handed in), as the route contents
 * resolve their view models: the ViewModelStoreOwner local, the current Koin scope, a StateFlow collected with
 * the lifecycle.
 */
public final class CompiledLifecycle {
    private CompiledLifecycle() {}

    /** LocalViewModelStoreOwner.current ($changed 6: the local is stable). */
    public static ViewModelStoreOwner localViewModelStoreOwner(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
    }

    public static Scope currentKoinScope(Composer composer) { return KoinApplicationKt.currentKoinScope(composer, 0); }

    /** collectAsStateWithLifecycle() with lifecycleOwner, minActiveState and context at their defaults ($default 7). */
    public static <T> State<T> collectAsStateWithLifecycle(StateFlow<? extends T> flow, Composer composer) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, (LifecycleOwner) null, null, null, composer, 0, 7);
    }
}
