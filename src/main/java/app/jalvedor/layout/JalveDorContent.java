package app.jalvedor.layout;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.BetPart;
import com.belmenix.app.entities.domain.OddsFormat;

import f1.b2_2;
import f1.y1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import r2.z0_2;

import u2.i2_2;

public final class JalveDorContent implements Function2 {
    public final t1.j_2 modifier;
    public final boolean isActive;
    public final BetPart betPart;
    public final OddsFormat oddsFormat;

    public JalveDorContent(t1.j_2 modifier, boolean isActive, BetPart betPart, OddsFormat oddsFormat) {
        this.modifier = modifier;
        this.isActive = isActive;
        this.betPart = betPart;
        this.oddsFormat = oddsFormat;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The body runs only when B allows it. The flag test is true unless the low two bits equal
        // 2, e.g. changed 6 gives 6 & 3 = 2, so it is false.
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            composer.K(-1003410150);
            composer.K(212064437);
            composer.C();
            // Remembered constraint layout state: measurer, scope, constraint set and trackers
            q3.d_2 density = (q3.d_2) composer.N(i2_2.h_4);
            // Each g() reads the next remembered slot in order, and `empty` marks a first
            // composition. Keep these reads and the D() writes in exactly this sequence, or later
            // slots are read as the wrong type.
            Object measurerValue = composer.g();
            Composer.a_3.a empty = Composer.a_3.a;
            if (measurerValue == empty) {
                // The measurer keeps the density seen in the first composition only.
                measurerValue = new w3.v_2(density);
                composer.D(measurerValue);
            }
            w3.v_2 measurer = (w3.v_2) measurerValue;
            Object scopeValue = composer.g();
            if (scopeValue == empty) {
                scopeValue = new w3.j_2();
                composer.D(scopeValue);
            }
            w3.j_2 scope = (w3.j_2) scopeValue;
            Object remeasureValue = composer.g();
            if (remeasureValue == empty) {
                remeasureValue = androidx.compose.runtime.l_2.g(Boolean.FALSE);
                composer.D(remeasureValue);
            }
            y1_2 remeasureRequester = (y1_2) remeasureValue;
            Object constraintSetValue = composer.g();
            if (constraintSetValue == empty) {
                constraintSetValue = new w3.m_2(scope);
                composer.D(constraintSetValue);
            }
            w3.m_2 constraintSet = (w3.m_2) constraintSetValue;
            Object trackerValue = composer.g();
            if (trackerValue == empty) {
                trackerValue = androidx.compose.runtime.l_2.f(Unit.INSTANCE, b2_2.a);
                composer.D(trackerValue);
            }
            y1_2 contentTracker = (y1_2) trackerValue;
            // The measure policy is rebuilt when the measurer changes. The helpers action,
            // constraint set and scope are built once and then reused.
            boolean measurerChanged = composer.l(measurer) | composer.i(257);
            Object measurePolicyValue = composer.g();
            if (measurerChanged || measurePolicyValue == empty) {
                // The policy and the content must share the same remembered contentTracker, scope
                // and constraint set so that measuring and content stay in step.
                measurePolicyValue = new ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequester);
                composer.D(measurePolicyValue);
            }
            z0_2 measurePolicy = (z0_2) measurePolicyValue;
            Object helpersChangedValue = composer.g();
            if (helpersChangedValue == empty) {
                helpersChangedValue = new HelpersChangedAction(remeasureRequester, constraintSet);
                composer.D(helpersChangedValue);
            }
            Function0 onHelpersChanged = (Function0) helpersChangedValue;
            boolean measurerChangedForSemantics = composer.l(measurer);
            Object semanticsValue = composer.g();
            if (measurerChangedForSemantics || semanticsValue == empty) {
                semanticsValue = new DesignInfoSemantics(measurer);
                composer.D(semanticsValue);
            }
            Function1 semanticsProperties = (Function1) semanticsValue;
            r2.k0_2.a(b3.v_2.a(this.modifier, false, semanticsProperties),
                    n1.i_2.b(1200550679, new ConstraintContent(contentTracker, scope, onHelpersChanged, this.isActive, this.betPart, this.oddsFormat), composer),
                    measurePolicy, composer, 48);
            // Closes the outer group opened by K(-1003410150). The inner group was closed right
            // after it opened.
            composer.C();
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
