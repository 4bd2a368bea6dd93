/*
 * Thunk picked by kind: kind 0 returns source as a List, kind 1 passes it as a Class to an SDK
 * event helper, and other kinds read the system part group type id from a MappingContext as an
 * Integer.
 */
package app.thunks;

import java.util.List;

import accountstatement.mapping.StatementProperties.SystemPartGroupTypeIdProperty;

import app.mapping2.MappingContext;

import kotlin.jvm.functions.Function0;

public final class ValueThunk implements Function0 {
    public final Object source;
    public final int kind;

    public ValueThunk(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // The same list reference is returned on every call.
            case 0: return (List) source;
            case 1: return com.braze.events.d_2.c((Class) source);
            default: return Integer.valueOf(((Number) ((MappingContext) source).requireProperty(SystemPartGroupTypeIdProperty.instance)).intValue());
        }
    }
}
