package app.compose.content;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Alignment;
import app.compose.letters.UnitLetters;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function2;

/**
 * A lambda function that receives two parameters and returns an Object result.
 * Behavior depends on [kind]: 0 returns the captured animation spec,
 * any other value aligns vertically with the captured alignment.
 */
public final class PairSelector implements Function2 {
    public final int kind;
    public final Object payload;

    public PairSelector(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                FiniteAnimationSpec spec = (FiniteAnimationSpec) payload;
                IntSize left = (IntSize) obj;
                IntSize right = (IntSize) obj2;
                // Both sizes are ignored: every size change uses the same spec.
                return spec;
            }
            default: {
                Alignment.Vertical va = (Alignment.Vertical) payload;
                IntSize size = (IntSize) obj;
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                // x stays 0, y is the aligned position within the height
                long packedOffset = va.align(0, (int) (UnitLetters.packed(size) & 0xffffffffL)) & 0xffffffffL | (long) 0 << 32;
                return UnitLetters.intOffset(packedOffset);
            }
        }
    }
}
