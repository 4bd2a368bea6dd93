/*
 * Composable content lambda that captures four strings, occupation feature data, a click callback,
 * a select callback, a selected flag and change flags. On each call it forwards the first eight,
 * unchanged, to UserDataFormKt.PersonalDataSection.
 */
package app.ui.callbacks;

import com.belmenix.app.entities.domain.OccupationFeatureData;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OccupationCardContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final String description;
    public final OccupationFeatureData occupation;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final boolean selected;
    /**
     * Stored change flags. They are the only value altered before the call, through ChangedFlags.a
     * with the low bit set.
     */
    public final int flags;

    public OccupationCardContent(String title, String subtitle, String label, String description, OccupationFeatureData occupation, Function0 onClick, Function1 onSelect, boolean selected, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.description = description;
        this.occupation = occupation;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.selected = selected;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) flagsObj).getClass();
        int changed = ChangedFlags.a(flags | 1);
        // The four String arguments share one type, so their order here must match the
        // constructor's; a swap would compile and put text in the wrong place.
        UserDataFormKt.PersonalDataSection(title, subtitle, label, description, occupation, onClick, onSelect, selected,
                composer, changed);
        return Unit.INSTANCE;
    }
}
