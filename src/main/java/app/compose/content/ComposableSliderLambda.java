/*
 * Packages the inputs of SliderHelper.content so that the call can be repeated with a Composer
 * supplied through Function2.invoke. The state, callback, range, step count, colors, interaction,
 * style and locale are stored as given. invoke forwards them along with a mask that
 * ChangedFlags.update builds from one fixed constant.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import java.util.Locale;

import common.PagingContent;
import snapshot.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSliderLambda implements Function2 {
    public final /* synthetic */ PagingContent state;
    public final /* synthetic */ Function1 onValueChange;
    /**
     * range is a primitive long and is passed to SliderHelper.content as is.
     */
    public final /* synthetic */ long range;
    /**
     * steps is a boxed Long, so it may be null; it is forwarded without a check.
     */
    public final /* synthetic */ Long steps;
    public final /* synthetic */ SliderColors colors;
    public final /* synthetic */ SliderInteraction interaction;
    public final /* synthetic */ SliderStyle style;
    public final /* synthetic */ Locale locale;

    public ComposableSliderLambda(
            PagingContent state,
            Function1 onValueChange,
            long range,
            Long steps,
            SliderColors colors,
            SliderInteraction interaction,
            SliderStyle style,
            Locale locale,
            int i1
    ) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.range = range;
        this.steps = steps;
        this.colors = colors;
        this.interaction = interaction;
        this.style = style;
        this.locale = locale;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer composer = (Composer)param1;
        ((Number)param2).intValue();
        // The mask does not depend on any captured value.
        int i = ChangedFlags.update(221185);
        SliderHelper.content(this.state, this.onValueChange, this.range, this.steps, this.colors, this.interaction, this.style, this.locale, composer, i);
        return Unit.INSTANCE;
    }
}
