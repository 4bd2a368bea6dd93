/*
 * Pointer callback that takes the new pointer position and pushes it into the owner's text
 * container state without any selection adjustment.
 */
package app.callbacks;

import input.PointerChange;
import kotlin.Unit;
import lambdas.TriFunction;
import selection.AdjustmentMode;
import text.TextContainerStyle;
import text.TextStyleSpan;

/**
 * Forwards the new pointer position to the owner's text state.
 */
public final class PositionChangeListener implements TriFunction {

    public final TextStyleSpan owner;

    public PositionChangeListener(TextStyleSpan owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object oldCoords, Object newCoords, Object offset) {
        // Only the second argument is used. The old coordinates and the offset are ignored.
        PointerChange change = (PointerChange) newCoords;
        long coordinates = change.position;
        TextContainerStyle state = (TextContainerStyle) owner.state;
        // The owner's state must be a TextContainerStyle, or this cast fails. Here update always
        // receives AdjustmentMode NONE.
        state.update(coordinates, AdjustmentMode.Defaults.NONE);
        return Unit.INSTANCE;
    }
}
