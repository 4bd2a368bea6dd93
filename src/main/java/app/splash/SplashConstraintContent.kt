/*
 * Builds the children of the splash constraint layout: a clickable logo image and the version
 * text, each tied to a reference from layoutScope and to a constraint object. Writing
 * remeasureTrigger on every pass that is not skipped matters because ConstraintMeasurePolicy reads
 * that state. The two constraint objects are built once, when composer.g() returns the empty
 * marker, and are then handed to composer.D. The click action is also rebuilt whenever composer.l
 * reports a different interactor.
 */
package app.splash

import app.main2.Observer as ActivityInteractor
import androidx.compose.runtime.Composer
import app.compose.content.ak_2
import androidx.compose.material3.Typography
import app.compose.content.zi_2
import app.config.FeatureFlags
import androidx.compose.runtime.MutableState
import app.viewmodels.SplashViewModel
import y.j0_2
import y.l1_2
import app.compose.letters.*
import androidx.compose.ui.Modifier

class SplashConstraintContent(
    val remeasureTrigger: MutableState<Unit>,
    val layoutScope: w3.j_2,
    val onHelpersChanged: () -> Unit,
    val activityInteractor: ActivityInteractor,
    val viewState: SplashViewModel.ViewState,
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // The pass is skipped only when the low two bits of p2 equal 2 and composer.t() is true.
        // For example, p2 = 6 can skip, while p2 = 7 never does.
        if (((p2 as Number).toInt() and 3) == 2 && composer.t()) {
            composer.w()
        } else {
            remeasureTrigger.value = Unit
            val scope = layoutScope
            scope.d()
            // This composer.K is matched by the composer.C at the end of this branch. Code added
            // between them should keep that pairing on every path.
            composer.K(-1516702800)
            scope.c()
            val logoRef = scope.b()
            val textRef = scope.b()
            scope.b()
            var centerConstraint = composer.g()
            val empty = Composer.a_3.a
            if (centerConstraint === empty) {
                centerConstraint = CenterBiasConstraint
                composer.D(centerConstraint)
            }
            val companion = Modifier.a_2.b
            val logoModifier = w3.j_2.a(companion, logoRef, centerConstraint as (w3.c_2) -> Unit)
            // The flag is read again on each pass and given to j0_2.c as its last argument.
            val logoClickEnabled = FeatureFlags.isLogoClickEnabled()
            val interactor = activityInteractor
            val interactorChanged = composer.l(interactor)
            var onLogoClick = composer.g()
            // Kotlin's || short-circuits, so composer.g() is still called even when the interactor
            // changed. This keeps the g/D sequence the same on every pass.
            if (interactorChanged || onLogoClick === empty) {
                onLogoClick = ActivityInteractorAction(interactor)
                composer.D(onLogoClick)
            }
            val clickableLogo = j0_2.c(14, null, onLogoClick as () -> Unit, logoModifier, logoClickEnabled)
            l1_2.a(
                z2.b_2.a(com.belmenix.app.R.drawable.iw_logo_betting_seal, 6, composer), "Logo", clickableLogo, null,
                null, 0f, composer, 56, 120,
            )
            val text = viewState.versionText
            val style = (composer.N(ak_2.a) as Typography).l
            var textConstraint = composer.g()
            if (textConstraint === empty) {
                textConstraint = TextConstraint
                composer.D(textConstraint)
            }
            zi_2.b(
                text, w3.j_2.a(companion, textRef, textConstraint as (w3.c_2) -> Unit), 0L, 0L, null, null, null, 0L,
                null, p3.h_2(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 130044,
            )
            composer.C()
        }
    }
}
