/*
 * Composable content with two bodies, chosen by which constructor ran. Variant 0 holds a login
 * request, a change callback and a modifier, and passes them to HostSettingsSection. Variant 1
 * holds a sport-id mapper, a content lambda and a slider state. It resolves the mapper through
 * SportIdResolver and passes the result to Surface.provide, together with a lambda built from a
 * SliderContent. The subject, action and extra fields change type with the variant, so each cast
 * in invoke depends on the constructor that set variant.
 */
package app.debug;

import androidx.compose.runtime.Composer;

import app.viewmodels.DebugSettingsViewModel;

import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdaFactory;

import functions.FunctionBase;

import state.ChangedFlags;
import state.Surface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import widgets.SliderContent;
import widgets.SliderState;
import widgets.SportIdMapper;
import widgets.SportIdResolver;
import app.compose.letters.Letters;

public final class ContentWrapper implements Function2 {
    // Selects which of the two bodies invoke runs
    public final int variant;
    public final Object subject;
    /**
     * Declared as FunctionBase so it can hold either the Function1 callback or the
     * ComposableLambda.
     */
    public final FunctionBase action;
    public final Object extra;

    /**
     * The changed argument is not stored; invoke uses ChangedFlags.update(1) instead.
     */
    public ContentWrapper(DebugSettingsViewModel.LoginRequest request, Function1 onChange, Modifier modifier, int changed) {
        this.variant = 0;
        this.subject = request;
        this.action = onChange;
        this.extra = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                DebugSettingsViewModel.LoginRequest request = (DebugSettingsViewModel.LoginRequest) this.subject;
                Function1 onChange = (Function1) this.action;
                Modifier modifier = (Modifier) this.extra;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The incoming flags are unboxed only to be dropped before this call.
                DebugMenuScreenKt.HostSettingsSection(request, onChange, modifier, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            default: {
                SportIdMapper mapper = (SportIdMapper) this.subject;
                ComposableLambda content = (ComposableLambda) this.action;
                SliderState sliderState = (SliderState) this.extra;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
                    // The slider content is wrapped with ComposableLambdaFactory.create using the
                    // fixed int 610483127. The guard above runs first, so nothing is provided when
                    // its check fails.
                    Surface.provide(SportIdResolver.instance.resolve(mapper), ComposableLambdaFactory.create(610483127, new SliderContent(content, sliderState), composer), composer, 56);
                } else {
                    Letters.w(composer);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ContentWrapper(ComposableLambda content, SliderState sliderState, SportIdMapper mapper) {
        this.variant = 1;
        this.subject = mapper;
        this.action = content;
        this.extra = sliderState;
    }
}
