/*
 * Dispatches one of three callbacks chosen by kind, and each kind treats target and the invoke
 * argument as different types. Kind 0 writes a non-blank text state into a semantics builder as
 * its label. Kind 1 forwards an IME action to a keyboard action runner. Any other kind applies a
 * boolean to a toggle node's pending request and returns whether a request existed. Callers must
 * pair each kind with the matching target type, or the casts fail.
 */
package app.compose.content;

import node.DelegatableNodes;
import node.SemanticsInvalidation;
import reflection.KProperty;
import androidx.compose.runtime.MutableState;
import semantics.ConstraintSetBuilder;
import semantics.SemanticsModifiers;
import semantics.SemanticsProperties;
import textfield.KeyboardActionRunner;
import textinput.ImeAction;
import toggle.ToggleNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ActionHandler implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * Constructor for the lambda.
     *
     * @param i The logic index that selects the action.
     * @param obj The object on which the action is performed.
     */
    public ActionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                MutableState mutableState = (MutableState) obj2;
                ConstraintSetBuilder constraintSetBuilder = (ConstraintSetBuilder) obj;
                // Blank or whitespace-only text leaves the label unset, so no empty label is
                // written.
                if (!StringsKt.isBlank((CharSequence) mutableState.getValue())) {
                    String str = (String) mutableState.getValue();
                    KProperty<Object>[] properties = SemanticsModifiers.properties;
                    constraintSetBuilder.set(SemanticsProperties.Label, str);
                }
                return Unit.INSTANCE;
            case 1:
                ((KeyboardActionRunner) obj2).runAction((ImeAction) obj);
                return Unit.INSTANCE;
            default:
                ToggleNode toggleNode = (ToggleNode) obj2;
                boolean bool = (Boolean) obj;

                ToggleNode.Request request = toggleNode.request;
                boolean z = false;
                if (request != null) {
                    // onRequest receives the request before enabled is updated, so the callback
                    // sees the previous enabled value.
                    Function1 function1 = toggleNode.onRequest;
                    if (function1 != null) {
                        function1.invoke(request);
                    }
                    // The request is read again after the callback, so a request that onRequest
                    // cleared or replaced is handled.
                    ToggleNode.Request currentRequest = toggleNode.request;
                    if (currentRequest != null) {
                        currentRequest.enabled = bool;
                    }

                    DelegatableNodes.requireLayoutNode(toggleNode).invalidateMeasurements();
                    DelegatableNodes.requireLayoutNode(toggleNode).invalidateLayer();

                    SemanticsInvalidation.invalidateSemantics(toggleNode);
                    z = true;
                }
                // Returns false when no request was pending; in that case nothing is invoked or
                // invalidated.
                return Boolean.valueOf(z);
        }
    }
}
