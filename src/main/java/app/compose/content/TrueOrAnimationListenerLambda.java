/*
 * Returns a value chosen by caseIndex: index 0 gives Boolean.TRUE, and any other index returns the
 * result of DefaultInAppMessageViewWrapper$createAnimationListener$1.a().
 */
package app.compose.content;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$createAnimationListener$1;

import snapshot.SpacingTokens;

import kotlin.jvm.functions.Function0;

public final class TrueOrAnimationListenerLambda implements Function0 {
    public final /* synthetic */ int caseIndex;

    public TrueOrAnimationListenerLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // SettingsViewModel.tokens is read before TRUE is returned.
                SpacingTokens spacing = SettingsViewModel.tokens;
                return Boolean.TRUE;
            }
            default: {
                return DefaultInAppMessageViewWrapper$createAnimationListener$1.a();
            }
        }
    }
}
