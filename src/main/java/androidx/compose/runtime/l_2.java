/*
 * Creates snapshot-backed mutable and derived state and keeps it across recompositions through the
 * composer's remembered-value slots. Flow collection in a stores three remembered values in a
 * fixed order: a collector keyed on context and flow, the result state, and an effect keyed on the
 * collector. The effect is then handed to EffectRunner. The per-thread observer vector in c and
 * the other factories do not touch the composer.
 */
package androidx.compose.runtime;

import state.ProduceBlock;
import state.DerivedState;
import androidx.compose.runtime.MutableState;
import state.StateCollector;
import state.StateEffect;
import androidx.compose.runtime.SnapshotMutationPolicy;
import state.StateRegistry;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.runtime.DerivedStateObserver;
import state.EffectRunner;
import kotlinx.coroutines.flow.Flow;
import flows.ProducerState;
import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.internal.IntRef;
import androidx.compose.runtime.internal.SnapshotThreadLocal;

import androidx.compose.runtime.collection.MutableVector;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Helpers that create snapshot-backed state and memoize it through the composer.
 */
public final class l_2 {

    /**
     * Collects flow into a remembered state that starts at initialValue. Only bit 2 of defaults is
     * read: defaults=2 gives 2&2=2, so context becomes EmptyCoroutineContext; defaults=0 keeps the
     * caller's context. The changed parameter is not read.
     */
    @NotNull
    public static final MutableState a(@NotNull Flow flow,Object initialValue,@Nullable CoroutineContext context,@Nullable Composer composer,int changed,int defaults) {
        if ((defaults & 2) != 0) {
            CoroutineContext context2 = EmptyCoroutineContext.INSTANCE;
            context = context2;
        }
        // The non-short-circuit | makes both changed calls run on every pass, so each key is
        // compared on every composition.
        boolean keysChanged = composer.changed(context) | composer.changed(flow);
        Object collector = composer.rememberedValue();
        // The collector is rebuilt only when a key changed or the slot was never filled, and then
        // replaces the remembered value.
        if (keysChanged || collector == Composer.Companion.getEmpty()) {
            collector = new StateCollector(context, flow, null);
            composer.updateRememberedValue(collector);
        }
        Function2 function2 = (Function2) collector;
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The result state is created once from initialValue and is not reset when flow or context
        // change, so existing readers keep the same state object.
        if (remembered == empty) {
            remembered = g(initialValue);
            composer.updateRememberedValue(remembered);
        }
        MutableState result = (MutableState) remembered;
        boolean effectChanged = composer.changed(function2);
        Object effect = composer.rememberedValue();
        // A new collector instance counts as changed, so the effect is rebuilt whenever the
        // collector was rebuilt.
        if (effectChanged || effect == empty) {
            effect = new StateEffect(function2, result, null);
            composer.updateRememberedValue(effect);
        }
        EffectRunner.launch(flow, context, (Function2) effect, composer);
        return result;
    }

    /**
     * Passes the flow's current value as the initial value, with an explicit empty context and
     * zero defaults.
     */
    @NotNull
    public static final MutableState b(@NotNull StateFlow valueProvider,@Nullable Composer composer) {
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;

        return a(valueProvider, valueProvider.getValue(), context, composer, 0, 0);
    }

    /**
     * Returns this thread's observer vector, creating it on first use.
     */
    @NotNull
    public static final MutableVector<DerivedStateObserver> c() {
        SnapshotThreadLocal<MutableVector<DerivedStateObserver>> mutableVectorThreadLocalSlot = StateRegistry.recomposerSlot;
        MutableVector<DerivedStateObserver> vector = mutableVectorThreadLocalSlot.get();
        // The new vector starts empty with a zero-length backing array and is stored so later
        // calls on the same thread get this same instance.
        if (vector == null) {
            vector = new MutableVector<>(new DerivedStateObserver[0], 0);
            mutableVectorThreadLocalSlot.set(vector);
        }
        return vector;
    }

    /**
     * Builds a derived state that recomputes through calculation and compares results with the
     * given policy.
     */
    @NotNull
    public static final DerivedState d(@NotNull SnapshotMutationPolicy policy,@NotNull Function0 calculation) {
        SnapshotThreadLocal<IntRef> slot = StateRegistry.valueSlot;
        return new DerivedState(policy, calculation);
    }

    /**
     * Same as d but passes a null policy to DerivedState.
     */
    @NotNull
    public static final DerivedState e(@NotNull Function0 calculation) {
        SnapshotThreadLocal<IntRef> slot = StateRegistry.valueSlot;
        return new DerivedState(null, calculation);
    }

    @NotNull
    public static final <T> MutableState<T> f(T value,@NotNull SnapshotMutationPolicy<T> policy) {
        return new ParcelableSnapshotMutableState<>(value, policy);
    }

    /**
     * Uses the structural policy, which compares old and new values with equals.
     */
    public static MutableState g(Object value) {
        return new ParcelableSnapshotMutableState(value, StructuralEqualityPolicy.INSTANCE);
    }

    /**
     * Keeps one state per call site and overwrites it with value on every call, so readers always
     * see the latest argument.
     */
    @NotNull
    public static final MutableState h(Object value,@Nullable Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = g(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState mutableState2 = (MutableState) remembered;
        // Runs on every call, not only on creation; an equal value is not counted as a change
        // under the structural policy.
        mutableState2.setValue(value);
        return mutableState2;
    }

    /**
     * Wraps producer in a ProduceBlock with a null second argument and returns the ProducerState
     * built on it.
     */
    @NotNull
    public static final ProducerState i(@NotNull Function0 producer) {
        ProduceBlock block = new ProduceBlock(producer, null);
        return new ProducerState(block);
    }
}
