/*
 * Emits a layout node whose measure policy comes from ColumnPolicies with a vertical arrangement.
 * Invoke first gates on the incoming int. When the gate passes, it sets the node's measure policy,
 * locals, key hash and modifier through ComposerUpdater, then adds a leading button or spacer and
 * two animated children chosen by the view model's search mode. SheetLambda builds this class from
 * its own captures.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import animation.Transitions;
import animation.VisibilityAnimations;

import app.compose.content.ToolbarButton;

import composable.ComposableLambdaFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.Arrangements;
import layout.ColorUtils;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.ContentKt;
import layout.PaddingModifiers;
import androidx.compose.ui.Modifier;

import node.ComposeNodeFactory;
import node.NodeConstructor;

import runtime.Composables;
import runtime.ComposerUpdater;
import runtime.LocalsMap;

import app.session2.Alignments;
import app.session2.ComposeModifiers;
import androidx.compose.ui.Modifier;
import app.compose.letters.Letters;

public final class ColumnContentLambda implements Function2 {
    public final BetsOverviewViewModel $betModeState;
    public final Function0 $forceNavigateUp;
    public final BetsPagerImpl $hideKeyboard;
    public final Function1 $initialUrk;
    public final TitleState $isGuestSession;
    public final boolean $isInLim;
    public final Function0 $isInTutorial;
    public final Function0 $isTutorial;
    public final Function0 $onNavigateBack;
    public final Function0 $onNavigateToPreviousStep;
    public final Function1 $onSecondaryActionClick;
    public final String $onSoccerClick;
    public final Function0 $onTertiaryActionClick;

    /**
     * Argument order matters here. SheetLambda passes its thirteen captures in exactly this order,
     * and each one goes to a fixed slot in ToolbarButton, ToolbarContent or CachedWebView.
     */
    public ColumnContentLambda(BetsOverviewViewModel betsOverviewViewModel, Function0 function0, TitleState titleState, boolean bl, Function0 function02, Function1 function1, Function0 function03, Function0 function04, BetsPagerImpl betsPagerImpl, Function0 function05, Function0 function06, String string, Function1 function12) {
        this.$betModeState = betsOverviewViewModel;
        this.$forceNavigateUp = function0;
        this.$isGuestSession = titleState;
        this.$isInLim = bl;
        this.$onNavigateBack = function02;
        this.$initialUrk = function1;
        this.$isInTutorial = function03;
        this.$onNavigateToPreviousStep = function04;
        this.$hideKeyboard = betsPagerImpl;
        this.$isTutorial = function05;
        this.$onTertiaryActionClick = function06;
        this.$onSoccerClick = string;
        this.$onSecondaryActionClick = function12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The gate receives bit 0 of the int and whether its low two bits differ from 2: 2 gives
        // (0, false), 3 gives (1, true) and 6 gives (0, false). When the gate returns false, only
        // Letters.w runs.
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            Modifier fill = ColorUtils.fill;
            float horizontalPadding = InboxModelImpl.horizontalPadding;
            // The fill modifier gets horizontalPadding here, and the leading spacer below is sized
            // against the same value.
            Modifier paddedModifier = PaddingModifiers.padding(fill, horizontalPadding, 0.0f, 2);
            ColumnPolicy measurePolicy = ColumnPolicies.measurePolicy(Arrangements.vertical, Alignments.AlignmentCompanion.horizontal, composer, 48);
            // The long from Letters.x is folded to an int here and stored later through
            // setKeyHash.
            int hashCode = Long.hashCode(Letters.x(composer));
            LocalsMap locals = Letters.z(composer);
            Modifier modifier = ComposeModifiers.resolve(composer, paddedModifier);
            NodeConstructor constructor = ComposeNodeFactory.NodeCompanion.constructor;
            // A layout node can only be emitted while an applier is present.
            if (Letters.u(composer) == null) {
                // If reportInvalidApplier returns, throw null raises NullPointerException so no
                // node work follows.
                Composables.reportInvalidApplier();
                throw null;
            }
            Letters.s(composer);
            // The node constructor is passed only when Letters.m returns true; otherwise Letters.A
            // runs instead.
            if (Letters.m(composer)) {
                Letters.v(composer, constructor);
            } else {
                Letters.A(composer);
            }
            // On every passing invoke, the policy, locals and key hash are set and applyDeferred
            // runs before the modifier is set.
            ComposerUpdater.set(composer, measurePolicy, ComposeNodeFactory.NodeCompanion.setMeasurePolicy);
            ComposerUpdater.set(composer, locals, ComposeNodeFactory.NodeCompanion.setLocals);
            ComposerUpdater.setHash(composer, hashCode, ComposeNodeFactory.NodeCompanion.setKeyHash);
            ComposerUpdater.apply(composer, ComposeNodeFactory.NodeCompanion.applyDeferred);
            ComposerUpdater.set(composer, modifier, ComposeNodeFactory.NodeCompanion.setModifier);
            BetsOverviewViewModel betsOverviewViewModel = this.$betModeState;
            // Both values are read once, so the leading slot and both animated children see the
            // same mode.
            boolean bl = betsOverviewViewModel.showBackButton;
            SearchMode mode = betsOverviewViewModel.mode;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // With no back button and a mode other than FULL_SEARCH, only a spacer of leadingWidth
            // minus horizontalPadding is added (56 and 16 give 40). Otherwise a button calling
            // forceNavigateUp is added, followed by a spacer of horizontalPadding.
            if (!bl && mode != SearchMode.FULL_SEARCH) {
                Letters.K(composer, -42529061);
                ContentKt.spacer(composer, ColorUtils.width(modifierCompanion, InboxModelImpl.leadingWidth - horizontalPadding));
                Letters.C(composer);
            } else {
                Letters.K(composer, -42901774);
                ToolbarButton.draw(this.$forceNavigateUp, null, false, null, null, ToolbarComposables.firstContent, composer, 1572864, 62);
                ContentKt.spacer(composer, ColorUtils.width(modifierCompanion, horizontalPadding));
                Letters.C(composer);
            }
            SearchMode fullSearch = SearchMode.FULL_SEARCH;
            // The two visibility flags are complements, so for any mode exactly one of
            // ToolbarContent and CachedWebView is visible. Both use Transitions.enter and exit
            // with the same arguments.
            VisibilityAnimations.animate(mode != fullSearch, null, Transitions.enter(null, 3), Transitions.exit(null, 3), null, ComposableLambdaFactory.create(-1795280302, new ToolbarContent(this.$isGuestSession, this.$isInLim, this.$onNavigateBack, betsOverviewViewModel, this.$initialUrk, this.$isInTutorial, this.$onNavigateToPreviousStep, this.$hideKeyboard, this.$isTutorial, this.$onTertiaryActionClick), composer), composer, 1600518);
            VisibilityAnimations.animate(mode == fullSearch, null, Transitions.enter(null, 3), Transitions.exit(null, 3), null, ComposableLambdaFactory.create(-1233444087, new CachedWebView(this.$onSoccerClick, this.$onSecondaryActionClick), composer), composer, 1600518);
            Letters.I(composer);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
