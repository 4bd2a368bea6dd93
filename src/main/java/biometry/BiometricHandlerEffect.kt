package biometry

import androidx.compose.runtime.Composer
import biometric.ActionSource

/**
 * BiometricComposables.HandlerResultContent(handlerResult) in compiled form, as the hand-compiled splash screen
 * calls it: the face-unlock dialog of an authenticator that has one, nothing otherwise.
 */
fun BiometricHandlerEffect(handlerResult: ActionSource, composer: Composer, changed: Int) =
    BiometricComposablesCompiled.handlerResultContent(handlerResult, composer, changed)
