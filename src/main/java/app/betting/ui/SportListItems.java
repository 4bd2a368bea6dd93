/*
 * Composable lambda that draws the sports footer with a weighted modifier and a click action. When
 * the Sport2 data has no top sections, the modifier also gains list focus tied to the list state.
 * The click action is an HcgFooterClick built from onSelect and the footer callbacks; it is
 * created only when the condition below holds, and otherwise the stored rememberedValue is reused.
 */
package app.betting.ui;

import androidx.compose.runtime.Composer;

import clicks.HcgFooterClick;

import app.compose.ui.GreeceHcgFooter;
import app.compose.ui.HcgFooterKt;

import layout.ColorUtils;
import layout.FormFieldState;
import androidx.compose.foundation.lazy.LazyListState;
import layout.ModifierFactory;

import androidx.compose.ui.Modifier;

import viewmodels.BetsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class SportListItems implements Function2 {
    public final LazyListState listState;
    public final GreeceHcgFooter callbacks;
    public final BetsViewModel.ScreenData.Sport2 sportFilterState;
    public final Function1 onSelect;

    public SportListItems(BetsViewModel.ScreenData.Sport2 sport2, LazyListState listState, Function1 onSelect, GreeceHcgFooter callbacks) {
        this.sportFilterState = sport2;
        this.listState = listState;
        this.onSelect = onSelect;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Draws the footer unless the composer can skip this group
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            // Only an empty topSections list adds the focus modifier; when the list has any
            // entries, the plain Modifier companion is used instead.
            boolean empty = sportFilterState.topSections.isEmpty();
            Modifier.Companion companion = Modifier.Companion;
            Modifier focusModifier = empty ? ModifierFactory.listFocus(companion, new FormFieldState(16, listState)) : companion;
            // The weight of 1.0 comes first in the chain and the focus modifier follows it, or
            // nothing extra is added when the list is not empty.
            Modifier footerModifier = ColorUtils.weight(companion, 1.0F).then(focusModifier);
            Function1 it = onSelect;
            boolean changed = Letters.J(composer, it);
            GreeceHcgFooter footer = callbacks;
            // The non-short-circuit | makes both checks run on every pass, even when the first one
            // already returned true.
            boolean invalid = changed | Letters.l(composer, footer);
            Object rememberedValue = Letters.g(composer);
            // Builds the click action again only when its inputs changed
            if (invalid || rememberedValue == Composer.Companion.a) {
                rememberedValue = new HcgFooterClick(1, it, footer);
                Letters.D(composer, rememberedValue);
            }
            // The remembered value is cast to Function0, so HcgFooterClick must implement it for
            // this call to succeed.
            HcgFooterKt.drawFooter((Function0) rememberedValue, footerModifier, composer, 0);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
