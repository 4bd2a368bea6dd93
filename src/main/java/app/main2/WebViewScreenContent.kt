/*
 * Root composable content of WebViewActivity. It creates one NavHostController and shares it with
 * the WebViewActivityNavBinder effect, rememberWebViewState, the WebActivitySideEffectHandler,
 * WebViewScreen and WebViewScaffoldContent. One SnackbarHostState is handed both to the snackbar
 * host content and to the side-effect handler. Slot values are created when the slot holds the
 * Composer.a_3.a marker; the nav binder and the handler are also rebuilt whenever their change
 * checks return true.
 */
package app.main2

import androidx.compose.runtime.Composer
import androidx.compose.material3.SnackbarHostState
import app.compose.content.se_2
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import com.belmenix.app.ui.activities.WebViewActivity
import com.belmenix.app.ui.activities.WebViewActivityNavBinder
import e0.o3_2
import androidx.compose.runtime.State
import f1.y0_2
import kotlin.coroutines.EmptyCoroutineContext
import webscreen.rememberWebViewState
import app.compose.letters.*
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class WebViewScreenContent(
    val activity: WebViewActivity,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // As in the scaffold, the second argument is (changed and 3) != 2: false for changed = 2,
        // true for changed = 0.
        if (composer.B(changed and 1, changed and 3 != 2)) {
            val activityRef = activity
            // params is the activity's params read through w5.b_2.c and later handed to
            // WebViewScaffoldContent.
            val params = w5.b_2.c(activityRef.params, composer)
            val navController: NavHostController = d6.u_2.b(arrayOf<Navigator<out androidx.navigation.NavDestination>>(), composer)
            val navBinderChanged = composer.l(activityRef) or composer.l(navController)
            var navBinder = composer.g()
            val empty = Composer.a_3.a
            // The binder is rebuilt when composer.l returns true for the activity or
            // navController, or when the slot is empty.
            if (navBinderChanged || navBinder === empty) {
                navBinder = WebViewActivityNavBinder(activityRef, navController, null)
                composer.D(navBinder)
            }
            y0_2.d(composer, navController, navBinder as Function2<CoroutineScope, Continuation<in Unit>, Any?>)
            // rememberWebViewState returns a pair: first is the state from which loading is
            // derived, second is resetClients, which WebViewScaffoldContent receives as its
            // onBack.
            val pair = rememberWebViewState(navController, composer, 0)
            val paramsState = pair.first as State<*>
            val resetClients = pair.second as Function1<*, *>
            var loading = composer.g()
            // loading is derived from paramsState only when the slot is empty; later passes reuse
            // the stored State.
            if (loading === empty) {
                loading = androidx.compose.runtime.l_2.e(d9.i_2(2, paramsState))
                composer.D(loading)
            }
            val isLoading = loading as State<*>
            var snackbarHost = composer.g()
            if (snackbarHost === empty) {
                snackbarHost = SnackbarHostState()
                composer.D(snackbarHost)
            }
            val snackbarHostState = snackbarHost as SnackbarHostState
            // colorScheme is the activity's webViewModel; it goes to the handler and into the
            // handler's change check.
            val colorScheme = activityRef.webViewModel
            var scope = composer.g()
            // The coroutine scope is created only when the slot is empty and then reused, so a
            // rebuilt handler still gets the same scope.
            if (scope === empty) {
                scope = y0_2.h(EmptyCoroutineContext, composer)
                composer.D(scope)
            }
            val coroutineScope = scope as CoroutineScope
            // Boolean or evaluates all three composer.J calls on every pass.
            val handlerChanged = composer.J(activityRef) or composer.J(navController) or composer.J(colorScheme)
            var handler = composer.g()
            if (handlerChanged || handler === empty) {
                handler = WebActivitySideEffectHandler(
                    activityRef,
                    navController,
                    colorScheme,
                    snackbarHostState,
                    coroutineScope
                )
                composer.D(handler)
            }
            val effectHandler = handler as WebActivitySideEffectHandler
            // se_2.a receives three contents: WebViewScreen with the loading state, the snackbar
            // host bound to snackbarHostState, and WebViewScaffoldContent with the shared
            // controller, params, resetClients and handler.
            se_2.a(
                o3_2.c,
                n1.i_2.b(
                    917678615,
                    WebViewScreen(isLoading, navController, activityRef),
                    composer
                ),
                null,
                n1.i_2.b(
                    2104655957,
                    app.splash.SnackbarHostLambda(0, snackbarHostState),
                    composer
                ),
                null,
                0,
                0L,
                0L,
                null,
                n1.i_2.b(
                    -318302292,
                    WebViewScaffoldContent(
                        navController,
                        params,
                        resetClients,
                        activityRef,
                        effectHandler
                    ),
                    composer
                ),
                composer,
                805309494,
                500
            )
        } else {
            composer.w()
        }
    }
}
