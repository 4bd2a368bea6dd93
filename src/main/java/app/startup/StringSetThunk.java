/*
 * Deferred call on a string plus a second argument, which is a Set for the default kind and a
 * String for kind 0.
 */
package app.startup;

import com.braze.storage.y1_2;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class StringSetThunk implements Function0 {
    public final String arg;
    public final Object arg2;
    public final int kind;

    public StringSetThunk(int kind, String arg, Object arg2) {
        this.kind = kind;
        this.arg = arg;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return y1_2.a(this.arg, (Set)this.arg2);
            }
            // Kind 0 falls through to pass both strings to the final call.
            case 0: 
        }
        return com.braze.images.a_2.c(this.arg, (String)this.arg2);
    }
}
