/*
 * Holds every input of ProtectionScaffold and forwards them each time it is invoked with a
 * Composer. The inputs are an immutable list of items, the title, subtitle, icon and trailing
 * providers, the insets and a modifier.
 */
package app.playerprotection;

import androidx.compose.foundation.layout.WindowInsets;

import runtime.ChangedFlags;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Calls ProtectionScaffold again with the list, providers, states and modifier captured at
 * construction, so a repeat call gets the same inputs as the first.
 */
public final class ItemListWrapper implements Function2 {
    public final Function0 iconProvider;
    public final ImmutableList items;
    /**
     * itemState holds the WindowInsets passed in as formFieldStates, and it is the scaffold's
     * sixth argument.
     */
    public final WindowInsets itemState;
    /**
     * Despite its name, this field holds the Modifier passed through to ProtectionScaffold.
     */
    public final Modifier listState;
    public final Function0 subtitleProvider;

    /**
     * These are the stored flags; each call sets their lowest bit before passing them to
     * ChangedFlags.update.
     */
    public final int changedFlags;
    public final Function0 titleProvider;
    public final Function0 trailingProvider;


    public ItemListWrapper(ImmutableList list,
                           Function0 titleProvider,
                           Function0 subtitleProvider,
                           Function0 iconProvider,
                           Function0 trailingProvider,
                           WindowInsets formFieldStates,
                           Modifier modifier,
                           int changedFlags) {
        this.items = list;
        this.titleProvider = titleProvider;
        this.subtitleProvider = subtitleProvider;
        this.iconProvider = iconProvider;
        this.trailingProvider = trailingProvider;
        this.itemState = formFieldStates;
        this.listState = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For changedFlags 8, the value passed to ChangedFlags.update is 8 | 1 = 9; an odd value
        // such as 9 is unchanged.
        int changed = ChangedFlags.update(changedFlags | 1);
        // The arguments follow the constructor's order, with the Composer and the computed flags
        // last. The fields are final, so every call passes the same references.
        ProtectionBarKt.ProtectionScaffold(this.items,
                this.titleProvider,
                this.subtitleProvider,
                this.iconProvider,
                this.trailingProvider,
                this.itemState,
                this.listState,
                composer,
                changed);
        return Unit.INSTANCE;
    }
}
