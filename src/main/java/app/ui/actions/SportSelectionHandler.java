/*
 * One-argument callback that turns the incoming value into an event and hands it to the wrapped
 * callback; kind decides whether the value is read as a SportId or as a Boolean.
 */
package app.ui.actions;

import app.events.BiometricSettingsEvent;
import app.events.ScreenEvent;

import com.belmenix.app.entities.domain.sport.SportId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SportSelectionHandler implements Function1 {
    public final int kind;
    public final Function1 callback;

    public SportSelectionHandler(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // The boxed SportId is wrapped in the event.
                callback.invoke(SportSelection.selectCountrySport((SportId) value));
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing throws on a null value, and the cast throws if a non-Boolean reaches
                // any kind other than 0.
                boolean booleanValue = ((Boolean) value).booleanValue();
                BiometricSettingsEvent.UseBiometricAuth event = new BiometricSettingsEvent.UseBiometricAuth(booleanValue);
                callback.invoke(event);
                return Unit.INSTANCE;
            }
        }
    }
}
