/*
 * Replays a PagingFooter call for a LazyPagingItems list with its retry callback and modifier, so
 * the footer can be drawn again through a Composer-taking function.
 */
package app.accountstatement.ui;

import androidx.compose.runtime.Composer;

import androidx.paging.compose.LazyPagingItems;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class BetNoticeLambda implements Function2 {
    public final Function0 onRetry;
    public final Modifier modifier;
    public final LazyPagingItems items;

    public BetNoticeLambda(LazyPagingItems pagingItems, Function0 function0, Modifier modifier2, int i) {
        this.items = pagingItems;
        this.onRetry = function0;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the items, retry callback and modifier come from this object; the flag argument is
        // the same constant on every call.
        AccountStatementScreens.PagingFooter(this.items, this.onRetry, this.modifier, composer, ChangedFlags.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
