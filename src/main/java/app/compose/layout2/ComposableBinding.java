/*
 * Holds the arguments of one TwoComponentFlowRow call and replays that call whenever it is invoked
 * with a Composer, so the row can be emitted again from a stored function object. The constructor
 * captures both composable lambdas, the modifier, the config, a changed value and a defaults
 * value. On invoke, the lowest bit of the changed value is set, the result goes through
 * ChangedFlags.updateChangedFlags, and every other argument is forwarded unchanged.
 */
package app.compose.layout2;

import androidx.compose.runtime.Composer;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

public final class ComposableBinding implements Function2 {

    public final ComposableLambda first;

    public final ComposableLambda second;

    public final Modifier modifier;

    public final TwoComponentFlowRowConfig config;

    public final int changed;

    public final int defaults;

    public ComposableBinding(final ComposableLambda pComposableLambda,
            final ComposableLambda pComposableLambda2,
            final Modifier pModifier, final TwoComponentFlowRowConfig pTwoComponentFlowRowConfig, final int pInt, final int pInt2) {

        first = pComposableLambda;
        second = pComposableLambda2;
        modifier = pModifier;
        config = pTwoComponentFlowRowConfig;
        changed = pInt;
        defaults = pInt2;
    }

    @Override
    public final Object invoke(final Object pComposer, final Object pInt) {
        final Composer composer = (Composer) pComposer;
        ((Number) pInt).intValue();
        final int updateChangedFlags = ChangedFlags.updateChangedFlags(changed | 1);
        TwoComponentFlowRowKt.TwoComponentFlowRow(first, second, modifier, config, composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }

}
