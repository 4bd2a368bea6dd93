/*
 * Wraps a reflective Type in canonical form, with its raw class and hash computed once. Equality
 * uses TypeUtils.typesEqual on the canonical types.
 */
package app.typetoken;

import java.lang.reflect.Type;

import reflection.TypeUtils;

@SuppressWarnings("unchecked")
public final class TypeToken<T> {

    public final Type type;

    public final int hash;

    public final Class<? super T> rawClass;

    public TypeToken(Type type) {
        // getClass throws NullPointerException for a null type before any TypeUtils call.
        type.getClass();
        this.type = TypeUtils.canonicalize(type);
        this.rawClass = (Class<? super T>) TypeUtils.getRawType(this.type);
        // The hash comes from the canonical type, the same type that equals compares.
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeToken
                && TypeUtils.typesEqual(this.type, ((TypeToken<?>)o).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(this.type);
    }

}
