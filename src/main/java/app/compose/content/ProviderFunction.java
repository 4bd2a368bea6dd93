/*
 * Supplies a value by id. Id 0 returns the shared EmptyDefaults instance. Id 1, and ids 2 and
 * above, return the results of static Braze calls.
 */
package app.compose.content;

import com.braze.support.ReflectionUtils;

import defaults.EmptyDefaults;
import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {
    public final int id;

    public ProviderFunction(int id) {
        this.id = id;
    }

    public final Object invoke() {
        switch (this.id) {
            case 0:
                return EmptyDefaults.INSTANCE;
            case 1:
                return com.braze.managers.g0_2.e();
            default:
                return ReflectionUtils.a();
        }
    }
}
