package app.main2

import androidx.compose.runtime.Composer
import c6.t_2
import e0.o3_2
import kotlin.Function4
import v.q_2
import app.main.CommandDispatcher
import webscreen.WebScreenComposable

class WebViewRouteContent(
    val viewModel: CommandDispatcher,
) : Function4<q_2, t_2, Composer, Int, Unit> {
    /**
     * Infix bit calls run left to right: ((changed shr 3) and 0xe) or 0x180.
     */
    override fun invoke(scope: q_2, entry: t_2, composer: Composer, changed: Int) {
        WebScreenComposable(
            entry,
            viewModel,
            o3_2.c,
            null,
            composer,
            changed shr 3 and 0xe or 0x180,
            8
        )
    }
}
