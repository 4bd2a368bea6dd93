package app.compose.letters;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode's constructor and setters (the companion the Layout expansion reads) under every name the cleaned
 * code gives them. ComposeUiNode is @PublishedApi internal: Java may name it, Kotlin may not, so the fields are typed
 * over Object. Holders in the packages the code names (node.ComposeNodes, uinode.UiNodeApi, ...) point here.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class UiNodeSetters {
    private UiNodeSetters() {}

    private static final Function0<Object> CTOR = (Function0) ComposeUiNode.Companion.getConstructor();
    private static final Function2<Object, Object, Unit> MEASURE = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    private static final Function2<Object, Object, Unit> LOCALS = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    private static final Function2<Object, Integer, Unit> KEY_HASH = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    private static final Function2<Object, Object, Unit> MODIFIER = (Function2) ComposeUiNode.Companion.getSetModifier();
    private static final Function2<Object, Object, Unit> DENSITY = (Function2) ComposeUiNode.Companion.getSetDensity();
    private static final Function1<Object, Unit> DEACTIVATED = (Function1) ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    // After the statics above: the instance fields copy them when INSTANCE is built.
    public static final UiNodeSetters INSTANCE = new UiNodeSetters();

    public final Function0<Object> Constructor = CTOR, constructor = CTOR, CONSTRUCTOR = CTOR, create = CTOR, createNode = CTOR,
            factory = CTOR, nodeFactory = CTOR;
    public final Function2<Object, Object, Unit> SetMeasurePolicy = MEASURE, setMeasurePolicy = MEASURE, SET_MEASURE_POLICY = MEASURE,
            setMeasure = MEASURE, ComposeNodeSetMeasure = MEASURE;
    public final Function2<Object, Object, Unit> SetResolvedCompositionLocals = LOCALS, SetCompositionLocalMap = LOCALS,
            setLocalMap = LOCALS, setLocalValues = LOCALS, setLocals = LOCALS, SET_LOCAL_MAP = LOCALS;
    public final Function2<Object, Integer, Unit> SetCompositeKeyHash = KEY_HASH, setCompositeKeyHash = KEY_HASH, setKeyHash = KEY_HASH,
            SET_KEY_HASH = KEY_HASH, applyKeyHash = KEY_HASH, setHash = KEY_HASH, SetHashCode = KEY_HASH;
    public final Function2<Object, Object, Unit> SetModifier = MODIFIER, setModifier = MODIFIER, SET_MODIFIER = MODIFIER,
            ComposeNodeSetModifier = MODIFIER;
    public final Function2<Object, Object, Unit> SetDensity = DENSITY, setDensity = DENSITY, ComposeNodeSetDensity = DENSITY;
    public final Function1<Object, Unit> ApplyOnDeactivatedNodeAssertion = DEACTIVATED, InitializeNode = DEACTIVATED,
            initNode = DEACTIVATED, initialize = DEACTIVATED, initializer = DEACTIVATED, REUSE_CHECK = DEACTIVATED,
            deactivationCheck = DEACTIVATED, deactivatedCheck = DEACTIVATED, applyDeferred = DEACTIVATED, setDefaults = DEACTIVATED;
    public final Function1<Object, Unit> updateNode = DEACTIVATED;
}
