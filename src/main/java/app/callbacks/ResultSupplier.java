/*
 * Function0 that supplies a value chosen by index. Index 0 finds the focus rectangle for a
 * scrollable node's focus node. The other indexes pass the stored object to a Braze helper.
 */
package app.callbacks;

import androidx.core.app.NotificationManagerCompat;

import com.braze.push.BrazePushReceiver;

import java.util.ArrayList;

import focus.FocusState;
import focus.FocusTarget;
import focus.FocusableNode;
import kotlin.jvm.functions.Function0;
import node.NodeUtils;

/**
 * Supplies the focused bounds of a node, or results of Braze helpers.
 */
public final class ResultSupplier implements Function0 {

    /** Индекс лямбда-обработчика (0–2). */
    public final int index;

    public final Object factory;

    public ResultSupplier(int index, Object factory) {
        this.index = index;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                FocusableNode sibling = ((ScrollableNode) factory).focusNode;
                // A detached focus node always yields null.
                if (sibling.getNode().isAttached) {
                    FocusState location = sibling.getFocusState();
                    if (location.hasFocus()) {
                        // When the node itself holds focus, its own rectangle is returned with
                        // null as the coordinates argument.
                        if (location.isFocused()) {
                            return ((FocusTarget) sibling).getFocusRect(null);
                        }
                        // When focus sits elsewhere within this node, the owner's active focus
                        // target supplies the rectangle, computed against this node's coordinates.
                        FocusTarget focusedRect = NodeUtils.requireOwner(sibling).getFocusOwner().getActiveFocusTarget();
                        if (focusedRect != null) {
                            return focusedRect.getFocusRect(NodeUtils.requireCoordinates(sibling));
                        }
                    }
                }
                // Reached when the node is detached, holds no focus, or the owner reports no
                // active target.
                return null;
            }
            case 1:
                return com.braze.managers.k0_2.a((ArrayList) factory);
            default:
                return BrazePushReceiver.Companion.d((NotificationManagerCompat) factory);
        }
    }
}
