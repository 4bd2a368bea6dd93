/*
 * Lays out one bet part inside a Compose layout, as a Function2 that takes the Composer and a
 * change mask. The modifier, active flag, bet part and odds format are fixed at construction; the
 * modifier goes to the layout call, and the other three go only to the ConstraintContent lambda.
 * Each call gets or creates the shared layout objects, then builds a measure policy and a
 * semantics block from them. All of these go, with the content, to r2.k0_2.a. The remeasure flag,
 * tracker and scope are the links between ConstraintMeasurePolicy, HelpersChangedAction and
 * ConstraintContent.
 */
package app.betdetail;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.BetPart;
import com.belmenix.app.entities.domain.OddsFormat;

import f1.b2_2;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import u2.i2_2;
import app.compose.letters.Letters;

public final class BetPartLayoutContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean isActive;
    public final BetPart betPart;
    public final OddsFormat oddsFormat;

    public BetPartLayoutContent(androidx.compose.ui.Modifier modifier, boolean isActive, BetPart betPart, OddsFormat oddsFormat) {
        this.modifier = modifier;
        this.isActive = isActive;
        this.betPart = betPart;
        this.oddsFormat = oddsFormat;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The second argument is false only when the low two bits of the mask equal 2. For
        // example, changed = 2 gives (2 & 3) == 2, so the else branch calls Letters.w and lays out
        // nothing.
        if (Letters.B(composer, changed & 1, (changed & 3) != 2)) {
            // There are two K calls with fixed keys, matched by one C call here and one after the
            // layout call.
            Letters.K(composer, -1003410150);
            Letters.K(composer, 212064437);
            Letters.C(composer);
            // Remembered constraint layout state: measurer, scope, constraint set and trackers
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) Letters.N(composer, i2_2.h_4);
            Object measurerValue = Letters.g(composer);
            // Each value read back is compared by identity with this empty marker to decide
            // whether a new object must be created and stored.
            Object empty = Composer.Companion.getEmpty();
            if (measurerValue == empty) {
                measurerValue = new w3.v_2(density);
                Letters.D(composer, measurerValue);
            }
            w3.v_2 measurer = (w3.v_2) measurerValue;
            Object scopeValue = Letters.g(composer);
            if (scopeValue == empty) {
                // The same scope instance goes into the constraint set and into ConstraintContent,
                // so both work on one scope.
                scopeValue = new w3.j_2();
                Letters.D(composer, scopeValue);
            }
            w3.j_2 scope = (w3.j_2) scopeValue;
            Object remeasureValue = Letters.g(composer);
            if (remeasureValue == empty) {
                // The remeasure flag starts as false. It is shared by the measure policy and the
                // helpers-changed action, so the action can reach the policy through it.
                remeasureValue = androidx.compose.runtime.l_2.g(Boolean.FALSE);
                Letters.D(composer, remeasureValue);
            }
            MutableState remeasureRequester = (MutableState) remeasureValue;
            Object constraintSetValue = Letters.g(composer);
            if (constraintSetValue == empty) {
                constraintSetValue = new w3.m_2(scope);
                Letters.D(composer, constraintSetValue);
            }
            w3.m_2 constraintSet = (w3.m_2) constraintSetValue;
            Object trackerValue = Letters.g(composer);
            if (trackerValue == empty) {
                // The tracker state starts with Unit. It is shared by the measure policy and the
                // content lambda.
                trackerValue = androidx.compose.runtime.l_2.f(Unit.INSTANCE, b2_2.a);
                Letters.D(composer, trackerValue);
            }
            MutableState contentTracker = (MutableState) trackerValue;
            // The non-short-circuit | makes both checks run on every call. The policy is rebuilt
            // when either check is true or when nothing is stored yet.
            boolean measurerChanged = Letters.l(composer, measurer) | Letters.i(composer, 257);
            Object measurePolicyValue = Letters.g(composer);
            if (measurerChanged || measurePolicyValue == empty) {
                measurePolicyValue = new ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequester);
                Letters.D(composer, measurePolicyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) measurePolicyValue;
            Object helpersChangedValue = Letters.g(composer);
            // Unlike the policy, the helpers-changed action is created only once. A later measurer
            // change does not rebuild it.
            if (helpersChangedValue == empty) {
                helpersChangedValue = new HelpersChangedAction(remeasureRequester, constraintSet);
                Letters.D(composer, helpersChangedValue);
            }
            Function0 onHelpersChanged = (Function0) helpersChangedValue;
            boolean measurerChangedForSemantics = Letters.l(composer, measurer);
            Object semanticsValue = Letters.g(composer);
            // The semantics block is tied to the measurer, so it is rebuilt whenever the measurer
            // check reports a change.
            if (measurerChangedForSemantics || semanticsValue == empty) {
                semanticsValue = new DesignInfoSemantics(measurer);
                Letters.D(composer, semanticsValue);
            }
            Function1 semanticsProperties = (Function1) semanticsValue;
            // The layout gets the caller's modifier wrapped with the semantics block, the content
            // lambda under key 1200550679, the measure policy, and the flag value 48.
            r2.k0_2.a(b3.v_2.a(this.modifier, false, semanticsProperties),
                    n1.i_2.b(1200550679, new ConstraintContent(contentTracker, scope, onHelpersChanged, this.isActive, this.betPart, this.oddsFormat), composer),
                    measurePolicy, composer, 48);
            Letters.C(composer);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
