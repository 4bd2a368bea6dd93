/*
 * Binds a VisualsRenderer to an enabled flag and a Function1 so renderResult can later be called
 * with just a Composer. invoke passes the stored values along with ChangedFlags.update(1).
 */
package app.compose.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.ChangedFlags;

public final class SectionContent implements Function2 {
    public final boolean enabled;
    public final UpdateErrorDialog.VisualsRenderer section;

    public SectionContent(UpdateErrorDialog.VisualsRenderer section, boolean enabled, Function1 onChange, int changed) {
        this.section = section;
        this.enabled = enabled;
        this.onChange = onChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        this.section.renderResult(this.enabled, this.onChange, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }

    /**
     * Declared after invoke but assigned in the constructor like the other final fields, so it is
     * set before invoke can run.
     */
    public final Function1 onChange;
}
