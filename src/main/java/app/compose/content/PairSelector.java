package app.compose.content;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Alignment;
import unit.IntOffset;
import androidx.compose.ui.unit.LayoutDirection;
import ui.unit.UnsignedValue;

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
                UnsignedValue left = (UnsignedValue) obj;
                UnsignedValue right = (UnsignedValue) obj2;
                // Both sizes are ignored: every size change uses the same spec.
                return spec;
            }
            default: {
                Alignment.VerticalAlignment va = (Alignment.VerticalAlignment) payload;
                UnsignedValue size = (UnsignedValue) obj;
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                // x stays 0, y is the aligned position within the height
                long packedOffset = va.align(0, (int) (size.packedValue & 0xffffffffL)) & 0xffffffffL | (long) 0 << 32;
                return new IntOffset(packedOffset);
            }
        }
    }
}
