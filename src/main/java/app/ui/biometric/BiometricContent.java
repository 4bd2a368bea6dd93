/*
 * Supplies the body of the biometric settings screen as a BoxScope lambda. Each call either skips,
 * or composes BiometricAuthSettingsContent from the values captured at construction. The on/off
 * choice that content reports comes back as a Boolean, is wrapped in
 * BiometricSettingsEvent.UseBiometricAuth and is sent to the screen's event handler.
 */
package app.ui.biometric;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import app.events.BiometricSettingsEvent;
import app.events.ViewEvent;
import app.main2.BiometricAvailability;
import app.viewmodels.BiometricAuthSettingsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The biometric settings' content inside BiometricScreen's frame (the BoxScope lambda ErrorScaffold takes):
 * BiometricAuthSettingsContent for the availability and state; a chosen setting goes to the screen's event
 * handler as UseBiometricAuth.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BiometricContent implements Function3<BoxScope, Composer, Integer, Unit> {
    // All five values are fixed at construction, and each composing call passes insets,
    // availability, state and showBiometricPrompt on as they stand.
    private final WindowInsets insets;
    private final BiometricAvailability biometricAvailability;
    private final Function1<ViewEvent, Unit> onViewEvent;
    private final BiometricAuthSettingsViewModel.BiometricAuthState state;
    private final Function1 showBiometricPrompt;

    public BiometricContent(WindowInsets insets, BiometricAvailability biometricAvailability, Function1<ViewEvent, Unit> onViewEvent,
                            BiometricAuthSettingsViewModel.BiometricAuthState state, Function1 showBiometricPrompt) {
        this.insets = insets;
        this.biometricAvailability = biometricAvailability;
        this.onViewEvent = onViewEvent;
        this.state = state;
        this.showBiometricPrompt = showBiometricPrompt;
    }

    // With changed 16, (16 & 17) is 16, so a skipping composer jumps to the group end. With
    // changed 0 or 17 the test fails and the content is always composed.
    @Override
    public Unit invoke(BoxScope scope, Composer composer, Integer changed) {
        // Skipped only when the frame reports nothing changed and the composer may skip.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The final 0 passes an empty changed mask down to BiometricAuthSettingsContent.
            BiometricAuthSettingsContentKt.BiometricAuthSettingsContent(insets,
                    biometricAvailability,
                    use -> {
                        // This lambda is created anew on every composing call. A null onViewEvent
                        // drops the choice without an error.
                        if (onViewEvent != null) onViewEvent.invoke(new BiometricSettingsEvent.UseBiometricAuth(use));
                        return Unit.INSTANCE;
                    },
                    state, showBiometricPrompt, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
