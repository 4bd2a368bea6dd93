/*
 * A zero-argument action chosen by kind, with target cast to the type that branch expects. Kind 0
 * sets a MutableState to false, which is how CancelButtonContent's click works. Kind 3 selects all
 * text of a TextStyleHolder. The default case reports whether a credentials model's counter is
 * positive.
 */
package app.compose.screens;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;

import credentials.UserCredentialsModel;

import input.TextSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import selection.TextStyleHolder;

import state.MutableBoolState;
import androidx.compose.runtime.MutableState;

import text.Defaults;
import text.PackedIntPair;

public final class StateActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    public StateActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                return DefaultBrazeImageLoader.j((String) this.target);
            case 2:
                return BrazeGeofenceManager.s((BrazeGeofenceManager) this.target);
            case 3:
                TextStyleHolder textStyleHolder = (TextStyleHolder) this.target;
                // Builds a value whose selection runs from 0 to the text length; for example, a
                // 5-character text gives range 0 to 5. The value is published through
                // onValueChange first, then the holder's selectionRange and oldValue take the same
                // packed selection.
                TextSpec newValue = TextStyleHolder.withSelection(textStyleHolder.value().content, Defaults.range(0, textStyleHolder.value().content.text.length()));
                textStyleHolder.onValueChange.invoke(newValue);
                long newSelection = newValue.selection;
                textStyleHolder.selectionRange = new PackedIntPair(newSelection);
                textStyleHolder.oldValue = TextSpec.copy(textStyleHolder.oldValue, null, newSelection, 5);
                // Selection mode is entered only after the new range is stored, so it starts from
                // the full-text selection.
                textStyleHolder.enterSelectionMode(true);
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 3 lands here. The target must be a UserCredentialsModel
                // whose state is a MutableBoolState, and the result is true only for an int value
                // of 1 or more.
                return Boolean.valueOf(((MutableBoolState) ((UserCredentialsModel) this.target).state).getIntValue() > 0);
        }
    }
}
