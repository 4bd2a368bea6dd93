package t2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode's companion (a_2): b_4 = Constructor, d_4 = SetModifier, e_4 = SetResolvedCompositionLocals,
 * f_4 = SetMeasurePolicy, g = SetCompositeKeyHash, h = ApplyOnDeactivatedNodeAssertion. ComposeUiNode is
 * @PublishedApi internal: Java may name it, Kotlin may not, so the fields are typed over Object.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class g_2 {
    private g_2() {}
    public static final class a_2 {
        private a_2() {}
        public static final Function0<Object> b_4 = (Function0) ComposeUiNode.Companion.getConstructor();
        public static final Function2<Object, Object, Unit> d_4 = (Function2) ComposeUiNode.Companion.getSetModifier();
        public static final Function2<Object, Object, Unit> e_4 = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        public static final Function2<Object, Object, Unit> f_4 = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2<Object, Integer, Unit> g = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
        public static final Function1<Object, Unit> h = (Function1) ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    }
}
