package biometry;

import androidx.compose.runtime.Composer;
import biometric.ActionSource;
import biometric.BiometricComposables;

/** A @Composable of the project called in compiled form (Kotlin source cannot pass the composer itself). */
final class BiometricComposablesCompiled {
    private BiometricComposablesCompiled() {}
    static void handlerResultContent(ActionSource handlerResult, Composer composer, int changed) {
        BiometricComposables.INSTANCE.HandlerResultContent(handlerResult, composer, changed);
    }
}
