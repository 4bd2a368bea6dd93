package app.update;

import state.IndexedState;
import draw.DrawScope;
import ui.unit.UnsignedValue;
import host.NodeHost;
import delegate.ModifierFactory;
import tokens.Tokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 stores the low 32 bits of a packed value; otherwise the draw scope is
 * forwarded to the host's draw callback.
 */
public final class EventHandler implements Function1 {

    public final int kind;

    public final Object target;

    public EventHandler(int kind,Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 takes the draw path, so target must then be a NodeHost.
        switch (this.kind) {
        case 0:
            ((IndexedState) this.target).setIntValue((int) (((UnsignedValue) obj).packed & 0xFFFFFFFFL));
            return Unit.INSTANCE;
        default:
            NodeHost node = (NodeHost) this.target;
            DrawScope scope = (DrawScope) obj;
            // The local value is looked up again on each draw call, not captured once.
            node.onDraw.invoke(scope,ModifierFactory.currentValue(node, Tokens.localKey));
            return Unit.INSTANCE;
        }
    }
}
