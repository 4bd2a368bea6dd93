/*
 * Keeps a ripple host's delegated RippleNode in step with the ripple configuration composition
 * local. When the local reads null, any existing node is undelegated and the field is cleared.
 * When it is non-null and no node exists, a RippleNode is built from the host's interaction
 * source, bounded flag and radius, then delegated and stored. A non-null local with an existing
 * node changes nothing.
 */
package app.compose.content;

import animation.AnimationSpec;
import interaction.InteractionSource;
import node.ModifierFactory;
import ripple.RippleAnimations;
import ripple.RippleNode;
import runtime.CompositionLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final RippleHostNode owner;

    public ToggleStateAction(RippleHostNode owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        CompositionLocal key = RippleLocals.configurationLocal;
        RippleHostNode modifier = this.owner;
        // No value for the local: drop the delegated node; otherwise create it once
        if (ModifierFactory.currentValueOf(modifier, key) == null) {
            RippleNode indication = modifier.rippleNode;
            if (indication != null) {
                modifier.undelegate(indication);
            }
            // The field is cleared even when it was already null, so a later non-null read always
            // builds a fresh node.
            modifier.rippleNode = null;
        } else if (modifier.rippleNode == null) {
            RippleColorSource hoverListener = new RippleColorSource(modifier);
            RippleNodeLambda focusListener = new RippleNodeLambda(0, modifier);
            InteractionSource focusState = modifier.interactionSource;
            boolean scaleToBounds = modifier.bounded;
            float baseScale = modifier.radius;
            AnimationSpec<Float> scaleSpec = RippleAnimations.defaultSpec;
            // The two listeners both hold the host, so the node can read the host's current state.
            RippleNode indication = new RippleNode(focusState, scaleToBounds, baseScale, hoverListener, focusListener);
            modifier.delegate(indication);
            modifier.rippleNode = indication;
        }
        return Unit.INSTANCE;
    }
}
