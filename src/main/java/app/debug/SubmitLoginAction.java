/*
 * Builds a login request from the current form inputs and hands it to onSubmit. Every toggle and
 * text field is read when invoke runs, not when the action is built, so the request matches the
 * form at submit time. The username, the password and the basic-auth toggle are first combined
 * into a BasicAuthHeader. That header is then placed in the request next to the two URLs, their
 * toggles and the last flag.
 */
package app.debug;

import app.viewmodels.DebugSettingsViewModel;
import app.ui.forms.TextInputState;
import app.ui.forms.UrlInputState;

import com.belmenix.app.entities.domain.BasicAuthHeader;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitLoginAction implements Function0 {
    public final Function1 onSubmit;
    public final UrlInputState firstUrlInput;
    public final MutableState secondUrlEnabled;
    public final UrlInputState secondUrlInput;
    public final MutableState basicAuthEnabled;
    public final TextInputState usernameInput;
    public final TextInputState passwordInput;
    public final MutableState lastFlag;
    public final MutableState firstUrlEnabled;

    public SubmitLoginAction(Function1 onSubmit, UrlInputState firstUrlInput, MutableState secondUrlEnabled, UrlInputState secondUrlInput, MutableState basicAuthEnabled, TextInputState usernameInput, TextInputState passwordInput, MutableState lastFlag, MutableState firstUrlEnabled) {
        this.onSubmit = onSubmit;
        this.firstUrlInput = firstUrlInput;
        this.secondUrlEnabled = secondUrlEnabled;
        this.secondUrlInput = secondUrlInput;
        this.basicAuthEnabled = basicAuthEnabled;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.lastFlag = lastFlag;
        this.firstUrlEnabled = firstUrlEnabled;
    }

    @Override
    public final Object invoke() {
        // Each MutableState is unboxed as a Boolean, so a null or non-boolean value throws here
        // before onSubmit runs.
        boolean booleanValue = (Boolean) this.firstUrlEnabled.getValue();
        String firstUrl = this.firstUrlInput.currentValue().content.text;
        boolean booleanValue2 = (Boolean) this.secondUrlEnabled.getValue();
        String secondUrl = this.secondUrlInput.currentValue().content.text;
        boolean booleanValue3 = (Boolean) this.basicAuthEnabled.getValue();
        String username = this.usernameInput.currentValue().content.text;
        String password = this.passwordInput.currentValue().content.text;
        // The header is built even when basic auth is off; the toggle travels inside the header,
        // and the entered credentials stay with it.
        BasicAuthHeader header = new BasicAuthHeader(username, password, booleanValue3);
        boolean booleanValue4 = (Boolean) this.lastFlag.getValue();
        // Arguments go in the order firstUrlEnabled, firstUrl, secondUrlEnabled, secondUrl,
        // header, lastFlag. The fields and constructor list them in a different order, so match
        // this call to LoginRequest, not to the field order.
        DebugSettingsViewModel.LoginRequest request = new DebugSettingsViewModel.LoginRequest(booleanValue, firstUrl, booleanValue2, secondUrl, header, booleanValue4);
        this.onSubmit.invoke(request);
        return Unit.INSTANCE;
    }
}
