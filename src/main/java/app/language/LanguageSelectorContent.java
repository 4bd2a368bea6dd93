package app.language;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import app.events.EventHandler;
import app.viewmodels.LanguageSelectionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The language selector's content inside its frame (the BoxScope lambda ErrorScaffold takes): the language list
 * for the state, inside the selector's insets, its events to the handler.
 */
public final class LanguageSelectorContent implements Function3<BoxScope, Composer, Integer, Unit> {
    private final LanguageSelectionViewModel.LanguageSelectionViewState state;
    private final WindowInsets windowInsets;
    private final EventHandler onViewEvent;

    public LanguageSelectorContent(LanguageSelectionViewModel.LanguageSelectionViewState state, WindowInsets windowInsets, EventHandler onViewEvent) {
        this.state = state;
        this.windowInsets = windowInsets;
        this.onViewEvent = onViewEvent;
    }

    @Override
    public Unit invoke(BoxScope scope, Composer composer, Integer changed) {
        // Skipped only when the frame reports nothing changed and the composer may skip.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LanguageSelectionScreenContentKt.LanguageSelectionScreenContent(state, windowInsets, onViewEvent, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
