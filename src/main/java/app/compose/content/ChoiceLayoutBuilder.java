/*
 * Builds the animated content transform for a content switch: the new content slides and fades in
 * while the old content slides and fades out. Direction 1 slides the incoming content with
 * IdentityOrDismissCallback(0) and the outgoing content with ConstantIntLambda(count). Any other
 * direction swaps those two offset lambdas, which reverses the slide. One spec drives both slides,
 * separate specs drive fade in and fade out, and the fallback spec becomes the size transform.
 */
package app.compose.content;

import androidx.compose.animation.core.FiniteAnimationSpec;
import transition.ContentTransform;
import transition.ContentTransforms;
import transition.ContentTransitionScope;
import transition.SizeTransform;
import transition.Transitions;

import kotlin.jvm.functions.Function1;

/**
 * A lambda function that builds the content transform for a content change.
 * The slide direction depends on the direction of the target state.
 */
public final class ChoiceLayoutBuilder implements Function1 {
    public final FiniteAnimationSpec first;
    public final FiniteAnimationSpec second;
    public final FiniteAnimationSpec third;
    public final int count;
    public final FiniteAnimationSpec fallback;

    public ChoiceLayoutBuilder(FiniteAnimationSpec first, FiniteAnimationSpec second, FiniteAnimationSpec third, int count, FiniteAnimationSpec fallback) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.count = count;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentTransitionScope scope = (ContentTransitionScope) obj;

        // Only direction 1 is special-cased; every other value takes the second branch.
        int direction = ((TransitionTarget) scope.getTargetState()).direction;
        FiniteAnimationSpec slideSpec = this.first;
        FiniteAnimationSpec fadeInSpec = this.second;
        FiniteAnimationSpec fadeOutSpec = this.third;
        // count becomes the fixed offset returned by ConstantIntLambda, which ignores the size
        // passed to it.
        int i = this.count;
        FiniteAnimationSpec sizeSpec = this.fallback;

        ContentTransform transform = (direction == 1)
                ? ContentTransforms.togetherWith(
                Transitions.slideIn(new IdentityOrDismissCallback(0), slideSpec).plus(Transitions.fadeIn(fadeInSpec, 2)),
                Transitions.fadeOut(fadeOutSpec, 2).plus(Transitions.slideOut(new ConstantIntLambda(i), slideSpec))
        )
                : ContentTransforms.togetherWith(
                Transitions.slideIn(new ConstantIntLambda(i), slideSpec).plus(Transitions.fadeIn(fadeInSpec, 2)),
                Transitions.slideOut(new IdentityOrDismissCallback(0), slideSpec).plus(Transitions.fadeOut(fadeOutSpec, 2))
        );

        // PairSelector kind 0 ignores both sizes and returns sizeSpec, so every size change uses
        // the same spec.
        PairSelector sizeSpecLambda = new PairSelector(0, sizeSpec);
        return scope.using(transform, new SizeTransform(sizeSpecLambda));
    }
}
