/*
 * Applies one animation step's delta as a scroll through the scroller's scrolling logic. It
 * cancels the job if the scroll consumes less than the delta.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import coroutines.jobs.Job;
import coroutines.jobs.JobUtilsKt;

/** Обрабатывает дельту скролла — отменяет корутину если скролл не потребляется. */
public final class ScrollDeltaHandler implements Function1 {

    public final AppVersionMapper scroller;

    public final Job logger;

    public final ArgumentFormatter decay;

    public ScrollDeltaHandler(AppVersionMapper scroller, AnimationState state, Job logger, ArgumentFormatter decay) {
        this.scroller = scroller;
        this.logger = logger;
        this.decay = decay;
    }

    @Override
    public final Object invoke(Object stepDelta) {
        float delta = (Float) stepDelta;
        // The delta is negated unless reverseDirection is set, and the same factor s maps the
        // consumed amount back to the caller's sign.
        float s = scroller.reverseDirection ? 1.0f : -1.0f;
        float signedDelta = s * delta;
        ScrollingLogic anim = scroller.scrollingLogic;
        // Converts the float into an offset and applies reverseIfNeeded both before and after
        // scrollBy, so the comparison is in the same frame as delta.
        long scrollOffset = anim.reverseIfNeeded(anim.toOffset(signedDelta));
        float nextConsumed = anim.toFloat(anim.reverseIfNeeded(decay.scrollBy(scrollOffset))) * s;
        // Compares magnitudes only. For example, a delta of 10 with 6 consumed cancels the job
        // with the message.
        if (Math.abs(nextConsumed) < Math.abs(delta)) {
            String message = "Scroll animation cancelled because scroll was not consumed (" + nextConsumed + " < " + delta + ")";
            JobUtilsKt.cancel(this.logger, message);
        }
        return Unit.INSTANCE;
    }
}
