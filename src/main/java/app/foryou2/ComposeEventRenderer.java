/*
 * Keeps an event type, headline, style and modifier so that
 * RecommendedEventsComponents.EventTypeLabel can be called again with a Composer.
 */
package app.foryou2;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.foryou.EventType;

import app.layout.FormFieldState;

import app.runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeEventRenderer implements Function2 {
    public final FormFieldState style;
    public final Modifier theme;

    /**
     * The changed argument is dropped and not kept in any field.
     */
    public ComposeEventRenderer(EventType eventType, String headline, FormFieldState style, Modifier theme, int changed) {
        this.eventType = eventType;
        this.headline = headline;
        this.style = style;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        final Composer composer = (Composer) rawComposer;
        // The arguments are forwarded in constructor order. The flags are fixed at
        // ChangedFlags.update(1), and rawChanged is not read.
        RecommendedEventsComponents.EventTypeLabel(this.eventType, this.headline, this.style, this.theme, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }

    public final String headline;
    public final EventType eventType;
}
