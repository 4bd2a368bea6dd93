/*
 * Makes the captured visibility state true, but only while no freebet is selected.
 */
package app.quickbet.ui;

import app.quickbet.FreebetInfos;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReadyStateAction implements Function0 {
    public final FreebetInfos freebetInfos;
    public final MutableState visibleState;

    public ReadyStateAction(FreebetInfos freebetInfos, MutableState visibleState) {
        this.freebetInfos = freebetInfos;
        this.visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The check reads the selected id at invoke time. A null id sets the state to TRUE, and
        // any id, such as 5, leaves it untouched.
        if (this.freebetInfos.selectedFreebetBonusId == null) {
            this.visibleState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
