/*
 * Exposes the node factory, setter and hook functions of UiNodeSetters.INSTANCE as public static
 * final fields, under a set of alternative names, and repeats the same set inside the nested
 * ComposeNodeFactory class. Every field is assigned once, when its own class is first initialized,
 * by copying the like-named field of UiNodeSetters.INSTANCE. Neither class holds further state or
 * does any work. Function0 fields produce an Object, while Function2 and Function1 fields take one
 * or two arguments and return Unit. A caller may use either the outer or the nested class, since
 * both read the same source fields.
 */
package uinode;

import app.compose.letters.UiNodeSetters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's constructor and setters under the names this package's callers give them (see UiNodeSetters). */
public final class UiNode {
    /**
     * A private constructor keeps the class uninstantiable; its fields are reached statically.
     */
    private UiNode() {}
    /**
     * These six names all point to one object, UiNodeSetters.INSTANCE; reading any of them first
     * runs UiNode's static initializer, which makes sure UiNodeSetters is initialized before the
     * copy is taken.
     */
    public static final UiNodeSetters Companion = UiNodeSetters.INSTANCE, COMPANION = UiNodeSetters.INSTANCE, ComposeNodeSetters = UiNodeSetters.INSTANCE, setters = UiNodeSetters.INSTANCE, NodeCompanion = UiNodeSetters.INSTANCE, Setters = UiNodeSetters.INSTANCE;
    /**
     * Each factory field is a Function0 whose invoke() returns Object, so a cast is needed on the
     * Java side before the result can be used as a specific type.
     */
    public static final Function0<Object> Constructor = UiNodeSetters.INSTANCE.Constructor;
    public static final Function0<Object> constructor = UiNodeSetters.INSTANCE.constructor;
    public static final Function0<Object> CONSTRUCTOR = UiNodeSetters.INSTANCE.CONSTRUCTOR;
    public static final Function0<Object> create = UiNodeSetters.INSTANCE.create;
    public static final Function0<Object> createNode = UiNodeSetters.INSTANCE.createNode;
    public static final Function0<Object> factory = UiNodeSetters.INSTANCE.factory;
    public static final Function0<Object> nodeFactory = UiNodeSetters.INSTANCE.nodeFactory;
    /**
     * Measure-policy setters: invoke(a, b) takes two Object arguments, so no argument type is
     * checked when the call is compiled.
     */
    public static final Function2<Object, Object, Unit> SetMeasurePolicy = UiNodeSetters.INSTANCE.SetMeasurePolicy;
    public static final Function2<Object, Object, Unit> setMeasurePolicy = UiNodeSetters.INSTANCE.setMeasurePolicy;
    public static final Function2<Object, Object, Unit> SET_MEASURE_POLICY = UiNodeSetters.INSTANCE.SET_MEASURE_POLICY;
    public static final Function2<Object, Object, Unit> setMeasure = UiNodeSetters.INSTANCE.setMeasure;
    public static final Function2<Object, Object, Unit> ComposeNodeSetMeasure = UiNodeSetters.INSTANCE.ComposeNodeSetMeasure;
    /**
     * The composition-local setters share the two-Object signature; every name must exist as a
     * field on UiNodeSetters.INSTANCE, or this class fails to compile.
     */
    public static final Function2<Object, Object, Unit> SetResolvedCompositionLocals = UiNodeSetters.INSTANCE.SetResolvedCompositionLocals;
    public static final Function2<Object, Object, Unit> SetCompositionLocalMap = UiNodeSetters.INSTANCE.SetCompositionLocalMap;
    public static final Function2<Object, Object, Unit> setLocalMap = UiNodeSetters.INSTANCE.setLocalMap;
    public static final Function2<Object, Object, Unit> setLocalValues = UiNodeSetters.INSTANCE.setLocalValues;
    public static final Function2<Object, Object, Unit> setLocals = UiNodeSetters.INSTANCE.setLocals;
    public static final Function2<Object, Object, Unit> SET_LOCAL_MAP = UiNodeSetters.INSTANCE.SET_LOCAL_MAP;
    /**
     * Key-hash setters take an Integer second argument: Java ints are autoboxed on the call to
     * invoke, and a null Integer compiles and reaches the function unchanged.
     */
    public static final Function2<Object, Integer, Unit> SetCompositeKeyHash = UiNodeSetters.INSTANCE.SetCompositeKeyHash;
    public static final Function2<Object, Integer, Unit> setCompositeKeyHash = UiNodeSetters.INSTANCE.setCompositeKeyHash;
    public static final Function2<Object, Integer, Unit> setKeyHash = UiNodeSetters.INSTANCE.setKeyHash;
    public static final Function2<Object, Integer, Unit> SET_KEY_HASH = UiNodeSetters.INSTANCE.SET_KEY_HASH;
    public static final Function2<Object, Integer, Unit> applyKeyHash = UiNodeSetters.INSTANCE.applyKeyHash;
    public static final Function2<Object, Integer, Unit> setHash = UiNodeSetters.INSTANCE.setHash;
    public static final Function2<Object, Integer, Unit> SetHashCode = UiNodeSetters.INSTANCE.SetHashCode;
    /**
     * Modifier setters: the references were read once at class initialization and are not
     * refreshed later.
     */
    public static final Function2<Object, Object, Unit> SetModifier = UiNodeSetters.INSTANCE.SetModifier;
    public static final Function2<Object, Object, Unit> setModifier = UiNodeSetters.INSTANCE.setModifier;
    public static final Function2<Object, Object, Unit> SET_MODIFIER = UiNodeSetters.INSTANCE.SET_MODIFIER;
    public static final Function2<Object, Object, Unit> ComposeNodeSetModifier = UiNodeSetters.INSTANCE.ComposeNodeSetModifier;
    /**
     * Density setters, same two-Object signature; static final, so no Java code can replace them.
     */
    public static final Function2<Object, Object, Unit> SetDensity = UiNodeSetters.INSTANCE.SetDensity;
    public static final Function2<Object, Object, Unit> setDensity = UiNodeSetters.INSTANCE.setDensity;
    public static final Function2<Object, Object, Unit> ComposeNodeSetDensity = UiNodeSetters.INSTANCE.ComposeNodeSetDensity;
    /**
     * Single-argument hooks: invoke(x) yields Unit.INSTANCE, which callers may discard.
     */
    public static final Function1<Object, Unit> ApplyOnDeactivatedNodeAssertion = UiNodeSetters.INSTANCE.ApplyOnDeactivatedNodeAssertion;
    public static final Function1<Object, Unit> InitializeNode = UiNodeSetters.INSTANCE.InitializeNode;
    public static final Function1<Object, Unit> initNode = UiNodeSetters.INSTANCE.initNode;
    public static final Function1<Object, Unit> initialize = UiNodeSetters.INSTANCE.initialize;
    public static final Function1<Object, Unit> initializer = UiNodeSetters.INSTANCE.initializer;
    /**
     * These hooks also come straight from UiNodeSetters.INSTANCE, one field each, copied in
     * declaration order.
     */
    public static final Function1<Object, Unit> REUSE_CHECK = UiNodeSetters.INSTANCE.REUSE_CHECK;
    public static final Function1<Object, Unit> deactivationCheck = UiNodeSetters.INSTANCE.deactivationCheck;
    public static final Function1<Object, Unit> deactivatedCheck = UiNodeSetters.INSTANCE.deactivatedCheck;
    public static final Function1<Object, Unit> applyDeferred = UiNodeSetters.INSTANCE.applyDeferred;
    /**
     * Repeats every outer field under the same names, so a caller can write
     * UiNode.ComposeNodeFactory.create as well as UiNode.create. As a static nested class it is
     * initialized on its own, the first time one of its fields is read, and not when UiNode itself
     * is initialized. Its fields then copy UiNodeSetters.INSTANCE again, independently of the
     * outer class's copies.
     */
    public static final class ComposeNodeFactory {
        /**
         * Private constructor again: the nested class is never instantiated.
         */
        private ComposeNodeFactory() {}
        /**
         * The six companion-style names here all hold UiNodeSetters.INSTANCE, the same object as
         * their outer counterparts.
         */
        public static final UiNodeSetters Companion = UiNodeSetters.INSTANCE, COMPANION = UiNodeSetters.INSTANCE, ComposeNodeSetters = UiNodeSetters.INSTANCE, setters = UiNodeSetters.INSTANCE, NodeCompanion = UiNodeSetters.INSTANCE, Setters = UiNodeSetters.INSTANCE;
        /**
         * invoke() returns Object here too, so callers cast the product themselves.
         */
        public static final Function0<Object> Constructor = UiNodeSetters.INSTANCE.Constructor;
        public static final Function0<Object> constructor = UiNodeSetters.INSTANCE.constructor;
        public static final Function0<Object> CONSTRUCTOR = UiNodeSetters.INSTANCE.CONSTRUCTOR;
        public static final Function0<Object> create = UiNodeSetters.INSTANCE.create;
        public static final Function0<Object> createNode = UiNodeSetters.INSTANCE.createNode;
        public static final Function0<Object> factory = UiNodeSetters.INSTANCE.factory;
        public static final Function0<Object> nodeFactory = UiNodeSetters.INSTANCE.nodeFactory;
        /**
         * Two-Object setters for the measure policy, with no compile-time type check on either
         * argument.
         */
        public static final Function2<Object, Object, Unit> SetMeasurePolicy = UiNodeSetters.INSTANCE.SetMeasurePolicy;
        public static final Function2<Object, Object, Unit> setMeasurePolicy = UiNodeSetters.INSTANCE.setMeasurePolicy;
        public static final Function2<Object, Object, Unit> SET_MEASURE_POLICY = UiNodeSetters.INSTANCE.SET_MEASURE_POLICY;
        public static final Function2<Object, Object, Unit> setMeasure = UiNodeSetters.INSTANCE.setMeasure;
        public static final Function2<Object, Object, Unit> ComposeNodeSetMeasure = UiNodeSetters.INSTANCE.ComposeNodeSetMeasure;
        /**
         * Composition-local setters, each taken from the field of the same name on
         * UiNodeSetters.INSTANCE.
         */
        public static final Function2<Object, Object, Unit> SetResolvedCompositionLocals = UiNodeSetters.INSTANCE.SetResolvedCompositionLocals;
        public static final Function2<Object, Object, Unit> SetCompositionLocalMap = UiNodeSetters.INSTANCE.SetCompositionLocalMap;
        public static final Function2<Object, Object, Unit> setLocalMap = UiNodeSetters.INSTANCE.setLocalMap;
        public static final Function2<Object, Object, Unit> setLocalValues = UiNodeSetters.INSTANCE.setLocalValues;
        public static final Function2<Object, Object, Unit> setLocals = UiNodeSetters.INSTANCE.setLocals;
        public static final Function2<Object, Object, Unit> SET_LOCAL_MAP = UiNodeSetters.INSTANCE.SET_LOCAL_MAP;
        /**
         * The boxed Integer second argument behaves as in the outer class: ints autobox, and a
         * null passes through.
         */
        public static final Function2<Object, Integer, Unit> SetCompositeKeyHash = UiNodeSetters.INSTANCE.SetCompositeKeyHash;
        public static final Function2<Object, Integer, Unit> setCompositeKeyHash = UiNodeSetters.INSTANCE.setCompositeKeyHash;
        public static final Function2<Object, Integer, Unit> setKeyHash = UiNodeSetters.INSTANCE.setKeyHash;
        public static final Function2<Object, Integer, Unit> SET_KEY_HASH = UiNodeSetters.INSTANCE.SET_KEY_HASH;
        public static final Function2<Object, Integer, Unit> applyKeyHash = UiNodeSetters.INSTANCE.applyKeyHash;
        public static final Function2<Object, Integer, Unit> setHash = UiNodeSetters.INSTANCE.setHash;
        public static final Function2<Object, Integer, Unit> SetHashCode = UiNodeSetters.INSTANCE.SetHashCode;
        /**
         * Modifier setters, fixed at the nested class's own initialization.
         */
        public static final Function2<Object, Object, Unit> SetModifier = UiNodeSetters.INSTANCE.SetModifier;
        public static final Function2<Object, Object, Unit> setModifier = UiNodeSetters.INSTANCE.setModifier;
        public static final Function2<Object, Object, Unit> SET_MODIFIER = UiNodeSetters.INSTANCE.SET_MODIFIER;
        public static final Function2<Object, Object, Unit> ComposeNodeSetModifier = UiNodeSetters.INSTANCE.ComposeNodeSetModifier;
        /**
         * Density setters, final and read only once.
         */
        public static final Function2<Object, Object, Unit> SetDensity = UiNodeSetters.INSTANCE.SetDensity;
        public static final Function2<Object, Object, Unit> setDensity = UiNodeSetters.INSTANCE.setDensity;
        public static final Function2<Object, Object, Unit> ComposeNodeSetDensity = UiNodeSetters.INSTANCE.ComposeNodeSetDensity;
        /**
         * One-argument hooks that return Unit.INSTANCE.
         */
        public static final Function1<Object, Unit> ApplyOnDeactivatedNodeAssertion = UiNodeSetters.INSTANCE.ApplyOnDeactivatedNodeAssertion;
        public static final Function1<Object, Unit> InitializeNode = UiNodeSetters.INSTANCE.InitializeNode;
        public static final Function1<Object, Unit> initNode = UiNodeSetters.INSTANCE.initNode;
        public static final Function1<Object, Unit> initialize = UiNodeSetters.INSTANCE.initialize;
        public static final Function1<Object, Unit> initializer = UiNodeSetters.INSTANCE.initializer;
        public static final Function1<Object, Unit> REUSE_CHECK = UiNodeSetters.INSTANCE.REUSE_CHECK;
        public static final Function1<Object, Unit> deactivationCheck = UiNodeSetters.INSTANCE.deactivationCheck;
        public static final Function1<Object, Unit> deactivatedCheck = UiNodeSetters.INSTANCE.deactivatedCheck;
        /**
         * This is the last field the nested class's static initializer assigns.
         */
        public static final Function1<Object, Unit> applyDeferred = UiNodeSetters.INSTANCE.applyDeferred;
    }
}
