/*
 * Composable function object that runs lastVisitedTabEffectCompiled for the captured ItemHolder
 * and NavGroup.
 */
package app.main;

import androidx.compose.runtime.Composer;

import app.contract.ItemHolder;

import app.nav.routes.NavGroup;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterLambda implements Function2 {

    public final ItemHolder itemHolder;

    public final NavGroup navGroup;

    public FilterLambda(final ItemHolder pItemHolder, final NavGroup pNavGroup, final int pInt) {
        itemHolder = pItemHolder;
        navGroup = pNavGroup;
    }

    @Override
    public final Object invoke(final Object pComposer, final Object pInt) {
        final Composer composer = (Composer) pComposer;
        ((Number) pInt).intValue();
        // The flags are built from the constant 1 through ChangedFlags.updateChangedFlags, so
        // every invoke passes the same changed value.
        final int updateChangedFlags = ChangedFlags.updateChangedFlags(1);
        LastVisitedTabEffectKt.lastVisitedTabEffectCompiled(itemHolder, navGroup, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

}
