/*
 * A zero-argument callback that copies the tax info's relative details URL into a Compose
 * MutableState when invoked. Anything reading that state then sees the new value.
 */
package app.betdetail;

import com.belmenix.app.entities.domain.TaxInfo;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaxUrlSetter implements Function0 {
    public final MutableState urlState;
    public final TaxInfo taxInfo;

    public TaxUrlSetter(MutableState urlState, TaxInfo taxInfo) {
        this.urlState = urlState;
        this.taxInfo = taxInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The URL is read each time invoke runs, not when the setter is built.
        String detailsRelativeUrl = this.taxInfo.getDetailsRelativeUrl();
        this.urlState.setValue(detailsRelativeUrl);
        return Unit.INSTANCE;
    }
}
