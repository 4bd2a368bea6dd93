package app.raltaren;

import java.util.function.UnaryOperator;

/**
 * Replaces null with the default owner and returns any other owner unchanged. The default itself
 * is not checked and may be null.
 */
public final class NullableDefaultOperator implements UnaryOperator {
    public final RaltaRenOwner defaultOwner;

    public NullableDefaultOperator(RaltaRenOwner defaultRaltaRenOwner) {
        this.defaultOwner = defaultRaltaRenOwner;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        RaltaRenOwner candidate = (RaltaRenOwner) obj;
        if (candidate == null) {
            return this.defaultOwner;
        }
        return candidate;
    }
}
