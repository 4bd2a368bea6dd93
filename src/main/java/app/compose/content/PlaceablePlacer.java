package app.compose.content;

import animation.Animatable;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A lambda function that places a placeable horizontally on screen.
 * The offset comes from the state's animation if there is one, otherwise from the initial offset.
 */
public final class PlaceablePlacer implements Function1 {
    /**
     * The fields are final, so the only thing that can move the element after construction is the
     * state's animation.
     */
    public final Placeable placeable;
    public final OffsetAnimationHolder state;
    public final float offset;

    public PlaceablePlacer(Placeable placeable, OffsetAnimationHolder state, float initialOffset) {
        this.placeable = placeable;
        this.state = state;
        this.offset = initialOffset;
    }

    // Places the element horizontally
    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope placement = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;

        // Retrieve the value, either from the state or from the initial offset.
        Animatable inputState = this.state.offsetAnimation;
        // The animation is read on every placement, so the element follows it frame by frame.
        // Without an animation the fixed initial offset is used.
        float currentX = inputState != null ? ((Number) inputState.getValue()).floatValue() : this.offset;

        // Place the element horizontally at the calculated position
        r2.PlacementScopeLetters.placeRelative(placement, this.placeable, (int) currentX, 0);
        return Unit.INSTANCE;
    }
}
