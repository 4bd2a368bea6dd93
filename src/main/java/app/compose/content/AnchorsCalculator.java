/*
 * Computes draggable anchors for a sheet from the measured content size (first argument) and the
 * container constraints (second argument), and picks the sheet value to target. Hidden always sits
 * at the full max height. PartiallyExpanded is added at half height only when the content is
 * taller than half and skipPartiallyExpanded is false. Expanded is added at maxHeight minus the
 * content height whenever the content height is non-zero. The result pairs the anchors with the
 * current value mapped to an anchor that exists.
 */
package app.compose.content;

import errors.UnreachableBranchException;
import material.DraggableAnchorsConfig;
import material.MapDraggableAnchors;
import unit.Constraints;
import ui.unit.UnsignedValue;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A lambda function that calculates the anchor points and suggests
 * the sheet value based on content and container size.
 */
public final class AnchorsCalculator implements Function2 {
    public final SheetState sheetState;

    public AnchorsCalculator(SheetState sheetState) {
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object constraints, Object size) {
        UnsignedValue unsignedValue = (UnsignedValue) constraints;

        float maxHeight = Constraints.getMaxHeight(((Constraints) size).value);

        DraggableAnchorsConfig builder = new DraggableAnchorsConfig<>();

        SheetValue calculatedState = SheetValue.Hidden;
        builder.at(calculatedState, maxHeight);

        // The low 32 bits of the packed size hold the content height. With maxHeight 1000 and
        // content 600, the anchors become Hidden at 1000, PartiallyExpanded at 500 (600 > 500) and
        // Expanded at 400.
        float contentHeight = (int) (unsignedValue.packedValue & 0xFFFFFFFFL);
        float halfHeight = maxHeight / 2;

        SheetState sheetState = this.sheetState;
        if (contentHeight > halfHeight && !sheetState.skipPartiallyExpanded) {
            builder.at(SheetValue.PartiallyExpanded, maxHeight / 2.0f);
        }

        int unsignedValueInt = (int) (unsignedValue.packedValue & 0xFFFFFFFFL);

        if (unsignedValueInt != 0) {
            // Clamped at 0, so content taller than the container puts Expanded at the top: content
            // 1200 in a 1000 container gives 0 rather than -200.
            builder.at(SheetValue.Expanded, Math.max(0.0f, maxHeight - unsignedValueInt));
        }

        Unit unitValue = Unit.INSTANCE;

        Map map = builder.anchors;
        MapDraggableAnchors anchors = new MapDraggableAnchors<>(map);

        // Keep the current value if it still has an anchor, otherwise fall back
        int ordinal = ((SheetValue) sheetState.draggableState.currentValue.getValue()).ordinal();
        // Ordinal 0 leaves the result at Hidden. Ordinal 1 maps to Expanded if it has an anchor,
        // otherwise to Hidden. Ordinal 2 tries PartiallyExpanded, then Expanded, and falls back to
        // Hidden. Any other ordinal throws.
        if (ordinal != 0) {
            SheetValue candidate;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new UnreachableBranchException(0);
                }
                candidate = SheetValue.PartiallyExpanded;
                if (!map.containsKey(candidate)) {
                    candidate = SheetValue.Expanded;
                    if (map.containsKey(candidate)) {
                        calculatedState = candidate;
                    }
                } else {
                    calculatedState = candidate;
                }
            } else {
                candidate = SheetValue.Expanded;
                if (map.containsKey(candidate)) {
                    calculatedState = candidate;
                }
            }
        }

        return new Pair<>(anchors, calculatedState);
    }
}
