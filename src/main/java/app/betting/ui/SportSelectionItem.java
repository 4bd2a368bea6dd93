/*
 * Replays one SportSelector call for a single SportId, using the state captured at construction.
 * The changed flags it sends come from the constant 1, while defaultFlags is forwarded unchanged.
 */
package app.betting.ui;

import androidx.compose.runtime.Composer;

import collections.SportCollection;

import com.belmenix.app.entities.domain.sport.SportId;

import state.ChangedFlags;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SportSelectionItem implements Function2 {
    public final boolean selected;
    /**
     * The id is held boxed as a SportId, unlike SportDismissAction, which keeps the raw int.
     */
    public final SportId sportId;
    public final int defaultFlags;
    public final Modifier modifier;
    public final Function1 onSportSelected;
    public final SportCollection sportList;

    public SportSelectionItem(SportCollection sportList, Function1 onSportSelected, Modifier modifier,
                              boolean selected, SportId sportId, int changed, int defaultFlags) {
        this.sportList = sportList;
        this.onSportSelected = onSportSelected;
        this.modifier = modifier;
        this.selected = selected;
        this.sportId = sportId;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The composer must be the first invoke argument; the second one is ignored.
        BetsScreenKt.SportSelector(sportList, onSportSelected, modifier, selected, sportId, composer, ChangedFlags.updateChangedFlags(1), defaultFlags);
        return Unit.INSTANCE;
    }
}
