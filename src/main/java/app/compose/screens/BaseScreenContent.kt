/*
 * Renders the password change form as the body of a state screen, handing the screen state, the
 * form event callback and the back action to ChangePasswordContent with a full-size modifier.
 */
package app.compose.screens

import androidx.compose.runtime.Composer
import app.events.FormEvent
import app.viewmodels.PasswordChangeViewModel
import ui.function.ComposableFunction3
import ui.layout.BackAction
import ui.layout.SpacingDefaults
import ui.layout.StateScreenScope

// Password change content shown inside the base screen
class PasswordChangeScreen(
    val screenState: PasswordChangeViewModel.PasswordChangeScreenState,
    val content: Function1<FormEvent, Unit>,
    val theme: BackAction
) : ComposableFunction3<StateScreenScope, Composer, Int, Unit> {
    override fun invoke(scope: StateScreenScope, composer: Composer, changed: Int) {
        // When the composer reports that this group need not run, the earlier output is kept by
        // skipping to the group end.
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            val modifier = SpacingDefaults.fullSize
            ChangePasswordContent(screenState, content, theme, modifier, composer, 3072)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
