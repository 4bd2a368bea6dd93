/*
 * Keeps one ProtectionStatus, four providers, padding values and a modifier. It composes a single
 * ProtectionBar from them each time it is invoked with a Composer and an Integer.
 */
package app.playerprotection;

import androidx.compose.foundation.layout.PaddingValues;

import runtime.ChangedFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ItemRowWrapper implements Function2 {
    public final ProtectionStatus item;
    public final Function0<Unit> iconProvider;
    /**
     * listState holds the Modifier given to the constructor, and rowState holds the PaddingValues
     * given as formFieldState.
     */
    public final Modifier listState;
    public final PaddingValues rowState;
    public final Function0<Unit> subtitleProvider;
    public final Function0<Unit> titleProvider;
    public final Function0<Unit> trailingProvider;

    public ItemRowWrapper(ProtectionStatus protectionStatus,
                          Function0<Unit> titleProvider,
                          Function0<Unit> subtitleProvider,
                          Function0<Unit> iconProvider,
                          Function0<Unit> trailingProvider,
                          PaddingValues formFieldState,
                          Modifier modifier,
                          int changedFlags) {
        this.item = protectionStatus;
        this.titleProvider = titleProvider;
        this.subtitleProvider = subtitleProvider;
        this.iconProvider = iconProvider;
        this.trailingProvider = trailingProvider;
        this.rowState = formFieldState;
        this.listState = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are ChangedFlags.update(1) on every call rather than anything stored in the
        // object.
        int changed = ChangedFlags.update(1);
        // The item, providers, padding and modifier go in constructor order, followed by the
        // Composer, the flags and a final 0. Unlike the rows built in the list content, this call
        // passes a modifier rather than null.
        ProtectionBarKt.ProtectionBar(this.item,
                this.titleProvider,
                this.subtitleProvider,
                this.iconProvider,
                this.trailingProvider,
                this.rowState,
                this.listState,
                composer,
                changed, 0);
        return Unit.INSTANCE;
    }
}
