/*
 * Scaffold body of the web view screen. It lays out content with the scaffold's PaddingValues and
 * passes scope, the WebActivityRootRoute route, two once-created values (NavHostBuilder and
 * NavHostInitializer) and a WebViewNavGraph builder to t0_2.b. The WebViewNavGraph is rebuilt
 * whenever any of the checks on params, onBack, activity, scope or viewModel returns true.
 * WebViewScreenContent constructs this with the shared NavHostController, params state,
 * resetClients callback and side-effect handler.
 */
package app.main2

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.belmenix.app.ui.activities.WebViewActivity
import d6.t0_2
import e0.o3_2
import e0.t2_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.State
import f1.u4_2
import androidx.compose.runtime.MutableState
import kotlin.Function3
import app.nav.routes.NavRoutes
import app.main.CommandDispatcher
import app.compose.letters.*
import androidx.compose.ui.Modifier

class WebViewScaffoldContent(
    scope: NavHostController,
    params: State<WebViewActivity.WebActivityParam>,
    onBack: Function1<*, *>,
    activity: WebViewActivity,
    viewModel: WebActivitySideEffectHandler,
) : Function3<PaddingValues, Composer, Int, Unit> {
    val scope: NavHostController = scope
    /**
     * The activity's params as collected state; the graph's destinations read them.
     */
    val params: State<WebViewActivity.WebActivityParam> = params
    val onBack: Function1<*, *> = onBack
    val activity: WebViewActivity = activity
    /**
     * The constructor takes a WebActivitySideEffectHandler, but the field exposes it only as a
     * CommandDispatcher, the type WebViewNavGraph receives.
     */
    val viewModel: CommandDispatcher = viewModel

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var flags = changed
        // When the bits under mask 6 are clear, one is filled in: 4 if composer.J(paddingValues)
        // is true, otherwise 2; for changed = 0 this gives 4 or 2.
        if (flags and 6 == 0) {
            flags = flags or (if (composer.J(paddingValues)) 4 else 2)
        }

        // Infix and binds tighter than !=, so composer.B's second argument is (flags and 0x13) !=
        // 18: false for flags 0x12, true for flags 4.
        if (composer.B(flags and 1, flags and 0x13 != 18)) {
            val padded = t2_2.e(Modifier.a_2.b, paddingValues)
            val fillMaxSize = o3_2.c
            val modifier = padded.A(fillMaxSize)
            val boxScope = e0.l_2.d(t1.d_2.a_2.a, false)
            val hashCode = java.lang.Long.hashCode(composer.x())
            val density = composer.z()
            val modifier1 = t1.i_2.c(composer, modifier)
            val nodeFactory = t2.g_2.a_2.b_4
            if (composer.u() == null) {
                f1.j_2.b()
            }
            composer.s()
            if (composer.m()) {
                composer.v(nodeFactory)
            } else {
                composer.A()
            }
            u4_2.c(composer, boxScope, t2.g_2.a_2.f_4)
            u4_2.c(composer, density, t2.g_2.a_2.e_4)
            u4_2.a(composer, hashCode, t2.g_2.a_2.g)
            u4_2.b(composer, t2.g_2.a_2.h)
            u4_2.c(composer, modifier1, t2.g_2.a_2.d_4)

            // topBarTitle holds the root route built with a null argument and is passed to t0_2.b
            // next to scope.
            val topBarTitle = NavRoutes.WebActivityRootRoute.buildRoute(null)
            val empty = Composer.a_3.a
            var enter = composer.g()
            // A slot value is created only when composer.g() returns the Composer.a_3.a marker and
            // is then stored with composer.D; otherwise the value g() returned is reused.
            if (enter === empty) {
                enter = app.main.NavHostBuilder()
                composer.D(enter)
            }
            val function = enter as Function1<*, *>
            var exit = composer.g()
            if (exit === empty) {
                exit = app.main.NavHostInitializer()
                composer.D(exit)
            }
            val function1 = exit as Function1<*, *>
            // Boolean or evaluates every operand, so all five composer checks run on each pass,
            // unlike with ||.
            val builderChanged = composer.J(params) or composer.J(onBack) or
                composer.l(activity) or composer.l(scope) or composer.l(viewModel)
            var builder = composer.g()
            // A new WebViewNavGraph is built when any check is true or the slot is empty, so it
            // captures the current params, onBack, activity, scope and viewModel.
            if (builderChanged || builder === empty) {
                builder = WebViewNavGraph(onBack as (Any?) -> Unit, params, activity, scope, viewModel)
                composer.D(builder)
            }
            t0_2.b(
                scope,
                topBarTitle,
                fillMaxSize,
                null,
                function,
                function1,
                null,
                null,
                builder as Function1<*, *>,
                composer,
                1769856
            )

            composer.I()
        } else {
            composer.w()
        }
    }
}
