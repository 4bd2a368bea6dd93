/*
 * One Function2 class serves two composable bodies, chosen by kind. Kind 0 calls
 * KeypadSheetKt.KeypadButton again with a captured key, click handler and modifier. Kind 1 draws
 * an ActionButton only while a visibility flag is true and the input text is non-empty. Both
 * constructors store into the same three Object fields, so what those fields mean depends on kind,
 * and invoke casts them back to the types the matching constructor stored.
 */
package app.keypad;

import androidx.compose.runtime.Composer;

import app.compose.content.ActionButtonKt;

import app.debug.DebugComposables;

import bets.BetsViewModel;

import runtime.ChangedFlags;
import runtime.MutableValueState;

import text.TextSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class BannerVisibilityContent implements Function2 {
    // 0: keypad button content, 1: action button shown only for visible, non-empty input
    public final int kind;
    /**
     * For kind 0 these three fields hold the key, the click handler and the modifier. For kind 1
     * they hold the submit function, the visibility state and the text state, in that order.
     */
    public final Object state;
    public final Object callback;
    public final Object inputState;

    public BannerVisibilityContent(KeypadKey keypadKey, Function0 onClick, Modifier modifier, int changed) {
        this.kind = 0;
        this.state = keypadKey;
        this.callback = onClick;
        this.inputState = modifier;
    }

    public BannerVisibilityContent(Function1 state, MutableValueState visible, MutableValueState text) {
        this.kind = 1;
        this.state = state;
        this.callback = visible;
        this.inputState = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                KeypadKey keypadKey = (KeypadKey) this.state;
                Function0 onClick = (Function0) this.callback;
                Modifier modifier = (Modifier) this.inputState;
                Composer composer = (Composer) composerObject;
                KeypadSheetKt.KeypadButton(keypadKey, onClick, modifier, composer, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // The default branch covers kind 1, the only other value either constructor sets.
            default: {
                Function1 onSubmit = (Function1) this.state;
                MutableValueState visibleState = (MutableValueState) this.callback;
                MutableValueState textState = (MutableValueState) this.inputState;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                // shouldExecute uses the low bits of the changed value to decide whether the body
                // must run. When it returns false, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Both checks must pass. For example, visible true with text of length 0, or
                    // text "5" with visible false, leaves the group empty.
                    if (((Boolean) visibleState.getValue()).booleanValue() && ((TextSpec) textState.getValue()).value.text.length() > 0) {
                        // The two branches open groups with different keys, so the composer can
                        // tell the shown layout from the hidden one when visibility flips.
                        composer.startReplaceableGroup(-1240024252);
                        boolean changed = composer.changed(onSubmit);
                        Object rememberedValue = composer.rememberedValue();
                        // The click handler is rebuilt only when onSubmit changed or nothing has
                        // been remembered yet. Otherwise the cached BetsViewModel instance is
                        // reused across recompositions.
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new BetsViewModel(1, onSubmit);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ActionButtonKt.ActionButton((Function0) rememberedValue, null, false, null, null, DebugComposables.debugContent, composer, 1572864, 62);
                        composer.endReplaceableGroup();
                    } else {
                        // An empty group is still opened and closed, so the group structure stays
                        // balanced in both branches.
                        composer.startReplaceableGroup(-1239407290);
                        composer.endReplaceableGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
