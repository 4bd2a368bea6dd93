/*
 * Lays out a column with one ProtectionBar per element of items, spaced by the current dimensions.
 * Each row receives the same four providers and a row state looked up from itemState by the row's
 * index and the list. The column node is set up through a fixed order of Letters and
 * ComposerUpdater calls. The rows are emitted between Letters.K and Letters.C, and Letters.I runs
 * after them.
 */
package app.playerprotection;

import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.FormFieldState;
import layout.FormFieldStates;

import runtime.Composables;
import runtime.ComposerUpdater;
import runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import app.ui.theme.AppDimens;
import app.ui.theme.DimensionsProvider;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.session2.Alignments;
import app.session2.ComposeModifiers;
import androidx.compose.ui.Modifier;

import node.ComposeNodeFactory;
import node.ComposeNodes;

import kotlinx.collections.immutable.ImmutableList;

import forms.FormFieldStateLookup;
import app.compose.letters.Letters;

public final class ItemListContent implements Function2 {
    public final Function0<Unit> iconProvider;
    public final ImmutableList items;
    public final FormFieldStates itemState;
    public final Function0<Unit> subtitleProvider;
    public final Function0<Unit> titleProvider;
    public final Function0<Unit> trailingProvider;

    public ItemListContent(ImmutableList items,
                           Function0<Unit> titleProvider,
                           Function0<Unit> subtitleProvider,
                           Function0<Unit> iconProvider,
                           Function0<Unit> trailingProvider,
                           FormFieldStates itemState) {
        this.items = items;
        this.titleProvider = titleProvider;
        this.subtitleProvider = subtitleProvider;
        this.iconProvider = iconProvider;
        this.trailingProvider = trailingProvider;
        this.itemState = itemState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intVal = (Integer) obj2;
        int index = 0;
        // For intVal 2 the third argument is false; for 3 it is true and the second is 1. When
        // Letters.B returns false, only Letters.w runs and no column or rows are emitted.
        if (Letters.B(composer, intVal & 1, (intVal & 3) != 2)) {
            Arrangement.Vertical top = Arrangement.top;
            // The spacing is itemSpacing from the AppDimens that Letters.N gives for
            // LocalDimensions; a value of another type fails the cast.
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(
                    Arrangement.spacedBy(((AppDimens) Letters.N(composer, DimensionsProvider.LocalDimensions)).itemSpacing),
                    Alignments.Presets.HORIZONTAL, composer, 48);
            // Long.hashCode folds the long into an int as (int)(v ^ (v >>> 32)), so v =
            // 0x100000002 gives 3.
            int currentCompositeKeyHash = Long.hashCode(Letters.x(composer));
            CompositionLocalMap currentCompositionLocalMap = Letters.z(composer);
            Modifier modifier = ComposeModifiers.materialize(composer, Modifier.Companion);
            ComposeNodeFactory.Constructor constructor = ComposeNodes.ComposeNodeSetters.constructor;
            // If Letters.u returns null, Composables.invalidApplier is called, and should that
            // return, throw null raises a NullPointerException, so no node is built.
            if (Letters.u(composer) == null) {
                Composables.invalidApplier();
                throw null;
            }
            Letters.s(composer);
            // Letters.m chooses whether Letters.v runs with the node constructor or Letters.A
            // runs, and either one happens before any setter is applied.
            if (Letters.m(composer)) {
                Letters.v(composer, constructor);
            } else {
                Letters.A(composer);
            }
            ComposerUpdater.set(composer, columnMeasurePolicy, ComposeNodes.ComposeNodeSetters.setMeasurePolicy);
            ComposerUpdater.set(composer, currentCompositionLocalMap, ComposeNodes.ComposeNodeSetters.setLocalMap);
            ComposerUpdater.setInt(composer, currentCompositeKeyHash, ComposeNodes.ComposeNodeSetters.setCompositeKeyHash);
            ComposerUpdater.update(composer, ComposeNodes.ComposeNodeSetters.initNode);
            ComposerUpdater.set(composer, modifier, ComposeNodes.ComposeNodeSetters.setModifier);
            Letters.K(composer, 0x67B2B3E9);
            ImmutableList list = this.items;
            for (Object next : list) {
                int nextIndex = index + 1;
                // index turns negative only after more than Integer.MAX_VALUE elements wrap it. In
                // that case throwIndexOverflow runs instead of a negative index being passed on.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Every element must be a ProtectionStatus, or this cast throws
                // ClassCastException.
                ProtectionStatus state = (ProtectionStatus) next;
                FormFieldState rowState = FormFieldStateLookup.forItem(this.itemState, index, list);
                // Each row gets a null modifier and flags 0. An empty list still builds the
                // column, just with no rows.
                ProtectionBarKt.ProtectionBar(
                        state,
                        this.titleProvider,
                        this.subtitleProvider,
                        this.iconProvider,
                        this.trailingProvider,
                        rowState,
                        null,
                        composer,
                        0
                );
                index = nextIndex;
            }
            Letters.C(composer);
            Letters.I(composer);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
