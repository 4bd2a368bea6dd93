/*
 * Maps one value by kind: kind 0 turns a reality check interval into its name, giving an empty
 * string when the interval or its name is null; every other kind reports whether a character is
 * '-'.
 */
package app.personalsettings;

import com.belmenix.app.entities.domain.RealityCheckInterval;

import kotlin.jvm.functions.Function1;

public final class RealityCheckIntervalMapper implements Function1 {
    public final int kind;

    public RealityCheckIntervalMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String name;
                RealityCheckInterval realityCheckInterval = (RealityCheckInterval) obj;
                if (realityCheckInterval != null) {
                    name = realityCheckInterval.getName();
                } else {
                    name = null;
                }

                if (name == null) {
                    name = "";
                }

                return name;

            default:
                // obj is cast to Character here, so any other type throws ClassCastException.
                boolean isDash = ((Character) obj).charValue() == '-';
                return (Object) isDash;
        }
    }
}
